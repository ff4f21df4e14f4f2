/*
 * Renders a live-room chat message as the sender header and text inside a bubble. convert fills
 * the header through RoomChatAdapter, sets the new-user badges and the text and its gravity, and
 * then picks the bubble from the boxImg JSON. A missing or unusable bubble resets the view to the
 * default look. Otherwise handleTextItemBubble loads the corner images through loadImageIfExist,
 * chooses text margins from which corners exist, sets the text color and downloads the bubble
 * image. Because holders are recycled, both bubble paths set corner visibility, text margins and
 * text color again on each bind.
 */
package com.lanrenia.xiyuApp.live.provider

import android.graphics.BitmapFactory
import android.graphics.Color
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.BubbleBean
import com.lanrenia.baselib.bean.LiveMsgItemBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ItemLiveNormalMsgLayoutBinding
import com.lanrenia.xiyuApp.live.adapter.RoomChatAdapter
import java.io.File

class NormalMsgProvider : BaseItemProvider<LiveMsgItemBean>() {
    /**
     * The adapter sends items of type 1 to this provider, so this key must differ from the other
     * providers' keys, such as 2 for pictures and 20 for mic notices.
     */
    override val itemViewType: Int = 1

    override val layoutId: Int = R.layout.item_live_normal_msg_layout

    override fun convert(helper: BaseViewHolder, item: LiveMsgItemBean) {

        val viewBinding = ItemLiveNormalMsgLayoutBinding.bind(helper.itemView)
        // The cast throws if this provider is added to any other adapter type, since setUserInfo
        // and callLongBack come from RoomChatAdapter.
        val adapter = getAdapter() as RoomChatAdapter
        adapter.setUserInfo(helper, item)

        val ivLevel2 = helper.getView<View>(R.id.ivLevel2)
        val ivLevel3 = helper.getView<AppCompatImageView>(R.id.ivLevel3)

        ivLevel2.visibility = if (item.newUser == 1) View.VISIBLE else View.GONE

        // Uses the same condition as the load below, so the icon is only fetched when the badge
        // will be visible.
        ivLevel3.visibility = if (item.newUser == 1) {
            if (!item.newUserIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
        } else {
            View.GONE
        }

        if (item.newUser == 1 && !item.newUserIcon.isNullOrEmpty()) {
            GlideUtils.loadUrl(
                BaseLibSDK.getContext(),
                item.newUserIcon ?: "",
                ivLevel3
            )
        }

        val tvMsgContent = helper.getView<TextView>(R.id.tvMsgContent)
        val ivBubble = helper.getView<AppCompatImageView>(R.id.ivBubble)


        // Gravity is set here from the text alone, before any bubble margins change.
        updateTextAndGravity(tvMsgContent, item.context ?: "")

        val boxImg = item.boxImg;
        // Malformed JSON yields null here instead of throwing.
        val msg = if (boxImg.isNullOrBlank()) null else runCatching { GsonUtil.toObject(boxImg, BubbleBean::class.java) }.getOrNull()
        // A null, blank or unparsable boxImg means the default bubble. Corner images and text margins are
        // reset because this holder may last have shown a custom bubble.
        if (msg == null) {
            viewBinding.ivTopLeft.visibility = View.GONE
            viewBinding.ivTopRight.visibility = View.GONE
            viewBinding.ivBottomLeft.visibility = View.GONE
            viewBinding.ivBottomRight.visibility = View.GONE
            // These margins, 4dp start and top and 0 end and bottom, match the first case in
            // handleTextItemBubble, so a bubble with no corner images lines up like the default
            // one.
            val constraintSet = ConstraintSet()
            constraintSet.clone(viewBinding.layoutContent)
            val margin4Dp = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                tvMsgContent.resources.displayMetrics
            ).toInt()
            constraintSet.setMargin(R.id.tvMsgContent, ConstraintSet.START, margin4Dp)
            constraintSet.setMargin(R.id.tvMsgContent, ConstraintSet.TOP, margin4Dp)
            constraintSet.setMargin(R.id.tvMsgContent, ConstraintSet.END, 0)
            constraintSet.setMargin(R.id.tvMsgContent, ConstraintSet.BOTTOM, 0)
            constraintSet.applyTo(viewBinding.layoutContent)
            // Cancels any bubble download still pending for this recycled view, so a late result
            // cannot replace the default background set on the next line.
            Glide.with(context).clear(ivBubble)
            ivBubble.setBackgroundResource(R.drawable.icon_live_bubble)
            tvMsgContent.setTextColor(
                ContextCompat.getColor(context, R.color.white_60)
            )
        } else {
            // msg is already non-null in this branch, so the let only passes it on as it.
            msg?.let {
                handleTextItemBubble(
                    viewBinding.ivTopLeft,
                    viewBinding.ivTopRight,
                    viewBinding.ivBottomLeft,
                    viewBinding.ivBottomRight,
                    it,
                    ivBubble, tvMsgContent, viewBinding.layoutContent
                )
            }
        }


        helper.getView<ConstraintLayout>(R.id.userInfoLayout)
            .setOnLongClickListener {
                // RecyclerView reports -1 when the holder has no current position, for example
                // while it is being removed, so no callback is sent then. Returning true consumes
                // the long press.
                val adapterPosition = helper.absoluteAdapterPosition
                if (adapterPosition != -1) {
                    adapter.callLongBack?.clickItem(adapterPosition)
                }
                true
            }
        tvMsgContent.setOnLongClickListener {
            // The listener is replaced on each bind, so it copies this item's text and never a
            // text from a previous item.
            AppUtil.copy(BaseLibSDK.getContext(), item.context ?: "")
            true
        }

    }

