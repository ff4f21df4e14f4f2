/*
 * Binds one slot of a list of MaiWeiBean items into its row view each time BaseQuickAdapter calls
 * convert. A non-empty userId selects the taken layout (avatar, frame, mute and admin marks);
 * otherwise the empty layout (background image and slot number) is shown. The background and label
 * then depend on wujiu, the adapter position, isGuest, isLock and isb. An effect URL is played as
 * a GIF in userEmo and hidden after a delayed Runnable, which is stored as a view tag so that
 * cancelEmoHide can remove it on the next bind of a recycled view.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.LiveHotUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.CircleAnim2View
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout

class MaiWeiAdapter(layoutResId: Int): BaseQuickAdapter<MaiWeiBean, BaseViewHolder>(layoutResId) {
    override fun convert(helper: BaseViewHolder, item: MaiWeiBean) {
        helper.setText(R.id.userNameIcon,
            if (item.wujiu == "1") item.userName ?: "" else item.userName ?: "")
        helper.setText(R.id.hearUserNick,
            if (item.wujiu == "1") item.userName ?: "" else item.userName ?: "")
        // A non-null, non-empty userId marks the slot as taken; the else branch sets the same
        // views back, so a recycled row does not keep the previous occupant's avatar, admin label
        // or mute icon.
        if (item.userId?.isNotEmpty() == true) {
            var headKuangIconUrl = ""
            if (item.headKuang?.isNotEmpty() == true) {
                headKuangIconUrl = item.headKuang ?: ""
            }
            GlideLoaderHelper.loadUrl(context, headKuangIconUrl, helper.itemView.findViewById(R.id.userHeadKIcon))
            helper.setGone(R.id.effectIcon, false)
            helper.itemView.findViewById<ImageView>(R.id.userIcon)?.visibility = View.VISIBLE
            GlideLoaderHelper.loadCircleUrl(context, item.userAvatarIcon ?: "", helper.itemView.findViewById(R.id.userIcon))
            helper.itemView.findViewById<AppCompatImageView>(R.id.maiWeiBg)?.visibility = View.INVISIBLE
            helper.itemView.findViewById<TextView>(R.id.tvMaiNum)?.visibility = View.INVISIBLE
            // Only the exact string "1" counts as admin and swaps tvAuthorName2 for adminLyaout;
            // null or any other value shows tvAuthorName2.
            helper.itemView.findViewById<TextView>(R.id.tvAuthorName2)?.visibility = if (item.isAdmin == "1") View.INVISIBLE else View.VISIBLE
            helper.itemView.findViewById<LinearLayoutCompat>(R.id.adminLyaout)?.visibility = if (item.isAdmin == "1") View.VISIBLE else View.INVISIBLE
            helper.setGone(R.id.muteIcon, !item.isMute)
            helper.setGone(R.id.ivOpenMai, true)
        } else {
            helper.setGone(R.id.effectIcon, true)
            helper.itemView.findViewById<ImageView>(R.id.userIcon)?.visibility = View.INVISIBLE
            helper.itemView.findViewById<AppCompatImageView>(R.id.maiWeiBg)?.visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tvMaiNum)?.visibility = View.VISIBLE
            helper.itemView.findViewById<TextView>(R.id.tvAuthorName2)?.visibility = View.INVISIBLE
            helper.itemView.findViewById<LinearLayoutCompat>(R.id.adminLyaout)?.visibility = View.INVISIBLE
            helper.setGone(R.id.muteIcon, true)
            helper.setGone(R.id.ivOpenMai, false)
        }
        var speackAniView = helper.itemView.findViewById<CircleAnim2View>(R.id.speackAni)
        // The ring is visible only when the slot is taken, isSpeaking is true and isMute is false.
        speackAniView?.visibility = if (item.userId?.isNotEmpty() == true && item.isSpeaking && !item.isMute) View.VISIBLE else View.INVISIBLE
        // Runs on a later UI-thread pass; the ring is stopped and restarted with a 26dp start
        // radius on every bind, even when it was just made invisible, and the item is flagged
        // isAni.
        speackAniView?.post {
            if (speackAniView != null) {
                speackAniView.stop()
                item.isAni = true
                speackAniView.setStartRadius(PixelUtils.dip2px(context, 26F))
                speackAniView.start()
            }
        }
        helper.itemView.findViewById<ShapeConstraintLayout>(R.id.hearLayout)?.visibility = View.INVISIBLE
        // A null or empty hotCount falls back to "0" before LiveHotUtils formats it.
        var hotCountStr = "0"
        if (!item.hotCount.isNullOrEmpty()) {
            hotCountStr = item.hotCount ?: "0"
        }
        helper.setText(R.id.tvHotCount, LiveHotUtils.formatLiveHot(hotCountStr))
        var hotCount = "0"
        if (!item.hotCount.isNullOrEmpty()) {
            hotCount = item.hotCount.toString()
            // Round-tripping through Int turns "007" into "7"; toInt throws NumberFormatException
            // for text that is not a plain integer.
            hotCount = hotCount.toInt().toString()
        }
        helper.setText(R.id.ghLevelTv, hotCount)
        helper.setTextColor(R.id.ugMainTv, Color.parseColor(if (item.isGuest) "#FDD724" else "#FFFFFF"))
        // With wujiu "1", position 0 gets the huang background and default label "黄金守护", and every
        // other position gets the baiyin one with "白银守护"; a non-empty mainame replaces either
        // label.
        if (item.wujiu == "1") {
            var res =
                if (helper.absoluteAdapterPosition == 0) R.mipmap.ic_huang_guard_bg
                else R.mipmap.ic_baiyin_guard_bg
            helper.itemView.findViewById<AppCompatImageView>(R.id.maiWeiBg)?.setImageResource(res)
            helper.setText(R.id.ugMainTv, if (item.mainame?.isNotEmpty() == true) item.mainame else
            if (helper.absoluteAdapterPosition == 0)"黄金守护" else "白银守护")
        }else{
            // Guest slots use the guest image whether or not they are locked; otherwise isLock
            // wins over isb "1", which wins over the normal image.
            var bg = if (item.isGuest) {
                if (item.isLock) R.mipmap.ic_mai_wei_guest else R.mipmap.ic_mai_wei_guest
            }else{
                if (item.isLock) R.mipmap.ic_mai_wei_lock else if (item.isb == "1")R.mipmap.ic_mai_wei_bi else R.mipmap.ic_mai_wei_normal
            }
            helper.itemView.findViewById<AppCompatImageView>(R.id.maiWeiBg)?.setImageResource(bg)
            // The default label is the 1-based position, e.g. position 2 shows "3号麦".
            helper.setText(R.id.ugMainTv, if (item.mainame?.isNotEmpty() == true) item.mainame else "${helper.absoluteAdapterPosition + 1}号麦")
        }
        // This must run first: a hide Runnable from an earlier bind captured that bind's item, so
        // it could hide this item's effect early and clear the other item's effect.
        cancelEmoHide(helper.itemView.findViewById<ImageView>(R.id.userEmo))
        // A null or empty effect stops any running GIF and removes userEmo from the layout.
        if (item.effect?.isNotEmpty() != true) {
            if (helper.itemView.findViewById<ImageView>(R.id.userEmo)?.drawable is GifDrawable) {
                var gifDrawable = helper.itemView.findViewById<ImageView>(R.id.userEmo)?.drawable as GifDrawable
                if (gifDrawable.isRunning) {
                    gifDrawable.stop()
                }
            }
            helper.itemView.findViewById<ImageView>(R.id.userEmo)?.visibility = View.GONE
        }else{
            helper.itemView.findViewById<ImageView>(R.id.userEmo)?.visibility = View.VISIBLE
            if (helper.itemView.findViewById<ImageView>(R.id.userEmo)?.drawable is GifDrawable) {
                var gifDrawable = helper.itemView.findViewById<ImageView>(R.id.userEmo)?.drawable as GifDrawable
                if (gifDrawable.isRunning) {
                    gifDrawable.stop()
                }
            }
            // hide the effect again after 3 seconds
            val hideEmo = Runnable {
                if (helper.itemView.findViewById<ImageView>(R.id.userEmo)?.drawable is GifDrawable) {
                    var gifDrawable = helper.itemView.findViewById<ImageView>(R.id.userEmo)?.drawable as GifDrawable
                    if (gifDrawable.isRunning) {
                        gifDrawable.stop()
                    }
                }
                helper.itemView.findViewById<ImageView>(R.id.userEmo)?.visibility = View.GONE
                // Clearing effect makes a later rebind of this item take the hidden branch instead
                // of replaying the GIF.
                item.effect = ""
            }
            // Stored under the R.id.userEmo tag key so that cancelEmoHide can find the pending
            // Runnable.
            helper.itemView.findViewById<ImageView>(R.id.userEmo)?.setTag(R.id.userEmo, hideEmo)
            helper.itemView.findViewById<ImageView>(R.id.userEmo)?.postDelayed(hideEmo, 3000)
            Glide.with(context).asGif().load(item.effect ?: "").into(helper.itemView.findViewById<ImageView>(R.id.userEmo)!!)
        }
    }

    /**
     * Removes the pending Runnable from the view's queue and clears the tag; a null view makes
     * this a no-op.
     */
    private fun cancelEmoHide(view: ImageView?) {
        (view?.getTag(R.id.userEmo) as? Runnable)?.let { view?.removeCallbacks(it) }
        view?.setTag(R.id.userEmo, null)
    }
}
