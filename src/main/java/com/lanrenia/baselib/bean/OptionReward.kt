package com.lanrenia.baselib.bean

/**
 * 选项奖励
 */

data class OptionReward(
    val itemImg: String,            //图片
    val itemName: String,           //名称
    val optionNo: Int,              //选项编号
    val rewardCode: Int,            //奖励类型
    val rewardGroup: Int,           //奖励组
    val rewardId: Int,              //奖励编号
    val rewardNum: Int,             //奖励数量
    val rewardValue: Int,           //奖励值
    val sort: Int,                  //排序
    val validDay: Int               //有效天数
)