    /**
     * Centers text that fits on one line and left-aligns longer text. For example, if dp_40
     * resolves to 120px with 10px padding on each side, text measuring 90px is centered and text
     * measuring 110px gets START and CENTER_VERTICAL.
     */
    fun updateTextAndGravity(textView: TextView, text: String) {
        // 设置文本
        textView.text = text

        // 测量字符串宽度（单行，不折行）
        val paint = textView.paint
        // Measures the whole string as one unwrapped line, so the width is an estimate of whether
        // the text will wrap.
        val measuredWidth = paint.measureText(text)

        // 限制宽度
        val maxWidth = textView.resources.getDimensionPixelSize(R.dimen.dp_40)

        // 是否会多行（基于宽度估算）
        if (measuredWidth <= maxWidth - textView.paddingLeft - textView.paddingRight) {
            // 单行，居中
            textView.gravity = Gravity.CENTER
        } else {
            // 多行，左对齐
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
        tvMsgContent: TextView,
        layoutContent: ConstraintLayout
    ) {

        // Each flag only says that a URL was present, not that its image loaded.
        val hasTopLeft = loadImageIfExist(ivTopLeft, message.topLeft)
        val hasTopRight = loadImageIfExist(ivTopRight, message.topRight)
        val hasBottomLeft = loadImageIfExist(ivBottomLeft, message.bottomLeft)
        // The bottom-right corner is shown when present but plays no part in choosing margins.
        loadImageIfExist(ivBottomRight, message.bottomRight)


        var left = 0
        var top = 0
        var right = 0
        var bottom = 0

        // Right and bottom in the first three cases are reset to 0, as for the default bubble.
        val originalParams = tvMsgContent.layoutParams as ViewGroup.MarginLayoutParams

        // 边角图片存在时的边距与默认边距
        val marginDefault = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            tvMsgContent.resources.displayMetrics
        ).toInt()
        val marginCornerDefault = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            tvMsgContent.resources.displayMetrics
        ).toInt()

