package com.lanrenia.baselib.bean

/**
 * 厅主提现申请信息实体类
 */

data class HouseCashoutBean(
    var id: String? = null,//用户id
    var avatar: String? = null,//用户头像
    var nickname: String? = null,//用户昵称
    var oldRatio: String? = null,//原旧的抽成比例
    var ratio: String? = null,//抽成比例

    var applyId: String? = null,//申请id
    var applyStatus: String? = null,//申请状态
    var applyTime: String? = null//申请时间
)
