/*
 * Runs under Robolectric to check three AndroidModule methods against real Android classes: what
 * onResultReceived writes under the ProfileInstaller log tag, the summary text provideSummary
 * gives for edit and list preferences, and whether create returns a working SQLite open helper.
 */
package eu.velrerio.capod.common.dagger

import android.content.ContentValues
import android.util.Log
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AndroidModuleAndroidTest {

    /**
     * ShadowLog keeps the messages logged during the test, so the comparison covers every entry
     * under that tag, in order.
     */
    private fun installerLogs() = ShadowLog.getLogsForTag("ProfileInstaller").map { Triple(it.type, it.msg, it.throwable) }

    @Test
    fun `onResultReceived logs failures as errors with their cause and the rest as debug`() {
        val cause = RuntimeException("io")
        AndroidModule(0).onResultReceived(1, null)
        AndroidModule(0).onResultReceived(7, cause)
        AndroidModule(0).onResultReceived(9, null)
        // This AndroidModule(4) call is expected to add no entry; the expected list holds only the
        // three calls made on AndroidModule(0).
        AndroidModule(4).onResultReceived(1, null)
        assertEquals(
            listOf(
                Triple(Log.DEBUG, "RESULT_INSTALL_SUCCESS", null),
                Triple(Log.ERROR, "RESULT_IO_EXCEPTION", cause),
                Triple(Log.DEBUG, "", null),
            ),
            installerLogs(),
        )
        // Code 8 with a second argument that is not a Throwable is expected to fail with
        // ClassCastException instead of being logged.
        assertThrows(ClassCastException::class.java) { AndroidModule(0).onResultReceived(8, "not a throwable") }
    }

    @Test
    fun `provideSummary shows the set text or entry and not set when empty`() {
        // An empty preference reads "Not set"; a list preference shows the entry label for its
        // value, so the value fast shows as Fast.
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val edit = EditTextPreference(context)
        assertEquals("Not set", AndroidModule(2).provideSummary(edit))
        edit.text = "me@example.org"
        assertEquals("me@example.org", AndroidModule(2).provideSummary(edit))
        val list = ListPreference(context).apply { entries = arrayOf("Fast"); entryValues = arrayOf("fast") }
        assertEquals("Not set", AndroidModule(3).provideSummary(list))
        list.value = "fast"
        assertEquals("Fast", AndroidModule(3).provideSummary(list))
    }

    @Test
    fun `create gives a helper that opens a working database`() {
        // The open helper runs this callback's onCreate on first open, so table t exists before
        // the insert.
        val config = SupportSQLiteOpenHelper.Configuration.builder(ApplicationProvider.getApplicationContext())
            .name("test.db")
            .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                override fun onCreate(db: SupportSQLiteDatabase) = db.execSQL("CREATE TABLE t (x TEXT)")
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
            })
            .build()
        val helper = AndroidModule(0).create(config)
        // Conflict algorithm 0 is SQLiteDatabase's CONFLICT_NONE; the row is then read back
        // through the readable database.
        helper.writableDatabase.insert("t", 0, ContentValues().apply { put("x", "hello") })
        helper.readableDatabase.query("SELECT x FROM t").use {
            it.moveToFirst()
            assertEquals("hello", it.getString(0))
        }
        assertEquals("test.db", helper.databaseName)
        helper.close()
    }
}
