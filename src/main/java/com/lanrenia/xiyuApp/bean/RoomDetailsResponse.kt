/*
 * Holds the data of a room as nullable strings plus nested UserInfoBean, RoomSmaisBean,
 * RoomUserStatus and MaiInfoBean objects, and makes the outer class and all four nested classes
 * Parcelable so a filled instance can be passed between Android components. Each class writes its
 * properties to a Parcel in a fixed sequence, and its Parcel constructor reads them back in that
 * same sequence. The outer class hands each nested object or list to that nested class's
 * writeToParcel and CREATOR. Every property starts as null, except MaiInfoBean.maiNo, which starts
 * at 0.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *功能描述:进入房间接口新返回对象
 *
 */
class RoomDetailsResponse() : BaseResponse(), Parcelable {
    //封面图
    var img: String? = null
    //0:普通观众,1:管理员,2串直主播自己
    var iszhuchi: String? = null
    var hcustNo: String? = null
    var houseNoIslianghao: String? = null
    //是否是流行房间
    var maitype: String? = null
    var typeName: String? = null
    //当前房间
    var currentRoomStreamer: String? =null
    //房间类型
    var type: String? = null
    //拍卖场排名数量
    var paimaiNum: String? = null
    //房间标题
    var title: String? = null
    //PK编号
    var pkbf: String? = null
    var pkaf: String? = null
    //PK标题名
    var pktype: String? = null
    //PK时间
    var pktime: String? = null
    var pkabeike: String? = null
    var pkbbeike: String? = null
    //公告内容
    var content: String? = null
    //新版行动值相关 0.以下按钮  1.以上按钮
    var xingdongzhiState: String? = null
    //行动值
    var hotsum: String? = null
    var pksy: String? = null
    var wanInfo: String? = null
    var houseNo: String? = null
    var huid: String? = null
    //房间的ID
    var id: String? = null
    var pkendtime: String? = null
    var hname: String? = null
    var bgImg: String? = null
    //公屏状态0：关闭  1：打开
    var gongpingState: String? = null
    var himg: String? = null
    //标签名字
    var biaoqianname: String? = null
    var pkstate: String? = null
    //踢出时间
    var tichutime: String? = null
    var pkstarttime: String? = null
    //房间的人气值
    var hotNum: String? = null
    var typeIcon: String? = null
    //判断房间是否为爆灯房间
    var isb: String? = null
    var typeId: String? = null
    var wujiu : String? = null
    //是否上锁,0=未上锁,1=已上锁"（为1时，需输入密码）
    var isSuo: String? = null
    //"0：正常 1：未激活"
    var status: String? = null
    //1：已关注
    var isColl: String? = null
    //0 表示麦上没人缺省显示，1 表示麦上有人，缺省不显示
    var ranking: String? = null
    //机器人或进入房间人员
    var intoRoomUser : UserInfoBean? = null
    //麦上人员列表
    var smais:  MutableList<RoomSmaisBean>? = null
    //房间用户状态
    var userStatus:RoomUserStatus? = null
    var online:List<String>? = null
    //被禁言状态(新)
    var isJinyan: String? = null
    //送麦
    var songMai : MaiInfoBean? = null
    //麦上人员列表
    var maiInfo: MutableList<MaiInfoBean>? = null
    /**
     * 进入房间人员信息
     */
    class UserInfoBean() :Parcelable{
        //美力值
        var meiLevel: String? = null
        var headImg: String? = null
        //财富值
        var caiLevel:  String? = null
        //米钻
        var miZuan:  String? = null
        //昵称
        var nickname: String? = null
        //用户id
        var id : String? = null
        //用户角色 1:用户,0:房主，2: 机器人
        var userRole:String? = null

        /**
         * Rebuilds a UserInfoBean by reading seven strings in exactly the order writeToParcel
         * writes them. A string written as null comes back as null from readString. Adding,
         * removing or reordering a read here without doing the same in writeToParcel shifts every
         * later value into the wrong property.
         */
        constructor(parcel: Parcel) : this() {
            meiLevel = parcel.readString()
            headImg = parcel.readString()
            caiLevel = parcel.readString()
            miZuan = parcel.readString()
            nickname = parcel.readString()
            id = parcel.readString()
            userRole = parcel.readString()
        }

