/*
 * Takes no input and has an empty body, so calling it does nothing.
 */
package com.lanrenia.xiyuApp.live.model

suspend fun maiLockDone() {
}
