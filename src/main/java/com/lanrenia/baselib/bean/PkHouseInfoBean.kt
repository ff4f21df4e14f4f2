/*
 * Holds nullable strings and lists and makes them Parcelable by hand. writeToParcel and
 * Creator.createFromParcel must use one layout: six strings, then two MaiInfo lists each written
 * as a presence flag, a size and the items, then a string list. CREATOR is the entry point Android
 * uses to rebuild instances.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

class PkHouseInfoBean (
    var houseId: String? = null,
    var ownerUid: String? = null,
    var hotsum: String? = null,
    var pkNum: String? = null,
    var houseTitle: String? = null,
    var ranking: String?=null,
    var dataList: List<MaiInfo>? = null,
    var maiInfo: List<MaiInfo>? = null,
    var rankImages: List<String>?=null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match the read order in createFromParcel exactly, or later fields decode
     * from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(houseId)
        parcel.writeString(ownerUid)
        parcel.writeString(hotsum)
        parcel.writeString(pkNum)
        parcel.writeString(houseTitle)
        parcel.writeString(ranking)
        // Each list is preceded by a presence flag, then its size
        if (dataList == null) {
            // A zero flag writes no size, so null survives the round trip. A non-null empty list
            // writes 1, 0 and reads back as an empty list.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dataList!!.size)
            dataList!!.forEach {
                // Items are written inline and read back via MaiInfo.CREATOR, so MaiInfo's own
                // write and read must agree.
                it.writeToParcel(parcel, flags)
            }
        }
        if (maiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(maiInfo!!.size)
            maiInfo!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // writeStringList accepts null, and createStringArrayList returns null for it.
        parcel.writeStringList(rankImages)


    }

    class Creator : Parcelable.Creator<PkHouseInfoBean> {
        override fun createFromParcel(parcel: Parcel): PkHouseInfoBean {
            val houseId = parcel.readString()
            val ownerUid = parcel.readString()
            val hotsum = parcel.readString()
            val pkNum = parcel.readString()
            val houseTitle = parcel.readString()
            val ranking = parcel.readString()
            var list1: List<MaiInfo>? = null
            var list2: List<MaiInfo>? = null
            // Any nonzero flag counts as present. For example, 1, 2 means two MaiInfo records
            // follow.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list1 = ArrayList<MaiInfo>(size)
                for (i in 0 until size) {
                    list1.add(MaiInfo.CREATOR.createFromParcel(parcel))
                }
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list2 = ArrayList<MaiInfo>(size)
                for (i in 0 until size) {
                    list2.add(MaiInfo.CREATOR.createFromParcel(parcel))
                }
            }
            // This is read last because it was written last.
            val rankImages = parcel.createStringArrayList()

            return PkHouseInfoBean(
                houseId,
                ownerUid,
                hotsum,
                pkNum,
                houseTitle,
                ranking,
                list1,
                list2,
                rankImages
            )
        }

        override fun newArray(size: Int): Array<PkHouseInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PkHouseInfoBean> = Creator()
    }
}
