/*
 * Carries one string, lable, which any holder of the instance can reassign.
 */
package com.lanrenia.baselib.event

class UserLableEvent(var lable: String) {
}
