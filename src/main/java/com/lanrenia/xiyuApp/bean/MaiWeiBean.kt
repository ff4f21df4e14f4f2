/*
 * Holds one flat, mutable record and has no logic of its own. Every property is a public var, so
 * any caller can read or overwrite any field at any time, and nothing checks or links the values.
 * Reference-typed fields start as null, and Boolean and Int fields start as false or 0, so a
 * reader cannot tell an unset field from one that was set to that value. The seven explicit setter
 * functions only assign their matching property, so writing through them or through the property
 * has the same effect.
 */
package com.lanrenia.xiyuApp.bean

import com.lanrenia.baselib.bean.MaiUser

import com.lanrenia.baselib.bean.GameInviteeUserBean
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.bean.PkHouseInfoBean

/**
 * There are no constructor parameters, so an instance starts empty and is filled one field at a
 * time. It is a plain class, not a data class, so == compares identity and two instances with
 * equal fields are not equal.
 */
class MaiWeiBean {
    var maiName: String? = null
    var maiType: String? = null
    /**
     * Kotlin already generates a JVM method named setMaiType for the maiType var. Giving this
     * function the JVM name setMaiTypeFun stops the two from sharing one signature, which would
     * not compile. From Java, setMaiType is the property setter and setMaiTypeFun is this
     * function, and both store the same value.
     */
    @JvmName("setMaiTypeFun") fun setMaiType(maiType: String?) { this.maiType = maiType }
    var name: String? = null
    /**
     * A null list and an empty list are different states here, so code that loops over userList
     * must check for null first.
     */
    var userList: MutableList<MaiUser>? = null
    var roomNo1: String? = null
    var roomNo2: String? = null
    var boxImg: String? = null
    var img: String? = null
    var isSpeaking: Boolean = false
    var isMute //是否闭麦
            : Boolean = false
    var isAni //是否播放动画
            : Boolean = false
    var isLock //是否被锁
            : Boolean = false
    var headimg: String? = null
    var vipIcon: String? = null //vip等级图标
    var vipName: String? = null
    var maiInfo: List<MaiInfo>? = null
    var type: String? = null
    /**
     * This uses the same renaming as setMaiType; without it, this function and the generated
     * setter for type would share one JVM signature.
     */
    @JvmName("setTypeFun") fun setType(type: String?) { this.type = type }
    var text: String? = null
    var uid: String? = null
    /**
     * This is renamed for the same reason, and it writes uid only, never uid1.
     */
    @JvmName("setUidFun") fun setUid(uid: String?) { this.uid = uid }
    var uid1: String? = null
    var num: String? = null
    var headKuang: String? = null
    var number: String? = null //当前麦序的座位号
    var basePrice: String? = null //底价
    var costDiamond: String? = null
    /**
     * redialPrice is stored as a Double, but basePrice, costDiamond, bidDiamond, giftprice and
     * money are strings, so doing arithmetic across them means parsing those strings first.
     */
    var redialPrice: Double? =null
    var nickname1 :String? =null
    var bidDiamond: String? = null //竞拍总金额
    var content: String? = null
    var qpKuang: String? = null
    /**
     * mai is a non-null Int that starts at 0, so a 0 here cannot be told apart from a value that
     * was never set.
     */
    var mai: Int = 0
    /**
     * This is renamed like the other explicit setters to avoid a clash with the generated setMai.
     */
    @JvmName("setMaiFun") fun setMai(mai: Int) { this.mai = mai }
    var mai1: Int = 0
    var instance: String? = null
    var resId: Int = 0
    var state: String? = null
    var gifts: MutableList<SendGiftBean>? = null
    var sendName: String? = null
    var nickname: String? = null
    @JvmName("setNicknameFun") fun setNickname(nickname: String?) { this.nickname = nickname }
    var applyId: String? = null // 申请人的applyId
    @JvmName("setApplyIdFun") fun setApplyId(applyId: String?) { this.applyId = applyId }
    var xxfState: String? = null
    var xxfTime: String? = null
    var xxfTimeTime: String? = null
    var yincangsongli_state: String? = null
    var jinfanghuanyin: String? = null
    /**
     * mainame and maiName differ only in letter case and are separate fields, so a value written
     * to one is not seen through the other.
     */
    var mainame: String? = null
    var shenmiren_state: String? = null
    var isAdmin: String? = null
    var pktype: String? = null
    var pkabeike: String? = null
    var pkbbeike: String? = null
    /**
     * pkendtime and pkEndTime are separate nullable Longs, and code must read whichever one the
     * writer filled.
     */
    var pkendtime: Long? = null
    var pkstarttime: Long? = null
    var pkid: String? = null
    var emojiPic: String? = null
    /**
     * pktime and pkTime are two independent fields that differ only in case.
     */
    var pktime: String? = null
    var pkcontent: String? = null
    var isFz: String? = null
    var userName: String? = null
    var userId: String? = null
    var gongpingState: String? = null
    var bubble: String? = null
    var zuoj: String? = null
    var cishu: String? = null

    var entryCategory: String? = null
    var entryVehicle: String? = null
    var zaixianrenshu: String? = null
    var border: String? = null
    var huid: String? = null
    var huname: String? = null
    var tip: String? = null
    var caiIcon: String? = null
    var userAdmin: String? = null
    var meiIcon: String? =null
    var meiNum: String? = null
    var userAdminId: String? = null
    var userAdminName: String? = null
    var userAvatarIcon: String? = null
    var newUserIcon: String? = null //新人
    var operatorUid: String? = null
    var operatorName: String? = null

    var tt: String? = null

    var icon: String? = null

    var sy: String? = null
    var moshi: String? = null

