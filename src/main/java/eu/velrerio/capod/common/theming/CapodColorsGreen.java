/*
 * Defines a fixed green colour palette as static constants, each built once from a literal through
 * Compose's Color factory. The 210 fields form six blocks of 35 roles each: Light, Dark,
 * LightMediumContrast, DarkMediumContrast, LightHighContrast and DarkHighContrast, with the same
 * role order inside every block. Nothing here picks a block; that choice happens in callers. Every
 * field is set during class initialisation, so the first read of any one field builds all of them.
 * Many roles reuse a literal from another role or block, so editing one literal alone can split
 * colours that now match.
 */
package eu.velrerio.capod.common.theming;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly and serves as a
 * namespace read as CapodColorsGreen.name. Each initialiser is a method call, so no field is a
 * compile-time constant. Callers therefore read the values at run time instead of inlining them,
 * which means an edited value needs no recompilation of users. For the same reason, the fields
 * cannot be used as switch case labels or annotation values.
 */
public abstract class CapodColorsGreen {
    /**
     * Each field stores what Compose's Color(Long) returns, not the literal itself. The factory
     * reads the argument's low 32 bits as an sRGB ARGB value and packs it into Compose's own long
     * encoding. Code that needs a Color must pass these fields unchanged and must never pass a raw
     * literal where a packed colour is expected. The literals are longs so that ARGB values above
     * Integer.MAX_VALUE need neither a cast nor a negative number.
     */
    public static final long primaryLight = ColorKt.Color(4278218041L);
    /**
     * onPrimary, onSecondary, onTertiary, onError and surfaceContainerLowest all use this same
     * literal in this block, so the five roles render as one colour; changing only one of them
     * breaks that match.
     */
    public static final long onPrimaryLight = ColorKt.Color(4294967295L);
    public static final long primaryContainerLight = ColorKt.Color(4284284832L);
    public static final long onPrimaryContainerLight = ColorKt.Color(4278198541L);
    public static final long secondaryLight = ColorKt.Color(4283327316L);
    public static final long onSecondaryLight = ColorKt.Color(4294967295L);
    public static final long secondaryContainerLight = ColorKt.Color(4291946709L);
    public static final long onSecondaryContainerLight = ColorKt.Color(4278984468L);
    public static final long tertiaryLight = ColorKt.Color(4282147954L);
    public static final long onTertiaryLight = ColorKt.Color(4294967295L);
    public static final long tertiaryContainerLight = ColorKt.Color(4290767353L);
    public static final long onTertiaryContainerLight = ColorKt.Color(4278198056L);
    public static final long errorLight = ColorKt.Color(4290386715L);
    public static final long onErrorLight = ColorKt.Color(4294967295L);
    public static final long errorContainerLight = ColorKt.Color(4294957780L);
    public static final long onErrorContainerLight = ColorKt.Color(4282449921L);
    /**
     * backgroundLight and surfaceLight share one literal, and so do onBackgroundLight and
     * onSurfaceLight. All three light blocks repeat the background and surface pair, while
     * LightHighContrast alone gives onSurface a value of its own.
     */
    public static final long backgroundLight = ColorKt.Color(4294704632L);
    public static final long onBackgroundLight = ColorKt.Color(4279835673L);
    public static final long surfaceLight = ColorKt.Color(4294704632L);
    public static final long onSurfaceLight = ColorKt.Color(4279835673L);
    public static final long surfaceVariantLight = ColorKt.Color(4292732379L);
    public static final long onSurfaceVariantLight = ColorKt.Color(4282468674L);
    public static final long outlineLight = ColorKt.Color(4285626737L);
    public static final long inverseSurfaceLight = ColorKt.Color(4281217326L);
    public static final long inverseOnSurfaceLight = ColorKt.Color(4293980652L);
    /**
     * inversePrimaryLight reuses the literal of primaryDark, and inversePrimaryDark reuses
     * primaryLight. Each scheme's inverse primary is thus the other scheme's primary, and editing
     * either primary needs the matching inverse changed to keep that link.
     */
    public static final long inversePrimaryLight = ColorKt.Color(4281590406L);
    public static final long outlineVariantLight = ColorKt.Color(4290890175L);
    /**
     * scrim has the same literal in all six blocks, and several on-colours in the darker and
     * high-contrast blocks reuse it too.
     */
    public static final long scrimLight = ColorKt.Color(4278190080L);
    /**
     * These seven surface levels, from surfaceDim to surfaceContainerHighest, appear unchanged in
     * LightMediumContrast and LightHighContrast. The contrast variants of the light scheme
     * therefore change other roles and leave these alone.
     */
    public static final long surfaceDimLight = ColorKt.Color(4292467670L);
    public static final long surfaceBrightLight = ColorKt.Color(4294572789L);
    public static final long surfaceContainerLowestLight = ColorKt.Color(4294967295L);
    public static final long surfaceContainerLowLight = ColorKt.Color(4294178031L);
    public static final long surfaceContainerLight = ColorKt.Color(4293783273L);
    public static final long surfaceContainerHighLight = ColorKt.Color(4293388772L);
    public static final long surfaceContainerHighestLight = ColorKt.Color(4292994014L);
    public static final long primaryDark = ColorKt.Color(4281590406L);
    public static final long onPrimaryDark = ColorKt.Color(4278204699L);
    public static final long primaryContainerDark = ColorKt.Color(4278211113L);
    /**
     * onPrimaryContainerDark reuses primaryContainerLight. onSecondaryContainerDark,
     * onTertiaryContainerDark and onErrorContainerDark reuse the light block's secondary, tertiary
     * and error container literals in the same way. The dark scheme's container text colours are
     * thus the light scheme's container fills.
     */
    public static final long onPrimaryContainerDark = ColorKt.Color(4284284832L);
    public static final long secondaryDark = ColorKt.Color(4290104506L);
    public static final long onSecondaryDark = ColorKt.Color(4280366376L);
    public static final long secondaryContainerDark = ColorKt.Color(4281813821L);
    public static final long onSecondaryContainerDark = ColorKt.Color(4291946709L);
    public static final long tertiaryDark = ColorKt.Color(4288990685L);
    public static final long onTertiaryDark = ColorKt.Color(4278531394L);
    public static final long tertiaryContainerDark = ColorKt.Color(4280503385L);
    public static final long onTertiaryContainerDark = ColorKt.Color(4290767353L);
    public static final long errorDark = ColorKt.Color(4294948009L);
    public static final long onErrorDark = ColorKt.Color(4285005827L);
    public static final long errorContainerDark = ColorKt.Color(4287823878L);
    public static final long onErrorContainerDark = ColorKt.Color(4294957780L);
    /**
     * backgroundDark and surfaceDark reuse the literal of onBackgroundLight. onBackgroundDark and
     * onSurfaceDark reuse surfaceContainerHighestLight, so the dark base colours mirror the light
     * block's text and top container colours.
     */
    public static final long backgroundDark = ColorKt.Color(4279835673L);
    public static final long onBackgroundDark = ColorKt.Color(4292994014L);
    public static final long surfaceDark = ColorKt.Color(4279835673L);
    public static final long onSurfaceDark = ColorKt.Color(4292994014L);
    public static final long surfaceVariantDark = ColorKt.Color(4282468674L);
    public static final long onSurfaceVariantDark = ColorKt.Color(4290890176L);
    public static final long outlineDark = ColorKt.Color(4287337355L);
    /**
     * inverseSurfaceDark and inverseOnSurfaceDark are this block's own onSurfaceDark and
     * surfaceDark literals, swapped.
     */
    public static final long inverseSurfaceDark = ColorKt.Color(4292994014L);
    public static final long inverseOnSurfaceDark = ColorKt.Color(4279835673L);
    public static final long inversePrimaryDark = ColorKt.Color(4278218041L);
    public static final long outlineVariantDark = ColorKt.Color(4282468673L);
    public static final long scrimDark = ColorKt.Color(4278190080L);
    public static final long surfaceDimDark = ColorKt.Color(4279309329L);
    public static final long surfaceBrightDark = ColorKt.Color(4281809463L);
    public static final long surfaceContainerLowestDark = ColorKt.Color(4278980364L);
    public static final long surfaceContainerLowDark = ColorKt.Color(4280098845L);
    /**
     * surfaceContainerLowDark and surfaceContainerDark share one literal, so these two container
     * levels look identical. The same pairing carries into both dark contrast blocks.
     */
    public static final long surfaceContainerDark = ColorKt.Color(4280098845L);
    public static final long surfaceContainerHighDark = ColorKt.Color(4280822568L);
    public static final long surfaceContainerHighestDark = ColorKt.Color(4281546034L);
    /**
     * primary, secondary, tertiary and error in this block reuse the container literals of the
     * matching roles in LightHighContrast. A colour that fills containers at high contrast is
     * therefore the main accent at medium contrast, and editing either copy alone breaks that
     * link.
     */
    public static final long primaryLightMediumContrast = ColorKt.Color(4278210344L);
    public static final long onPrimaryLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long primaryContainerLightMediumContrast = ColorKt.Color(4280256077L);
    /**
     * Every on-colour of the four accent and error roles here, containers included, uses one
     * literal. In the Light block, by contrast, container text has values distinct from the text
     * on the main roles.
     */
    public static final long onPrimaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long secondaryLightMediumContrast = ColorKt.Color(4281550905L);
    public static final long onSecondaryLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long secondaryContainerLightMediumContrast = ColorKt.Color(4284775018L);
    public static final long onSecondaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long tertiaryLightMediumContrast = ColorKt.Color(4280174677L);
    public static final long onTertiaryLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long tertiaryContainerLightMediumContrast = ColorKt.Color(4283660936L);
    public static final long onTertiaryContainerLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long errorLightMediumContrast = ColorKt.Color(4287365129L);
    public static final long onErrorLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long errorContainerLightMediumContrast = ColorKt.Color(4292490286L);
    public static final long onErrorContainerLightMediumContrast = ColorKt.Color(4294967295L);
    /**
     * background, surface and their on-colours, along with surfaceVariant, inverseSurface,
     * inverseOnSurface, inversePrimary and scrim, repeat the Light block's literals unchanged.
     */
    public static final long backgroundLightMediumContrast = ColorKt.Color(4294704632L);
    public static final long onBackgroundLightMediumContrast = ColorKt.Color(4279835673L);
    public static final long surfaceLightMediumContrast = ColorKt.Color(4294704632L);
    public static final long onSurfaceLightMediumContrast = ColorKt.Color(4279835673L);
    public static final long surfaceVariantLightMediumContrast = ColorKt.Color(4292732379L);
    /**
     * onSurfaceVariantLightMediumContrast reuses the literal of outlineLightHighContrast.
     */
    public static final long onSurfaceVariantLightMediumContrast = ColorKt.Color(4282205502L);
    public static final long outlineLightMediumContrast = ColorKt.Color(4284047705L);
    public static final long inverseSurfaceLightMediumContrast = ColorKt.Color(4281217326L);
    public static final long inverseOnSurfaceLightMediumContrast = ColorKt.Color(4293980652L);
    public static final long inversePrimaryLightMediumContrast = ColorKt.Color(4281590406L);
    public static final long outlineVariantLightMediumContrast = ColorKt.Color(4289969073L);
    public static final long scrimLightMediumContrast = ColorKt.Color(4278190080L);
    /**
     * These surface levels are identical to the Light block's, as described there.
     */
    public static final long surfaceDimLightMediumContrast = ColorKt.Color(4292467670L);
    public static final long surfaceBrightLightMediumContrast = ColorKt.Color(4294572789L);
    public static final long surfaceContainerLowestLightMediumContrast = ColorKt.Color(4294967295L);
    public static final long surfaceContainerLowLightMediumContrast = ColorKt.Color(4294178031L);
    public static final long surfaceContainerLightMediumContrast = ColorKt.Color(4293783273L);
    public static final long surfaceContainerHighLightMediumContrast = ColorKt.Color(4293388772L);
    public static final long surfaceContainerHighestLightMediumContrast = ColorKt.Color(4292994014L);
    /**
     * secondary, tertiary and error in this block reuse the container literals of the matching
     * roles in DarkHighContrast. primary has a literal that no other field uses.
     */
    public static final long primaryDarkMediumContrast = ColorKt.Color(4282378123L);
    public static final long onPrimaryDarkMediumContrast = ColorKt.Color(4278197001L);
    public static final long primaryContainerDarkMediumContrast = ColorKt.Color(4278233685L);
    /**
     * All four on-container roles in this block share the scrim literal.
     */
    public static final long onPrimaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    public static final long secondaryDarkMediumContrast = ColorKt.Color(4290433215L);
    public static final long onSecondaryDarkMediumContrast = ColorKt.Color(4278655503L);
    public static final long secondaryContainerDarkMediumContrast = ColorKt.Color(4286617222L);
    public static final long onSecondaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    public static final long tertiaryDarkMediumContrast = ColorKt.Color(4289253857L);
    public static final long onTertiaryDarkMediumContrast = ColorKt.Color(4278196513L);
    public static final long tertiaryContainerDarkMediumContrast = ColorKt.Color(4285503398L);
    public static final long onTertiaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    public static final long errorDarkMediumContrast = ColorKt.Color(4294949553L);
    public static final long onErrorDarkMediumContrast = ColorKt.Color(4281794561L);
    public static final long errorContainerDarkMediumContrast = ColorKt.Color(4294923337L);
    public static final long onErrorContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    /**
     * background, onBackground, surface, surfaceVariant, inverseSurface and inverseOnSurface keep
     * the Dark block's literals. onSurfaceDarkMediumContrast gets its own value, so from this
     * block on, onSurface and onBackground differ in the dark blocks.
     */
    public static final long backgroundDarkMediumContrast = ColorKt.Color(4279835673L);
    public static final long onBackgroundDarkMediumContrast = ColorKt.Color(4292994014L);
    public static final long surfaceDarkMediumContrast = ColorKt.Color(4279835673L);
    public static final long onSurfaceDarkMediumContrast = ColorKt.Color(4294770425L);
    public static final long surfaceVariantDarkMediumContrast = ColorKt.Color(4282468674L);
    /**
     * onSurfaceVariantDarkMediumContrast reuses the literal of outlineDarkHighContrast.
     */
    public static final long onSurfaceVariantDarkMediumContrast = ColorKt.Color(4291153348L);
    public static final long outlineDarkMediumContrast = ColorKt.Color(4288521629L);
    public static final long inverseSurfaceDarkMediumContrast = ColorKt.Color(4292994014L);
    public static final long inverseOnSurfaceDarkMediumContrast = ColorKt.Color(4279835673L);
    public static final long inversePrimaryDarkMediumContrast = ColorKt.Color(4278211626L);
    public static final long outlineVariantDarkMediumContrast = ColorKt.Color(4283257933L);
    public static final long scrimDarkMediumContrast = ColorKt.Color(4278190080L);
    /**
     * The seven surface levels repeat the Dark block's literals, including the shared value for
     * the Low and base container levels.
     */
    public static final long surfaceDimDarkMediumContrast = ColorKt.Color(4279309329L);
    public static final long surfaceBrightDarkMediumContrast = ColorKt.Color(4281809463L);
    public static final long surfaceContainerLowestDarkMediumContrast = ColorKt.Color(4278980364L);
    public static final long surfaceContainerLowDarkMediumContrast = ColorKt.Color(4280098845L);
    public static final long surfaceContainerDarkMediumContrast = ColorKt.Color(4280098845L);
    public static final long surfaceContainerHighDarkMediumContrast = ColorKt.Color(4280822568L);
    public static final long surfaceContainerHighestDarkMediumContrast = ColorKt.Color(4281546034L);
    public static final long primaryLightHighContrast = ColorKt.Color(4278200595L);
    public static final long onPrimaryLightHighContrast = ColorKt.Color(4294967295L);
    /**
     * Each of the four container roles in this block reuses the main-role literal of
     * LightMediumContrast. Every on-colour for the accent and error roles keeps the single literal
     * that block also uses.
     */
    public static final long primaryContainerLightHighContrast = ColorKt.Color(4278210344L);
    public static final long onPrimaryContainerLightHighContrast = ColorKt.Color(4294967295L);
    public static final long secondaryLightHighContrast = ColorKt.Color(4279445273L);
    public static final long onSecondaryLightHighContrast = ColorKt.Color(4294967295L);
    public static final long secondaryContainerLightHighContrast = ColorKt.Color(4281550905L);
    public static final long onSecondaryContainerLightHighContrast = ColorKt.Color(4294967295L);
    public static final long tertiaryLightHighContrast = ColorKt.Color(4278200114L);
    public static final long onTertiaryLightHighContrast = ColorKt.Color(4294967295L);
    public static final long tertiaryContainerLightHighContrast = ColorKt.Color(4280174677L);
    public static final long onTertiaryContainerLightHighContrast = ColorKt.Color(4294967295L);
    public static final long errorLightHighContrast = ColorKt.Color(4283301890L);
    public static final long onErrorLightHighContrast = ColorKt.Color(4294967295L);
    public static final long errorContainerLightHighContrast = ColorKt.Color(4287365129L);
    public static final long onErrorContainerLightHighContrast = ColorKt.Color(4294967295L);
    public static final long backgroundLightHighContrast = ColorKt.Color(4294704632L);
    public static final long onBackgroundLightHighContrast = ColorKt.Color(4279835673L);
    public static final long surfaceLightHighContrast = ColorKt.Color(4294704632L);
    /**
     * onSurfaceLightHighContrast uses the scrim literal, and inverseOnSurfaceLightHighContrast
     * uses the literal shared by the on-accent roles. These two roles therefore depart from the
     * Light values only in this light block; its background, onBackground and surface still match
     * Light.
     */
    public static final long onSurfaceLightHighContrast = ColorKt.Color(4278190080L);
    public static final long surfaceVariantLightHighContrast = ColorKt.Color(4292732379L);
    public static final long onSurfaceVariantLightHighContrast = ColorKt.Color(4280165920L);
    public static final long outlineLightHighContrast = ColorKt.Color(4282205502L);
    public static final long inverseSurfaceLightHighContrast = ColorKt.Color(4281217326L);
    public static final long inverseOnSurfaceLightHighContrast = ColorKt.Color(4294967295L);
    public static final long inversePrimaryLightHighContrast = ColorKt.Color(4290510794L);
    public static final long outlineVariantLightHighContrast = ColorKt.Color(4284837221L);
    public static final long scrimLightHighContrast = ColorKt.Color(4278190080L);
    public static final long surfaceDimLightHighContrast = ColorKt.Color(4292467670L);
    public static final long surfaceBrightLightHighContrast = ColorKt.Color(4294572789L);
    public static final long surfaceContainerLowestLightHighContrast = ColorKt.Color(4294967295L);
    public static final long surfaceContainerLowLightHighContrast = ColorKt.Color(4294178031L);
    public static final long surfaceContainerLightHighContrast = ColorKt.Color(4293783273L);
    public static final long surfaceContainerHighLightHighContrast = ColorKt.Color(4293388772L);
    public static final long surfaceContainerHighestLightHighContrast = ColorKt.Color(4292994014L);
    /**
     * primary, secondary, tertiary and error here have literals of their own. Their containers
     * reuse values from elsewhere: primaryContainerDarkHighContrast matches primaryDark, and the
     * other three containers match the main roles of DarkMediumContrast.
     */
    public static final long primaryDarkHighContrast = ColorKt.Color(4293787629L);
    /**
     * Every on-colour for the accent and error roles in this block, containers included, is the
     * scrim literal.
     */
    public static final long onPrimaryDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long primaryContainerDarkHighContrast = ColorKt.Color(4281590406L);
    public static final long onPrimaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long secondaryDarkHighContrast = ColorKt.Color(4293853168L);
    public static final long onSecondaryDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long secondaryContainerDarkHighContrast = ColorKt.Color(4290433215L);
    public static final long onSecondaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long tertiaryDarkHighContrast = ColorKt.Color(4294114559L);
    public static final long onTertiaryDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long tertiaryContainerDarkHighContrast = ColorKt.Color(4289253857L);
    public static final long onTertiaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long errorDarkHighContrast = ColorKt.Color(4294965753L);
    public static final long onErrorDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long errorContainerDarkHighContrast = ColorKt.Color(4294949553L);
    public static final long onErrorContainerDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long backgroundDarkHighContrast = ColorKt.Color(4279835673L);
    public static final long onBackgroundDarkHighContrast = ColorKt.Color(4292994014L);
    public static final long surfaceDarkHighContrast = ColorKt.Color(4279835673L);
    /**
     * onSurfaceDarkHighContrast reuses the literal shared by the light on-accent roles, while
     * onBackground keeps the Dark value, so the two roles differ here as they do at medium
     * contrast. inverseOnSurfaceDarkHighContrast also takes the scrim literal.
     */
    public static final long onSurfaceDarkHighContrast = ColorKt.Color(4294967295L);
    public static final long surfaceVariantDarkHighContrast = ColorKt.Color(4282468674L);
    public static final long onSurfaceVariantDarkHighContrast = ColorKt.Color(4294442996L);
    public static final long outlineDarkHighContrast = ColorKt.Color(4291153348L);
    public static final long inverseSurfaceDarkHighContrast = ColorKt.Color(4292994014L);
    public static final long inverseOnSurfaceDarkHighContrast = ColorKt.Color(4278190080L);
    public static final long inversePrimaryDarkHighContrast = ColorKt.Color(4278202648L);
    public static final long outlineVariantDarkHighContrast = ColorKt.Color(4286482045L);
    public static final long scrimDarkHighContrast = ColorKt.Color(4278190080L);
    /**
     * The last seven surface levels match the Dark and DarkMediumContrast blocks exactly, so all
     * three dark blocks share one set of surface levels, and all three light blocks share another.
     */
    public static final long surfaceDimDarkHighContrast = ColorKt.Color(4279309329L);
    public static final long surfaceBrightDarkHighContrast = ColorKt.Color(4281809463L);
    public static final long surfaceContainerLowestDarkHighContrast = ColorKt.Color(4278980364L);
    public static final long surfaceContainerLowDarkHighContrast = ColorKt.Color(4280098845L);
    public static final long surfaceContainerDarkHighContrast = ColorKt.Color(4280098845L);
    public static final long surfaceContainerHighDarkHighContrast = ColorKt.Color(4280822568L);
    public static final long surfaceContainerHighestDarkHighContrast = ColorKt.Color(4281546034L);
}
