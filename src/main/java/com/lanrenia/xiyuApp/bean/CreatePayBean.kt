/*
 * Carries the result of creating a payment order, adding order fields and an optional WxMapBean to
 * BaseResponse. WxMapBean implements Parcelable, so an instance can be written to a Parcel and
 * rebuilt through its CREATOR.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

class CreatePayBean : BaseResponse() {
    var orderId: String? = null
    var id: String? = null
    var isZero: String? = null
    var zfbResult: String? = null

    class WxMapBean : Parcelable {
       var appid: String? = null
        var sign: String? = null
        var prepayid: String? = null
        var noncestr: String? = null
        var partnerid: String? = null
         var timestamp:String? = null

        constructor()

        /**
         * Reads in the order appid, partnerid, prepayid, noncestr, sign, timestamp, which must
         * match writeToParcel exactly; otherwise values land in the wrong fields.
         */
        constructor(parcel: Parcel) : this() {
            appid = parcel.readString()
            partnerid = parcel.readString()
            prepayid = parcel.readString()
            noncestr = parcel.readString()
            sign = parcel.readString()
            timestamp = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(appid)
            parcel.writeString(partnerid)
            parcel.writeString(prepayid)
            parcel.writeString(noncestr)
            parcel.writeString(sign)
            parcel.writeString(timestamp)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
         * requires.
         */
        companion object CREATOR : Parcelable.Creator<WxMapBean> {
            override fun createFromParcel(parcel: Parcel): WxMapBean {
                return WxMapBean(parcel)
            }

            /**
             * Returns an array of nulls of the requested size, which the framework fills
             * afterwards.
             */
            override fun newArray(size: Int): Array<WxMapBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Declared after the nested class but still a property of CreatePayBean, and it stays null
     * when no WxMapBean is present.
     */
    var wxMap: WxMapBean? = null

}
