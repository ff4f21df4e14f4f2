package com.lanrenia.xiyuApp.live.ui

/**
 * 平台房间榜（直播时长，"Hours"）：小时/日/周/月四页
 */
class PlatformRankHouseFragment : PlatformRankPopularityFragment(
    "Hours", listOf("小时榜", "日榜", "周榜", "月榜"), intArrayOf(0xFF9DE8FB.toInt(), 0xFF64B5FF.toInt())
)
