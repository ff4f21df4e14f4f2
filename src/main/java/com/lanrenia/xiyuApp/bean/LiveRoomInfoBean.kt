/*
 * Holds the live-room detail response, whose result carries the room, host, PK, ranking and
 * current-user fields, and lets that result travel through Android Parcels. LiveRoomInfoResult
 * embeds RoomUserStatus as a single object and LiveRoomInfoCommanBean as a single object and in
 * three lists, plus a list of CommonDataListBean.CommonBean. Each Parcelable class has a Parcel
 * constructor and a writeToParcel that must handle the same fields in the same order, because a
 * Parcel carries values by position with no names. Numeric and yes/no codes are all kept as
 * nullable strings, so callers compare them as text, for example "1" rather than 1.
 */
package com.lanrenia.xiyuApp.bean

import android.os.Parcel
import android.os.Parcelable

// 直播房间信息
class LiveRoomInfoBean : BaseResponse() {
    /**
     * Stays null until the response is populated, so readers must null-check it before reaching
     * any room field.
     */
    var result: LiveRoomInfoResult? = null

    /**
     * Room snapshot that can be put into an Intent or Bundle; its nested beans must also be
     * Parcelable for the write and read to succeed.
     */
    class LiveRoomInfoResult : Parcelable {
        /**
         * Leaves every field null; the Parcel constructor delegates here so all property
         * initializers run before the parcel values overwrite them.
         */
        constructor()

        /**
         * Reads in exactly the order writeToParcel writes, which is not declaration order:
         * hdnumber and currentRoomStreamer come last. If one read is added, dropped or moved
         * without the matching write, every later field gets its neighbour's value, and a string
         * read where a list was written can break the whole read.
         */
        constructor(parcel: Parcel) : this() {
            pkid = parcel.readString()
            id = parcel.readString()
            isSuo = parcel.readString()
            isb = parcel.readString()
            type = parcel.readString()
            title = parcel.readString()
            houseNo = parcel.readString()
            bgImg = parcel.readString()
            wanInfo = parcel.readString()
            huid = parcel.readString()
            hname = parcel.readString()
            img = parcel.readString()
            himg = parcel.readString()
            hcustNo = parcel.readString()
            meiNum = parcel.readString()
            content = parcel.readString()
            typeName = parcel.readString()
            typeIcon = parcel.readString()
            // createTypedArrayList reads a count and then one item per count through the given
            // CREATOR; a count of -1, which writeTypedList writes for a null list, gives back null
            // rather than an empty list.
            xfList = parcel.createTypedArrayList(LiveRoomInfoCommanBean.CREATOR)
            // readParcelable needs a class loader that can find the nested class and its CREATOR;
            // a null written by writeParcelable comes back as null.
            gonghui = parcel.readParcelable(LiveRoomInfoCommanBean::class.java.classLoader)
            adminList = parcel.createTypedArrayList(LiveRoomInfoCommanBean.CREATOR)
            lwList = parcel.createTypedArrayList(LiveRoomInfoCommanBean.CREATOR)
            userStatus = parcel.readParcelable(RoomUserStatus::class.java.classLoader)
            headKuang = parcel.readString()
            tichutime = parcel.readString()
            maitype = parcel.readString()
            wujiu = parcel.readString()
            pktype = parcel.readString()
            pkaf = parcel.readString()
            pkbf = parcel.readString()
            pkabeike = parcel.readString()
            pkbbeike = parcel.readString()
            pkstate = parcel.readString()
            pksy = parcel.readString()
            pktime = parcel.readString()
            pkstarttime = parcel.readString()
            pkendtime = parcel.readString()
            hotsum = parcel.readString()
            typeId = parcel.readString()
            xxfstate = parcel.readString()
            xxfxiastatetime = parcel.readString()
            // Uses a different CREATOR from the other three lists because this list holds
            // CommonDataListBean.CommonBean items.
            chengdui = parcel.createTypedArrayList(CommonDataListBean.CommonBean.CREATOR)
            status = parcel.readString()
            isColl = parcel.readString()
            houseNoIslianghao = parcel.readString()
            xingdongzhiState = parcel.readString()
            gongpingState = parcel.readString()
            // These two fields sit in the middle of the declarations but are read last to match
            // the tail of writeToParcel.
            hdnumber = parcel.readString()
            currentRoomStreamer = parcel.readString()
        }