        // The first matching case wins. With only a bottom-left corner the second case gives 10dp
        // start and 4dp top. With only a top-right corner the third gives 4dp start and 10dp top.
        // Any top-left corner, or both top-right and bottom-left, gives 10dp on all four sides.
        when {
            !hasTopLeft && !hasTopRight && !hasBottomLeft -> {
                ivTopLeft.visibility = View.GONE
                ivTopRight.visibility = View.GONE
                ivBottomLeft.visibility = View.GONE
                left = marginCornerDefault
                top = marginCornerDefault
                right = 0
                bottom = 0
            }

            !hasTopLeft && !hasTopRight -> {
                ivTopLeft.visibility = View.GONE
                ivTopRight.visibility = View.GONE
                left = marginDefault
                top = marginCornerDefault
                right = 0
                bottom = 0
            }

            !hasTopLeft && !hasBottomLeft -> {
                ivTopLeft.visibility = View.GONE
                ivBottomLeft.visibility = View.GONE
                left = marginCornerDefault
                top = marginDefault
                right = 0
                bottom = 0
            }

            else -> {
                left = marginDefault
                top = marginDefault
                right = marginDefault
                bottom = marginDefault
            }
        }
        // 更新约束
        val constraintSet = ConstraintSet()
        // Cloning copies the current constraints, so only the four margins of tvMsgContent change
        // when the set is applied.
        constraintSet.clone(layoutContent)
        constraintSet.setMargin(R.id.tvMsgContent, ConstraintSet.START, left)
        constraintSet.setMargin(R.id.tvMsgContent, ConstraintSet.TOP, top)
        constraintSet.setMargin(R.id.tvMsgContent, ConstraintSet.END, right)
        constraintSet.setMargin(R.id.tvMsgContent, ConstraintSet.BOTTOM, bottom)
        constraintSet.applyTo(layoutContent)



        // A null color falls back to white. A malformed string also falls back to white.
        tvMsgContent.setTextColor(runCatching { Color.parseColor(message.txtColor ?: "#FFFFFF") }.getOrDefault(Color.WHITE))

        // 加载气泡背景
        // 使用 Glide 下载图片为文件并检测 NinePatch
        if (!message.largeBubble.isNullOrBlank() || !message.bubble.isNullOrBlank()) {
            // The image is downloaded as a file, not a drawable, so its raw bytes can be decoded
            // and checked for a nine-patch chunk. largeBubble takes priority over bubble.
            Glide.with(context)
                .asFile()
                .load(
                    if (!message.largeBubble.isNullOrBlank()) (message.largeBubble ?: "") else (message.bubble
                        ?: "")
                )
                .into(object : CustomViewTarget<AppCompatImageView, File>(imageView) {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        try {

                            // decodeFile returns null for an unreadable file, which leaves chunk
                            // null and leads to the default background.
                            val bitmap = BitmapFactory.decodeFile(resource.absolutePath)
                            val chunk = bitmap?.ninePatchChunk
                            // Only an image that carries a compiled nine-patch chunk is stretched.
                            // Any other image gets the default bubble resource, not the downloaded
                            // picture.
                            if (chunk != null && NinePatch.isNinePatchChunk(chunk)) {
                                // An empty Rect gives zero padding, so the spacing around the text
                                // comes only from the constraint margins above.
                                val drawable = NinePatchDrawable(
                                    imageView.context.resources,
                                    bitmap,
                                    chunk,
                                    Rect(),
                                    null
                                )
                                imageView.setBackgroundDrawable(drawable)
                                LogUtil.e("设置 NinePatchDrawable 成功")
                            } else {
                                LogUtil.e("chunk 无效，按普通图片处理")
                                imageView.setBackgroundResource(R.drawable.icon_live_bubble)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            imageView.setBackgroundResource(R.drawable.icon_live_bubble)
                        }
                    }

                    // A failed download leaves the default bubble rather than whatever this
                    // recycled view showed before.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        imageView.setBackgroundResource(R.drawable.icon_live_bubble)
                    }

                    // When the request is cleared, the background is left as it is. The next bind
                    // sets it again.
                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        } else {
            // Neither bubble URL is usable, so any pending download is cancelled before the
            // default background is set.
            Glide.with(context).clear(imageView)
            imageView.setBackgroundResource(R.drawable.icon_live_bubble)
        }
    }

    // 加载边角图片（有值才显示）
    private fun loadImageIfExist(iv: ImageView, url: String?): Boolean {
        // Only null or empty counts as missing. A URL made of spaces still shows the view and
        // returns true.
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
