/*
 * Popup data that Android can pass in a Parcel; writeToParcel and createFromParcel must use the
 * same field order.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * @Description : 弹窗
 */
data class AppAdPopupBean(
        val extHref: String,
        val imgUrl: String,
        val jumpParam: String,
        val jumpTitle: String,
        val jumpCode: String,
        val jumpType: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, five strings then jumpType; createFromParcel
        // reads them back in exactly this order, so reordering either side garbles the data.
        parcel.writeString(extHref)
        parcel.writeString(imgUrl)
        parcel.writeString(jumpParam)
        parcel.writeString(jumpTitle)
        parcel.writeString(jumpCode)
        parcel.writeInt(jumpType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppAdPopupBean> {
        override fun createFromParcel(parcel: Parcel): AppAdPopupBean {
            // Each readString result is forced non-null with !!, so a parcel holding a null string
            // throws here.
            return AppAdPopupBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppAdPopupBean?> {
            return arrayOfNulls(size)
        }
    }


}
