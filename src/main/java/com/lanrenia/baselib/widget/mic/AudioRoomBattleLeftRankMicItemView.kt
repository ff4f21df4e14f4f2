/*
 * Shows one rank slot beside the battle seats. It inflates its own layout when constructed.
 * convert shows the seat's avatar, or a default rank image when headImg is null or empty, and
 * picks a rank badge from the position. The sound, mic, lock and gift hooks inherited from
 * BaseMicItemView do nothing here.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.utils.GlideUtils

/**
 * 麦位左右的排行view
 */
class AudioRoomBattleLeftRankMicItemView : BaseMicItemView {

    private val ivRankTop: AppCompatImageView by lazy {
        findViewById(R.id.ivRankTop)
    }
    private val ivIcon by lazy {
        findViewById<RoundedImageView>(R.id.riv_avatar)
    }

    @JvmOverloads
    constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        inflate(context, R.layout.view_room_mic_battle_rank_item, this)
    }

    override fun convert(position: Int, item: MaiInfo) {
        if (item.headImg.isNullOrEmpty()) {
            GlideUtils.loadRes(ivIcon.context, R.mipmap.ic_mai_wei_normal_rank, ivIcon)
        } else {
            GlideUtils.loadUrl(ivIcon.context, item.headImg ?: "", ivIcon)
        }
        // 设置排行榜
        GlideUtils.loadRes(
            ivRankTop.context,
            setRankTop(position),
            ivRankTop
        )
    }

    /**
     * Maps a zero-based position to a badge: 1 gives the second-place image and 2 gives the third.
     * Position 0 and every other value, such as 3 or -1, fall back to the first-place image.
     */
    private fun setRankTop(position: Int): Int {
        return when (position) {
            1 -> R.mipmap.icon_mai_wei_rank_top_two
            2 -> R.mipmap.icon_mai_wei_rank_top_three
            else -> R.mipmap.icon_mai_wei_rank_top_one
        }
    }

    override fun startSoundLevel(userId: String) {
    }

    override fun stopSoundLevel(userId: String) {
    }

    override fun updateMic(isClose: String) {
    }

    override fun updateLock(isLock: String) {
    }

    override fun updateGift(giftUrl: String) {
    }
}
