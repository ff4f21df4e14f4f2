/*
 * A data class, so two instances with equal errCode and code compare equal.
 */
package com.lanrenia.baselib.event

data class WeiXinEntryEvent(val errCode: Int, val code: String)
