/*
 * Holds one grade record in which every property is nullable and defaults to null, so an instance
 * can be built from any subset of values and each value must be null-checked before use.
 */
package com.lanrenia.baselib.bean

data class AnchorGradeCurrentBean(
        val cardImg: String? = null,
        val grade: Int? = null,
        val gradeId: Int? = null,
        val icon: String? = null,
        val maxScore: Int? = null,
        val minScore: Int? = null,
        val name: String? = null,
        val fontColor: String? = null,
        val progressColor: String? = null,
        val nickname: String? = null,
        val headImg: String? = null,
        val authDays: String? = null,
        val nextGradeDate: String? = null,
        val extJson: String? = null,
        val score: Int? = null,
        val upgradeNeedScore: Int? = null
)
