/*
 * Event object that holds one non-null, mutable notice string.
 */
package com.lanrenia.xiyuApp.bean

class UpdateNoticeEvent(var notice: String)
