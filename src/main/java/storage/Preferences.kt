/*
 * Reads and writes booleans and strings in one private SharedPreferences file of the application
 * context, which is looked up again on every access. Writes go through apply, so later reads see
 * the new value at once while the disk write runs in the background.
 */
package storage

import android.content.Context
import android.content.SharedPreferences
import com.telmelix.rrkysdq.RRKApplication

/**
 * The app's SharedPreferences file.
 */
object Preferences {

    private val preferences: SharedPreferences
        get() = RRKApplication.appContext().getSharedPreferences("rrk_preferences", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences.getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * With a non-null default the result is never null.
     */
    fun getString(key: String, defaultValue: String): String =
        preferences.getString(key, defaultValue) ?: defaultValue

    /**
     * Gives this overload for a null default its own JVM name, getStringOrNull, for Java callers.
     */
    @JvmName("getStringOrNull")
    fun getString(key: String, defaultValue: Nothing?): String? =
        preferences.getString(key, defaultValue)

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
