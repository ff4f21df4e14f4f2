/*
 * Holds one day of a week-card record as immutable ids, a day number, integer state codes and four
 * reward lists; it only stores the data.
 */
package com.lanrenia.baselib.bean

data class Day(
    val signId: Int,
    val userWeekCardId: Int,
    val dayNo: Int,
    val grantState: Int,
    val optionNo: Int,
    val optionRewardGroups: List<OptionRewardGroup>,
    val optionRewards: List<OptionReward>,
    val requiredRewards: List<RequiredReward>,
    val rewards: List<RequiredReward>,
    val signState: Int,
    val signType: Int
) {
    /**
     * The rewards property already compiles to a JVM getRewards(), so this rename avoids a
     * signature clash; from Java this is called as getRewardsFun() and returns the same list.
     */
    @JvmName("getRewardsFun") fun getRewards() = rewards
}
