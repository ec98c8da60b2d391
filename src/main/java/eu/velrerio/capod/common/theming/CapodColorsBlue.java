/*
 * Holds a fixed palette of 210 Compose color values: 35 color roles, each in six variants with the
 * suffixes Light, Dark, LightMediumContrast, DarkMediumContrast, LightHighContrast and
 * DarkHighContrast. Every field is a static final long filled exactly once by the static
 * initializer, from a decimal ARGB literal passed through ColorKt.Color. The class has no methods
 * and no instance state, and no field is read while another is being set, so the order of
 * assignments only groups them and never changes a result. Many literals repeat across roles and
 * variants, and each repeat is a separate copy that must be edited on its own.
 */
package eu.velrerio.capod.common.theming;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Declared abstract with only static members, so it is never instantiated directly and works as a
 * namespace. The fields are long because Compose's Color is a Kotlin value class that Java code
 * sees as its packed long form.
 */
public abstract class CapodColorsBlue {
    /**
     * Declarations are in ASCII order, so the six variants of one role sit together in the order
     * Dark, DarkHighContrast, DarkMediumContrast, Light, LightHighContrast, LightMediumContrast,
     * while the static block groups them by variant instead. A new role needs six declarations
     * here and six assignments below. Each value comes from a method call, not a compile-time
     * constant, so callers read it at run time and do not inline it, and the first read of any
     * field initializes the class.
     */
    public static final long backgroundDark;
    public static final long backgroundDarkHighContrast;
    public static final long backgroundDarkMediumContrast;
    public static final long backgroundLight;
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
    /**
     * All six scrim fields get the same literal, so this role does not change with light or dark
     * mode or with contrast level. That same literal also serves as the onX accent colors in the
     * dark medium- and high-contrast blocks.
     */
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
    /**
     * surfaceBright, surfaceDim and the five surfaceContainer levels each keep one literal across
     * the three contrast levels of a mode. Only the light and dark values differ, so a change
     * meant for every contrast level must be made in three places.
     */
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
    /**
     * Within each of the six variants, surface gets exactly the same literal as background.
     * Editing one of them alone makes two roles that now look alike start to differ.
     */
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

