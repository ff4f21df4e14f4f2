/*
 * Bundles the current user's and the matched user's nickname, avatar and uid so they can pass
 * through Android Parcels; writeToParcel writes the six strings in constructor order and Creator
 * reads them back by position.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

data class MateVoiceUserBean(
    var nickname: String?,//自己昵称
    var headImg: String?,//自己头像
    var uid: String?,//自己uid
    var matchUid: String?,//匹配到用户的uid
    var matchNickname: String?,//匹配到用户昵称,
    var matchHeadImg:String?//匹配到用户头像
):Parcelable{

    class Creator : Parcelable.Creator<MateVoiceUserBean> {
        /**
         * The read order must match writeToParcel exactly, or each value lands in the wrong
         * property.
         */
        override fun createFromParcel(parcel: Parcel) = MateVoiceUserBean(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int): Array<MateVoiceUserBean?> = arrayOfNulls(size)
    }

    companion object{
        @JvmField
        val CREATOR: Parcelable.Creator<MateVoiceUserBean> = Creator()

    }

    override fun describeContents(): Int =0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nickname)
        parcel.writeString(headImg)
        parcel.writeString(uid)
        parcel.writeString(matchUid)
        parcel.writeString(matchNickname)
        parcel.writeString(matchHeadImg)
    }
}
