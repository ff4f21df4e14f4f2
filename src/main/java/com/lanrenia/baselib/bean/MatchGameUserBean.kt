/*
 * Carries the ids, names, avatars and room/game details of a two-party match as nullable strings,
 * so the bean can be passed between Android components through a Parcel. writeToParcel writes all
 * fifteen fields in constructor order, and Creator.createFromParcel reads them back positionally
 * in that same order.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class MatchGameUserBean(
    var gameId: String ?,
    var headImg: String?,
    var nickname: String?,
    var strRoomId: String?,
    var toHeadImg: String?,
    var toNickname: String?,
    var toUid: String?,
    var uid: String?,
    var type: String?,
    var fromUid:String?,
    var fromNickName: String?,
    var fromHeadImg:String?,
    var gameType:  String?,
    var roomTitle: String?,
    var gameFormat: String?
): Parcelable {
    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MatchGameUserBean> = Creator()
    }

    class Creator : Parcelable.Creator<MatchGameUserBean> {
        override fun createFromParcel(parcel: Parcel): MatchGameUserBean {
            // Each readString fills the next constructor parameter by position, so adding or
            // reordering a property needs the same change in writeToParcel.
            return MatchGameUserBean(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }
        override fun newArray(size: Int): Array<MatchGameUserBean?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Flags are ignored, and null strings survive the round trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gameId)
        dest.writeString(headImg)
        dest.writeString(nickname)
        dest.writeString(strRoomId)
        dest.writeString(toHeadImg)
        dest.writeString(toNickname)
        dest.writeString(toUid)
        dest.writeString(uid)
        dest.writeString(type)
        dest.writeString(fromUid)
        dest.writeString(fromNickName)
        dest.writeString(fromHeadImg)
        dest.writeString(gameType)
        dest.writeString(roomTitle)
        dest.writeString(gameFormat)
    }
}
