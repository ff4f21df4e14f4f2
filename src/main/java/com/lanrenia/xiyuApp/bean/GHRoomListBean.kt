/*
 * Wraps a list of room entries of seven nullable strings each, made Parcelable by a constructor
 * and writeToParcel that walk the fields in declaration order.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

class GHRoomListBean: BaseResponse() {
    var dataList:List<GHRoomResult>? = null

    class GHRoomResult():Parcelable {

        var id: String? = null//"6",
        var title: String? = null//"呀呀呀呀呀呀呀呀",
        var houseImg: String? = null
        var fangType:String? = null//"饭厅",
        var houseNo: String? = null//"车间大海",
        var hot: String? = null
        var status: String? = null

        /**
         * These seven reads must match the seven writes below in order. If the title read were
         * dropped, houseImg would receive the title string.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            title = parcel.readString()
            houseImg = parcel.readString()
            fangType = parcel.readString()
            houseNo = parcel.readString()
            hot = parcel.readString()
            status = parcel.readString()
        }

        /**
         * Nulls are written too, so each entry always takes seven slots.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            parcel.writeString(houseImg)
            parcel.writeString(fangType)
            parcel.writeString(houseNo)
            parcel.writeString(hot)
            parcel.writeString(status)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * This is the CREATOR the Parcelable contract requires.
         */
        companion object CREATOR : Parcelable.Creator<GHRoomResult> {
            override fun createFromParcel(parcel: Parcel): GHRoomResult {
                return GHRoomResult(parcel)
            }

            override fun newArray(size: Int): Array<GHRoomResult?> {
                return arrayOfNulls(size)
            }
        }

    }
}
