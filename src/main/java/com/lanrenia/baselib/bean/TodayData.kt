package com.lanrenia.baselib.bean

/**
 * 语音房今日数据
 * @property colorDiamondIncome Double 今日收益
 * @property giftUserCount String     //今日接待亲密用户数
 * @property heartValue Double        //今日心值
 */
data class TodayData(
    val colorDiamondIncome: Double,
    val giftUserCount: String,
    val heartValue: Double
)
