/*
 * SongMaiInfo is a mutable holder of twelve nullable fields that can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order, and
 * Creator.createFromParcel reads them back in that same order. Adding, removing or reordering a
 * field therefore means changing both methods together, or every later field would be misread.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 送目信息
 * @property createDate String?
 * @property dataScope String?
 * @property headImg String?
 * @property border String?
 * @property heartNum Int?
 * @property houseId Int?
 * @property id Int?
 * @property isClose String?
 * @property isLock String?
 * @property maiNo Int?
 * @property nickname String?
 * @property uid String?
 */
data class SongMaiInfo(
    var createDate: String? = null,
    var dataScope: String? = null,
    var headImg: String? = null,
    var border: String? = null,
    var heartNum: Int? = null,
    var houseId: Int? = null,
    var id: Int? = null,
    var isClose: String? = null,
    var isLock: String? = null,
    var maiNo: Int? = null,
    var nickname: String? = null,
    var uid: String? = null
):Parcelable {

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
     return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.createDate)
        out.writeString(this.dataScope)
        out.writeString(this.headImg)
        out.writeString(this.border)
        // nullable ints are written as a presence flag followed by the value
        val heartNum = this.heartNum
        // For example, heartNum = 5 writes 1 and then 5, while null writes only 0, so the reader
        // knows to skip the value.
        if (heartNum == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(heartNum)
        }
        val houseId = this.houseId
        if (houseId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(houseId)
        }
        val id = this.id
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(this.isClose)
        out.writeString(this.isLock)
        val maiNo = this.maiNo
        if (maiNo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maiNo)
        }
        out.writeString(this.nickname)
        out.writeString(this.uid)
    }

    class Creator : Parcelable.Creator<SongMaiInfo> {
        override fun createFromParcel(parcel: Parcel): SongMaiInfo {
            // Reads follow the write order exactly. Each nullable Int reads its flag first, then
            // reads a value only when the flag is nonzero.
            return SongMaiInfo(parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString(),
                if(parcel.readInt()==0){null}else{parcel.readInt()},
                if(parcel.readInt()==0){null}else{parcel.readInt()},
                if(parcel.readInt()==0){null}else{parcel.readInt()},
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt()==0){null}else{parcel.readInt()},
                parcel.readString(),
                parcel.readString())
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<SongMaiInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object{
         @JvmField
         val CREATOR: Parcelable.Creator<SongMaiInfo> = Creator()
    }


}
