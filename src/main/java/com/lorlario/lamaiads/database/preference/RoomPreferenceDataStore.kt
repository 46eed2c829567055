package com.lorlario.lamaiads.database.preference

/**
 * Values stored as strings under their names in KeyValueDatabase.
 */
class RoomPreferenceDataStore(private val dao: PreferenceDao) {

    fun getString(name: String): String? = dao.get(name)

    fun putString(name: String, value: String) {
        dao.put(Preference(name, value))
    }
}
