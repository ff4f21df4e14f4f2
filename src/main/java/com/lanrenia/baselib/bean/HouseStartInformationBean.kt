/*
 * Holds fifteen nullable string fields describing a house and makes them Parcelable so an instance
 * can be passed between Android components. writeToParcel writes the fields in constructor order,
 * and the nested Creator, published through the static CREATOR field, rebuilds an instance by
 * reading them back in that same order.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class HouseStartInformationBean(
    var backgroundImg: String?,
    var content: String?,
    var hotNum: String?,
    var houseImg: String?,
    var id: String?,
    var isJinyan: String?,
    var isLock: String?,
    var status: String?,
    var title: String?,
    var type: String?,
    var typeId: String?,
    var typeName: String?,
    var uid: String?,
    var password: String?,
    var slogan: String?
) : Parcelable {
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every field is a string, so this write order must match the read order in createFromParcel
     * exactly; a swap would not fail but would put values in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(backgroundImg)
        out.writeString(content)
        out.writeString(hotNum)
        out.writeString(houseImg)
        out.writeString(id)
        out.writeString(isJinyan)
        out.writeString(isLock)
        out.writeString(status)
        out.writeString(title)
        out.writeString(type)
        out.writeString(typeId)
        out.writeString(typeName)
        out.writeString(uid)
        out.writeString(password)
        out.writeString(slogan)
    }

    class Creator : Parcelable.Creator<HouseStartInformationBean> {
        override fun createFromParcel(parcel: Parcel): HouseStartInformationBean {
            return HouseStartInformationBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HouseStartInformationBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HouseStartInformationBean> = Creator()
    }
}
