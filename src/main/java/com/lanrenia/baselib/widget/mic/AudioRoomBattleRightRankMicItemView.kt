/*
 * Shows one ranked seat in a battle layout. Init inflates its own layout. Each convert loads the
 * occupant's avatar, or a default rank image when the URL is null or empty, plus a top badge
 * chosen by position. Gift, sound level, mute and lock updates have empty bodies, so only convert
 * changes what this view shows.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.utils.GlideUtils

class AudioRoomBattleRightRankMicItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicItemView(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, which happens only after init has inflated the layout holding
     * these ids.
     */
    private val ivRankTop: AppCompatImageView by lazy {
        findViewById(R.id.ivRankTop)
    }
    private val ivIcon: RoundedImageView by lazy {
        findViewById(R.id.riv_avatar)
    }

    init {
        initView()
    }

    private fun initView() {
        inflate(
            context,
            R.layout.view_room_mic_battle_rank_item,
            this
        )
    }

    override fun convert(position: Int, item: MaiInfo) {
        if (!item.headImg.isNullOrEmpty()) {
            GlideUtils.loadUrl(ivIcon.context, item.headImg ?: "", ivIcon)
        } else {
            GlideUtils.loadRes(ivIcon.context, R.mipmap.ic_mai_wei_normal_rank, ivIcon)
        }
        GlideUtils.loadRes(ivRankTop.context, setRankTop(position), ivRankTop)
    }

    /**
     * Maps position to a badge: 0 gets the top_three image, 1 gets top_two, and 2 or any other
     * value, negatives included, falls back to top_one.
     */
    private fun setRankTop(position: Int): Int {
        return when (position) {
            0 -> R.mipmap.icon_mai_wei_rank_top_three
            1 -> R.mipmap.icon_mai_wei_rank_top_two
            2 -> R.mipmap.icon_mai_wei_rank_top_one
            else -> R.mipmap.icon_mai_wei_rank_top_one
        }
    }

    override fun updateGift(giftUrl: String) {
    }

    override fun startSoundLevel(userId: String) {
    }

    override fun stopSoundLevel(userId: String) {
    }

    override fun updateMic(isClose: String) {
    }

    override fun updateLock(isLock: String) {
    }

}
