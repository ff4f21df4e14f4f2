/*
 * Collects headline auction countdown ticks and updates the fragment's headline views. A running
 * tick shows the remaining time, and the final tick hides the headline and shows the empty state.
 */
package com.lanrenia.xiyuApp.live.ui

import android.view.View
import com.lanrenia.baselib.utils.CountDownTimerTool
import kotlinx.coroutines.flow.FlowCollector

class HeadlinesCountCollector(private val fragment: VoiceRoomFragment): FlowCollector<CountDownTimerTool.CountResult> {
    override suspend fun emit(value: CountDownTimerTool.CountResult) {
        val mBinding = fragment.binding
        val mBasePrice = fragment.mBasePrice
        if (value.isEnd){
            //拍卖完成
            mBinding.tvHeadLinesTime.visibility = View.GONE
            // Resets the shown price to the fragment's base price once the auction ends.
            mBinding.tvPrice.text = mBasePrice
            mBinding.layoutHeadlines.visibility = View.GONE
            mBinding.layoutHeadlinesNoData.visibility = View.VISIBLE
        }else{
            //正在拍卖
            mBinding.tvHeadLinesTime.text = value.timeText
            mBinding.tvHeadLinesTime.visibility = View.VISIBLE
        }
    }
}
