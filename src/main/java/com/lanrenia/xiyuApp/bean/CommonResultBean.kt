/*
 * Models a response that adds two nullable payload slots, data and result, to BaseResponse; both
 * have the same CommonResult type, so a caller checks whichever one the response filled.
 * CommonResult is a flat holder of nullable strings, three nullable lists of LiveUserInnerBean and
 * one UserInfoBean.UservipInfo. LiveUserInnerBean is the element type shared by those three lists.
 * Every field is a var that starts as null and is assigned nowhere here, so it stays null until a
 * parser or caller sets it.
 */
package com.lanrenia.xiyuApp.bean

class CommonResultBean : BaseResponse() {
    /**
     * Either slot may be null independently of the other, so reading one without a null check can
     * fail even when the other holds a value.
     */
    var data: CommonResult? = null
    var result: CommonResult? = null

    /**
     * Holds every value as String, including number-like ones, so callers must convert before
     * doing arithmetic.
     */
    class CommonResult {
      var isFollow: String? = null
      var isJy: String? = null
      var isex: String? = null
      var isMai: String? = null
      var isFz: String? = null
      var id: String? = null
        var custNo: String? = null
        var jueName: String? = null
        var isAdmin: String? = null
        var score: String? = null
        var shanhu: String? = null
        var commission: String? = null
        var uimg: String? = null
        var uname: String? = null
        var isb: String? = null
        var allBalance: String? = null
        var jrsy: String? = null
        var miBalance: String? = null
        var title: String? = null
        var oneYenum: String? = null
        var tenYenum: String? = null
        var baiYenum: String? = null
        var houseImg: String? = null
        var type: String? = null
        var caiLevel: String? = null
        var mhstate: String? = null
        var diaoyuState: String? = null
        var dazhuanpanState: String? = null
        var shenlongState: String? = null
        var zhenaibangstate: String? = null
        var rongyaoshikestate: String? = null
        var lidaistate: String? = null
        var lihestate: String? = null
        var caiyicaistate: String? = null
        var ttwstate: String? = null
        var niuniudanstate: String? = null
        var zuqiustate: String? = null
        var shejistate: String? = null
        var huochestate: String? = null
        /**
         * Reuses the nested type from UserInfoBean, so changing that class changes what this field
         * can hold.
         */
        var vipInfo: UserInfoBean.UservipInfo? = null
        var meiLevel: String? = null
        /**
         * A null list and an empty list are different states here, and callers iterating it must
         * handle null first.
         */
        var xinyuandan: MutableList<LiveUserInnerBean>? = null
        var ifLianghao: String? = null
        var peopNum: String? = null
        var qiyueList: MutableList<LiveUserInnerBean>? = null
        var times: String? = null
        var liwwtujian: MutableList<LiveUserInnerBean>? = null
        var meiNum: String? = null
        var zuanNum: String? = null
        var dlgiftNum: String? = null
        var headKuang: String? = null
        var fangType: String? = null
        var houseNo: String? = null
        var maiNo: String? = null
        var signInfo: String? = null
        var isSuo: String? = null
        var isLk: String? = null
        var houseId: String? = null
        var wanInfo: String? = null
        var content: String? = null
        var bgImg: String? = null
        var pass: String? = null
        var typeName: String? = null
        var gameInfo: String? = null
        var nianl: String? = null
        var yuchi: String? = null
        var qr_code: String? = null
    }
    
    /**
     * Serves as the element type of xinyuandan, qiyueList and liwwtujian, so its fields are shared
     * across all three lists and each list fills only some of them.
     */
    class LiveUserInnerBean {
        var createDate: String? = null
        var uid: String? = null
        var num: String? = null
        var isDl: String? = null
        var unickname: String? = null

        var id: String? = null
        var name: String? = null
        var img: String? = null
        var img1: String? = null
        var uimg: String? = null
        var uname: String? = null

        var oid: String? = null
        var onickname: String? = null
        var oheadimg: String? = null
        var uheadimg: String? = null

        var buytype: String? = null
        var televel: String? = null
        var price: String? = null
        var shouNum: String? = null

        var biaoqianname: String? = null
        var effect: String? = null
        var level: String? = null
        var levelName: String? = null
        var beike: String? = null
        var downbeike: String? = null
    }

}
