/*
 * Click handler for the battle layout: it hides the battle entry, the recharge and week buttons
 * and the mini countdown, then asks the fragment to show the battle timer for this room against
 * the other room (toHouseImg, toHouseName).
 */
package com.lanrenia.xiyuApp.live.ui

import android.view.View
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import kotlin.jvm.internal.Lambda

// 对战按钮 Lambda
internal class LayoutBattleClick(
    private val binding: FragmentLiveVoiceRoomBinding,
    private val fragment: VoiceRoomFragment
) : Lambda<Unit>(1), (View)->Unit {
    override fun invoke(it: View) {
        binding.layoutBattle.visibility = View.GONE
        fragment.binding.rechargeBtn.visibility = View.GONE
        fragment.binding.weekBtn.visibility = View.GONE
        fragment.hideMiniCountdown()
        // If roomLiveModel has no value yet, this room's image and title fall back to empty
        // strings, so the timer still opens.
        fragment.showBattleTime(
            (fragment.mViewModel.roomLiveModel.value as RoomDetailsBean?)?.houseImg ?: "",
            (fragment.mViewModel.roomLiveModel.value as RoomDetailsBean?)?.title ?: "",
            fragment.toHouseImg,
            fragment.toHouseName
        )
    }
}
