/*
 * Holds optional anchor-grade display text and rewards; every field defaults to null.
 */
package com.lanrenia.baselib.bean

data class AnchorGradeExtBean(
    val name: String? = null,
    val button: String? = null,
    val arrow: String? = null,
    val background: String? = null,
    val title: String? = null,
    val rewards: List<AnchorRewardsBean>? = null
)
