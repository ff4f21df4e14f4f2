/*
 * Centered popup that runs three XML animations on its left, right and content images once it is
 * created, and clears them when it is destroyed. The popup's layout comes from getImplLayoutId.
 * The image views are looked up lazily, so each lookup runs on first use in onCreate, after
 * super.onCreate().
 */
package com.lanrenia.xiyuApp.live.holder

import android.content.Context
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.core.CenterPopupView
import com.lanrenia.xiyuApp.R

class LiveRoomGuidePopup(context: Context) : CenterPopupView(context) {

    /**
     * Lazy, so findViewById runs only on first use in onCreate.
     */
    private val ivLeft by lazy { findViewById<AppCompatImageView>(R.id.ivLeft) }
    private val ivRight by lazy { findViewById<AppCompatImageView>(R.id.ivRight) }
    private val ivContent by lazy { findViewById<AppCompatImageView>(R.id.ivContent) }


    override fun getImplLayoutId(): Int {
        return R.layout.layout_popup_live_room_guide
    }

    override fun onCreate() {
        super.onCreate()
        //用AnimationUtils类的静态方法loadAnimation()加载并创建动画对象，参数为上下文context和动画XML文件id
        //使用view类的startAnimation()方法启动动画
        var aAnimation = AnimationUtils.loadAnimation(context, R.anim.live_room_guide_anim_left)
        ivLeft.startAnimation(aAnimation)

        aAnimation = AnimationUtils.loadAnimation(context, R.anim.live_room_guide_anim_right)
        ivRight.startAnimation(aAnimation)

        aAnimation = AnimationUtils.loadAnimation(context, R.anim.live_room_guide_anim_content_scale)
        ivContent.startAnimation(aAnimation)
    }

    /**
     * Clearing all three stops any animation that is still running or repeating once the popup is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        ivLeft.clearAnimation()
        ivRight.clearAnimation()
        ivContent.clearAnimation()
    }
}
