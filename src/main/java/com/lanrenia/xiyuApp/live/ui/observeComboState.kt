/*
 * Mirrors the view model's combo state on the combo button: Idle hides it, and Active shows the
 * combo layout and then passes the count and progress on.
 */
package com.lanrenia.xiyuApp.live.ui

import android.view.View
import com.lanrenia.xiyuApp.live.state.GiftComboState

/**
 * 监听 Combo 状态: 空闲时隐藏连击按钮，激活时显示连击按钮并刷新次数与进度。
 * 该收集不会自行结束。
 */
internal suspend fun VoiceRoomFragment.collectComboState() {
    mViewModel.comboState.collect { state ->
        when (state) {
            is GiftComboState.Idle -> {
                hideComboButton()
            }
            is GiftComboState.Active -> {
                binding.layoutCombo.visibility = View.VISIBLE
                showComboButton(state.count, state.progress)
            }
        }
    }
}
