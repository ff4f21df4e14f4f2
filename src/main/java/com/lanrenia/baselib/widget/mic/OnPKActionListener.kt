/*
 * No-argument callback that BaseMicView stores as its PK action listener.
 */
package com.lanrenia.baselib.widget.mic

interface OnPKActionListener {
    fun onStartPK()
}
