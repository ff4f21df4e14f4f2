/*
 * Renders one seat of the game room. Init inflates the layout and adds a full-size ImageView into
 * the animation container. Convert then fills name, heart count, mute badge and avatar from a
 * MaiInfo, where an empty uid marks a free seat with a numbered label, a zero count and a lock or
 * default image. The view remembers the last uid, so a change of occupant clears the animation
 * image. The sound level, mic and lock methods let callers update single parts without a full
 * convert.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.bean.MaiInfo
import com.lanrenia.baselib.utils.GlideUtils

class AudioRoomGameMicItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicItemView(context, attrs, defStyleAttr) {

    private val soundLevelView: SoundLevelView by lazy {
        findViewById(R.id.sound_level_view)
    }
    private val ivIcon: RoundedImageView by lazy {
        findViewById(R.id.riv_avatar)
    }
    private val tvName: TextView by lazy {
        findViewById(R.id.tv_name)
    }
    private val tvHotCount: TextView by lazy {
        findViewById(R.id.tvHotCount)
    }
    private val muteIcon: AppCompatImageView by lazy {
        findViewById(R.id.muteIcon)
    }
    private val ivGiftNum: AppCompatImageView by lazy {
        findViewById(R.id.ivGiftNum)
    }
    /**
     * Created in initIvAnim from init, so it is set before any convert call reaches it.
     */
    private lateinit var mIvAnim: AppCompatImageView
    private val mContainerAnim: FrameLayout by lazy {
        findViewById(R.id.container_anim)
    }
    private var mUserId = ""

    init {
        mUserId = ""
        initView()
    }

    private fun initView() {
        inflate(
            context,
            R.layout.view_room_game_mic_item,
            this
        )
        // Must follow inflate, since the lazy container lookup needs the inflated layout to find
        // its id.
        initIvAnim()
    }

    private fun initIvAnim() {
        mIvAnim = AppCompatImageView(context)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        mContainerAnim.addView(
            mIvAnim,
            params
        )
    }

    override fun convert(position: Int, item: MaiInfo) {
        // A new occupant, or the seat being emptied, wipes the image the previous user left in the
        // animation view; the same uid keeps it.
        if (mUserId != item.uid) {
            mUserId = item.uid ?: ""
            mIvAnim.setImageBitmap(null)
        }
        normalConvert(position, item)
    }

    private fun normalConvert(position: Int, item: MaiInfo) {
        // Empty seats get a label: position 7 has its own fixed text and other positions show
        // position + 1, so position 0 reads as seat 1. Occupied seats show the nickname, or an
        // empty string when it is null.
        tvName.text =
            if (item.uid.isNullOrEmpty()) if (position == 7) "嘉宾麦" else "${position + 1}号麦" else item.nickname
                ?: ""
        tvHotCount.text = if (item.uid.isNullOrEmpty()) "0" else item.heartNum ?: ""
        if (!item.uid.isNullOrEmpty()) {
            // The uid is converted to Long for the sound level view, and an occupied seat starts
            // each convert with its sound animation stopped.
            stopSoundLevel(item.uid ?: "")
            muteIcon.visibility = if (item.isClose == "0") View.GONE else View.VISIBLE
        } else {
            muteIcon.visibility = View.GONE
        }
        // heartNum is parsed as an Int; a negative value such as -3 selects the _b background,
        // while zero, positive or missing values use the normal one.
        if (item.heartNum.isNullOrEmpty()) ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg)
        else if (item.heartNum!!.toInt() < 0) ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg_b)
        else ivGiftNum.setImageResource(R.mipmap.ic_room_heart_bg)
        if (item.uid.isNullOrEmpty()) {
            val mipmap =
                if (item.isLock == "1") R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal
            GlideUtils.loadRes(ivIcon.context, mipmap, ivIcon)
        } else {
            GlideUtils.loadUrl(ivIcon.context, item.headImg ?: "", ivIcon, R.mipmap.ic_head)
        }
    }

    override fun updateGift(giftUrl: String) {
    }

    override fun startSoundLevel(userId: String) {
        soundLevelView.startUserAnimation(userId.toLong())
    }

    override fun stopSoundLevel(userId: String) {
        soundLevelView.stopUserAnimation(userId.toLong())
    }

    override fun updateMic(isClose: String) {
        muteIcon.visibility = if (isClose == "0") View.GONE else View.VISIBLE
    }

    override fun updateLock(isLock: String) {
        val mipmap =
            if (isLock == "1") R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal
        GlideUtils.loadRes(ivIcon.context, mipmap, ivIcon)
    }

}
