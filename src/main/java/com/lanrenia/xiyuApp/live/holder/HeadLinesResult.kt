/*
 * Results the headlines popup reports through its onResult callback.
 */
package com.lanrenia.xiyuApp.live.holder

sealed class HeadLinesResult {
    object goToRecharge : HeadLinesResult()
}
