/*
 * Keeps a MutableList of strings by reference, so changes to the list remain visible to receivers.
 */
package com.lanrenia.baselib.event

class ConversationDeletedEvent(var beans: MutableList<String>)
