package com.lanrenia.baselib.bean

/**
 * productId: 物品id
 * backgroundColor: 背景色
 * content: 物品名称
 * icon: 物品icon
 */
data class AnchorRewardsBean(
    val backgroundColor: String,
    val content: String,
    val icon: String,
    val productId: Any
)