        var pkid: String? = null //PK房间id
        var id: String? = null //房间id
        var isSuo: String? = null //房间是否加锁 0：不锁，1：锁
        var isb: String? = null //主播是否在麦上  0：不在麦上，1：在麦上
        /**
         * Separate from typeId below, and the two use different code tables, so a check on one
         * cannot stand in for the other.
         */
        var type: String? = null //直播类型  0:没直播 1：官方 2：直播 3：电台直播
        var title: String? = null //直播标题
        var houseNo: String? = null //当前直播间编号
        /**
         * Unlike houseNo, this is read and written at the very end of the Parcel sequence.
         */
        var hdnumber: String? = null
        var bgImg: String? = null //房间背景图
        var wanInfo: String? = null //房间公告
        var huid: String? = null //房主用户id
        var hname: String? = null //房主用户昵称
        var img: String? = null //房主用户头像
        var himg: String? = null //电台用户头像
        var hcustNo: String? = null //房主用户编号
        var meiNum: String? = null //房主用户魅力
        /**
         * Holds the same item type as adminList and lwList, so a field added to
         * LiveRoomInfoCommanBean shows up in all three lists and in gonghui.
         */
        var xfList: List<LiveRoomInfoCommanBean>? = null  //消费贡献榜
        //公会信息
        var gonghui: LiveRoomInfoCommanBean? = null
        //房间管理员集合
        var adminList: List<LiveRoomInfoCommanBean>? = null
        //房间守护
        var lwList: List<LiveRoomInfoCommanBean>? = null
        /* 当前用户在此房间的个人信息*/
        var userStatus: RoomUserStatus? = null
        var currentRoomStreamer: String? = null//直播流名称

        var content: String? = null //房间描述介绍
        var typeName: String? = null //房间直播类型
        var typeIcon: String? = null
        var headKuang: String? = null //头像框  0未使用任何头像框 1：财富值梵高和0以上 2：魅力值十梵高皇冠 3：电台直播  4:声音直播 10：冰雪 11：炫彩 12: 奇异果  13: 卡皮巴拉
        var tichutime: String? = null //踢出时候 0:没有限制，1：十分钟，2：6小时，3：一天
        var maitype: String? = null //麦位样式 0:普通样式，1：竖着声音，2：横着声音
        var wujiu: String? = null //房间是否可以互相无俱 0：不可以， 没有字段：可以
        /*pk说明*/
        var pktype: String? = null //PK类型 10：PK30分钟，20：PK60分钟
        var pkaf: String? = null //正方
        var pkbf: String? = null //反方
        var pkabeike: String? = null //正方贝壳数
        var pkbbeike: String? = null //反方贝壳数
        var pkstate: String? = null //0：pk准备中，1：pk结束，不显示，2：pk开启中
        /**
         * Kept as a string like every PK field, so arithmetic on time or shell counts needs a
         * parse that tolerates null or non-numeric text.
         */
        var pksy: String? = null //PK剩余时间
        var pktime: String? = null //PK持续时间 30分钟:1800秒 60分钟：3600秒
        var pkstarttime: String? = null //PK开始时间
        var pkendtime: String? = null //PK结束时间
        var hotsum: String? = null //房间热度值
        var typeId: String? = null //房间类型 0：原来的声音互动 1：普通直播 2：声音厅 3：游戏厅 4：电台直播 5：包厢直播 6：娱乐厅',
        var xxfstate: String? = null //小心愿开启状态
        var xxfxiastatetime: String? = null
        var chengdui: List<CommonDataListBean.CommonBean>? = null //房间成对列表
        var status: String? = null // 自动关播类型 10 连续3天无直播自动关播 ，否则没有这个字段
        var isColl: String? = null
        var houseNoIslianghao: String? = null
        var xingdongzhiState: String? = null
        var gongpingState: String? = null

