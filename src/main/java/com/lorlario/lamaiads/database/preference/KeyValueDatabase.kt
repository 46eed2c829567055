/*
 * Stores named string values in one Room table, preference, keyed by name. PreferenceDao reads a
 * value by its name and writes whole rows, and KeyValueDatabase is where Room provides that DAO.
 */
package com.lorlario.lamaiads.database.preference

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.RoomDatabase

/**
 * The name is the primary key, so at most one row exists per name, and its value may be null.
 */
@Entity(tableName = "preference")
data class Preference(
    @PrimaryKey val name: String,
    val value: String?
)

@Dao
interface PreferenceDao {
    /**
     * Gives null both when no row has this name and when the row's value is null.
     */
    @Query("SELECT value FROM preference WHERE name = :name")
    fun get(name: String): String?

    /**
     * A value stored under the same name is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun put(preference: Preference)
}

@Database(entities = [Preference::class], version = 1, exportSchema = false)
abstract class KeyValueDatabase : RoomDatabase() {
    abstract fun preferenceDao(): PreferenceDao
}
