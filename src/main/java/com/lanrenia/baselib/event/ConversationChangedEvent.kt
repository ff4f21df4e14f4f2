/*
 * Keeps the caller's MutableList of V2TIMConversation by reference, so later edits to that list
 * show here.
 */
package com.lanrenia.baselib.event

import com.tencent.imsdk.v2.V2TIMConversation

class ConversationChangedEvent(var beans: MutableList<V2TIMConversation>)
