/*
 * Holds a room anchor's profile and makes it Parcelable: the age is written as an Int followed by
 * six strings, and the Creator reads them back in that same order.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

//房间主播信息
data class HouseUserAnchorInfoBean(
    val age: Int,
    val custNo: String,
    val headImg: String,
    val nickname: String,
    val online: String,
    val sex: String,
    val uid: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(age)
        out.writeString(custNo)
        out.writeString(headImg)
        out.writeString(nickname)
        out.writeString(online)
        out.writeString(sex)
        out.writeString(uid)

    }

    class Creator : Parcelable.Creator<HouseUserAnchorInfoBean> {
        override fun createFromParcel(parcel: Parcel): HouseUserAnchorInfoBean {
            // readString returns a nullable String, so each value is cast to String; the cast
            // throws if a null is read, so the parcel must hold non-null strings in exactly this
            // order.
            return HouseUserAnchorInfoBean(
                parcel.readInt(),
                parcel.readString()as String,
                parcel.readString()as String,
                parcel.readString()as String,
                parcel.readString()as String,
                parcel.readString()as String,
                parcel.readString()as String
            )
        }

        /**
         * Only allocates an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<HouseUserAnchorInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseUserAnchorInfoBean> = Creator()
    }
}
