/*
 * Holds one fixed color palette as 210 static long constants: 35 color roles, each in six variants
 * (light and dark, each at standard, medium-contrast and high-contrast levels). There are no
 * methods, so there is no call path or call order. The fields are filled once when the JVM
 * initializes the class, which happens the first time code reads any of them. From then on they
 * act as shared, read-only values. Every value comes from Compose's ColorKt.Color factory, applied
 * to a 32-bit color literal. Many roles and variants reuse the same literal, so changing one value
 * usually means checking its partners in the other variants.
 */
package eu.velrerio.capod.common.theming;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The class is declared abstract and has only static members, so callers read the fields straight
 * from the class instead of creating an instance. None of the fields is a compile-time constant,
 * because each comes from a method call. So Java does not copy them into the classes that read
 * them, and every read goes through this class and its one-time initialization.
 */
public abstract class CapodColorsAmber {
    /**
     * Each of the 208 fields declared without a value must be assigned exactly once in the static
     * block below, or the class does not compile. A new role or variant therefore needs both a
     * declaration here and an assignment there. The declarations are sorted by name, but the
     * assignments are grouped by variant. Light standard comes first, then dark standard, then
     * medium contrast, then high contrast.
     */
    public static final long backgroundDarkHighContrast;
    public static final long backgroundDarkMediumContrast;
    public static final long backgroundLightHighContrast;
    public static final long backgroundLightMediumContrast;
    public static final long errorContainerDark;
    public static final long errorContainerDarkHighContrast;
    public static final long errorContainerDarkMediumContrast;
    public static final long errorContainerLight;
    public static final long errorContainerLightHighContrast;
    public static final long errorContainerLightMediumContrast;
    public static final long errorDark;
    public static final long errorDarkHighContrast;
    public static final long errorDarkMediumContrast;
    public static final long errorLight;
    public static final long errorLightHighContrast;
    public static final long errorLightMediumContrast;
    public static final long inverseOnSurfaceDark;
    public static final long inverseOnSurfaceDarkHighContrast;
    public static final long inverseOnSurfaceDarkMediumContrast;
    public static final long inverseOnSurfaceLight;
    public static final long inverseOnSurfaceLightHighContrast;
    public static final long inverseOnSurfaceLightMediumContrast;
    public static final long inversePrimaryDark;
    public static final long inversePrimaryDarkHighContrast;
    public static final long inversePrimaryDarkMediumContrast;
    public static final long inversePrimaryLight;
    public static final long inversePrimaryLightHighContrast;
    public static final long inversePrimaryLightMediumContrast;
    public static final long inverseSurfaceDark;
    public static final long inverseSurfaceDarkHighContrast;
    public static final long inverseSurfaceDarkMediumContrast;
    public static final long inverseSurfaceLight;
    public static final long inverseSurfaceLightHighContrast;
    public static final long inverseSurfaceLightMediumContrast;
    public static final long onBackgroundDark;
    public static final long onBackgroundDarkHighContrast;
    public static final long onBackgroundDarkMediumContrast;
    public static final long onBackgroundLight;
    public static final long onBackgroundLightHighContrast;
    public static final long onBackgroundLightMediumContrast;
    public static final long onErrorContainerDark;
    public static final long onErrorContainerDarkHighContrast;
    public static final long onErrorContainerDarkMediumContrast;
    public static final long onErrorContainerLight;
    public static final long onErrorContainerLightHighContrast;
    public static final long onErrorContainerLightMediumContrast;
    public static final long onErrorDark;
    public static final long onErrorDarkHighContrast;
    public static final long onErrorDarkMediumContrast;
    public static final long onErrorLight;
    public static final long onErrorLightHighContrast;
    public static final long onErrorLightMediumContrast;
    public static final long onPrimaryContainerDark;
    public static final long onPrimaryContainerDarkHighContrast;
    public static final long onPrimaryContainerDarkMediumContrast;
    public static final long onPrimaryContainerLight;
    public static final long onPrimaryContainerLightHighContrast;
    public static final long onPrimaryContainerLightMediumContrast;
    public static final long onPrimaryDark;
    public static final long onPrimaryDarkHighContrast;
    public static final long onPrimaryDarkMediumContrast;
    public static final long onPrimaryLight;
    public static final long onPrimaryLightHighContrast;
    public static final long onPrimaryLightMediumContrast;
    public static final long onSecondaryContainerDark;
    public static final long onSecondaryContainerDarkHighContrast;
    public static final long onSecondaryContainerDarkMediumContrast;
    public static final long onSecondaryContainerLight;
    public static final long onSecondaryContainerLightHighContrast;
    public static final long onSecondaryContainerLightMediumContrast;
    public static final long onSecondaryDark;
    public static final long onSecondaryDarkHighContrast;
    public static final long onSecondaryDarkMediumContrast;
    public static final long onSecondaryLight;
    public static final long onSecondaryLightHighContrast;
    public static final long onSecondaryLightMediumContrast;
    public static final long onSurfaceDark;
    public static final long onSurfaceDarkHighContrast;
    public static final long onSurfaceDarkMediumContrast;
    public static final long onSurfaceLight;
    public static final long onSurfaceLightHighContrast;
    public static final long onSurfaceLightMediumContrast;
    public static final long onSurfaceVariantDark;
    public static final long onSurfaceVariantDarkHighContrast;
    public static final long onSurfaceVariantDarkMediumContrast;
    public static final long onSurfaceVariantLight;
    public static final long onSurfaceVariantLightHighContrast;
    public static final long onSurfaceVariantLightMediumContrast;
    public static final long onTertiaryContainerDark;
    public static final long onTertiaryContainerDarkHighContrast;
    public static final long onTertiaryContainerDarkMediumContrast;
    public static final long onTertiaryContainerLight;
    public static final long onTertiaryContainerLightHighContrast;
    public static final long onTertiaryContainerLightMediumContrast;
    public static final long onTertiaryDark;
    public static final long onTertiaryDarkHighContrast;
    public static final long onTertiaryDarkMediumContrast;
    public static final long onTertiaryLight;
    public static final long onTertiaryLightHighContrast;
    public static final long onTertiaryLightMediumContrast;
    public static final long outlineDark;
    public static final long outlineDarkHighContrast;
    public static final long outlineDarkMediumContrast;
    public static final long outlineLight;
    public static final long outlineLightHighContrast;
    public static final long outlineLightMediumContrast;
    public static final long outlineVariantDark;
    public static final long outlineVariantDarkHighContrast;
    public static final long outlineVariantDarkMediumContrast;
    public static final long outlineVariantLight;
    public static final long outlineVariantLightHighContrast;
    public static final long outlineVariantLightMediumContrast;
    public static final long primaryContainerDark;
    public static final long primaryContainerDarkHighContrast;
    public static final long primaryContainerDarkMediumContrast;
    public static final long primaryContainerLight;
    public static final long primaryContainerLightHighContrast;
    public static final long primaryContainerLightMediumContrast;
    public static final long primaryDark;
    public static final long primaryDarkHighContrast;
    public static final long primaryDarkMediumContrast;
    public static final long primaryLight;
    public static final long primaryLightHighContrast;
    public static final long primaryLightMediumContrast;
    public static final long scrimDark;
    public static final long scrimDarkHighContrast;
    public static final long scrimDarkMediumContrast;
    public static final long scrimLight;
    public static final long scrimLightHighContrast;
    public static final long scrimLightMediumContrast;
    public static final long secondaryContainerDark;
    public static final long secondaryContainerDarkHighContrast;
    public static final long secondaryContainerDarkMediumContrast;
    public static final long secondaryContainerLight;
    public static final long secondaryContainerLightHighContrast;
    public static final long secondaryContainerLightMediumContrast;
    public static final long secondaryDark;
    public static final long secondaryDarkHighContrast;
    public static final long secondaryDarkMediumContrast;
    public static final long secondaryLight;
    public static final long secondaryLightHighContrast;
    public static final long secondaryLightMediumContrast;
    public static final long surfaceBrightDark;
    public static final long surfaceBrightDarkHighContrast;
    public static final long surfaceBrightDarkMediumContrast;
    public static final long surfaceBrightLight;
    public static final long surfaceBrightLightHighContrast;
    public static final long surfaceBrightLightMediumContrast;
    public static final long surfaceContainerDark;
    public static final long surfaceContainerDarkHighContrast;
    public static final long surfaceContainerDarkMediumContrast;
    public static final long surfaceContainerHighDark;
    public static final long surfaceContainerHighDarkHighContrast;
    public static final long surfaceContainerHighDarkMediumContrast;
    public static final long surfaceContainerHighLight;
    public static final long surfaceContainerHighLightHighContrast;
    public static final long surfaceContainerHighLightMediumContrast;
    public static final long surfaceContainerHighestDark;
    public static final long surfaceContainerHighestDarkHighContrast;
    public static final long surfaceContainerHighestDarkMediumContrast;
    public static final long surfaceContainerHighestLight;
    public static final long surfaceContainerHighestLightHighContrast;
    public static final long surfaceContainerHighestLightMediumContrast;
    public static final long surfaceContainerLight;
    public static final long surfaceContainerLightHighContrast;
    public static final long surfaceContainerLightMediumContrast;
    public static final long surfaceContainerLowDark;
    public static final long surfaceContainerLowDarkHighContrast;
    public static final long surfaceContainerLowDarkMediumContrast;
    public static final long surfaceContainerLowLight;
    public static final long surfaceContainerLowLightHighContrast;
    public static final long surfaceContainerLowLightMediumContrast;
    public static final long surfaceContainerLowestDark;
    public static final long surfaceContainerLowestDarkHighContrast;
    public static final long surfaceContainerLowestDarkMediumContrast;
    public static final long surfaceContainerLowestLight;
    public static final long surfaceContainerLowestLightHighContrast;
    public static final long surfaceContainerLowestLightMediumContrast;
    public static final long surfaceDark;
    public static final long surfaceDarkHighContrast;
    public static final long surfaceDarkMediumContrast;
    public static final long surfaceDimDark;
    public static final long surfaceDimDarkHighContrast;
    public static final long surfaceDimDarkMediumContrast;
    public static final long surfaceDimLight;
    public static final long surfaceDimLightHighContrast;
    public static final long surfaceDimLightMediumContrast;
    public static final long surfaceLight;
    public static final long surfaceLightHighContrast;
    public static final long surfaceLightMediumContrast;
    public static final long surfaceVariantDark;
    public static final long surfaceVariantDarkHighContrast;
    public static final long surfaceVariantDarkMediumContrast;
    public static final long surfaceVariantLight;
    public static final long surfaceVariantLightHighContrast;
    public static final long surfaceVariantLightMediumContrast;
    public static final long tertiaryContainerDark;
    public static final long tertiaryContainerDarkHighContrast;
    public static final long tertiaryContainerDarkMediumContrast;
    public static final long tertiaryContainerLight;
    public static final long tertiaryContainerLightHighContrast;
    public static final long tertiaryContainerLightMediumContrast;
    public static final long tertiaryDark;
    public static final long tertiaryDarkHighContrast;
    public static final long tertiaryDarkMediumContrast;
    public static final long tertiaryLight;
    public static final long tertiaryLightHighContrast;
    public static final long tertiaryLightMediumContrast;
    /**
     * These two are the only fields given a value at their declaration. Java runs these
     * initializers in source order, before the static block. So backgroundDark and backgroundLight
     * are set before any other field. Their medium- and high-contrast partners are assigned later
     * in the block, using the same two literals.
     */
    public static final long backgroundDark = ColorKt.Color(4280293911L);
    public static final long backgroundLight = ColorKt.Color(4294966271L);

