/*
 * Mutable holder of level, count and image fields; every property is a nullable var.
 */
package com.lanrenia.baselib.bean

/**
 * Only progress is numeric; levels and counts are strings and need parsing before comparison.
 */
data class WealthBean(
    var avatar: String?,
    var distanceNextLevel: String?,
    var levelDifference: String?,
    var nextLevel: String?,
    var nickname: String?,
    var wealthLevel: String?,
    var popularityLevel: String?,
    var popularityNum: String?,
    var progress: Double?,
    var wealthNum: String?,
    var levelName: String?,
    var minLevel: String?,
    var maxLevel: String?,
    var themeColor: String?,
    var imgCard: String?,
    var imgWing: String?,
    var imgLevel: String?,
    var imgLine: String?,
    var imgGift: String?
)
