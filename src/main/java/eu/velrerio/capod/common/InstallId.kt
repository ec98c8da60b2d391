/*
 * Gives a random id that stays the same for this installation across launches.
 */
package eu.velrerio.capod.common

import android.content.Context
import java.util.UUID
import javax.inject.Inject

/**
 * This installation's random id, made on first use and kept in the app's preferences.
 */
class InstallId @Inject constructor(
    private val context: Context,
) {
    val id: String by lazy {
        val preferences = context.getSharedPreferences("installid", Context.MODE_PRIVATE)
        // With no stored value a new UUID is saved through apply, which writes asynchronously, and
        // lazy then caches the id for this instance.
        preferences.getString(KEY_ID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_ID, it).apply()
        }
    }

    companion object {
        private const val KEY_ID = "installid"
    }
}
