/*
 * Builds property delegates that store a value as a string in a RoomPreferenceDataStore under a
 * fixed key, and parse it again on every read. Each typed factory only supplies a parser to the
 * shared pref builder. A write stores value.toString(), so booleanPref saves true as "true" and
 * reads it back through String::toBoolean, and intPref saves 42 as "42".
 */
package prefs

import com.lorlario.lamaiads.database.preference.RoomPreferenceDataStore
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Properties kept in a RoomPreferenceDataStore under a key; the default is read while none is
 * stored.
 */
object PrefDelegates {

    fun stringPref(store: RoomPreferenceDataStore, key: String, defaultValue: () -> String) =
        pref(store, key, defaultValue) { it }

    fun booleanPref(store: RoomPreferenceDataStore, key: String, defaultValue: () -> Boolean) =
        pref(store, key, defaultValue, String::toBoolean)

    fun intPref(store: RoomPreferenceDataStore, key: String, defaultValue: () -> Int) =
        pref(store, key, defaultValue, String::toInt)

    fun longPref(store: RoomPreferenceDataStore, key: String, defaultValue: () -> Long) =
        pref(store, key, defaultValue, String::toLong)

    private fun <T : Any> pref(
        store: RoomPreferenceDataStore,
        key: String,
        defaultValue: () -> T,
        parse: (String) -> T
    ): ReadWriteProperty<Any?, T> = object : ReadWriteProperty<Any?, T> {
        // The default lambda runs only while nothing is stored under the key, and its result is
        // not written back, so each read calls it again.
        override fun getValue(thisRef: Any?, property: KProperty<*>): T =
            store.getString(key)?.let(parse) ?: defaultValue()

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
            store.putString(key, value.toString())
        }
    }
}
