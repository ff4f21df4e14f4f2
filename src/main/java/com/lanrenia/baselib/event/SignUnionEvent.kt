/*
 * Holds one mutable inviteId string and has no behavior of its own.
 */
package com.lanrenia.baselib.event

class SignUnionEvent(var inviteId: String)
