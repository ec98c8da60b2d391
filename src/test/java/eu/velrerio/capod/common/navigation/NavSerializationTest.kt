/*
 * Checks how navigation destinations pass through kotlinx.serialization's default Json: properties
 * left at their defaults are not written, absent properties decode to their defaults, and a
 * property without a default must be present.
 */
package eu.velrerio.capod.common.navigation

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class NavSerializationTest {

    @Test
    fun `destinations round-trip and fill in their defaults`() {
        // Default Json leaves out default values, so an Upgrade with no arguments encodes to an
        // empty object.
        assertEquals("{}", Json.encodeToString(Nav.Main.Upgrade()))
        assertEquals(Nav.Main.Upgrade(manage = false, forced = false), Json.decodeFromString<Nav.Main.Upgrade>("{}"))
        assertEquals(Nav.Main.Upgrade(manage = true), Json.decodeFromString<Nav.Main.Upgrade>("""{"manage":true}"""))
        assertEquals(Nav.Main.DeviceProfileCreation(null), Json.decodeFromString<Nav.Main.DeviceProfileCreation>("{}"))

        val settings = Nav.Main.DeviceSettings("profile-1")
        assertEquals("""{"profileId":"profile-1"}""", Json.encodeToString(settings))
        assertEquals(settings, Json.decodeFromString<Nav.Main.DeviceSettings>(Json.encodeToString(settings)))
        assertEquals(Nav.Settings.Index, Json.decodeFromString<Nav.Settings.Index>(Json.encodeToString(Nav.Settings.Index)))
    }

    @Test
    fun `a destination without its required profile id does not decode`() {
        // PressControls has a profile id with no default, so an empty object fails with a
        // SerializationException.
        assertThrows(SerializationException::class.java) { Json.decodeFromString<Nav.Main.PressControls>("{}") }
    }
}
