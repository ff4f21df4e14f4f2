/*
 * Holds a single mutable tip string and has no behavior beyond storing it.
 */
package com.lanrenia.baselib.event

class ChatReadEvent(var tip: String)
