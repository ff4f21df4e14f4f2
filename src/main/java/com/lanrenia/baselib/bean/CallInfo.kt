/*
 * Mutable, parcelable call state made of a duration text and a CallStatus, with the status written
 * as its enum name.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class CallInfo(
    var duration: String = "00:00",
    var status: CallStatus = CallStatus.CONNECTING
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(duration)
        // A name that doesn't match a constant makes CallStatus.valueOf throw in createFromParcel.
        parcel.writeString(status.name)
    }

    companion object CREATOR : Parcelable.Creator<CallInfo> {
        override fun createFromParcel(parcel: Parcel): CallInfo {
            return CallInfo(
                parcel.readString()!!,
                CallStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<CallInfo?> {
            return arrayOfNulls(size)
        }
    }
}
