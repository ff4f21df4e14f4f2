/*
 * Holds one mic seat's state in a room (occupant, seat number, lock and close flags, gift
 * animation) and carries it across an Android Parcel. writeToParcel writes the fields in a fixed
 * order and Creator reads them back in that same order, so both must change together. Nullable Int
 * and Boolean fields go out as a presence flag followed by the value.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class MaiInfo(
        //头像边框
        var border: String? = null,
        //进房时间
        var createDate: String? = null,
        //房间uuid
        var dataScope: String? = null,
        //用户头像
        var headImg: String? = null,
        //点击数
        var heartNum: String? = null,
        //房间id
        var houseId: String? = null,
        //麦序id
        var id: Int? = null,
        //本人是否关闭
        var isClose: String? = null,
        //是否锁定
        var isLock: String? = null,
        //麦序号
        var maiNo: Int = 0,
        //用户昵称
        var nickname: String? = null,
        //是否是房间管理员
        var isAdmin: String? = null,
        //用户id
        var uid: String? = null,
        //是否说话
        var isSpeaking: Boolean? = false,
        // 礼物地址
        var giftUrl: String? = null,
        // 礼物动画触发值
        val giftPlayTrigger: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(border)
        parcel.writeString(createDate)
        parcel.writeString(dataScope)
        parcel.writeString(headImg)
        parcel.writeString(heartNum)
        parcel.writeString(houseId)
        // A null id writes only the flag 0; id 5 writes 1 then 5.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }
        parcel.writeString(isClose)
        parcel.writeString(isLock)
        parcel.writeInt(maiNo)
        parcel.writeString(nickname)
        parcel.writeString(isAdmin)
        parcel.writeString(uid)
        // Both flag and value are ints: true writes 1,1, false writes 1,0, null writes only 0.
        if (isSpeaking == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSpeaking!!) 1 else 0)
        }
        parcel.writeString(giftUrl)
        parcel.writeInt(giftPlayTrigger)
    }

    class Creator : Parcelable.Creator<MaiInfo> {
        /**
         * The arguments follow constructor order, which matches the write order; each flag is read
         * before its value, so a 0 flag skips the value read.
         */
        override fun createFromParcel(source: Parcel): MaiInfo {
            return MaiInfo(source.readString(), source.readString(), source.readString(),
                    source.readString(), source.readString(), source.readString(),
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(), source.readString(), source.readInt(),
                    source.readString(), source.readString(), source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0, source.readString(),
                    source.readInt())
        }

        override fun newArray(size: Int): Array<MaiInfo?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MaiInfo> = Creator()
    }
}
