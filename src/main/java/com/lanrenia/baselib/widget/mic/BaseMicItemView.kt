/*
 * Defines the contract for mic-seat tiles: a FrameLayout that binds a whole MaiInfo by position
 * and accepts single-field updates for sound level, gift, lock and mic state, each passed as a
 * string.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import com.lanrenia.baselib.bean.MaiInfo

abstract class BaseMicItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    abstract fun convert(position: Int, item: MaiInfo)
    abstract fun startSoundLevel(userId: String)

    abstract fun stopSoundLevel(userId: String)

    abstract fun updateGift(giftUrl: String)

    abstract fun updateLock(isLock: String)

    abstract fun updateMic(isClose: String)
}
