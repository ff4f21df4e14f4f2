/*
 * Bundles a title string and a notice string, both mutable and non-null.
 */
package com.lanrenia.baselib.event

class LiveNoticeEvent(var title: String, var notice: String)
