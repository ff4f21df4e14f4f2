/*
 * Carries only an integer error code, fixed when the event is built.
 */
package com.lanrenia.baselib.event

class WxPayEvent(val errCode: Int) {
}
