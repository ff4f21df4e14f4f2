/*
 * Binds a chat message of view type 11 in the normal message layout. Each bind lets the owning
 * RoomChatAdapter fill the user header, shows the new-user badges, and sets the text and its
 * gravity. It then draws either the default bubble with fixed margins or a custom bubble described
 * by JSON in boxImg, which has corner images and a downloaded nine-patch background. The pending
 * Glide target for that background is kept in the bubble view's tag, so the next bind of a
 * recycled row clears it first.
 */
package com.lanrenia.xiyuApp.live.provider

import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.BubbleBean
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ItemLiveNormalMsgLayoutBinding
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter
import java.io.File

class AtMsgProvider : BaseItemProvider<LiveMsgItemBean>() {

    override val itemViewType: Int = 11

    override val layoutId: Int = R.layout.item_live_normal_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {
        val binding = ItemLiveNormalMsgLayoutBinding.bind(helper.itemView)
        // The cast requires this provider to be registered with a RoomChatAdapter, which supplies
        // setUserInfo and callLongBack.
        val adapter = getAdapter() as RoomChatAdapter
        adapter.setUserInfo(helper, item)

        //获取徽章及新入房图标
        val ivLevel2 = helper.getView<AppCompatImageView>(R.id.ivLevel2)
        val ivLevel3 = helper.getView<AppCompatImageView>(R.id.ivLevel3)
        // ivLevel2 shows for any new user (newUser == 1). ivLevel3 also needs a non-empty
        // newUserIcon, and only then is the icon loaded.
        ivLevel2.visibility = if (item.newUser != null && item.newUser == 1) View.VISIBLE else View.GONE
        ivLevel3.visibility = if (item.newUser != null && item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
        if(item.newUser != null && item.newUser == 1){
            if(!item.newUserIcon.isNullOrEmpty()) {
                GlideUtils.loadUrl(BaseLibSDK.context,item.newUserIcon ?: "",ivLevel3)
            }
        }

        //设置聊天背景
        val tvContent = helper.getView<TextView>(R.id.tvMsgContent)

        val ivBg: AppCompatImageView = helper.getView(R.id.ivBubble)
        (ivBg.tag as? CustomTarget<*>)?.let { Glide.with(context).clear(it) }
        ivBg.tag = null
        val msgContent = item.context ?: ""
        updateTextAndGravity(tvContent, msgContent)
        // Without a custom bubble, the corner images are hidden and the text margins are reset,
        // because a recycled row may keep the margins a custom bubble set.
        if (item.boxImg.isNullOrBlank()) {
            binding.ivTopLeft.visibility = View.GONE
            binding.ivTopRight.visibility = View.GONE
            binding.ivBottomLeft.visibility = View.GONE
            binding.ivBottomRight.visibility = View.GONE

            // Cloning the current constraints keeps the other rules of layoutContent. applyTo
            // writes back only these margins: 4dp at start and top, 0 at end and bottom.
            val set = ConstraintSet().apply { clone(binding.layoutContent) }

            val m6dp = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, tvContent.resources.displayMetrics)
                .toInt()
            set.setMargin(R.id.tvMsgContent, ConstraintSet.START, m6dp)
            set.setMargin(R.id.tvMsgContent, ConstraintSet.TOP, m6dp)
            set.setMargin(R.id.tvMsgContent, ConstraintSet.END, 0)
            set.setMargin(R.id.tvMsgContent, ConstraintSet.BOTTOM, 0)
            set.applyTo(binding.layoutContent)

            ivBg.setBackgroundResource(R.drawable.icon_live_bubble)
            tvContent.setTextColor(ContextCompat.getColor(context, R.color.white_60))
        } else {
            // Any exception thrown while parsing becomes null through runCatching, and a null
            // result skips the bubble work.
            val message = runCatching {
                GsonUtil.toObject(item.boxImg ?: "", BubbleBean::class.java)
            }.getOrNull()
            if (null != message) {
                handleTextItemBubble(
                    binding.ivTopLeft,
                    binding.ivTopRight,
                    binding.ivBottomLeft,
                    binding.ivBottomRight,
                    message,
                    ivBg,
                    tvContent
                )
            }
        }
        helper.getView<ConstraintLayout>(R.id.userInfoLayout).setOnLongClickListener {
            // The position is read when pressed, not when bound, so later inserts don't make it
            // stale. At NO_POSITION the press is ignored but still consumed by returning true.
            val position = helper.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                adapter.callLongBack?.clickItem(position)
            }
            true
        }
    }
    /**
     * Centers short text and aligns long text to the start. The one-line width, measured with the
     * view's paint, is compared with the dp_40 dimension minus the left and right padding. With
     * 100px available, an 80px message is centered, and a 150px one starts at the left, vertically
     * centered.
     */
    fun updateTextAndGravity(textView: TextView, text: String) {
        textView.text = text

        val textWidth = textView.paint.measureText(text)
        val maxWidth = textView.maxWidth

        // 考虑文字外围的 padding
        val availableWidth = textView.resources
            .getDimensionPixelSize(R.dimen.dp_40) - textView.paddingLeft - textView.paddingRight

        if (textWidth <= availableWidth) {
            // 内容少，设置 gravity 居中
            textView.gravity = Gravity.CENTER
        } else {
            // 内容多，设置 gravity 居左
            textView.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
    }


    private fun handleTextItemBubble(
        ivTopLeft: ImageView,
        ivTopRight: ImageView,
        ivBottomLeft: ImageView,
        ivBottomRight: ImageView,
        message: BubbleBean,
        imageView: AppCompatImageView,
        tvMsgContent: TextView
    ) {
        //设置顶点和边点
        val topLeftLoaded = loadImageIfExist(ivTopLeft, message.topLeft)
        val topRightLoaded = loadImageIfExist(ivTopRight, message.topRight)
        val bottomLeftLoaded = loadImageIfExist(ivBottomLeft, message.bottomLeft)
        val bottomRightLoaded = loadImageIfExist(ivBottomRight, message.bottomRight)

        val layoutParams = tvMsgContent.layoutParams as ViewGroup.MarginLayoutParams

        val margin10 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, tvMsgContent.resources.displayMetrics).toInt()
        val margin4 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, tvMsgContent.resources.displayMetrics).toInt()

        // The first matching branch wins. With no top-left, top-right or bottom-left corner, start
        // and top get 4dp. With both top corners missing, start gets 10dp and top 4dp. With
        // top-left and bottom-left missing, start gets 4dp and top 10dp. In all other cases every
        // side gets 10dp. The first three cases keep the end and bottom margins. For example, with
        // only bottomLeft present, the second case applies.
        if (!topLeftLoaded && !topRightLoaded && !bottomLeftLoaded) {
            ivTopLeft.visibility = View.GONE
            ivTopRight.visibility = View.GONE
            ivBottomLeft.visibility = View.GONE
            layoutParams.setMargins(margin4, margin4, layoutParams.rightMargin, layoutParams.bottomMargin)
        } else if (!topLeftLoaded && !topRightLoaded) {
            ivTopLeft.visibility = View.GONE
            ivTopRight.visibility = View.GONE
            layoutParams.setMargins(margin10, margin4, layoutParams.rightMargin, layoutParams.bottomMargin)
        } else if (!topLeftLoaded && !bottomLeftLoaded) {
            ivTopLeft.visibility = View.GONE
            ivBottomLeft.visibility = View.GONE
            layoutParams.setMargins(margin4, margin10, layoutParams.rightMargin, layoutParams.bottomMargin)
        } else {
            layoutParams.setMargins(margin10, margin10, margin10, margin10)
        }
        // Assigning the params back makes the view lay out again with the new margins.
        tvMsgContent.layoutParams = layoutParams


        // With neither URL the default bubble is drawn. Otherwise largeBubble is preferred and
        // bubble is the fallback.
        if (message.largeBubble.isNullOrBlank() && message.bubble.isNullOrBlank()) {
            imageView.setBackgroundResource(R.drawable.icon_live_bubble)
        } else {
            // Fetching as a file and decoding it with BitmapFactory keeps the nine-patch chunk of
            // a compiled 9.png, which is what lets it stretch as a bubble. The returned target
            // goes into the tag for the next bind to clear.
            imageView.tag = Glide.with(context)
                .asFile()
                .load(
                    if (message.largeBubble.isNullOrBlank()) message.bubble ?: "" else message.largeBubble ?: ""
                )
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        try {
                            val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
                            // decodeFile returns null for an unreadable file, so a missing bitmap,
                            // like a missing or invalid chunk, falls back to the default bubble.
                            val ninePatchChunk = bitmap?.ninePatchChunk
                            // The empty Rect gives the drawable zero padding of its own, so only
                            // the text margins set the spacing.
                            if (ninePatchChunk != null && NinePatch.isNinePatchChunk(ninePatchChunk)) {
                                // 真实 9.png 图片
                                val ninePatchDrawable = NinePatchDrawable(
                                    imageView.context.resources,
                                    bitmap,
                                    ninePatchChunk,
                                    Rect(),
                                    null
                                )
                                imageView.background = ninePatchDrawable
                                LogUtil.e("设置 NinePatchDrawable 成功")
                            } else {
                                // 普通图片
                                LogUtil.e("chunk 无效，按普通图片处理")
                                imageView.setBackgroundResource(R.drawable.icon_live_bubble)
                            }
                        } catch (e: Exception) {
                            // Any failure while decoding or building the drawable also falls back
                            // to the default bubble.
                            e.printStackTrace()
                            imageView.setBackgroundResource(R.drawable.icon_live_bubble)
                        }
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        imageView.setBackgroundResource(R.drawable.icon_live_bubble)
                    }

                    // Nothing is reset when Glide clears the target, so the row keeps its current
                    // background until the next bind.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    /**
     * Shows the view and starts a WebP load when a URL is given, and hides it otherwise. True
     * means only that a URL was present, not that the download succeeded.
     */
    private fun loadImageIfExist(iv: ImageView, url: String?): Boolean {
        return if (!url.isNullOrEmpty()) {
            iv.visibility = View.VISIBLE
            GlideUtils.loadWebPUrl(context, url, iv)
            true
        } else {
            iv.visibility = View.GONE
            false
        }
    }
}
