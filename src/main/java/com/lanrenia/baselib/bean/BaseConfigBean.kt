/*
 * Carries two required integer app ids, imAppId and trtcAppId, as immutable non-null values.
 */
package com.lanrenia.baselib.bean

data class BaseConfigBean(
    val imAppId: Int,
    val trtcAppId: Int
)
