package com.lanrenia.xiyuApp.live.ui

import android.view.View
import android.widget.LinearLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.entity.BattleTimerManager
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    private var battleTimerManager: BattleTimerManager? = null
    var mRoomId: String = ""

    private fun handleBattlePKEndMsg(msgBean: MaiWeiBean) {
        // Always three rank entries; missing avatars become empty strings
        fun buildRankList(pkRankImgs: List<String>?): List<MaiInfo> {
            val srcList = pkRankImgs ?: emptyList()
            return buildList {
                for (i in 0 until 3) {
                    // Entries past the third are ignored, and short or null lists are padded, so
                    // each row has exactly three views.
                    val avatar = srcList.getOrNull(i) ?: ""
                    val user = MaiInfo(
                        "", "", "", avatar,
                        "", "", 0, "",
                        "", 0, "",
                        "0", "", false,
                        "", 0
                    )
                    add(user)
                }
            }
        }

        binding.layoutBattleResult.visibility = View.VISIBLE
        animateRedCardIn(binding.layoutBattleRed)
        animateBlueCardIn(binding.layoutBattleBlue)
        // Red side always shows this room and blue its opponent, whether this room is side a or
        // side b.
        val isA = msgBean.a?.houseId == mRoomId
        val isB = msgBean.b?.houseId == mRoomId
        // If this room is neither side, only the result layout and card animations from above take
        // effect; no names, ranks or timer are set.
        if (isA || isB) {
            if (isA) {
                GlideUtils.loadUrl(BaseLibSDK.context, msgBean.a?.houseImg ?: "", binding.ivHeadRed)
                binding.tvRedName.text = msgBean.a?.houseTitle ?: ""

                GlideUtils.loadUrl(BaseLibSDK.context, msgBean.b?.houseImg ?: "", binding.ivHeadBlue)
                binding.tvBlueName.text = msgBean.b?.houseTitle ?: ""
                // Here pksy "1" means side a won and "2" means side b won; any other value is
                // treated as a draw.
                binding.roomMicView.updateLeftBattleResultVisibility(if (msgBean.pksy == "1") View.VISIBLE else View.GONE)
                binding.roomMicView.updateRightBattleResultVisibility(if (msgBean.pksy == "2") View.VISIBLE else View.GONE)

                val battleResultImgResId = when (msgBean.pksy) {
                    "1" -> R.mipmap.icon_live_battle_result1
                    "2" -> R.mipmap.icon_live_battle_result2
                    else -> R.mipmap.icon_live_battle_result3
                }
                binding.ivBattleResult.setImageResource(battleResultImgResId)
                // INVISIBLE rather than GONE keeps the background's space, so the result image
                // does not shift when this room did not win.
                binding.ivBattleResultBg.visibility =
                    if (msgBean.pksy == "1") View.VISIBLE else View.INVISIBLE
                val battleResultText = when (msgBean.pksy) {
                    "1" -> "恭喜击败对手，获得跨房PK胜利"
                    "2" -> "本次PK失败，再接再励吧"
                    else -> "本次PK平局，继续挑战吧"
                }
                binding.tvBattleResult.text = battleResultText

                // Clear both rows first so a repeated end message does not add a second set of
                // avatars.
                binding.llRedLayout.removeAllViews()
                binding.llBlueLayout.removeAllViews()
                val redImages = buildRankList(msgBean.a?.pkRankImgs)
                // The opponent's row is reversed so the rank order mirrors the red row across the
                // centre.
                val blueImages = buildRankList(msgBean.b?.pkRankImgs).asReversed()
                redImages.forEachIndexed { index, user ->
                    val rankLayoutView =
                        View.inflate(BaseLibSDK.context, R.layout.item_live_battle_rank_images, null)
                    val userIcon = rankLayoutView.findViewById<RoundedImageView>(R.id.userIcon)
                    // Padded empty avatars show the default seat image instead of a failed URL
                    // load.
                    if (user.headImg.isNullOrEmpty()) {
                        GlideUtils.loadRes(userIcon.context, R.mipmap.ic_mai_wei_normal, userIcon)
                    } else {
                        GlideUtils.loadUrl(userIcon.context, user.headImg ?: "", userIcon)
                    }
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // The left margin grows by 35dp per index (0, 35, 70dp), spacing the three
                    // fixed entries.
                    layoutParams.setMargins(
                        AppUtil.dp2px(BaseLibSDK.context, index * 35),
                        0,
                        0,
                        0
                    )
                    binding.llRedLayout.addView(rankLayoutView, layoutParams)
                }
                blueImages.forEachIndexed { index, user ->
                    val rankLayoutView =
                        View.inflate(BaseLibSDK.context, R.layout.item_live_battle_rank_images, null)
                    val userIcon = rankLayoutView.findViewById<RoundedImageView>(R.id.userIcon)
                    if (user.headImg.isNullOrEmpty()) {
                        GlideUtils.loadRes(userIcon.context, R.mipmap.ic_mai_wei_normal, userIcon)
                    } else {
                        GlideUtils.loadUrl(userIcon.context, user.headImg ?: "", userIcon)
                    }
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.setMargins(
                        AppUtil.dp2px(BaseLibSDK.context, index * 35),
                        0,
                        0,
                        0
                    )
                    binding.llBlueLayout.addView(rankLayoutView, layoutParams)
                }
            } else {
                // This room is side b, so a and b swap: b fills the red side and a the blue side.
                GlideUtils.loadUrl(BaseLibSDK.context, msgBean.b?.houseImg ?: "", binding.ivHeadRed)
                binding.tvRedName.text = msgBean.b?.houseTitle ?: ""

                GlideUtils.loadUrl(BaseLibSDK.context, msgBean.a?.houseImg ?: "", binding.ivHeadBlue)
                binding.tvBlueName.text = msgBean.a?.houseTitle ?: ""
                // With this room as side b, a pksy of "2" is a win for red, so the badge and image
                // checks are inverted.
                binding.roomMicView.updateLeftBattleResultVisibility(if (msgBean.pksy == "2") View.VISIBLE else View.GONE)
                binding.roomMicView.updateRightBattleResultVisibility(if (msgBean.pksy == "1") View.VISIBLE else View.GONE)

                val battleResultImgResId = when (msgBean.pksy) {
                    "1" -> R.mipmap.icon_live_battle_result2
                    "2" -> R.mipmap.icon_live_battle_result1
                    else -> R.mipmap.icon_live_battle_result3
                }
                binding.ivBattleResult.setImageResource(battleResultImgResId)
                binding.ivBattleResultBg.visibility =
                    if (msgBean.pksy == "2") View.VISIBLE else View.INVISIBLE
                val battleResultText = when (msgBean.pksy) {
                    "2" -> "恭喜击败对手，获得跨房PK胜利"
                    "1" -> "本次PK失败，再接再励吧"
                    else -> "本次PK平局，继续挑战吧"
                }
                binding.tvBattleResult.text = battleResultText

                // Clear both rows first so a repeated end message does not add a second set of
                // avatars.
                binding.llRedLayout.removeAllViews()
                binding.llBlueLayout.removeAllViews()
                val redImages = buildRankList(msgBean.b?.pkRankImgs)
                val blueImages = buildRankList(msgBean.a?.pkRankImgs).asReversed()
                redImages.forEachIndexed { index, user ->
                    val rankLayoutView =
                        View.inflate(BaseLibSDK.context, R.layout.item_live_battle_rank_images, null)
                    val userIcon = rankLayoutView.findViewById<RoundedImageView>(R.id.userIcon)
                    if (user.headImg.isNullOrEmpty()) {
                        GlideUtils.loadRes(userIcon.context, R.mipmap.ic_mai_wei_normal, userIcon)
                    } else {
                        GlideUtils.loadUrl(userIcon.context, user.headImg ?: "", userIcon)
                    }
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.setMargins(
                        AppUtil.dp2px(BaseLibSDK.context, index * 35),
                        0,
                        0,
                        0
                    )
                    binding.llRedLayout.addView(rankLayoutView, layoutParams)
                }
                blueImages.forEachIndexed { index, user ->
                    val rankLayoutView =
                        View.inflate(BaseLibSDK.context, R.layout.item_live_battle_rank_images, null)
                    val userIcon = rankLayoutView.findViewById<RoundedImageView>(R.id.userIcon)
                    if (user.headImg.isNullOrEmpty()) {
                        GlideUtils.loadRes(userIcon.context, R.mipmap.ic_mai_wei_normal, userIcon)
                    } else {
                        GlideUtils.loadUrl(userIcon.context, user.headImg ?: "", userIcon)
                    }
                    val layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    layoutParams.setMargins(
                        AppUtil.dp2px(BaseLibSDK.context, index * 35),
                        0,
                        0,
                        0
                    )
                    binding.llBlueLayout.addView(rankLayoutView, layoutParams)
                }
            }
            // The status update is skipped when the model has no value yet.
            mViewModel.roomLiveModel.value?.pkStatus = 2

            // Missing server time or settle time becomes 0. The trailing status 2 matches pkStatus
            // and updateBattleStatus here.
            val data = BattleTimerManager.TimerData(
                msgBean.sysDateTime ?: 0L,
                0L,
                0L,
                msgBean.pkSettleTime ?: 0L,
                2
            )
            binding.roomMicView.updateBattleStatus(2)
            // Does nothing if the timer manager has not been created.
            battleTimerManager?.updateTimerData(data)
        }
    }
}
