/*
 * Describes one interactive item as immutable values: its ids, image, title, subtitle, type,
 * price, seat style, sort order and status.
 */
package com.lanrenia.baselib.bean

/**
 * The data class compares all ten fields in equals and hashCode.
 */
data class InteractItemBean(val id: Int,
                            val itemId: Int,
                            val itemImg: String,
                            val itemTitle: String,
                            val itemType: Int,
                            val price: Int,
                            val seatStyle: Int,
                            val sort: Int,
                            val status: Int,
                            val subtitle: String)
