/*
 * Holds one live-room user's profile as nullable strings plus an optional list of
 * HouseUserAnchorInfoBean entries, and makes it Parcelable so Android can pass it inside a Parcel.
 * writeToParcel writes the 26 string properties in declaration order and then the anchor list.
 * CREATOR.createFromParcel reads the same values back in the same order and rebuilds the object
 * through the constructor. The two sides share nothing but the Parcel's read position, so adding,
 * removing or reordering a field must be done in both methods at once, or every later value is
 * read into the wrong slot.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

// 直播间用户基本信息
data class HouseUserInfoBean(
    var custNo:String? = null,//用户账号
    var giftNum:String? = null,//礼物数量
    var headImg:String? = null,//用户头像
    var isFollow:String? = null,//是否关注
    var isJinyan:String? = null,//是否禁言
    var isMai:String? = null,//是否在麦上
    var isOwner:String? = null,
    var isAdmin:String? =null,
    var maiNo:String? = null,//麦位号码
    var nickname:String? = null,//用户昵称
    var popularityLevel:String? = null,
    var popularityIcon:String? = null,
    var uid:String? = null,//用户id
    var wealthLevel:String?= null,
    var wealthIcon:String? = null,
    var wealthIconFull:String? = null,
    var signInfo:String? = null,
    var border:String? = null,
    var nobilityIcon:String? = null,
    var nobilityGradeIcon:String? = null,
    var anchorGradeIcon:String? = null,
    var weekStarGiftIcon:String? = null,
    var voiceInfo:String? = null,
    var voiceTime:String? = null,
    var vipIcon:String? = null,
    var canJinYan:String? = null,
    var anchorVoList:MutableList<HouseUserAnchorInfoBean>? = null): Parcelable{

    /**
     * Each string goes in as a nullable string, so null properties come back as null. The anchor
     * list follows the strings, and its elements are encoded by their own writeToParcel with the
     * same flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(custNo)
        parcel.writeString(giftNum)
        parcel.writeString(headImg)
        parcel.writeString(isFollow)
        parcel.writeString(isJinyan)
        parcel.writeString(isMai)
        parcel.writeString(isOwner)
        parcel.writeString(isAdmin)
        parcel.writeString(maiNo)
        parcel.writeString(nickname)
        parcel.writeString(popularityLevel)
        parcel.writeString(popularityIcon)
        parcel.writeString(uid)
        parcel.writeString(wealthLevel)
        parcel.writeString(wealthIcon)
        parcel.writeString(wealthIconFull)
        parcel.writeString(signInfo)
        parcel.writeString(border)
        parcel.writeString(nobilityIcon)
        parcel.writeString(nobilityGradeIcon)
        parcel.writeString(anchorGradeIcon)
        parcel.writeString(weekStarGiftIcon)
        parcel.writeString(voiceInfo)
        parcel.writeString(voiceTime)
        parcel.writeString(vipIcon)
        parcel.writeString(canJinYan)
        // 先写入列表是否存在的标记，再写入大小和各元素
        if (anchorVoList == null){
            // A 0 flag stands for a null list, so the reader returns null and not an empty list.
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // An empty list writes 1 then 0 and is read back as an empty list, which keeps it
            // distinct from null. A list of two entries writes 1, 2 and then the two encoded
            // entries.
            parcel.writeInt(anchorVoList?.size?:0)
            if (anchorVoList != null){
                for (bean in anchorVoList?:ArrayList()){
                    // No per-element null marker or class name is written, so the reader must
                    // decode each entry directly with HouseUserAnchorInfoBean.CREATOR.
                    bean.writeToParcel(parcel,flags)
                }
            }
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android Parcelable mechanism looks up a static field called CREATOR. Naming the
     * companion object CREATOR makes Kotlin emit that static field.
     */
    companion object CREATOR : Parcelable.Creator<HouseUserInfoBean> {
        override fun createFromParcel(parcel: Parcel): HouseUserInfoBean {
            val custNo = parcel.readString()
            val giftNum = parcel.readString()
            val headImg = parcel.readString()
            val isFollow = parcel.readString()
            val isJinYan = parcel.readString()
            val isMai = parcel.readString()
            val isOwner = parcel.readString()
            val isAdmin = parcel.readString()
            val maiNo = parcel.readString()
            val nickname = parcel.readString()
            val popularityLevel = parcel.readString()
            val popularityIcon = parcel.readString()
            val uid = parcel.readString()
            val wealthLevel = parcel.readString()
            val wealthIcon = parcel.readString()
            val wealthIconFull = parcel.readString()
            val signInfo = parcel.readString()
            val border = parcel.readString()
            val nobilityIcon = parcel.readString()
            val nobilityGradeIcon = parcel.readString()
            val anchorGradeIcon = parcel.readString()
            val weekStarGiftIcon = parcel.readString()
            val voiceInfo = parcel.readString()
            val voiceTime = parcel.readString()
            val vipIcon = parcel.readString()
            val canJinYan = parcel.readString()
            // Any nonzero flag counts as a present list, and only 0 yields null.
            val anchorVoList: MutableList<HouseUserAnchorInfoBean>? = if (parcel.readInt() == 0){
                null
            }else{
                val listSize = parcel.readInt()
                // Reads the size written by writeToParcel and uses it as the list's starting
                // capacity.
                val list: MutableList<HouseUserAnchorInfoBean> = ArrayList(listSize)
                for (i in 0 until listSize){
                    // Each call consumes exactly one entry's bytes, so entries come back in their
                    // original order.
                    list.add(HouseUserAnchorInfoBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Arguments are positional, so their order must match the constructor's parameter
            // order, which is also the order the strings were read.
            return HouseUserInfoBean(
                    custNo,
                    giftNum,
                    headImg,
                    isFollow,
                    isJinYan,
                    isMai,
                    isOwner,
                    isAdmin,
                    maiNo,
                    nickname,
                    popularityLevel,
                    popularityIcon,
                    uid,
                    wealthLevel,
                    wealthIcon,
                    wealthIconFull,
                    signInfo,
                    border,
                    nobilityIcon,
                    nobilityGradeIcon,
                    anchorGradeIcon,
                    weekStarGiftIcon,
                    voiceInfo,
                    voiceTime,
                    vipIcon,
                    canJinYan,
                    anchorVoList
            )
                    }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<HouseUserInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
