/*
 * Mutable data holder with no methods: every property is a var with a default, so an instance can
 * be built empty and filled one field at a time. Most properties are nullable Strings that stay
 * null until set, including numeric-looking ones such as price and num; the Int properties start
 * at 0 and isSelect starts at false. The subList and recordList properties hold CommonBean itself,
 * so one instance can carry nested lists of the same shape.
 */
package com.lanrenia.xiyuApp.bean

class CommonBean {
    var headKuang: String? = null
    /**
     * headImg and the later headimg are separate properties because Kotlin names are
     * case-sensitive, so setting one leaves the other null.
     */
    var headImg: String? = null
    var img1: String? = null
    var nickname: String? = null
    var content: String? = null
    var onickname: String? = null
    var mnickname: String? = null
    var num1: String? = null
    var uimg: String? = null
    var uheadimg: String? = null
    var uname: String? = null
    var isb: String? = null
    var uid: String? = null
    var price: String? = null
    var name: String? = null
    var img: String? = null
    var time: String? = null
    var ttype: String? = null
    var houseImg: String? = null
    var jueName: String? = null
    var houseId: String? = null
    var giftname: String? = null
    var giftprice: String? = null
    var gname: String? = null
    var gprice: String? = null
    var num: String? = null
    var gnum: String? = null
    var giftimg: String? = null
    var gimg: String? = null
    var sendUid: String? = null
    var headimg: String? = null
    /**
     * Holds GiftEffect items from CommonDataListBean and is null, not an empty list, until
     * assigned, so readers must handle null.
     */
    var effects: ArrayList<CommonDataListBean.GiftEffect>? = null
    var hotNum: String? = null
    var isNew: String? = null
    var moshi: String? = null
    var ifadd: String? = null
    var ifkesong: String? = null
    /**
     * This is a String, while the later meiLevel is a separate Int property, and this class has no
     * code that keeps the two in step.
     */
    var meilevel: String? = null
    var cailevel: String? = null
    var mheadimg: String? = null
    var mheadKuang: String? = null
    var money: String? = null
    var balance: String? = null
    var oid: String? = null
    var oheadimg: String? = null
    var oheadKuang: String? = null
    //房间活动列表
    var subList: List<CommonBean>? = null
    //房间推荐列表
    var recordList: List<CommonBean>? = null
    //房间活动跳转地址
    var qp: String? = null
    //房间活动id
    var ht: String? = null
    //房间推荐跳转地址
    var bq: String? = null
    //房间推荐id
    var bk: String? = null
    //房间推荐标题
    var tt: String? = null
    var qinmidu: String? = null
    var guanxiqinmidu: String? = null
    var guanxiname: String? = null
    var guizuicon: String? = null
    var guizuname: String? = null
    var isex: String? = null
    var isp: String? = null
    var fromIcon: String? = null
    var fromName: String? = null
    var ifmf: String? = null
    var gxname: String? = null
    var texiao: String? = null
    var texiao_texiao: String? = null
    var texiao_img1: String? = null
    var texiao_img2: String? = null
    var shenmiren_state: String? = null
    var toIcon: String? = null
    var toName: String? = null
    var date: String? = null
    var endtime: String? = null
    /**
     * Int properties start at 0, so an unset value and a real zero read the same.
     */
    var meiNum: Int = 0
    var caiLevel: Int = 0

    //房间
    var nianl: String? = null
    var custNo: String? = null

    //派对房中等级
    var meili: Int = 0
    var televel: Int = 0

    //婚恋变量
    var mlNum: String? = null
    var mid: String? = null
    var sz: String? = null

    var showval: String? = null
    var xfNum: Int = 0

    var id: String? = null

    //许愿
    var juNum: String? = null
    var isUsed: String? = null
    var score: String? = null
    var createDate: String? = null

    var yuchi: String? = null
    var shanhu: String? = null
    var mp3: String? = null
    var isMai: String? = null
    var buytype: String? = null

    //许愿
    var giftId: String? = null
    var giftnum: String? = null
    var type: String? = null

    /**
     * maino and maiNo differ only in case and are distinct properties, so a value stored under one
     * is not visible through the other.
     */
    var maino: String? = null
    var maiNo: String? = null
    var xingz: String? = null
    var meiLevel: Int = 0
    var mai: Int = 0
    var gid: String? = null
    var sendName: String? = null
    var sendGiftNum: String? = null
    var giftIcon: String? = null
    var giftName: String? = null
    /**
     * giftImg is separate from the earlier giftimg and gimg, and each keeps its own value.
     */
    var giftImg: String? = null
    var issptoutiao: String? = null
    var info: String? = null
    var cishu: String? = null
    var mizuan: String? = null
    var effect: String? = null
    var isAdmin: String? = null
    var isFz: String? = null
    var isyy: String? = null

    var imageType: String? = null

    var title: String? = null

    var cate: String? = null

    var typeName: String? = null
    var isSuo: String? = null

    var iszhuchi: String? = null

    /**
     * This is the only Boolean property and defaults to false rather than null, so it can never be
     * null.
     */
    var isSelect: Boolean = false

    var  icon: String? = null
}