    var title: String? = null
    var playId: String? = null
    var playIcon: String? = null
    var playName: String? = null
 var gameIcon: String? = null

    var picUrl : String? = null

    var liwuimg: String? = null
    var liwuname: String? = null
    var giftprice: String? = null
    var houseId: String? = null
    var housename: String? = null
    var roomName1: String? = null
    var roomName2: String? = null
    var roomimg1: String? = null
    var roomimg2: String? = null
    var roomId1: String? = null
    var roomId2: String? = null

    var wealthLevel: String? = null
    var vipLevel: String? = null
    var wealthIcon: String? = null
    /**
     * rankImages and pkRankImgs are separate lists, and both start as null rather than empty.
     */
    var rankImages: MutableList<String>? = null
    var uname: String? = null
    var uimg: String? = null
    var wujiu: String? = null
    var giftimg: String? = null
    var zuid: String? = null
    var zname: String? = null
    var room1value: String? = null
    var room2value: String? = null
    var shouliwu1List: MutableList<CommonBean>? = null
    var shouliwu2List: MutableList<CommonBean>? = null

    var songliwu1List: MutableList<CommonBean>? = null
    var songliwu2List: MutableList<CommonBean>? = null
    /**
     * giftname and giftName are independent fields, so filling one leaves the other null.
     */
    var giftname: String? = null
    var giftName: String? = null

    /**
     * pkType and pktype are separate strings, and pkStatus is stored apart from both as a nullable
     * Int.
     */
    var pkType: String? = null

    var pkStatus: Int? = null


    //剩余时间
    var shengyuTime = 0
    //pk结束时间
    var pkEndTime: Long? = null

    //pk休息时间
    var pkSettleTime: Long? = null

    var pksy: String? = null

    var isGuest = false
    var open: String? = null
    var isHuaShow: String? = null
    var status: String? = null
    var isShake = false

    var msgID: String? = null
    var micLink: String? = null

    var dataList : MutableList<CommonBean>? =null

    var emojiId: String? = null
    var emojiUrl: String? = null
    var money: String? = null
    var emojiType: String? = null
    var emojiSendTime: Long? = null

    var hbid: String? = null //红包id


    var fromAddress: String? = null

    var toAddress: String? = null

    var song: String? = null

    var fromNickName: String? = null
    var fromHeadImg: String? = null

    var fromUid: String? = null
    var sendUid: String? = null
    var resultType: String? = null
    var sysDateTime: Long? = null


    var effect: String? = null
    var fromConstellation: String? = null
    var toUid: String? = null
    var toNickName: String? = null
    var emojiResultIndex: String? = null
    var chengdui: MutableList<CommonBean>? = null

    var newUser: Int? = null

    var nichengbianse: String? = null
    var url: String? = null

    var toHeadImg: String? = null
    var toConstellation: String? = null
    var gameInviteeUser :MutableList<GameInviteeUserBean>? = null


    /**
     * headImg and headimg are distinct fields, and the renamed setter below writes only headImg.
     */
    var headImg: String? = null
    @JvmName("setHeadImgFun") fun setHeadImg(headImg: String?) { this.headImg = headImg }

    var duration = 0


    var gameName: String? = null
    var giftnum: String? = null
    var effects: MutableList<CommonDataListBean.GiftEffect>? = null
    var vipGrade: String? = null
    var songName: String? = null
    var songUid: String? = null
    var roomCode: String? = null
    var strRoomId: String? = null
    var wealthIconLevel: String? = null
    var wealthIconFull: String? = null

    var shangxiatiao: String? = null

    var gameId: String? = null //游戏id
    var toHouseId: String? = null
    var toHouse: PkHouseInfoBean? = null
    var toHouseName: String? = null
    var toHouseImg: String? = null

    /**
     * All five of these fields are nullable strings, including the cumulative value and the grade,
     * so comparing grades as numbers needs parsing and a null check first.
     */
    var nobilityTotal //贵族累计值
    : String? = null
    var nobilityGrade //贵族等级
    : String? = null
    var nobilityIcon //贵族图标
    : String? = null
    var nobilityGradeIcon //贵族等级图标
    : String? = null
    var anchorGradeIcon //主播等级图标
    : String? = null
    var otherHouseOwnerUid: String? = null
    var isJoinHouse: String? = null
    var fromHouse: PkHouseInfoBean? = null
    var fromHouseId: String? = null
    var fromHouseName: String? = null
    var fromHouseImg: String? = null
    var card : Int? = null
    var suoType: String? = null
    var endTime: Long? = null
    var waitEndTime: Long? = null
    var isSuo: String? = null
    var isb: String? = null
    var clearMeiMai: String? = null
    var isSelect:Boolean =false
    var caiLevel = 0
    var meiLevel = 0
    var caiJoinIcon: String? = null

    var weekStarGiftIcon: String? = null

    var a : PkABBean? =null
    var b : PkABBean? =null

    /**
     * maiPkStatus is declared non-null, unlike its neighbours, so reading it needs no null check,
     * and assigning null to it from Kotlin does not compile.
     */
    var maiPkStatus: String = ""

    var pkTime: String? = null

    var bgImg: String? = null
    var buytype: String? = null
    var hotCount: String? = null
    var hotsum: String? = null
    var info: String? = null
    var pass: String? = null
    var pkRankImgs: MutableList<String>? = null
    var ranking: String? = null
    /**
     * showMai and showMsgType are non-null Ints that start at 0.
     */
    var showMai = 0
    var showMsgType = 0
    var time: String? = null
    /**
     * users holds plain strings and is separate from userList, which holds MaiUser objects.
     */
    var users: MutableList<String>? = null
}
