/*
 * Builds the Material 3 colour scheme for the Compose screens from the constant fields of
 * CapodColorsBlue, choosing the Dark or the Light field set by the dark flag. Every role is passed
 * explicitly, each through the private color helper, which turns a stored Long into a Compose
 * Color by reusing its 64 bits as the packed value. The caller chooses the flag. MainActivity
 * passes the system dark-theme setting, so the scheme switches when the system theme changes and
 * the content recomposes.
 */
package eu.velrerio.capod.common.theming

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The Compose screens' colours: the standard light or dark scheme of [CapodColorsBlue].
 */
fun capodColorScheme(dark: Boolean): ColorScheme = if (dark) {
    // Each role takes the field of the same name with the Dark suffix. Roles left out of this call
    // keep darkColorScheme's defaults, and adding a role here needs a matching field in
    // CapodColorsBlue. The color helper calls Long.toULong, which keeps the bit pattern. A packed
    // value whose top bit is set is negative as a Long but still maps to the same ULong, so the
    // sign and range are never converted.
    darkColorScheme(
        primary = color(CapodColorsBlue.primaryDark),
        onPrimary = color(CapodColorsBlue.onPrimaryDark),
        primaryContainer = color(CapodColorsBlue.primaryContainerDark),
        onPrimaryContainer = color(CapodColorsBlue.onPrimaryContainerDark),
        inversePrimary = color(CapodColorsBlue.inversePrimaryDark),
        secondary = color(CapodColorsBlue.secondaryDark),
        onSecondary = color(CapodColorsBlue.onSecondaryDark),
        secondaryContainer = color(CapodColorsBlue.secondaryContainerDark),
        onSecondaryContainer = color(CapodColorsBlue.onSecondaryContainerDark),
        tertiary = color(CapodColorsBlue.tertiaryDark),
        onTertiary = color(CapodColorsBlue.onTertiaryDark),
        tertiaryContainer = color(CapodColorsBlue.tertiaryContainerDark),
        onTertiaryContainer = color(CapodColorsBlue.onTertiaryContainerDark),
        background = color(CapodColorsBlue.backgroundDark),
        onBackground = color(CapodColorsBlue.onBackgroundDark),
        surface = color(CapodColorsBlue.surfaceDark),
        onSurface = color(CapodColorsBlue.onSurfaceDark),
        surfaceVariant = color(CapodColorsBlue.surfaceVariantDark),
        onSurfaceVariant = color(CapodColorsBlue.onSurfaceVariantDark),
        inverseSurface = color(CapodColorsBlue.inverseSurfaceDark),
        inverseOnSurface = color(CapodColorsBlue.inverseOnSurfaceDark),
        error = color(CapodColorsBlue.errorDark),
        onError = color(CapodColorsBlue.onErrorDark),
        errorContainer = color(CapodColorsBlue.errorContainerDark),
        onErrorContainer = color(CapodColorsBlue.onErrorContainerDark),
        outline = color(CapodColorsBlue.outlineDark),
        outlineVariant = color(CapodColorsBlue.outlineVariantDark),
        scrim = color(CapodColorsBlue.scrimDark),
        surfaceBright = color(CapodColorsBlue.surfaceBrightDark),
        surfaceContainer = color(CapodColorsBlue.surfaceContainerDark),
        surfaceContainerHigh = color(CapodColorsBlue.surfaceContainerHighDark),
        surfaceContainerHighest = color(CapodColorsBlue.surfaceContainerHighestDark),
        surfaceContainerLow = color(CapodColorsBlue.surfaceContainerLowDark),
        surfaceContainerLowest = color(CapodColorsBlue.surfaceContainerLowestDark),
        surfaceDim = color(CapodColorsBlue.surfaceDimDark),
    )
} else {
    // Mirrors the dark branch role for role, using the Light fields, so both schemes set the same
    // roles. A role added to only one branch falls back to the library default in the other mode,
    // which makes light and dark differ there. Each call creates a new ColorScheme object, because
    // nothing here caches the result between calls.
    lightColorScheme(
        primary = color(CapodColorsBlue.primaryLight),
        onPrimary = color(CapodColorsBlue.onPrimaryLight),
        primaryContainer = color(CapodColorsBlue.primaryContainerLight),
        onPrimaryContainer = color(CapodColorsBlue.onPrimaryContainerLight),
        inversePrimary = color(CapodColorsBlue.inversePrimaryLight),
        secondary = color(CapodColorsBlue.secondaryLight),
        onSecondary = color(CapodColorsBlue.onSecondaryLight),
        secondaryContainer = color(CapodColorsBlue.secondaryContainerLight),
        onSecondaryContainer = color(CapodColorsBlue.onSecondaryContainerLight),
        tertiary = color(CapodColorsBlue.tertiaryLight),
        onTertiary = color(CapodColorsBlue.onTertiaryLight),
        tertiaryContainer = color(CapodColorsBlue.tertiaryContainerLight),
        onTertiaryContainer = color(CapodColorsBlue.onTertiaryContainerLight),
        background = color(CapodColorsBlue.backgroundLight),
        onBackground = color(CapodColorsBlue.onBackgroundLight),
        surface = color(CapodColorsBlue.surfaceLight),
        onSurface = color(CapodColorsBlue.onSurfaceLight),
        surfaceVariant = color(CapodColorsBlue.surfaceVariantLight),
        onSurfaceVariant = color(CapodColorsBlue.onSurfaceVariantLight),
        inverseSurface = color(CapodColorsBlue.inverseSurfaceLight),
        inverseOnSurface = color(CapodColorsBlue.inverseOnSurfaceLight),
        error = color(CapodColorsBlue.errorLight),
        onError = color(CapodColorsBlue.onErrorLight),
        errorContainer = color(CapodColorsBlue.errorContainerLight),
        onErrorContainer = color(CapodColorsBlue.onErrorContainerLight),
        outline = color(CapodColorsBlue.outlineLight),
        outlineVariant = color(CapodColorsBlue.outlineVariantLight),
        scrim = color(CapodColorsBlue.scrimLight),
        surfaceBright = color(CapodColorsBlue.surfaceBrightLight),
        surfaceContainer = color(CapodColorsBlue.surfaceContainerLight),
        surfaceContainerHigh = color(CapodColorsBlue.surfaceContainerHighLight),
        surfaceContainerHighest = color(CapodColorsBlue.surfaceContainerHighestLight),
        surfaceContainerLow = color(CapodColorsBlue.surfaceContainerLowLight),
        surfaceContainerLowest = color(CapodColorsBlue.surfaceContainerLowestLight),
        surfaceDim = color(CapodColorsBlue.surfaceDimLight),
    )
}

/** The fields hold a packed [Color] value. */
private fun color(packed: Long) = Color(packed.toULong())
