/*
 * Checks the contrast between the dark scheme's primary and onPrimary colours with the WCAG ratio.
 * Primary's luminance goes on top, so primary must be the lighter of the two.
 */
package eu.velrerio.capod.common.theming

import androidx.compose.ui.graphics.luminance
import org.junit.Assert.assertTrue
import org.junit.Test

class CapodColorSchemeTest {

    @Test
    fun `text on the dark scheme's primary colour stays readable`() {
        val scheme = capodColorScheme(dark = true)
        val ratio = (scheme.primary.luminance() + 0.05f) / (scheme.onPrimary.luminance() + 0.05f)
        assertTrue("contrast $ratio", ratio >= 4.5f)
    }
}
