/*
 * Holds one room's details as a mutable data class and turns them into an Android Parcel and back.
 * writeToParcel writes every field in one fixed order, and the Parcel constructor reads them back
 * in that same order. CREATOR.createFromParcel calls that constructor. Nullable numbers and most
 * nested objects are preceded by an int flag, where 0 means null and 1 means a value follows.
 * Because of this, the write order and the read order must be changed together.
 */
package com.lanrenia.baselib.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * lists. battleType is the only property here that can't be null, and it defaults to 0 only when
 * the object is built in code.
 */
data class RoomDetailsBean(
    var backgroundImg: String?,
    var content: String?,
    var slideSwitch: Int?,
    var battleType: Int = 0,
    var roomCode: String?,
    var hcustNo: String?,
    var himg: String?,
    var border: String?,
    var hname: String?,
    var hotNum: String?,
    var houseImg: String?,
    var housePk: HousePk?,
    var id: String?,
    var houseNo: String?,
    var intoRoomUser: IntoRoomUser?,
    var isFollow: Int?,
    var isJinyan: String?,
    var isLock: String?,
    var isZhuChi: Int?,
    var maiInfo: MutableList<MaiInfo>?,
    var onlineCustHeadImgs: MutableList<String>?,
    var rankImages: MutableList<String>?,
    var ranking: String?,
    var houseGameId: String?,
    var gameId: String?,
    var songMaiInfo: SongMaiInfo?,
    var status: String?,
    var title: String?,
    var type: String?,
    var typeIcon: String?,
    var typeId: String?,
    var typeName: String?,
    var uid: String?,
    var userStatus: UserStatus?,
    var isClose: String?,
    var isJoinHouse: String?,
    var nobilityTotal: String?,

    var toHouse : PkHouseInfoBean?,
    var fromHouse : PkHouseInfoBean?,
    var toCrossPKHouse : PkHouseInfoBean?,
    var pkRankImgs : MutableList<String?>?,
    var pkNum : String?,
    var micLink : String?,
    var waitEndTime : Long?,
    var pkEndTime : Long?,
    var pkSettleTime : Long?,
    var sysDateTime : Long?,
    var pkStatus : Int?,

    ) : Parcelable {
    /**
     * The parcel stores no field names, so each read takes the next value in the stream. If a
     * field is added to this constructor but not to writeToParcel, or the other way round, every
     * later field is read from the wrong position.
     */
    constructor(parcel: Parcel) : this(
        backgroundImg = parcel.readString(),
        content = parcel.readString(),
        slideSwitch = if (parcel.readInt() == 0) null else parcel.readInt(),
        battleType = parcel.readInt(),
        roomCode = parcel.readString(),
        hcustNo = parcel.readString(),
        himg = parcel.readString(),
        border = parcel.readString(),
        hname = parcel.readString(),
        hotNum = parcel.readString(),
        houseImg = parcel.readString(),
        housePk = if (parcel.readInt() == 0) null else HousePk.CREATOR.createFromParcel(parcel),
        id = parcel.readString(),
        houseNo = parcel.readString(),
        intoRoomUser = if (parcel.readInt() == 0) null else IntoRoomUser.CREATOR.createFromParcel(parcel),
        isFollow = if (parcel.readInt() == 0) null else parcel.readInt(),
        isJinyan = parcel.readString(),
        isLock = parcel.readString(),
        isZhuChi = if (parcel.readInt() == 0) null else parcel.readInt(),
        maiInfo = if (parcel.readInt() == 0) null else mutableListOf<MaiInfo>().apply {
            // After the presence flag comes the element count, then that many items. An empty list
            // is written as 1, 0 and comes back as an empty list, not as null.
            val count = parcel.readInt()
            for (i in 0 until count) {
                add(MaiInfo.CREATOR.createFromParcel(parcel))
            }
        },
        onlineCustHeadImgs = parcel.createStringArrayList(),
        rankImages = parcel.createStringArrayList(),
        ranking = parcel.readString(),
        houseGameId = parcel.readString(),
        gameId = parcel.readString(),
        songMaiInfo = if (parcel.readInt() == 0) null else SongMaiInfo.CREATOR.createFromParcel(parcel),
        status = parcel.readString(),
        title = parcel.readString(),
        type = parcel.readString(),
        typeIcon = parcel.readString(),
        typeId = parcel.readString(),
        typeName = parcel.readString(),
        uid = parcel.readString(),
        userStatus = if (parcel.readInt() == 0) null else UserStatus.CREATOR.createFromParcel(parcel),
        isClose = parcel.readString(),
        isJoinHouse = parcel.readString(),
        nobilityTotal = parcel.readString(),

        toHouse = parcel.readParcelable(RoomDetailsBean::class.java.classLoader),
        fromHouse = parcel.readParcelable(RoomDetailsBean::class.java.classLoader),
        toCrossPKHouse = parcel.readParcelable(RoomDetailsBean::class.java.classLoader),
        pkRankImgs = parcel.createStringArrayList(),
        pkNum = parcel.readString(),
        micLink = parcel.readString(),
        waitEndTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        pkEndTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        pkSettleTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        sysDateTime = if (parcel.readInt() == 0) null else parcel.readLong(),
        pkStatus = if (parcel.readInt() == 0) null else parcel.readInt(),

        ) {
    }

    /**
     * Must mirror the Parcel constructor exactly. flags is passed unchanged to every nested
     * writeToParcel and writeParcelable call.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(backgroundImg)
        parcel.writeString(content)
        // The same flag pattern repeats for each nullable Int, Long and nested object below. A
        // value is written only after the 1, so the reader can tell whether a value follows.
        if (slideSwitch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(slideSwitch!!)
        }
        parcel.writeInt(battleType)
        parcel.writeString(roomCode)
        parcel.writeString(hcustNo)
        parcel.writeString(himg)
        parcel.writeString(border)
        parcel.writeString(hname)
        parcel.writeString(hotNum)
        parcel.writeString(houseImg)
        if (housePk == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline, with no type header. This matches
            // the CREATOR.createFromParcel read in the constructor.
            housePk!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeString(houseNo)
        if (intoRoomUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            intoRoomUser!!.writeToParcel(parcel, flags)
        }
        if (isFollow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isFollow!!)
        }
        parcel.writeString(isJinyan)
        parcel.writeString(isLock)
        if (isZhuChi == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isZhuChi!!)
        }
        if (maiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the constructor knows how many MaiInfo items to
            // read back.
            parcel.writeInt(maiInfo!!.size)
            maiInfo!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeStringList records a null list itself, which is why no presence flag is written
        // here.
        parcel.writeStringList(onlineCustHeadImgs)
        parcel.writeStringList(rankImages)
        parcel.writeString(ranking)
        parcel.writeString(houseGameId)
        parcel.writeString(gameId)
        if (songMaiInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            songMaiInfo!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(typeIcon)
        parcel.writeString(typeId)
        parcel.writeString(typeName)
        parcel.writeString(uid)
        if (userStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userStatus!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(isClose)
        parcel.writeString(isJoinHouse)
        parcel.writeString(nobilityTotal)

        // Unlike the nested objects above, these three go through writeParcelable, which adds the
        // class name. They must be read back with readParcelable, not a CREATOR.
        parcel.writeParcelable(toHouse, flags)
        parcel.writeParcelable(fromHouse, flags)
        parcel.writeParcelable(toCrossPKHouse, flags)
        parcel.writeStringList(pkRankImgs)
        parcel.writeString(pkNum)
        parcel.writeString(micLink)
        // The four timestamps and pkStatus are the last values in the stream, each written as a
        // flag followed by its value.
        if (waitEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(waitEndTime!!)
        }
        if (pkEndTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pkEndTime!!)
        }
        if (pkSettleTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(pkSettleTime!!)
        }
        if (sysDateTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sysDateTime!!)
        }
        if (pkStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pkStatus!!)
        }
    }
    /**
     * 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild a RoomDetailsBean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RoomDetailsBean> {
        override fun createFromParcel(parcel: Parcel): RoomDetailsBean {
            return RoomDetailsBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<RoomDetailsBean?> {
            return arrayOfNulls(size)
        }
    }


}
