package com.lanrenia.baselib.bean

/**
 * 选项奖励组
 */

data class OptionRewardGroup(
    val optionNo: Int,              //选项编号
    val rewards: List<Reward>
)