        /**
         * Zero declares that no file descriptors or other special objects are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Order here is the contract for the Parcel constructor; flags are passed unchanged to the
         * nested writeParcelable calls.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pkid)
            parcel.writeString(id)
            parcel.writeString(isSuo)
            parcel.writeString(isb)
            parcel.writeString(type)
            parcel.writeString(title)
            parcel.writeString(houseNo)
            parcel.writeString(bgImg)
            parcel.writeString(wanInfo)
            parcel.writeString(huid)
            parcel.writeString(hname)
            parcel.writeString(img)
            parcel.writeString(himg)
            parcel.writeString(hcustNo)
            parcel.writeString(meiNum)
            parcel.writeString(content)
            parcel.writeString(typeName)
            parcel.writeString(typeIcon)
            // A null list is written as the count -1 and an empty list as 0, so the null versus
            // empty difference survives the round trip.
            parcel.writeTypedList(xfList)
            parcel.writeParcelable(gonghui, flags)
            parcel.writeTypedList(adminList)
            parcel.writeTypedList(lwList)
            parcel.writeParcelable(userStatus, flags)
            parcel.writeString(headKuang)
            parcel.writeString(tichutime)
            parcel.writeString(maitype)
            parcel.writeString(wujiu)
            parcel.writeString(pktype)
            parcel.writeString(pkaf)
            parcel.writeString(pkbf)
            parcel.writeString(pkabeike)
            parcel.writeString(pkbbeike)
            parcel.writeString(pkstate)
            parcel.writeString(pksy)
            parcel.writeString(pktime)
            parcel.writeString(pkstarttime)
            parcel.writeString(pkendtime)
            parcel.writeString(hotsum)
            parcel.writeString(typeId)
            parcel.writeString(xxfstate)
            parcel.writeString(xxfxiastatetime)
            parcel.writeTypedList(chengdui)
            parcel.writeString(status)
            parcel.writeString(isColl)
            parcel.writeString(houseNoIslianghao)
            parcel.writeString(xingdongzhiState)
            parcel.writeString(gongpingState)
            // Written after gongpingState, so the constructor must read them after gongpingState
            // as well.
            parcel.writeString(hdnumber)
            parcel.writeString(currentRoomStreamer)
        }

        /**
         * Naming the companion CREATOR gives the outer class a static field with that name, which
         * is where the Parcelable machinery looks for the factory.
         */
        companion object CREATOR : Parcelable.Creator<LiveRoomInfoResult> {
            override fun createFromParcel(parcel: Parcel): LiveRoomInfoResult {
                return LiveRoomInfoResult(parcel)
            }

            /**
             * Returns an array of nulls for the framework to fill; nothing is created here.
             */
            override fun newArray(size: Int): Array<LiveRoomInfoResult?> {
                return arrayOfNulls(size)
            }
        }
    }

    // 房间内。个人信息
    class RoomUserStatus : Parcelable {

        /**
         * Gives all nine status strings a null start; the Parcel constructor delegates here.
         */
        constructor()

        /**
         * The nine reads follow writeToParcel one for one, for example isBlack first and iszhuchi
         * ninth, so any change must touch both methods together.
         */
        constructor(parcel: Parcel) : this() {
            isBlack = parcel.readString()
            isJin = parcel.readString()
            isb = parcel.readString()
            isAdmin = parcel.readString()
            meiliNum = parcel.readString()
            isFz = parcel.readString()
            ifBaiyin = parcel.readString()
            ifHuangjin = parcel.readString()
            iszhuchi = parcel.readString()
        }

