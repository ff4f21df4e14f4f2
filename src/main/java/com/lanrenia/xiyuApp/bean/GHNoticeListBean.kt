/*
 * Wraps a list of notice entries, each a Parcelable of nine nullable strings, so single entries or
 * lists can be passed between Android components. Entry reads and writes both follow the field
 * declaration order.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

class GHNoticeListBean :BaseResponse() {
    /**
     * Null, not empty, when unassigned, so check it before iterating.
     */
    var dataList:List<GHNoticeResult>? = null

    class GHNoticeResult(): Parcelable{
        var id: String? = null//"6",
        var content: String? = null//"222222222",
        var uimg: String? = null
        var uname: String? = null
        var uid: String? = null
        var caiLevel: String? = null//"sjtx_10.png",
        var meiLevel: String? = null//"xitx_10.png",
        var type: String? = null//"0"
        var date: String? = null

        /**
         * The read order must mirror writeToParcel, with id first and date last. Adding a field
         * means inserting it at the same spot in both.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            content = parcel.readString()
            uimg = parcel.readString()
            uname = parcel.readString()
            uid = parcel.readString()
            caiLevel = parcel.readString()
            meiLevel = parcel.readString()
            type = parcel.readString()
            date = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(content)
            parcel.writeString(uimg)
            parcel.writeString(uname)
            parcel.writeString(uid)
            parcel.writeString(caiLevel)
            parcel.writeString(meiLevel)
            parcel.writeString(type)
            parcel.writeString(date)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Lets the framework rebuild entries, and arrays of them through newArray.
         */
        companion object CREATOR : Parcelable.Creator<GHNoticeResult> {
            override fun createFromParcel(parcel: Parcel): GHNoticeResult {
                return GHNoticeResult(parcel)
            }

            override fun newArray(size: Int): Array<GHNoticeResult?> {
                return arrayOfNulls(size)
            }
        }


    }
}
