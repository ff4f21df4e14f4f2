/*
 * BaseResponse subclass with one nullable ZhanghaoSecurityBean, whose three read-only string
 * properties are declared null. The bean implements Parcelable, and its companion CREATOR builds
 * instances through the Parcel constructor.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

class ZhanghaoSecurityResponse : BaseResponse() {
    val data: ZhanghaoSecurityBean? = null

    class ZhanghaoSecurityBean() : Parcelable {
        val phone: String? = null
        val isbao: String? = null
        val passwd: String? = null

        constructor(parcel: Parcel) : this() {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ZhanghaoSecurityBean> {
            override fun createFromParcel(parcel: Parcel): ZhanghaoSecurityBean {
                return ZhanghaoSecurityBean(parcel)
            }

            /**
             * Returns an all-null array of the requested size.
             */
            override fun newArray(size: Int): Array<ZhanghaoSecurityBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
