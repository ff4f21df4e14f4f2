package com.lanrenia.xiyuApp.msg.adapter

// A function object that always returns false.
private object ChatMsgAdapterAlwaysFalse : () -> Boolean {
    /**
     * Constant false predicate with no state, so one shared instance suffices.
     */
    override fun invoke(): Boolean = false
}
