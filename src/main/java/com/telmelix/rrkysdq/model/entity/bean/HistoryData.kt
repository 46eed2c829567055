/*
 * Stores history rows in the Room table history_data and lets each row be passed between Android
 * components as a Parcelable. The parcel is read back by position, so createFromParcel must read
 * fields in exactly the order writeToParcel writes them. The nested Dao offers single and batch
 * insert, update and delete, a full listing, a clear, and lookups by row id or by entityId.
 */
package com.telmelix.rrkysdq.model.entity.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

@Entity(tableName = "history_data")
data class HistoryData(
    @PrimaryKey(autoGenerate = true) var id: Long = 0L,
    var entityId: Long,
    var description: String? = "",
    var imageCover: String,
    var showDate: String,
    var tag: String? = "",
    var title: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HistoryData> {
        override fun createFromParcel(parcel: Parcel): HistoryData {
            // The order here is two longs, then description, imageCover, showDate, tag and title.
            // The !! reads throw if a non-null field comes back as null.
            return HistoryData(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HistoryData?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(entityId)
        parcel.writeString(description)
        parcel.writeString(imageCover)
        parcel.writeString(showDate)
        parcel.writeString(tag)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    @androidx.room.Dao
    interface Dao {
        @Insert
        fun insert(item: HistoryData): Long

        @Delete
        fun delete(item: HistoryData): Int

        /**
         * This has no WHERE clause, so it removes every history row.
         */
        @Query("DELETE FROM ${"history_data"}")
        fun clear()

        @Update
        fun update(item: HistoryData): Int

        @Query("SELECT * from history_data")
        fun getAll(): MutableList<HistoryData>

        @Insert
        fun insert(list: MutableList<HistoryData>)

        @Delete
        fun delete(list: MutableList<HistoryData>): Int

        @Update
        fun update(list: MutableList<HistoryData>): Int

        @Query("SELECT * FROM ${"history_data"}" + " WHERE id = :historyDataId")
        fun get(historyDataId: Long): HistoryData

        /**
         * Nothing shown makes entityId unique, so more than one row may match while only one is
         * returned.
         */
        @Query("SELECT * FROM ${"history_data"}" + " WHERE entityId = :entityId")
        fun find(entityId: Long): HistoryData
    }
}
