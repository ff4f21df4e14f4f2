/*
 * Lays out a row of eight game seats. Init inflates the container layout, then creates each
 * AudioRoomGameMicItemView, adds it both to the row and to the inherited mItemViews list in
 * position order, and wires its click to the shared listener.
 */
package com.lanrenia.baselib.widget.mic

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lanrenia.baselib.R
import com.lanrenia.baselib.utils.AppUtil

class AudioRoomGameMicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicView<AudioRoomGameMicItemView>(context, attrs, defStyleAttr) {

    private val container: LinearLayout by lazy {
        findViewById(R.id.ll_container)
    }

    init {
        initView()
    }

    private fun initView() {
        ConstraintLayout.inflate(context, R.layout.view_room_game_mic, this)
        initMicView()
    }

    private fun initMicView() {
        container.orientation = LinearLayout.HORIZONTAL
        container.gravity = Gravity.CENTER
        for (position in 0 until 8) {
            val itemView = AudioRoomGameMicItemView(context)
            // Zero width with weight 1 splits the row evenly among the eight seats, each with 2 dp
            // of margin on both sides.
            val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            params.setMargins(AppUtil.dp2px(context, 2), 0, AppUtil.dp2px(context, 2), 0)
            container.addView(itemView, params)
            mItemViews.add(itemView)
            itemView.setOnClickListener {
                // The lambda captures this loop's position, so a click on the fifth seat reports
                // 4; nothing happens while no listener is set.
                mOnMicItemClickListener?.onItemClick(it, position)
            }
        }
    }

}
