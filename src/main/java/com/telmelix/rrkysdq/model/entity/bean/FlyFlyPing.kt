/*
 * Passes twelve numeric and text fields through a Parcel. writeToParcel and createFromParcel must
 * list these fields in the same order and with matching types.
 */
package com.telmelix.rrkysdq.model.entity.bean

import android.os.Parcel
import android.os.Parcelable

data class FlyFlyPing(
        var avg: Double,
        var bit_size: Int,
        var error_str: String,
        var host: String,
        var ip: String,
        var lost_percent: Double,
        var max: Double,
        var min: Double,
        var receive: Int,
        var send: Int,
        var total: Int,
        var ttl: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is avg, bit_size, error_str, host, ip, lost_percent, max, min, receive, send,
        // total, ttl. max comes before min, so reordering one side alone would silently swap
        // values of the same type.
        parcel.writeDouble(avg)
        parcel.writeInt(bit_size)
        parcel.writeString(error_str)
        parcel.writeString(host)
        parcel.writeString(ip)
        parcel.writeDouble(lost_percent)
        parcel.writeDouble(max)
        parcel.writeDouble(min)
        parcel.writeInt(receive)
        parcel.writeInt(send)
        parcel.writeInt(total)
        parcel.writeInt(ttl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FlyFlyPing> {
        override fun createFromParcel(parcel: Parcel): FlyFlyPing {
            // The three strings are asserted non-null with !!, so a parcel holding a null string
            // at those positions throws NullPointerException here.
            return FlyFlyPing(
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<FlyFlyPing?> {
            return arrayOfNulls(size)
        }
    }
}
