/*
 * Click handler for the mic-slot button: it hides the new-request tip and builds a fresh
 * LiveApplyMaiHolder on every click, with callbacks routed back to the fragment.
 */
package com.lanrenia.xiyuApp.live.ui

import android.view.View
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.holder.LiveApplyMaiHolder
import kotlin.jvm.internal.Lambda

// 麦位按钮 Lambda
internal class LiveMaiPaiClick(
    private val binding: FragmentLiveVoiceRoomBinding,
    private val fragment: VoiceRoomFragment
) : Lambda<Unit>(1), (View)->Unit {
    override fun invoke(it: View) {
        // INVISIBLE keeps the tip's layout space, and the ?. skips this step when the binding has
        // no such view.
        binding.tvNewMaiMsgTips?.visibility = View.INVISIBLE
        val applyMaiHolder = LiveApplyMaiHolder(fragment.requireActivity(),fragment.requireActivity(), fragment.mViewModel)
        applyMaiHolder.setCallBack(VoiceRoomMaiListCallback(fragment))
        applyMaiHolder.show(fragment.mViewModel.roomLiveModel.value)
    }
}
