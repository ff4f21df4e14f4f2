package com.lanrenia.xiyuApp.msg.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.BubbleBean
import com.lanrenia.baselib.bean.CustomMsgBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideNinePatchHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.im.bean.ChatMessage
import com.lanrenia.xiyuApp.im.bean.MessageSendStatus
import com.lanrenia.xiyuApp.im.bean.MessageType

/**
 * Diff-based list of chat messages. getIsShowRead is called on every read-status bind, so a
 * changed setting applies to rows as they are rebound.
 */
class ChatMsgAdapter(
    private val context: Context,
    private val onRevokeClick: (ChatMessage) -> Unit,
    private var getIsShowRead: () -> Boolean
) : ListAdapter<ChatMessage, RecyclerView.ViewHolder>(ChatMessageDiffCallback) {


    private fun showRevokePopup(anchorView: View, message: ChatMessage, layoutId: Int) {
        val popupView = LayoutInflater.from(context).inflate(layoutId, null)
        val tvRevoke: ShapeTextView? = popupView.findViewById(R.id.tvRevoke)
        val tvCopy: ShapeTextView? = popupView.findViewById(R.id.tvCopy)

        // Measures the popup at its natural size before it is shown, so its width and height are
        // known when choosing the position.
        popupView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val popupWidth = popupView.measuredWidth
        val popupHeight = popupView.measuredHeight

        val offsetX = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 100f,
            context.resources.displayMetrics
        ).toInt()

        val screenFrame = android.graphics.Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(screenFrame)

        // Puts the popup's right edge 100dp in from the right of the visible frame. For example, a
        // 1080px frame, a 300px popup and density 3 (100dp = 300px) give x = 480.
        var x = screenFrame.width() - popupWidth - offsetX

        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val anchorY = location[1]
        val anchorHeight = anchorView.height

        // The popup sits above the anchor and overlaps it by 50px.
        var y = anchorY - popupHeight + 50

        // Keeps the popup inside the frame with a 10px gap on whichever side it would overflow.
        if (x < 0) x = 10
        if (x + popupWidth > screenFrame.width()) {
            x = screenFrame.width() - popupWidth - 10
        }

        // If there is no room above the anchor, the popup goes 10px below it instead.
        if (y < screenFrame.top) y = anchorY + anchorHeight + 10

        val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.animationStyle = R.style.RevokePopupAnimation
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y)

        // Only own messages get a working revoke action. On others the view stays but does
        // nothing.
        tvRevoke?.let {
            if (message.isSelf) {
                it.setOnClickListener {
                    onRevokeClick(message)
                    popupWindow.dismiss()
                }
            }
        }

        // Copy only works for text messages. A null content copies an empty string.
        if (message.type == MessageType.TEXT){
            tvCopy?.let {
                it.setOnClickListener {
                    AppUtil.copy(context,message.content ?: "")
                    Toaster.show("复制成功")
                    popupWindow.dismiss()
                }
            }
        }
    }

    /**
     * Reuses tvTime as the revoke notice and hides the content views. Holder types not listed are
     * left unchanged. Hidden views stay GONE on a recycled holder unless a later bind sets them
     * again.
     */
    private fun bindRevokedState(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is SelfTextViewHolder -> {
                holder.layoutContent.visibility = View.GONE
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.imgFail.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "您撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }

            is OtherTextViewHolder -> {
                holder.labelLayout.visibility = View.GONE
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "对方撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }

            is SelfImageViewHolder -> {
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.contentImageIv.visibility = View.GONE
                holder.imgFail.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "您撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }

            is OtherImageViewHolder -> {
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.contentImageIv.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "对方撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }

            is SelfVoiceViewHolder -> {
                holder.voiceLayout.visibility = View.GONE
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.imgFail.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "您撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }

            is OtherVoiceViewHolder -> {
                holder.voiceLayout.visibility = View.GONE
                holder.tvReal.visibility = View.GONE
                holder.userIcon.visibility = View.GONE
                holder.userWebp.visibility = View.GONE
                holder.tvTime.visibility = View.VISIBLE
                holder.tvTime.text = "对方撤回了一条消息"
                holder.tvTime.setTextColor(Color.parseColor("#999999"))
            }
        }
    }

    /**
     * Colors every 「…」 segment, brackets included. In "送出「玫瑰」x1" the span covers 2 until 6. Empty
     * 「」 and an unclosed 「 are not matched.
     */
    fun getColoredContent(content: String?, context: Context): SpannableString {
        val rawContent = content ?: ""
        val spannable = SpannableString(rawContent)

        val regex = Regex("「([^」]+)」")
        val matches = regex.findAll(rawContent)

        for (match in matches) {
            val start = match.range.first
            // range.last is inclusive but the span end is exclusive, hence the +1.
            val end = match.range.last + 1
            val color = ContextCompat.getColor(context, R.color.color_F48FD8)
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }

    fun TextView.setColoredContent(messageData: CustomMsgBean, context: Context) {
        val span = getColoredContent(messageData.content,context)
        this.text = span
    }

    private fun setNinePatchBackground(textView: TextView, imgUrl: String?, self: Boolean) {
        val (placeholderRes, errorRes) = if (!self) R.drawable.bubble_receive_placeholder to R.drawable.bubble_receive_error
        else R.drawable.bubble_send_placeholder to R.drawable.bubble_send_error

        GlideNinePatchHelper.setNinePatchBackground(
            textView,
            imgUrl,
            placeholderRes,
            errorRes
        )
    }

    private fun loadCornerImage(iv: AppCompatImageView, url: String?, resId: Int) {
        // Only URLs starting with "http" (which includes https) are loaded. Otherwise resId is
        // used, and a resId of 0 leaves the current image in place.
        if (url != null && url.startsWith("http")) {
            Glide.with(BaseLibSDK.context)
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(iv)
        } else if (resId != 0) {
            iv.setImageResource(resId)
        }
    }

    private fun tryUpdateReadStatus(tv: TextView, message: ChatMessage) {
        // The read label is hidden for failed sends and whenever getIsShowRead() is false.
        if (message.sendStatus != MessageSendStatus.V2TIM_MSG_STATUS_SEND_FAIL && getIsShowRead()) {
            tv.visibility = View.VISIBLE
            tv.text = if (message.isRead) "已读" else "未读"
        } else {
            tv.visibility = View.GONE
        }
    }

    var lastVoice: String? = null

    private fun handleTextItemBubble(
        ivTopLeft: ImageView,
        ivTopRight: ImageView,
        ivBottomLeft: ImageView,
        ivBottomRight: ImageView,
        message: BubbleBean,
        imageView: AppCompatImageView,
        tvMsgContent: TextView,
        layoutContent: ConstraintLayout,
        self: Boolean
    ) {

        // 统一加载角图
        val hasLeft = loadImageIfExist(ivTopLeft, message.topLeft)
        // The bottom-right result plays no part in choosing margins.
        val hasRight = loadImageIfExist(ivTopRight, message.topRight)
        val hasBtmLeft = loadImageIfExist(ivBottomLeft, message.bottomLeft)
        loadImageIfExist(ivBottomRight, message.bottomRight)

        // In the branches below, end and bottom keep the margins the layout already has.
        val tvContentParams = tvMsgContent.layoutParams as ViewGroup.MarginLayoutParams

        // 默认边距
        val defaultHorizontal = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            10f,
            tvMsgContent.resources.displayMetrics
        ).toInt()

        val defaultVertical = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            4f,
            tvMsgContent.resources.displayMetrics
        ).toInt()

        // 未命中以下情况时四边均为 10dp
        var startMargin = defaultHorizontal
        var endMargin = defaultHorizontal
        var topMargin = defaultHorizontal
        var bottomMargin = defaultHorizontal

        // Branch order matters. The later branches run only when at least one of the three corners
        // exists. Branch two means both top corners are missing and bottom-left is present. Branch
        // three means top-left and bottom-left are missing and top-right is present. With top-left
        // present, all four sides stay at 10dp.
        when {
            !hasLeft && !hasRight && !hasBtmLeft -> {
                // 三个角都不存在
                ivTopLeft.visibility = View.GONE
                ivTopRight.visibility = View.GONE
                ivBottomLeft.visibility = View.GONE
                startMargin = defaultVertical
                endMargin = tvContentParams.rightMargin
                topMargin = defaultVertical
                bottomMargin = tvContentParams.bottomMargin
            }

            !hasLeft && !hasRight -> {
                // 左上和右上为空
                ivTopLeft.visibility = View.GONE
                ivTopRight.visibility = View.GONE
                startMargin = defaultHorizontal
                endMargin = tvContentParams.rightMargin
                topMargin = defaultVertical
                bottomMargin = tvContentParams.bottomMargin
            }

            !hasLeft && !hasBtmLeft -> {
                // 左上和左下为空
                ivTopLeft.visibility = View.GONE
                ivBottomLeft.visibility = View.GONE
                startMargin = defaultVertical
                endMargin = tvContentParams.rightMargin
                topMargin = defaultHorizontal
                bottomMargin = tvContentParams.bottomMargin
            }
        }

        // The ConstraintSet is cloned from the current layout, so only tvMsgContent's margins
        // change and the other constraints stay as they are.
        val constraintSet =  ConstraintSet()
        constraintSet.clone(layoutContent)
        constraintSet.setMargin(R.id.tvMsgContent,ConstraintSet.START,startMargin)
        constraintSet.setMargin(R.id.tvMsgContent,ConstraintSet.TOP,topMargin)
        constraintSet.setMargin(R.id.tvMsgContent,ConstraintSet.END,endMargin)
        constraintSet.setMargin(R.id.tvMsgContent,ConstraintSet.BOTTOM,bottomMargin)
        constraintSet.applyTo(layoutContent)
        // A txtColor that Color.parseColor cannot read throws IllegalArgumentException.
        tvMsgContent.setTextColor(Color.parseColor(message.txtColor ?: "#FFFFFF"))
        // With no bubble URL, the local placeholder is used and Glide is skipped.
        if(message.largeBubble.isNullOrBlank() && message.bubble.isNullOrBlank()){
            imageView.setBackgroundResource(if (self) R.drawable.bubble_send_placeholder else R.drawable.bubble_receive_placeholder)
            return
        }

        // largeBubble is preferred over bubble. It is fetched as a File and handed to
        // BubbleTarget, not as a decoded drawable.
        Glide.with(context)
            .asFile()
            .load(if(message.largeBubble.isNullOrBlank()) message.bubble ?: "" else message.largeBubble ?: "")
            .into(BubbleTarget(imageView,self))
    }

    /**
     * Returns whether a URL was given, not whether it loaded. A whitespace-only URL counts as
     * present.
     */
    private fun loadImageIfExist(iv: ImageView, url: String?): Boolean {
        return if(url.isNullOrEmpty()){
            iv.visibility = View.GONE
            false
        }else{
            iv.visibility = View.VISIBLE
            GlideUtils.loadWebPUrl(context,url,iv)
            true
        }

    }
}