        /**
         * Writes the seven properties as strings in declaration order. The flags argument goes
         * unused because this class has no nested Parcelables.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(meiLevel)
            parcel.writeString(headImg)
            parcel.writeString(caiLevel)
            parcel.writeString(miZuan)
            parcel.writeString(nickname)
            parcel.writeString(id)
            parcel.writeString(userRole)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on UserInfoBean.
         * Parcel looks that field up by reflection when the outer class reads intoRoomUser with
         * readParcelable.
         */
        companion object CREATOR : Parcelable.Creator<UserInfoBean> {
            override fun createFromParcel(parcel: Parcel): UserInfoBean {
                return UserInfoBean(parcel)
            }

            /**
             * Supplies a null-filled array for array unmarshalling; for example, size 3 gives
             * [null, null, null].
             */
            override fun newArray(size: Int): Array<UserInfoBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Element type of the outer smais list, parceled as four nullable strings.
     */
    class RoomSmaisBean() :Parcelable{
        var id: String? = null
        var createDate: String? = null
        var houseId: String? = null
        //MAi编号
        var maiNo: String? = null

        /**
         * Reads id, createDate, houseId and maiNo in the same sequence writeToParcel uses.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            createDate = parcel.readString()
            houseId = parcel.readString()
            maiNo = parcel.readString()
        }

        /**
         * The write sequence must stay in step with the Parcel constructor above. Each value may
         * be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(createDate)
            parcel.writeString(houseId)
            parcel.writeString(maiNo)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer Parcel constructor passes this companion directly as the Creator to
         * createTypedArrayList for smais.
         */
        companion object CREATOR : Parcelable.Creator<RoomSmaisBean> {
            override fun createFromParcel(parcel: Parcel): RoomSmaisBean {
                return RoomSmaisBean(parcel)
            }

            override fun newArray(size: Int): Array<RoomSmaisBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Parceled as seven nullable strings in declaration order; the outer class stores it in
     * userStatus.
     */
    class RoomUserStatus() :Parcelable{
        var isBlack : String? = null//黑名单字段
        var isJin : String? = null //禁言字段
        var isb : String? = null   //是否是爆灯房间
        var isAdmin : String? = null// 判断是否是管理员
        var meiliNum : String? = null//美力值
        var isFz : String? = null//是否房主图标
        var iszhuchi : String? = null//是否主持人图标

        /**
         * Reads the seven flags in the order writeToParcel writes them, so both methods must
         * change together.
         */
        constructor(parcel: Parcel) : this() {
            isBlack = parcel.readString()
            isJin = parcel.readString()
            isb = parcel.readString()
            isAdmin = parcel.readString()
            meiliNum = parcel.readString()
            isFz = parcel.readString()
            iszhuchi = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(isBlack)
            parcel.writeString(isJin)
            parcel.writeString(isb)
            parcel.writeString(isAdmin)
            parcel.writeString(meiliNum)
            parcel.writeString(isFz)
            parcel.writeString(iszhuchi)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Resolved by readParcelable when the outer class restores userStatus.
         */
        companion object CREATOR : Parcelable.Creator<RoomUserStatus> {
            override fun createFromParcel(parcel: Parcel): RoomUserStatus {
                return RoomUserStatus(parcel)
            }

            override fun newArray(size: Int): Array<RoomUserStatus?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Type of both the single songMai object and the elements of the maiInfo list. Unlike the
     * other nested beans, it also carries a primitive Int.
     */
    class MaiInfoBean() :Parcelable{
        var maiId: String? = null
        var uid: String? = null
        var meili: String? = null
        /**
         * Non-null and defaulting to 0, so a bean built with the no-argument constructor reports 0
         * rather than null.
         */
        var maiNo: Int = 0
        var isSuo: String? = null
        var nickname: String? = null
        var isAdmin: String? = null
        var headImg: String? = null
        var isb: String? = null

        /**
         * The fourth read is readInt, matching writeInt in writeToParcel. Reading it as a string
         * would misalign every field that follows.
         */
        constructor(parcel: Parcel) : this() {
            maiId = parcel.readString()
            uid = parcel.readString()
            meili = parcel.readString()
            maiNo = parcel.readInt()
            isSuo = parcel.readString()
            nickname = parcel.readString()
            isAdmin = parcel.readString()
            headImg = parcel.readString()
            isb = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(maiId)
            parcel.writeString(uid)
            parcel.writeString(meili)
            // writeInt always writes a 4-byte value, so maiNo can never come back as null.
            parcel.writeInt(maiNo)
            parcel.writeString(isSuo)
            parcel.writeString(nickname)
            parcel.writeString(isAdmin)
            parcel.writeString(headImg)
            parcel.writeString(isb)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Used by readParcelable for songMai and by createTypedArrayList for maiInfo.
         */
        companion object CREATOR : Parcelable.Creator<MaiInfoBean> {
            override fun createFromParcel(parcel: Parcel): MaiInfoBean {
                return MaiInfoBean(parcel)
            }

            override fun newArray(size: Int): Array<MaiInfoBean?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * Reads 41 strings and then five nested values: intoRoomUser, smais, userStatus, songMai and
     * maiInfo. This mirrors writeToParcel line for line, and any change to one method must be made
     * at the same spot in the other.
     */
    constructor(parcel: Parcel) : this() {
        img = parcel.readString()
        iszhuchi = parcel.readString()
        hcustNo = parcel.readString()
        houseNoIslianghao = parcel.readString()
        maitype = parcel.readString()
        typeName = parcel.readString()
        currentRoomStreamer = parcel.readString()
        type = parcel.readString()
        paimaiNum = parcel.readString()
        title = parcel.readString()
        pkbf = parcel.readString()
        pkaf = parcel.readString()
        pktype = parcel.readString()
        pktime = parcel.readString()
        pkabeike = parcel.readString()
        pkbbeike = parcel.readString()
        content = parcel.readString()
        xingdongzhiState = parcel.readString()
        hotsum = parcel.readString()
        pksy = parcel.readString()
        houseNo = parcel.readString()
        huid = parcel.readString()
        id = parcel.readString()
        pkendtime = parcel.readString()
        hname = parcel.readString()
        bgImg = parcel.readString()
        gongpingState = parcel.readString()
        himg = parcel.readString()
        biaoqianname = parcel.readString()
        pkstate = parcel.readString()
        tichutime = parcel.readString()
        pkstarttime = parcel.readString()
        hotNum = parcel.readString()
        typeIcon = parcel.readString()
        isb = parcel.readString()
        typeId = parcel.readString()
        wujiu = parcel.readString()
        isSuo = parcel.readString()
        status = parcel.readString()
        isColl = parcel.readString()
        ranking = parcel.readString()
        // readParcelable first reads the class name that writeParcelable stored, loads that class
        // with the given class loader, and builds the object through its CREATOR. If null was
        // written, it returns null.
        intoRoomUser = parcel.readParcelable(UserInfoBean::class.java.classLoader)
        // createTypedArrayList reads a length and then rebuilds each element through
        // RoomSmaisBean's CREATOR companion. A length of -1, which writeTypedList writes for a
        // null list, gives null, so a null list and an empty list stay distinct.
        smais = parcel.createTypedArrayList(RoomSmaisBean)
        userStatus = parcel.readParcelable(RoomUserStatus::class.java.classLoader)
        songMai = parcel.readParcelable(MaiInfoBean::class.java.classLoader)
        // This must remain the last read, because writeTypedList(maiInfo) is the last write.
        maiInfo = parcel.createTypedArrayList(MaiInfoBean)
    }

    /**
     * The order here is the wire layout that the Parcel constructor depends on: first the 41
     * strings, then the nested objects and lists.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(iszhuchi)
        parcel.writeString(hcustNo)
        parcel.writeString(houseNoIslianghao)
        parcel.writeString(maitype)
        parcel.writeString(typeName)
        parcel.writeString(currentRoomStreamer)
        parcel.writeString(type)
        parcel.writeString(paimaiNum)
        parcel.writeString(title)
        parcel.writeString(pkbf)
        parcel.writeString(pkaf)
        parcel.writeString(pktype)
        parcel.writeString(pktime)
        parcel.writeString(pkabeike)
        parcel.writeString(pkbbeike)
        parcel.writeString(content)
        parcel.writeString(xingdongzhiState)
        parcel.writeString(hotsum)
        parcel.writeString(pksy)
        parcel.writeString(houseNo)
        parcel.writeString(huid)
        parcel.writeString(id)
        parcel.writeString(pkendtime)
        parcel.writeString(hname)
        parcel.writeString(bgImg)
        parcel.writeString(gongpingState)
        parcel.writeString(himg)
        parcel.writeString(biaoqianname)
        parcel.writeString(pkstate)
        parcel.writeString(tichutime)
        parcel.writeString(pkstarttime)
        parcel.writeString(hotNum)
        parcel.writeString(typeIcon)
        parcel.writeString(isb)
        parcel.writeString(typeId)
        parcel.writeString(wujiu)
        parcel.writeString(isSuo)
        parcel.writeString(status)
        parcel.writeString(isColl)
        parcel.writeString(ranking)
        // writeParcelable writes the class name before the object's own fields so the reader can
        // find the right CREATOR. The caller's flags are passed through.
        parcel.writeParcelable(intoRoomUser, flags)
        // writeTypedList writes the size, or -1 for a null list, and then each element through its
        // own writeToParcel, without a class name. That is why the reading side names
        // RoomSmaisBean explicitly.
        parcel.writeTypedList(smais)
        parcel.writeParcelable(userStatus, flags)
        parcel.writeParcelable(songMai, flags)
        parcel.writeTypedList(maiInfo)
    }

    /**
     * Returns 0 because neither this class nor its nested beans write file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel and Bundle rebuild a RoomDetailsResponse through this static CREATOR field, which
     * calls the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<RoomDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): RoomDetailsResponse {
            return RoomDetailsResponse(parcel)
        }

        /**
         * Returns a null-filled array of the requested size for array unmarshalling.
         */
        override fun newArray(size: Int): Array<RoomDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
