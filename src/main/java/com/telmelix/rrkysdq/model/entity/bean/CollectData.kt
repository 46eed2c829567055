/*
 * Stores rows of the collect_data table as a Room entity that can also be passed through a Parcel,
 * and the nested Dao handles queries, inserts, updates and deletes. writeToParcel and
 * createFromParcel must handle id, title, url, icon and editor in the same order, because a parcel
 * carries no field names.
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

@Entity(tableName = "collect_data")
data class CollectData(
        @PrimaryKey(autoGenerate = true)
        var id: Long = 0,
        var title: String? = null,
        var url: String? = "",
        var icon: ByteArray? = null,
        var editor: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(url)
        // A null icon is written as a null marker, and createByteArray turns it back into null.
        out.writeByteArray(icon)
        // editor is written as 1 or 0, and any nonzero int reads back as true.
        out.writeInt(if (editor) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<CollectData> {
        override fun createFromParcel(parcel: Parcel): CollectData {
            return CollectData(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createByteArray(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CollectData?> {
            return arrayOfNulls(size)
        }
    }

    @androidx.room.Dao
    interface Dao {

        @Query("SELECT * from collect_data")
        fun getAll(): List<CollectData>

        @Query("SELECT * FROM collect_data WHERE id = :collectDataId")
        fun get(collectDataId: Long): CollectData?

        @Query("SELECT * FROM collect_data WHERE url = :url")
        fun find(url: String): CollectData?

        @Query("DELETE FROM collect_data")
        fun clear()

        /**
         * When id is left at 0, Room generates a key and returns it.
         */
        @Insert
        fun insert(collectData: CollectData): Long

        @Insert
        fun insert(collectData: List<CollectData>)

        /**
         * Update and delete match rows by primary key and return how many rows changed.
         */
        @Update
        fun update(collectData: CollectData): Int

        @Update
        fun update(collectData: List<CollectData>): Int

        @Delete
        fun delete(collectData: CollectData): Int

        @Delete
        fun delete(collectData: List<CollectData>): Int
    }

}
