/*
 * Keeps a MutableList of V2TIMConversation by reference, so the sender and receivers share one
 * list.
 */
package com.lanrenia.baselib.event

import com.tencent.imsdk.v2.V2TIMConversation

class NewConversationEvent(var beans: MutableList<V2TIMConversation>)
