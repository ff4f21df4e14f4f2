package com.lanrenia.baselib.bean

/**
 * Unlike the other beans, every field is non-null and must be supplied.
 */
data class RequiredReward(
    val itemImg: String,// 物品图标
    val itemName: String,// 物品名字
    val optionNo: Int,// 选项ID
    val rewardCode: Int,// 奖品编码
    val rewardGroup: Int,// 奖品分组
    val rewardId: Int,// 奖品库中奖品的ID
    val rewardNum: Int,// 奖励数量
    val rewardValue: Int,// 奖品价值
    val sort: Int,// 排序
    val validDay: Int// 有效时间
)
