package com.lanrenia.baselib.bean

//pk实体类
data class BattleBean(
        var houseId: String?,
        var pkEndTime: Long?,
        var pkStartTime: Long?,
        var sysDateTime: Long?,
        var pkTime: String?
)
