/*
 * Receives countdown ticks for the headlines banner and writes them into the owning
 * AudioRoomMusicMicView's views.
 */
package com.lanrenia.baselib.widget.mic

import android.view.View
import com.lanrenia.baselib.utils.CountDownTimerTool
import kotlinx.coroutines.flow.FlowCollector

/**
 * 头条倒计时 消息
 */
internal class HeadLinesCountCollector(
    val view: AudioRoomMusicMicView
) : FlowCollector<CountDownTimerTool.CountResult> {

    override suspend fun emit(value: CountDownTimerTool.CountResult) {
        // At the end the price reverts to mBasePrice and the no-data view replaces the headline
        // layout. Earlier ticks only refresh the remaining-time text.
        if (value.isEnd) {
            view.tvHeadLinesTime.visibility = View.GONE
            view.tvPrice.text = view.mBasePrice
            view.headlinesLayout.visibility = View.GONE
            view.headlinesNoData.visibility = View.VISIBLE
        } else {
            view.tvHeadLinesTime.text = value.timeText
            view.tvHeadLinesTime.visibility = View.VISIBLE
        }
    }
}
