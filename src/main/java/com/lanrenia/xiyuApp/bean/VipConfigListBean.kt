/*
 * Response model whose dataList holds VipConfigBean entries, each a tree node that can nest
 * further VipConfigBean items in subs. VipConfigBean implements Parcelable. writeToParcel writes
 * its fields in a fixed order, and the Parcel constructor, reached through the companion CREATOR,
 * reads them back in that same order. It recurses into subs through the same CREATOR.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

class VipConfigListBean : BaseResponse() {
    var dataList: List<VipConfigBean>? = null

    class VipConfigBean() : Parcelable {
        var id: String? = null
        var name: String? = null
        var icon: String? = null
        var jingyan: String? = null
        var jiangyan: String? = null
        var icon1: String? = null
        var isYy: String? = null
        var subs: ArrayList<VipConfigBean>? = null
        var type: Int = 0

        /**
         * Reads must mirror writeToParcel exactly: seven strings, then the typed subs list, then
         * the int. Reordering either side shifts every later field.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            name = parcel.readString()
            icon = parcel.readString()
            jingyan = parcel.readString()
            jiangyan = parcel.readString()
            icon1 = parcel.readString()
            isYy = parcel.readString()
            subs = parcel.createTypedArrayList(CREATOR)
            type = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeString(jingyan)
            parcel.writeString(jiangyan)
            parcel.writeString(icon1)
            parcel.writeString(isYy)
            parcel.writeTypedList(subs)
            parcel.writeInt(type)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<VipConfigBean> {
            override fun createFromParcel(parcel: Parcel): VipConfigBean {
                return VipConfigBean(parcel)
            }

            override fun newArray(size: Int): Array<VipConfigBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
