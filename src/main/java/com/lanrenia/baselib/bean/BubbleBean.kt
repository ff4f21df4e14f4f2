/*
 * All seven fields are mutable, nullable and default to null, so BubbleBean() yields an empty
 * instance.
 */
package com.lanrenia.baselib.bean

data class BubbleBean(
        var topRight: String? = null,
        var bottomLeft: String? = null,
        var bubble: String? = null,
        var largeBubble: String? = null,
        var bottomRight: String? = null,
        var topLeft: String? = null,
        var txtColor: String? = null
)