        /**
         * The flags here are "1" or "0" strings per the comments, and null when absent, so a plain
         * equals("1") check treats null as "no".
         */
        var isBlack: String? = null //是否是黑名单用户 1：是，0：否
        var isJin: String? = null //是否被禁言 1：是，0：否
        var isb: String? = null //是否在麦上 1：是，0：否
        var isAdmin: String? = null //是否是管理员 1：是，0：否
        var meiliNum: String? = null //用户魅力值
        var isFz: String? = null
        var ifBaiyin: String? = null
        var ifHuangjin: String? = null
        var iszhuchi: String? = null

        /**
         * Zero means nothing special such as a file descriptor is written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same nine strings in the same order the Parcel constructor reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(isBlack)
            parcel.writeString(isJin)
            parcel.writeString(isb)
            parcel.writeString(isAdmin)
            parcel.writeString(meiliNum)
            parcel.writeString(isFz)
            parcel.writeString(ifBaiyin)
            parcel.writeString(ifHuangjin)
            parcel.writeString(iszhuchi)
        }

        /**
         * Found by the class loader passed in LiveRoomInfoResult's Parcel constructor, which is
         * why that call uses this class's loader.
         */
        companion object CREATOR : Parcelable.Creator<RoomUserStatus> {
            override fun createFromParcel(parcel: Parcel): RoomUserStatus {
                return RoomUserStatus(parcel)
            }

            /**
             * Returns a null-filled array for the framework to populate.
             */
            override fun newArray(size: Int): Array<RoomUserStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One shape serves xfList, gonghui, adminList and lwList in the room result, so changing its
     * fields or their Parcel order affects all four at once.
     */
    class LiveRoomInfoCommanBean : Parcelable {
        var id: String? = null
        var money: String? = null
        var headImg: String? = null//头像
        var ghId: String? = null
        var name: String? = null
        var icon: String? = null //公会icon
        var ghNo: String? = null // 公会编号
        var glId: String? = null
        var glName: String? = null
        var lwId: String? = null
        var lwImg: String? = null
        var price: String? = null //守护价格
        var num: String? = null //守护次数
        var lwName: String? = null

        /**
         * Leaves all fourteen strings null; the Parcel constructor delegates here first.
         */
        constructor()

        /**
         * Fourteen reads in the same order as writeToParcel, from id through lwName; an item read
         * out of step also shifts every item after it in the enclosing typed list.
         */
        constructor(parcel: Parcel) : this() {
            id = parcel.readString()
            money = parcel.readString()
            headImg = parcel.readString()
            ghId = parcel.readString()
            name = parcel.readString()
            icon = parcel.readString()
            ghNo = parcel.readString()
            glId = parcel.readString()
            glName = parcel.readString()
            lwId = parcel.readString()
            lwImg = parcel.readString()
            price = parcel.readString()
            num = parcel.readString()
            lwName = parcel.readString()
        }

        /**
         * Zero because only strings are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Must stay in step with the Parcel constructor; createTypedArrayList in the room result
         * relies on each item reading exactly what this writes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(money)
            parcel.writeString(headImg)
            parcel.writeString(ghId)
            parcel.writeString(name)
            parcel.writeString(icon)
            parcel.writeString(ghNo)
            parcel.writeString(glId)
            parcel.writeString(glName)
            parcel.writeString(lwId)
            parcel.writeString(lwImg)
            parcel.writeString(price)
            parcel.writeString(num)
            parcel.writeString(lwName)
        }

        /**
         * Passed directly to createTypedArrayList in the room result, so this factory builds every
         * item of xfList, adminList and lwList.
         */
        companion object CREATOR : Parcelable.Creator<LiveRoomInfoCommanBean> {
            override fun createFromParcel(parcel: Parcel): LiveRoomInfoCommanBean {
                return LiveRoomInfoCommanBean(parcel)
            }

            /**
             * Returns nulls of the requested length, used when a typed array is built.
             */
            override fun newArray(size: Int): Array<LiveRoomInfoCommanBean?> {
                return arrayOfNulls(size)
            }
        }

    }
}
