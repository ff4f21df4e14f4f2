package com.lanrenia.baselib.bean

//许愿瓶配置
 data class WishbottleConfigBean(
        val costDiamond: Int,//打捞的费用
        val dailyIsFirstSalvage: Int,//每日是否是首次打捞
        val rewardDiamond: Int//打捞的奖励钻石
)
