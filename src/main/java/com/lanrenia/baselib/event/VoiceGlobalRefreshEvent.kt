/*
 * Carries no fields, so a receiver can react only to its type.
 */
package com.lanrenia.baselib.event

class VoiceGlobalRefreshEvent {
    //有声全局刷新
}
