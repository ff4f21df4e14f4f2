/*
 * Immutable record of caller and callee details, a room id, a type and four Int values, none of
 * them nullable, that Android can pass inside a Parcel. writeToParcel and the CREATOR companion
 * must handle the sixteen fields in the same order and with matching types, because a Parcel is
 * read back purely by position and carries no field names.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class CallConfirmV2Bean (
    val strRoomId: String,
    val type: String,
    val fromUid: Long,
    val fromNickName: String,
    val fromHeadImg: String,
    val fromConstellation: String,
    val fromAddress: String,
    val toUid: Long,
    val toNickName: String,
    val toHeadImg: String,
    val toConstellation: String,
    val toAddress: String,
    val remainCount: Int,
    val card: Int,
    val houseId: Int,
    val instance: Int,
) : Parcelable {
    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the parcel layout: two strings, the sender Long and four strings, then the
     * receiver Long and four strings, then four Ints.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(strRoomId)
            writeString(type)
            writeLong(fromUid)
            writeString(fromNickName)
            writeString(fromHeadImg)
            writeString(fromConstellation)
            writeString(fromAddress)
            writeLong(toUid)
            writeString(toNickName)
            writeString(toHeadImg)
            writeString(toConstellation)
            writeString(toAddress)
            writeInt(remainCount)
            writeInt(card)
            writeInt(houseId)
            writeInt(instance)
        }
    }

    companion object CREATOR : Parcelable.Creator<CallConfirmV2Bean> {
        /**
         * Each readString()!! throws if a null string was read, and the constructor arguments are
         * positional, so reordering them would silently swap fields.
         */
        override fun createFromParcel(parcel: Parcel): CallConfirmV2Bean {
            return CallConfirmV2Bean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<CallConfirmV2Bean?> {
            return arrayOfNulls(size)
        }
    }
}
