/*
 * Four states of a call, which CallInfo parcels by constant name.
 */
package com.lanrenia.baselib.bean

enum class CallStatus {
    CONNECTING,
    CONNECTED,
    PAUSED,
    ENDED,
}
