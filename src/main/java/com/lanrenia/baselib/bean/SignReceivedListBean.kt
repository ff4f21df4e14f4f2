package com.lanrenia.baselib.bean

/**
 * @param contractSituation 合同情况
 * */
data class SignReceivedListBean(
    var age:String?,
    var applyId:String?,
    var applyStatus:String?,
    var applyTime:String?,
    var avatar:String?,
    var contractSituation:String?,
    var contractTime:String?,
    var contractYear:String?,
    var custNo:String?,
    var ghId:Int?,
    var houseId:Int?,
    var inviteId:String?,
    var nickname:String?,
    var oldRatio:String?,
    var phone:String?,
    var ratio:String?,
    var remarks:String?,
    var role:Int?,
    var roleKey:String?,
    var roleName:String?,
    var sex:String?,
    var signStatus:String?,
    var title:String?,
    var uid:Int?
)