    static {
        // `primary` and `white` are locals that exist only inside this block. Each value is
        // computed once and copied into several fields. Only onPrimaryLight, onSecondaryLight,
        // onTertiaryLight and onErrorLight read `white`. Other fields with the same value, such as
        // surfaceContainerLowestLight and the on-roles of the contrast variants, spell out the
        // literal again. Editing `white` alone leaves them unchanged.
        long primary = ColorKt.Color(4288496384L);
        primaryLight = primary;
        // Compose's Color(long) keeps the low 32 bits of the literal as an ARGB color and stores
        // it in its own packed long form. So a field's value is not the literal itself. Compare
        // fields with each other, not with the raw numbers written here.
        long white = ColorKt.Color(4294967295L);
        onPrimaryLight = white;
        // primaryContainerLight and secondaryContainerLight share one literal. The same value is
        // used again for onPrimaryContainerDark and onSecondaryContainerDark. The same cross-theme
        // pairing appears for the tertiary and error containers: tertiaryContainerLight matches
        // onTertiaryContainerDark, and errorContainerLight matches onErrorContainerDark.
        primaryContainerLight = ColorKt.Color(4294958026L);
        onPrimaryContainerLight = ColorKt.Color(4281602304L);
        secondaryLight = ColorKt.Color(4285945928L);
        onSecondaryLight = white;
        secondaryContainerLight = ColorKt.Color(4294958026L);
        onSecondaryContainerLight = ColorKt.Color(4281079306L);
        tertiaryLight = ColorKt.Color(4284702770L);
        onTertiaryLight = white;
        tertiaryContainerLight = ColorKt.Color(4293584299L);
        onTertiaryContainerLight = ColorKt.Color(4280163328L);
        errorLight = ColorKt.Color(4290386715L);
        onErrorLight = white;
        errorContainerLight = ColorKt.Color(4294957780L);
        onErrorContainerLight = ColorKt.Color(4282449921L);
        // onBackgroundLight and onSurfaceLight reuse the literal of backgroundDark. That value
        // also fills surfaceDark and inverseOnSurfaceDark, and the background and surface fields
        // of both dark contrast variants.
        onBackgroundLight = ColorKt.Color(4280293911L);
        // surfaceLight matches backgroundLight. Light surface, background and surfaceVariant keep
        // their standard values at the medium and high contrast levels.
        surfaceLight = ColorKt.Color(4294966271L);
        onSurfaceLight = ColorKt.Color(4280293911L);
        surfaceVariantLight = ColorKt.Color(4294237908L);
        onSurfaceVariantLight = ColorKt.Color(4283581500L);
        outlineLight = ColorKt.Color(4286936171L);
        inverseSurfaceLight = ColorKt.Color(4281741099L);
        inverseOnSurfaceLight = ColorKt.Color(4294700776L);
        // inversePrimaryLight takes the literal of primaryDark, and inversePrimaryDark takes the
        // literal held in `primary`. The two themes swap these values, so a change to either
        // primary color should be made in its inverse partner too.
        inversePrimaryLight = ColorKt.Color(4294948494L);
        outlineVariantLight = ColorKt.Color(4292395707L);
        // The scrim literal is the same in all six variants. The same literal also fills the
        // on-roles of the dark contrast variants and onSurfaceLightHighContrast.
        scrimLight = ColorKt.Color(4278190080L);
        // The light surface family (dim, bright, and the five container levels from lowest to
        // highest) is repeated unchanged in the medium- and high-contrast light variants. Changing
        // one of these light values means changing it in three places.
        surfaceDimLight = ColorKt.Color(4293187540L);
        surfaceBrightLight = ColorKt.Color(4294965494L);
        // This repeats the literal held in `white` instead of reading the local. Changing `white`
        // does not reach this field.
        surfaceContainerLowestLight = ColorKt.Color(4294967295L);
        surfaceContainerLowLight = ColorKt.Color(4294898157L);
        surfaceContainerLight = ColorKt.Color(4294503399L);
        surfaceContainerHighLight = ColorKt.Color(4294174178L);
        surfaceContainerHighestLight = ColorKt.Color(4293779676L);
        // The standard dark variant starts here and follows the same role order as the light
        // variant above. The comparisons noted in the other comments (inverse swaps, container
        // pairs, and values repeated across contrast levels) depend on both blocks keeping
        // matching literals.
        primaryDark = ColorKt.Color(4294948494L);
        onPrimaryDark = ColorKt.Color(4283769088L);
        primaryContainerDark = ColorKt.Color(4286067200L);
        onPrimaryContainerDark = ColorKt.Color(4294958026L);
        secondaryDark = ColorKt.Color(4293312171L);
        onSecondaryDark = ColorKt.Color(4282592029L);
        secondaryContainerDark = ColorKt.Color(4284236082L);
        onSecondaryContainerDark = ColorKt.Color(4294958026L);
        tertiaryDark = ColorKt.Color(4291742097L);
        onTertiaryDark = ColorKt.Color(4281610505L);
        tertiaryContainerDark = ColorKt.Color(4283123741L);
        onTertiaryContainerDark = ColorKt.Color(4293584299L);
        errorDark = ColorKt.Color(4294948009L);
        onErrorDark = ColorKt.Color(4285005827L);
        errorContainerDark = ColorKt.Color(4287823878L);
        onErrorContainerDark = ColorKt.Color(4294957780L);
        // onBackgroundDark, onSurfaceDark and inverseSurfaceDark share one literal.
        // inverseOnSurfaceDark shares surfaceDark's literal. So in the standard dark variant, the
        // inverse surface pair mirrors the surface pair. inverseSurfaceDark keeps this value in
        // all three dark variants.
        onBackgroundDark = ColorKt.Color(4293714138L);
        surfaceDark = ColorKt.Color(4280293911L);
        onSurfaceDark = ColorKt.Color(4293714138L);
        // surfaceVariantDark repeats the onSurfaceVariantLight literal. It keeps that value in the
        // medium- and high-contrast dark variants as well.
        surfaceVariantDark = ColorKt.Color(4283581500L);
        onSurfaceVariantDark = ColorKt.Color(4292330168L);
        outlineDark = ColorKt.Color(4288646532L);
        inverseSurfaceDark = ColorKt.Color(4293714138L);
        inverseOnSurfaceDark = ColorKt.Color(4280293911L);
        inversePrimaryDark = ColorKt.Color(4288496384L);
        outlineVariantDark = ColorKt.Color(4283646782L);
        scrimDark = ColorKt.Color(4278190080L);
        surfaceDimDark = ColorKt.Color(4279767568L);
        surfaceBrightDark = ColorKt.Color(4282333237L);
        surfaceContainerLowestDark = ColorKt.Color(4279373067L);
        // surfaceContainerLowDark and surfaceContainerDark are assigned the same literal. This
        // holds at all three dark contrast levels, so the two roles look the same in dark mode.
        // Each field is assigned separately, so changing one does not change the other.
        surfaceContainerLowDark = ColorKt.Color(4280622620L);
        surfaceContainerDark = ColorKt.Color(4280622620L);
        surfaceContainerHighDark = ColorKt.Color(4281280550L);
        surfaceContainerHighestDark = ColorKt.Color(4282069809L);
        // In the medium-contrast light variant, the primary, secondary, tertiary and error roles
        // and their containers get new values. The same goes for onSurfaceVariant, outline and
        // outlineVariant. Background, surface, surfaceVariant, the inverse roles and the surface
        // family keep their standard light values. Every on-role of the four accent groups uses
        // the literal held in `white`, written out in full.
        primaryLightMediumContrast = ColorKt.Color(4285410560L);
        onPrimaryLightMediumContrast = ColorKt.Color(4294967295L);
        primaryContainerLightMediumContrast = ColorKt.Color(4290468120L);
        onPrimaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
        // The medium-contrast light values of primary, secondary, tertiary and error return as the
        // matching container values in the high-contrast light variant. For example,
        // secondaryLightMediumContrast and secondaryContainerLightHighContrast share one literal.
        secondaryLightMediumContrast = ColorKt.Color(4283972910L);
        onSecondaryLightMediumContrast = ColorKt.Color(4294967295L);
        secondaryContainerLightMediumContrast = ColorKt.Color(4287524444L);
        onSecondaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
        tertiaryLightMediumContrast = ColorKt.Color(4282860569L);
        onTertiaryLightMediumContrast = ColorKt.Color(4294967295L);
        tertiaryContainerLightMediumContrast = ColorKt.Color(4286215750L);
        onTertiaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
        errorLightMediumContrast = ColorKt.Color(4287365129L);
        onErrorLightMediumContrast = ColorKt.Color(4294967295L);
        errorContainerLightMediumContrast = ColorKt.Color(4292490286L);
        onErrorContainerLightMediumContrast = ColorKt.Color(4294967295L);
        backgroundLightMediumContrast = ColorKt.Color(4294966271L);
        onBackgroundLightMediumContrast = ColorKt.Color(4280293911L);
        surfaceLightMediumContrast = ColorKt.Color(4294966271L);
        onSurfaceLightMediumContrast = ColorKt.Color(4280293911L);
        surfaceVariantLightMediumContrast = ColorKt.Color(4294237908L);
        // onSurfaceVariantLightMediumContrast returns as outlineLightHighContrast. Editing it for
        // one contrast level may call for the same edit in the other.
        onSurfaceVariantLightMediumContrast = ColorKt.Color(4283318328L);
        outlineLightMediumContrast = ColorKt.Color(4285226068L);
        inverseSurfaceLightMediumContrast = ColorKt.Color(4281741099L);
        inverseOnSurfaceLightMediumContrast = ColorKt.Color(4294700776L);
        inversePrimaryLightMediumContrast = ColorKt.Color(4294948494L);
        outlineVariantLightMediumContrast = ColorKt.Color(4291409069L);
        scrimLightMediumContrast = ColorKt.Color(4278190080L);
        surfaceDimLightMediumContrast = ColorKt.Color(4293187540L);
        surfaceBrightLightMediumContrast = ColorKt.Color(4294965494L);
        surfaceContainerLowestLightMediumContrast = ColorKt.Color(4294967295L);
        surfaceContainerLowLightMediumContrast = ColorKt.Color(4294898157L);
        surfaceContainerLightMediumContrast = ColorKt.Color(4294503399L);
        surfaceContainerHighLightMediumContrast = ColorKt.Color(4294174178L);
        surfaceContainerHighestLightMediumContrast = ColorKt.Color(4293779676L);
        // In the medium-contrast dark variant, the four accent on-container roles use the scrim
        // literal. onSurfaceDarkMediumContrast differs from onBackgroundDarkMediumContrast, unlike
        // in the standard dark variant where the two match. inversePrimaryDarkMediumContrast also
        // differs from inversePrimaryDark.
        primaryDarkMediumContrast = ColorKt.Color(4294950040L);
        onPrimaryDarkMediumContrast = ColorKt.Color(4281011456L);
        primaryContainerDarkMediumContrast = ColorKt.Color(4291328841L);
        onPrimaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
        // secondaryDarkMediumContrast returns as secondaryContainerDarkHighContrast. The same
        // holds for the tertiary and error roles. Primary does not follow this pattern:
        // primaryContainerDarkHighContrast uses the standard primaryDark literal instead.
        secondaryDarkMediumContrast = ColorKt.Color(4293640879L);
        onSecondaryDarkMediumContrast = ColorKt.Color(4280684806L);
        secondaryContainerDarkMediumContrast = ColorKt.Color(4289497464L);
        onSecondaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
        tertiaryDarkMediumContrast = ColorKt.Color(4292005269L);
        onTertiaryDarkMediumContrast = ColorKt.Color(4279768576L);
        tertiaryContainerDarkMediumContrast = ColorKt.Color(4288123743L);
        onTertiaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
        errorDarkMediumContrast = ColorKt.Color(4294949553L);
        onErrorDarkMediumContrast = ColorKt.Color(4281794561L);
        errorContainerDarkMediumContrast = ColorKt.Color(4294923337L);
        onErrorContainerDarkMediumContrast = ColorKt.Color(4278190080L);
        backgroundDarkMediumContrast = ColorKt.Color(4280293911L);
        onBackgroundDarkMediumContrast = ColorKt.Color(4293714138L);
        surfaceDarkMediumContrast = ColorKt.Color(4280293911L);
        // This literal also fills primaryDarkHighContrast, secondaryDarkHighContrast and
        // onSurfaceVariantDarkHighContrast.
        onSurfaceDarkMediumContrast = ColorKt.Color(4294966008L);
        surfaceVariantDarkMediumContrast = ColorKt.Color(4283581500L);
        // onSurfaceVariantDarkMediumContrast returns as outlineDarkHighContrast, mirroring the
        // light-theme pairing of onSurfaceVariant and outline between the two contrast levels.
        onSurfaceVariantDarkMediumContrast = ColorKt.Color(4292658877L);
        outlineDarkMediumContrast = ColorKt.Color(4289896342L);
        inverseSurfaceDarkMediumContrast = ColorKt.Color(4293714138L);
        inverseOnSurfaceDarkMediumContrast = ColorKt.Color(4280293911L);
        inversePrimaryDarkMediumContrast = ColorKt.Color(4286198528L);
        outlineVariantDarkMediumContrast = ColorKt.Color(4284436297L);
        scrimDarkMediumContrast = ColorKt.Color(4278190080L);
        // The dark surface family repeats the standard dark values here and again in the
        // high-contrast dark variant. This includes the shared low and default container literal.
        surfaceDimDarkMediumContrast = ColorKt.Color(4279767568L);
        surfaceBrightDarkMediumContrast = ColorKt.Color(4282333237L);
        surfaceContainerLowestDarkMediumContrast = ColorKt.Color(4279373067L);
        surfaceContainerLowDarkMediumContrast = ColorKt.Color(4280622620L);
        surfaceContainerDarkMediumContrast = ColorKt.Color(4280622620L);
        surfaceContainerHighDarkMediumContrast = ColorKt.Color(4281280550L);
        surfaceContainerHighestDarkMediumContrast = ColorKt.Color(4282069809L);
        // The high-contrast light variant starts here. Its four accent container roles reuse the
        // medium-contrast main values, and every accent on-role uses the literal held in `white`.
        primaryLightHighContrast = ColorKt.Color(4282193408L);
        onPrimaryLightHighContrast = ColorKt.Color(4294967295L);
        primaryContainerLightHighContrast = ColorKt.Color(4285410560L);
        onPrimaryContainerLightHighContrast = ColorKt.Color(4294967295L);
        secondaryLightHighContrast = ColorKt.Color(4281539599L);
        onSecondaryLightHighContrast = ColorKt.Color(4294967295L);
        secondaryContainerLightHighContrast = ColorKt.Color(4283972910L);
        onSecondaryContainerLightHighContrast = ColorKt.Color(4294967295L);
        tertiaryLightHighContrast = ColorKt.Color(4280623872L);
        onTertiaryLightHighContrast = ColorKt.Color(4294967295L);
        tertiaryContainerLightHighContrast = ColorKt.Color(4282860569L);
        onTertiaryContainerLightHighContrast = ColorKt.Color(4294967295L);
        errorLightHighContrast = ColorKt.Color(4283301890L);
        onErrorLightHighContrast = ColorKt.Color(4294967295L);
        errorContainerLightHighContrast = ColorKt.Color(4287365129L);
        onErrorContainerLightHighContrast = ColorKt.Color(4294967295L);
        backgroundLightHighContrast = ColorKt.Color(4294966271L);
        // onBackgroundLightHighContrast keeps the standard light literal, while
        // onSurfaceLightHighContrast just below uses the scrim literal. In the high-contrast light
        // variant the two roles therefore have different values, though they match in the standard
        // and medium-contrast light variants.
        onBackgroundLightHighContrast = ColorKt.Color(4280293911L);
        surfaceLightHighContrast = ColorKt.Color(4294966271L);
        onSurfaceLightHighContrast = ColorKt.Color(4278190080L);
        surfaceVariantLightHighContrast = ColorKt.Color(4294237908L);
        onSurfaceVariantLightHighContrast = ColorKt.Color(4281147675L);
        outlineLightHighContrast = ColorKt.Color(4283318328L);
        inverseSurfaceLightHighContrast = ColorKt.Color(4281741099L);
        // inverseOnSurfaceLightHighContrast uses the literal held in `white`, and
        // inversePrimaryLightHighContrast gets a literal not used anywhere else in this class.
        // inverseSurfaceLightHighContrast keeps its standard value.
        inverseOnSurfaceLightHighContrast = ColorKt.Color(4294967295L);
        inversePrimaryLightHighContrast = ColorKt.Color(4294961114L);
        outlineVariantLightHighContrast = ColorKt.Color(4286080865L);
        scrimLightHighContrast = ColorKt.Color(4278190080L);
        surfaceDimLightHighContrast = ColorKt.Color(4293187540L);
        surfaceBrightLightHighContrast = ColorKt.Color(4294965494L);
        surfaceContainerLowestLightHighContrast = ColorKt.Color(4294967295L);
        surfaceContainerLowLightHighContrast = ColorKt.Color(4294898157L);
        surfaceContainerLightHighContrast = ColorKt.Color(4294503399L);
        surfaceContainerHighLightHighContrast = ColorKt.Color(4294174178L);
        surfaceContainerHighestLightHighContrast = ColorKt.Color(4293779676L);
        // In the high-contrast dark variant, primary and secondary share one literal. All eight
        // accent on-roles use the scrim literal. The containers repeat values from other dark
        // variants: the primary container uses primaryDark's literal, and the others use the
        // medium-contrast main values.
        primaryDarkHighContrast = ColorKt.Color(4294966008L);
        onPrimaryDarkHighContrast = ColorKt.Color(4278190080L);
        primaryContainerDarkHighContrast = ColorKt.Color(4294948494L);
        onPrimaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
        secondaryDarkHighContrast = ColorKt.Color(4294966008L);
        onSecondaryDarkHighContrast = ColorKt.Color(4278190080L);
        secondaryContainerDarkHighContrast = ColorKt.Color(4293640879L);
        onSecondaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
        tertiaryDarkHighContrast = ColorKt.Color(4294966246L);
        onTertiaryDarkHighContrast = ColorKt.Color(4278190080L);
        tertiaryContainerDarkHighContrast = ColorKt.Color(4292005269L);
        onTertiaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
        errorDarkHighContrast = ColorKt.Color(4294965753L);
        onErrorDarkHighContrast = ColorKt.Color(4278190080L);
        errorContainerDarkHighContrast = ColorKt.Color(4294949553L);
        onErrorContainerDarkHighContrast = ColorKt.Color(4278190080L);
        // Background and surface keep the standard dark literal, while onSurfaceDarkHighContrast
        // and inverseOnSurfaceDarkHighContrast use new values. So onSurface and onBackground also
        // differ in the high-contrast dark variant.
        backgroundDarkHighContrast = ColorKt.Color(4280293911L);
        onBackgroundDarkHighContrast = ColorKt.Color(4293714138L);
        surfaceDarkHighContrast = ColorKt.Color(4280293911L);
        onSurfaceDarkHighContrast = ColorKt.Color(4294967295L);
        surfaceVariantDarkHighContrast = ColorKt.Color(4283581500L);
        onSurfaceVariantDarkHighContrast = ColorKt.Color(4294966008L);
        outlineDarkHighContrast = ColorKt.Color(4292658877L);
        inverseSurfaceDarkHighContrast = ColorKt.Color(4293714138L);
        inverseOnSurfaceDarkHighContrast = ColorKt.Color(4278190080L);
        // inversePrimaryDarkHighContrast gets its own literal. inverseSurfaceDarkHighContrast
        // above stays equal to the standard dark value.
        inversePrimaryDarkHighContrast = ColorKt.Color(4283178240L);
        outlineVariantDarkHighContrast = ColorKt.Color(4287791226L);
        scrimDarkHighContrast = ColorKt.Color(4278190080L);
        // These seven surface-family assignments are the last statements of the block. Once they
        // run, every blank final field has been set exactly once. If ColorKt.Color threw during
        // this block, the class would fail to initialize, and later reads of any field would fail
        // as well.
        surfaceDimDarkHighContrast = ColorKt.Color(4279767568L);
        surfaceBrightDarkHighContrast = ColorKt.Color(4282333237L);
        surfaceContainerLowestDarkHighContrast = ColorKt.Color(4279373067L);
        surfaceContainerLowDarkHighContrast = ColorKt.Color(4280622620L);
        // This repeats the rule from the standard dark variant: the default container matches the
        // low container at this contrast level too.
        surfaceContainerDarkHighContrast = ColorKt.Color(4280622620L);
        surfaceContainerHighDarkHighContrast = ColorKt.Color(4281280550L);
        surfaceContainerHighestDarkHighContrast = ColorKt.Color(4282069809L);
    }
}
