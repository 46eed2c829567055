/*
 * Stores a country's Chinese and English names, its country code, its phone code and an optional
 * emoji as a Room row in the countryCode table, and passes the same object between Android
 * components as a Parcelable. writeToParcel and the CREATOR handle the same eight fields in the
 * same order, so adding or moving a field means changing both. The nested Dao inserts one or many
 * rows, reads every row sorted by userOrder, and updates rows.
 */
package com.telmelix.rrkysdq.model.entity.response

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.PrimaryKey
import androidx.room.Query
import androidx.room.Update

@Entity(tableName = "countryCode")
data class CountryPhoneData(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var userOrder: Long = 0,
    var chinese_name: String = "",
    var chinese_traditional_name: String = "",
    var country_code: String = "",//国家代码
    var english_name: String = "",
    var phone_code: String = "",//手机区号
    var emoji: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CountryPhoneData> {

            // Reads values in writeToParcel's order; the !! works because those five strings are
            // written from non-null properties, while emoji stays nullable.
            override fun createFromParcel(source: Parcel): CountryPhoneData {
                return CountryPhoneData(
                    source.readLong(),
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()
                )
            }

            override fun newArray(size: Int): Array<CountryPhoneData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(userOrder)
        out.writeString(chinese_name)
        out.writeString(chinese_traditional_name)
        out.writeString(country_code)
        out.writeString(english_name)
        out.writeString(phone_code)
        out.writeString(emoji)
    }

    @androidx.room.Dao
    interface Dao {
        @Insert
        fun createCode(code: CountryPhoneData)

        @Insert
        fun createCodes(codes: List<CountryPhoneData>)

        @Query("SELECT * from countryCode ORDER BY userOrder")
        fun getAllCountryCode(): List<CountryPhoneData>

        @Update
        fun upDataCodes(codes: List<CountryPhoneData>)
    }
}
