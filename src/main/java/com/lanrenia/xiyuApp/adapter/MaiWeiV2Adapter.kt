/*
 * Binds a MaiWeiBean slot in the same way as MaiWeiAdapter, using a simpler set of cases.
 * effectIcon is gone in both branches, and hearLayout is shown only for taken slots and is GONE
 * for empty ones, so it frees its space. The hot count is shown as raw text, and the background is
 * chosen only by isLock. The last adapter position gets a distinct default label.
 */
package com.lanrenia.xiyuApp.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.CircleAnim2View
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class MaiWeiV2Adapter(layoutResId: Int): BaseQuickAdapter<MaiWeiBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MaiWeiBean) {
        helper.setText(R.id.userNameIcon, item.userName ?: "")
        helper.setText(R.id.hearUserNick, item.userName ?: "")
        // A non-null, non-empty userId marks a taken slot; the else branch resets the avatar,
        // background, number, mute and open icons for recycled rows.
        if (item.userId?.isNotEmpty() == true) {
            var headKuangIconUrl = ""
            if (item.headKuang?.isNotEmpty() == true) {
                headKuangIconUrl = item.headKuang ?: ""
            }
            GlideLoaderHelper.loadUrl(context, headKuangIconUrl, helper.itemView.findViewById(R.id.userHeadKIcon))
            helper.setGone(R.id.effectIcon, true)
            helper.itemView.findViewById<ImageView>(R.id.userIcon)?.visibility = View.VISIBLE
            GlideLoaderHelper.loadCircleUrl(context, item.userAvatarIcon ?: "", helper.itemView.findViewById(R.id.userIcon))
            helper.itemView.findViewById<AppCompatImageView>(R.id.maiWeiBg)?.visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.tvMaiNum)?.visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.tvAuthorName2)?.visibility = View.VISIBLE
            helper.setGone(R.id.muteIcon, !item.isMute)
            helper.setGone(R.id.ivOpenMai, true)
            helper.itemView.findViewById<ShapeConstraintLayout>(R.id.hearLayout)?.visibility = View.VISIBLE
        } else {
            helper.setGone(R.id.effectIcon, true)
            helper.itemView.findViewById<ImageView>(R.id.userIcon)?.visibility = View.INVISIBLE
            helper.itemView.findViewById<AppCompatImageView>(R.id.maiWeiBg)?.visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tvMaiNum)?.visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tvAuthorName2)?.visibility = View.INVISIBLE
            helper.itemView.findViewById<LinearLayoutCompat>(R.id.adminLyaout)?.visibility = View.INVISIBLE
            helper.itemView.findViewById<ShapeConstraintLayout>(R.id.hearLayout)?.visibility = View.GONE
            helper.setGone(R.id.muteIcon, true)
            helper.setGone(R.id.ivOpenMai, false)
        }
        var speackAniView = helper.itemView.findViewById<CircleAnim2View>(R.id.speackAni)
        // The ring is visible only for a taken slot that is speaking and not muted.
        speackAniView?.visibility = if (item.userId?.isNotEmpty() == true && item.isSpeaking && !item.isMute) View.VISIBLE else View.INVISIBLE
        // Restarted on every bind with a 26dp start radius after a UI-thread post, whatever its
        // visibility; the item is also flagged isAni.
        speackAniView?.post {
            if (speackAniView != null) {
                speackAniView.stop()
                item.isAni = true
                speackAniView.setStartRadius(PixelUtils.dip2px(context, 26F))
                speackAniView.start()
            }
        }
        var hotCountStr = "0"
        if (!item.hotCount.isNullOrEmpty()) {
            hotCountStr = item.hotCount ?: "0"
        }
        // Unlike MaiWeiAdapter, the text is shown without LiveHotUtils formatting, and null or
        // empty becomes "0".
        helper.setText(R.id.tvHotCount, hotCountStr)
        // Locked slots get the lock image; all other slots get the normal image.
        helper.itemView.findViewById<AppCompatImageView>(R.id.maiWeiBg)?.setImageResource(if (item.isLock) R.mipmap.ic_mai_wei_lock else R.mipmap.ic_mai_wei_normal)
        if (item.mainame?.isNotEmpty() == true) {
            helper.setText(R.id.ugMainTv, item.mainame)
        }else{
            // Compared against itemCount, so with 9 items position 8 shows "嘉宾位" while position 7
            // shows "8号麦"; a non-empty mainame overrides both.
            if (helper.absoluteAdapterPosition == itemCount - 1) {
                helper.setText(R.id.ugMainTv, "嘉宾位")
            }else{
                helper.setText(R.id.ugMainTv, "${helper.absoluteAdapterPosition + 1}号麦")
            }
        }
    }
}
