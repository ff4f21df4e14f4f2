/*
 * Declares one response type that extends BaseResponse with a flat set of mutable properties and
 * no methods or logic. Callers read whichever properties are filled in, and must treat most of
 * them as possibly null.
 */
package com.lanrenia.xiyuApp.bean

/**
 * Has no constructor parameters, so a new instance starts with every String and bean property null
 * and both Int counters at 0.
 */
class NoResultBean :  BaseResponse() {
    var zuoriliushui : String? = null
    var jinriliushui : String? = null
    var day1 : String? = null
    var price1 : String? = null
    var day2 : String? = null
    var price2 : String? = null
    var benzhouliushui : String? = null
    var shangzhouliushui : String? = null
    var huoche : String? = null
    var sheji : String? = null
    var zuqiu : String? = null
    var zuqiustate : String? = null
    var mai : String? = null
    var isSuo : String? = null
    /**
     * This is a non-null Int that defaults to 0, so an unset count reads the same as a real zero.
     * sysNum behaves the same way.
     */
    var msgNum = 0
    var isRegisterSmall : String? = null
    var  prepayInfo: String? = null
    var sysInfo : String? = null
    var msgInfo: String? = null
    var sysNum = 0
    var isHave : String? = null

    /**
     * Typed as a nested class of CreatePayBean rather than a String, so its fields can only be
     * reached after a null check.
     */
    var wxPayInfo : CreatePayBean.WxMapBean? = null

    var maiType: String? = null
    var name: String? = null
    var avatar: String? = null
    var hid: String? = null
    var houseId: String? = null
    var body: String? = null
    var huifu_ali: String?=null
    var status: String?=null
    var ht: String?=null
    var content : String? = null//内容

    var orderNo :String? = null//订单号

    /**
     * Holds a nested CommonBean from CommonDataListBean and stays null until something assigns it.
     */
    var data : CommonDataListBean.CommonBean ?= null

    /**
     * Every value in this block is a nullable String. Any arithmetic or comparison must parse it
     * first and handle null or non-numeric text.
     */
    var liushui_today_bb_zb: String? = null
    var liushui_benyue_bb_zb: String? = null
    var liushui_benzhou: String? = null
    var liushui_benzhou_bb_zb: String? = null
    var liushui_benyue: String? = null
    var liushui_shangzhou: String? = null
    var liushui_shangzhou_bb_zb: String? = null
    var liushui_today: String? = null
    var xiaofeirenshu_today: String? = null
    var shoulirenshu_today: String? = null
    var zhuchirenshu_today: String? = null
    var shuaquanmairenshu_today: String? = null
    var xiaofeirenshu_benzhou: String? = null
    var shoulirenshu_benzhou: String? = null
    var zhuchirenshu_benzhou: String? = null
    var shuaquanmairenshu_benzhou: String? = null
    var xiaofeirenshu_benyue: String? = null
    var shoulirenshu_benyue: String? = null
    var zhuchirenshu_benyue: String? = null
    var shuaquanmairenshu_benyue: String? = null
    var xiaofeirenshu_shangzhou: String? = null
    var shoulirenshu_shangzhou: String? = null
    var zhuchirenshu_shangzhou: String? = null
    var shuaquanmairenshu_shangzhou: String? = null
    var huochestate: String? = null
    var shejistate: String? = null
    var yuchihot: String? = null
    var shanhuhot: String? = null
    var haveZhuhao: String? = null

    var url :String? = null
    var token:String? = null

    var userID: String? = null
    var userName: String? = null
    var appId: String? = null
    var id: String? = null
    var tichutime: String? = null
    var type1: String? = null
    var type2: String? = null
    var typeName: String? = null

    /**
     * The pk times are plain Strings, and nothing here enforces a format or checks that the start
     * comes before the end.
     */
    var pktype: String? = null
    var pkstarttime: String? = null
    var pkendtime: String? = null
    var pktime: String? = null
}