    static {
        // Light scheme, base contrast. ColorKt.Color reads the low 32 bits of its argument as
        // ARGB, with alpha in the top byte. It returns Compose's packed color rather than the
        // literal, so compare these fields with each other, not with the decimal numbers. To read
        // a channel, convert the literal to hexadecimal.
        primaryLight = ColorKt.Color(4282350335L);
        // onPrimary, onSecondary, onTertiary and onError share one literal in this block.
        // surfaceContainerLowestLight uses it as well, while each onXContainer role gets its own
        // value.
        onPrimaryLight = ColorKt.Color(4294967295L);
        primaryContainerLight = ColorKt.Color(4292535039L);
        onPrimaryContainerLight = ColorKt.Color(4278196043L);
        secondaryLight = ColorKt.Color(4285619200L);
        onSecondaryLight = ColorKt.Color(4294967295L);
        secondaryContainerLight = ColorKt.Color(4294959468L);
        onSecondaryContainerLight = ColorKt.Color(4280490752L);
        tertiaryLight = ColorKt.Color(4278218041L);
        onTertiaryLight = ColorKt.Color(4294967295L);
        tertiaryContainerLight = ColorKt.Color(4284284832L);
        onTertiaryContainerLight = ColorKt.Color(4278198541L);
        errorLight = ColorKt.Color(4290386715L);
        onErrorLight = ColorKt.Color(4294967295L);
        errorContainerLight = ColorKt.Color(4294957780L);
        onErrorContainerLight = ColorKt.Color(4282449921L);
        // background and surface are identical here, and so are onBackground and onSurface. The
        // second pairing holds only in the base light, base dark and light medium-contrast blocks.
        backgroundLight = ColorKt.Color(4294900735L);
        onBackgroundLight = ColorKt.Color(4279966495L);
        surfaceLight = ColorKt.Color(4294900735L);
        onSurfaceLight = ColorKt.Color(4279966495L);
        surfaceVariantLight = ColorKt.Color(4293059308L);
        // This literal is reused as surfaceVariantDark, so the light scheme's text-on-variant tone
        // becomes the dark scheme's variant surface.
        onSurfaceVariantLight = ColorKt.Color(4282664526L);
        outlineLight = ColorKt.Color(4285888127L);
        inverseSurfaceLight = ColorKt.Color(4281348147L);
        inverseOnSurfaceLight = ColorKt.Color(4294111477L);
        // Besides the dark-scheme reuse noted below, this literal also appears as
        // inversePrimaryLightMediumContrast and primaryContainerDarkHighContrast. Editing it here
        // updates none of them.
        inversePrimaryLight = ColorKt.Color(4289840639L);
        outlineVariantLight = ColorKt.Color(4291151568L);
        scrimLight = ColorKt.Color(4278190080L);
        // surfaceDim through surfaceContainerHighest, together with background, onBackground,
        // surface, surfaceVariant, inverseSurface and scrim, keep the same literals in the light
        // medium- and high-contrast blocks. Raising contrast in light mode therefore changes only
        // the remaining roles.
        surfaceDimLight = ColorKt.Color(4292598237L);
        surfaceBrightLight = ColorKt.Color(4294703357L);
        surfaceContainerLowestLight = ColorKt.Color(4294967295L);
        surfaceContainerLowLight = ColorKt.Color(4294308855L);
        surfaceContainerLight = ColorKt.Color(4293914097L);
        surfaceContainerHighLight = ColorKt.Color(4293519340L);
        surfaceContainerHighestLight = ColorKt.Color(4293190374L);
        // The dark scheme reuses light-scheme tones: primaryDark equals inversePrimaryLight, and
        // each onXContainerDark equals the matching xContainerLight. These are copies, so editing
        // one literal does not update its twin.
        primaryDark = ColorKt.Color(4289840639L);
        // Unlike the base light block, each accent role here has its own onX literal. onPrimary,
        // onSecondary, onTertiary and onError all differ from one another.
        onPrimaryDark = ColorKt.Color(4278200952L);
        primaryContainerDark = ColorKt.Color(4278206119L);
        onPrimaryContainerDark = ColorKt.Color(4292535039L);
        secondaryDark = ColorKt.Color(4293510182L);
        onSecondaryDark = ColorKt.Color(4282068736L);
        secondaryContainerDark = ColorKt.Color(4283843840L);
        onSecondaryContainerDark = ColorKt.Color(4294959468L);
        tertiaryDark = ColorKt.Color(4281590406L);
        onTertiaryDark = ColorKt.Color(4278204699L);
        tertiaryContainerDark = ColorKt.Color(4278211113L);
        onTertiaryContainerDark = ColorKt.Color(4284284832L);
        errorDark = ColorKt.Color(4294948009L);
        onErrorDark = ColorKt.Color(4285005827L);
        errorContainerDark = ColorKt.Color(4287823878L);
        onErrorContainerDark = ColorKt.Color(4294957780L);
        // backgroundDark and surfaceDark reuse onBackgroundLight's literal, and
        // inverseOnSurfaceDark below repeats it. inverseSurfaceDark repeats onBackgroundDark, so
        // in this block the inverse pair is the normal pair swapped.
        backgroundDark = ColorKt.Color(4279966495L);
        onBackgroundDark = ColorKt.Color(4293124582L);
        surfaceDark = ColorKt.Color(4279966495L);
        onSurfaceDark = ColorKt.Color(4293124582L);
        // surfaceVariantDark copies onSurfaceVariantLight, as noted at that line. It stays the
        // same in the dark medium- and high-contrast blocks.
        surfaceVariantDark = ColorKt.Color(4282664526L);
        onSurfaceVariantDark = ColorKt.Color(4291217104L);
        outlineDark = ColorKt.Color(4287598746L);
        inverseSurfaceDark = ColorKt.Color(4293124582L);
        inverseOnSurfaceDark = ColorKt.Color(4279966495L);
        inversePrimaryDark = ColorKt.Color(4278211801L);
        outlineVariantDark = ColorKt.Color(4282730063L);
        scrimDark = ColorKt.Color(4278190080L);
        // The dark surface family from here to the end of this block is repeated unchanged in the
        // dark medium- and high-contrast blocks. background, onBackground, surface,
        // surfaceVariant, inverseSurface and scrim are repeated too.
        surfaceDimDark = ColorKt.Color(4279440150L);
        surfaceBrightDark = ColorKt.Color(4281940284L);
        surfaceContainerLowestDark = ColorKt.Color(4279045649L);
        // surfaceContainerLow and surfaceContainer share one literal here and in both other dark
        // blocks, so in dark mode these two levels give the same color. The light blocks keep them
        // distinct.
        surfaceContainerLowDark = ColorKt.Color(4280229667L);
        surfaceContainerDark = ColorKt.Color(4280229667L);
        surfaceContainerHighDark = ColorKt.Color(4280887853L);
        surfaceContainerHighestDark = ColorKt.Color(4281611320L);
        // Light scheme, medium contrast. The accent roles get new literals, and all eight onX
        // accent roles, containers included, use the single literal that the base light block
        // gives only to onPrimary, onSecondary, onTertiary and onError.
        primaryLightMediumContrast = ColorKt.Color(4278205859L);
        onPrimaryLightMediumContrast = ColorKt.Color(4294967295L);
        primaryContainerLightMediumContrast = ColorKt.Color(4284190719L);
        onPrimaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
        secondaryLightMediumContrast = ColorKt.Color(4283449600L);
        onSecondaryLightMediumContrast = ColorKt.Color(4294967295L);
        secondaryContainerLightMediumContrast = ColorKt.Color(4287263520L);
        onSecondaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
        tertiaryLightMediumContrast = ColorKt.Color(4278210344L);
        onTertiaryLightMediumContrast = ColorKt.Color(4294967295L);
        tertiaryContainerLightMediumContrast = ColorKt.Color(4280256077L);
        onTertiaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
        errorLightMediumContrast = ColorKt.Color(4287365129L);
        onErrorLightMediumContrast = ColorKt.Color(4294967295L);
        errorContainerLightMediumContrast = ColorKt.Color(4292490286L);
        onErrorContainerLightMediumContrast = ColorKt.Color(4294967295L);
        backgroundLightMediumContrast = ColorKt.Color(4294900735L);
        onBackgroundLightMediumContrast = ColorKt.Color(4279966495L);
        surfaceLightMediumContrast = ColorKt.Color(4294900735L);
        onSurfaceLightMediumContrast = ColorKt.Color(4279966495L);
        surfaceVariantLightMediumContrast = ColorKt.Color(4293059308L);
        // This literal is reused as outlineLightHighContrast, so the medium-contrast variant text
        // tone becomes the high-contrast outline.
        onSurfaceVariantLightMediumContrast = ColorKt.Color(4282401354L);
        outlineLightMediumContrast = ColorKt.Color(4284309095L);
        inverseSurfaceLightMediumContrast = ColorKt.Color(4281348147L);
        inverseOnSurfaceLightMediumContrast = ColorKt.Color(4294111477L);
        // Like onSurface and inverseOnSurface above, inversePrimary keeps its base light literal
        // at medium contrast. Only the high-contrast block changes these three roles.
        inversePrimaryLightMediumContrast = ColorKt.Color(4289840639L);
        outlineVariantLightMediumContrast = ColorKt.Color(4290230466L);
        scrimLightMediumContrast = ColorKt.Color(4278190080L);
        surfaceDimLightMediumContrast = ColorKt.Color(4292598237L);
        surfaceBrightLightMediumContrast = ColorKt.Color(4294703357L);
        surfaceContainerLowestLightMediumContrast = ColorKt.Color(4294967295L);
        surfaceContainerLowLightMediumContrast = ColorKt.Color(4294308855L);
        surfaceContainerLightMediumContrast = ColorKt.Color(4293914097L);
        surfaceContainerHighLightMediumContrast = ColorKt.Color(4293519340L);
        surfaceContainerHighestLightMediumContrast = ColorKt.Color(4293190374L);
        // In dark medium contrast the accent roles get lighter tones.
        // primaryContainerDarkMediumContrast reuses primaryLight's literal, and every onXContainer
        // role becomes opaque black.
        primaryDarkMediumContrast = ColorKt.Color(4286555135L);
        // Dark scheme, medium contrast. Each accent role and its onX role get new literals, while
        // all four onXContainer roles share the scrim literal, as stated above.
        onPrimaryDarkMediumContrast = ColorKt.Color(4278195007L);
        primaryContainerDarkMediumContrast = ColorKt.Color(4282350335L);
        onPrimaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
        secondaryDarkMediumContrast = ColorKt.Color(4293773352L);
        onSecondaryDarkMediumContrast = ColorKt.Color(4280030464L);
        secondaryContainerDarkMediumContrast = ColorKt.Color(4289629952L);
        onSecondaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
        tertiaryDarkMediumContrast = ColorKt.Color(4282378123L);
        onTertiaryDarkMediumContrast = ColorKt.Color(4278197001L);
        tertiaryContainerDarkMediumContrast = ColorKt.Color(4278233685L);
        onTertiaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
        // This literal reappears as errorContainerDarkHighContrast, so the medium-contrast error
        // tone becomes the high-contrast error container.
        errorDarkMediumContrast = ColorKt.Color(4294949553L);
        onErrorDarkMediumContrast = ColorKt.Color(4281794561L);
        errorContainerDarkMediumContrast = ColorKt.Color(4294923337L);
        onErrorContainerDarkMediumContrast = ColorKt.Color(4278190080L);
        // background, onBackground and surface repeat the base dark literals. onSurface takes its
        // own literal, so from this block on, onBackground and onSurface no longer match in any
        // variant.
        backgroundDarkMediumContrast = ColorKt.Color(4279966495L);
        onBackgroundDarkMediumContrast = ColorKt.Color(4293124582L);
        surfaceDarkMediumContrast = ColorKt.Color(4279966495L);
        onSurfaceDarkMediumContrast = ColorKt.Color(4294900479L);
        surfaceVariantDarkMediumContrast = ColorKt.Color(4282664526L);
        // This literal reappears as outlineDarkHighContrast. It follows the same pattern as the
        // light side, where a medium-contrast variant text tone becomes the high-contrast outline.
        onSurfaceVariantDarkMediumContrast = ColorKt.Color(4291480276L);
        outlineDarkMediumContrast = ColorKt.Color(4288848556L);
        inverseSurfaceDarkMediumContrast = ColorKt.Color(4293124582L);
        // inverseOnSurface still matches the base dark block here. It changes only at high
        // contrast, where it takes the scrim literal.
        inverseOnSurfaceDarkMediumContrast = ColorKt.Color(4279966495L);
        inversePrimaryDarkMediumContrast = ColorKt.Color(4278206384L);
        outlineVariantDarkMediumContrast = ColorKt.Color(4283454042L);
        scrimDarkMediumContrast = ColorKt.Color(4278190080L);
        surfaceDimDarkMediumContrast = ColorKt.Color(4279440150L);
        surfaceBrightDarkMediumContrast = ColorKt.Color(4281940284L);
        surfaceContainerLowestDarkMediumContrast = ColorKt.Color(4279045649L);
        surfaceContainerLowDarkMediumContrast = ColorKt.Color(4280229667L);
        surfaceContainerDarkMediumContrast = ColorKt.Color(4280229667L);
        surfaceContainerHighDarkMediumContrast = ColorKt.Color(4280887853L);
        surfaceContainerHighestDarkMediumContrast = ColorKt.Color(4281611320L);
        // Light scheme, high contrast. Each xContainer reuses the medium-contrast x literal, for
        // example primaryContainerLightHighContrast equals primaryLightMediumContrast, and the
        // same holds for secondary, tertiary and error. All eight onX accent roles keep the
        // literal they share in the medium block.
        primaryLightHighContrast = ColorKt.Color(4278198108L);
        onPrimaryLightHighContrast = ColorKt.Color(4294967295L);
        primaryContainerLightHighContrast = ColorKt.Color(4278205859L);
        onPrimaryContainerLightHighContrast = ColorKt.Color(4294967295L);
        secondaryLightHighContrast = ColorKt.Color(4280951040L);
        onSecondaryLightHighContrast = ColorKt.Color(4294967295L);
        secondaryContainerLightHighContrast = ColorKt.Color(4283449600L);
        onSecondaryContainerLightHighContrast = ColorKt.Color(4294967295L);
        tertiaryLightHighContrast = ColorKt.Color(4278200595L);
        onTertiaryLightHighContrast = ColorKt.Color(4294967295L);
        tertiaryContainerLightHighContrast = ColorKt.Color(4278210344L);
        onTertiaryContainerLightHighContrast = ColorKt.Color(4294967295L);
        errorLightHighContrast = ColorKt.Color(4283301890L);
        onErrorLightHighContrast = ColorKt.Color(4294967295L);
        errorContainerLightHighContrast = ColorKt.Color(4287365129L);
        onErrorContainerLightHighContrast = ColorKt.Color(4294967295L);
        backgroundLightHighContrast = ColorKt.Color(4294900735L);
        onBackgroundLightHighContrast = ColorKt.Color(4279966495L);
        surfaceLightHighContrast = ColorKt.Color(4294900735L);
        // onSurface switches to the scrim literal in this block, while onBackground keeps its base
        // light value. This is the light-side break between the two roles that previously matched.
        onSurfaceLightHighContrast = ColorKt.Color(4278190080L);
        surfaceVariantLightHighContrast = ColorKt.Color(4293059308L);
        onSurfaceVariantLightHighContrast = ColorKt.Color(4280361771L);
        outlineLightHighContrast = ColorKt.Color(4282401354L);
        inverseSurfaceLightHighContrast = ColorKt.Color(4281348147L);
        // inverseOnSurface takes the literal shared by this block's onX accent roles.
        // inversePrimary below also gets a value that appears in no other light block.
        inverseOnSurfaceLightHighContrast = ColorKt.Color(4294967295L);
        inversePrimaryLightHighContrast = ColorKt.Color(4293060863L);
        outlineVariantLightHighContrast = ColorKt.Color(4285098611L);
        scrimLightHighContrast = ColorKt.Color(4278190080L);
        surfaceDimLightHighContrast = ColorKt.Color(4292598237L);
        surfaceBrightLightHighContrast = ColorKt.Color(4294703357L);
        surfaceContainerLowestLightHighContrast = ColorKt.Color(4294967295L);
        surfaceContainerLowLightHighContrast = ColorKt.Color(4294308855L);
        surfaceContainerLightHighContrast = ColorKt.Color(4293914097L);
        surfaceContainerHighLightHighContrast = ColorKt.Color(4293519340L);
        surfaceContainerHighestLightHighContrast = ColorKt.Color(4293190374L);
        // Dark scheme, high contrast. primaryContainer, secondaryContainer and tertiaryContainer
        // copy the base dark primary, secondary and tertiary, and errorContainer copies
        // errorDarkMediumContrast. All eight onX accent roles use the scrim literal.
        primaryDarkHighContrast = ColorKt.Color(4294769407L);
        onPrimaryDarkHighContrast = ColorKt.Color(4278190080L);
        primaryContainerDarkHighContrast = ColorKt.Color(4289840639L);
        onPrimaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
        secondaryDarkHighContrast = ColorKt.Color(4294963393L);
        onSecondaryDarkHighContrast = ColorKt.Color(4278190080L);
        secondaryContainerDarkHighContrast = ColorKt.Color(4293510182L);
        onSecondaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
        tertiaryDarkHighContrast = ColorKt.Color(4293787629L);
        onTertiaryDarkHighContrast = ColorKt.Color(4278190080L);
        tertiaryContainerDarkHighContrast = ColorKt.Color(4281590406L);
        onTertiaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
        errorDarkHighContrast = ColorKt.Color(4294965753L);
        onErrorDarkHighContrast = ColorKt.Color(4278190080L);
        errorContainerDarkHighContrast = ColorKt.Color(4294949553L);
        onErrorContainerDarkHighContrast = ColorKt.Color(4278190080L);
        backgroundDarkHighContrast = ColorKt.Color(4279966495L);
        onBackgroundDarkHighContrast = ColorKt.Color(4293124582L);
        surfaceDarkHighContrast = ColorKt.Color(4279966495L);
        // onSurface gets the literal used by the light medium- and high-contrast onX roles.
        // onBackground above keeps the base dark value, so the two roles differ here.
        onSurfaceDarkHighContrast = ColorKt.Color(4294967295L);
        surfaceVariantDarkHighContrast = ColorKt.Color(4282664526L);
        // onSurfaceVariant shares its literal with primaryDarkHighContrast, so in this variant
        // secondary text on variant surfaces matches the primary accent.
        onSurfaceVariantDarkHighContrast = ColorKt.Color(4294769407L);
        outlineDarkHighContrast = ColorKt.Color(4291480276L);
        inverseSurfaceDarkHighContrast = ColorKt.Color(4293124582L);
        // inverseOnSurface uses the scrim literal here, unlike the base and medium dark blocks,
        // which repeat the background value.
        inverseOnSurfaceDarkHighContrast = ColorKt.Color(4278190080L);
        inversePrimaryDarkHighContrast = ColorKt.Color(4278199656L);
        outlineVariantDarkHighContrast = ColorKt.Color(4286743436L);
        scrimDarkHighContrast = ColorKt.Color(4278190080L);
        surfaceDimDarkHighContrast = ColorKt.Color(4279440150L);
        surfaceBrightDarkHighContrast = ColorKt.Color(4281940284L);
        surfaceContainerLowestDarkHighContrast = ColorKt.Color(4279045649L);
        surfaceContainerLowDarkHighContrast = ColorKt.Color(4280229667L);
        surfaceContainerDarkHighContrast = ColorKt.Color(4280229667L);
        surfaceContainerHighDarkHighContrast = ColorKt.Color(4280887853L);
        // This is the last of the 210 assignments. javac's definite-assignment check fails the
        // build if any static final field above is left unassigned or assigned twice, so a renamed
        // or added field must be matched here.
        surfaceContainerHighestDarkHighContrast = ColorKt.Color(4281611320L);
    }
}
