/*
 * Renders replies as item_reply rows and hands every user action back through the three
 * constructor callbacks instead of handling it here. convert fills in the avatar, an optional
 * image, the name line, content, time, location and like count, and hides parts that do not apply.
 * It then wires the clicks: like and delete report the row's absoluteAdapterPosition so the caller
 * can update that row, the reply text switches between reply and delete by isOwner, and the avatar
 * or name opens the user's profile.
 */
package com.lanrenia.xiyuApp.commounity.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.ReplyBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.BigImageUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 回复适配器
 *
 */
class ReplyAdapter constructor(
    private val onReplyComment: (String, String) -> Unit,
    private val onReplyLike: (String?, String?, Int?, Int) -> Unit,
    private val onReplyDelete: (String?, Int) -> Unit,
) : BaseQuickAdapter<ReplyBean.ReplyListBean, BaseViewHolder>(R.layout.item_reply) {

    override fun convert(holder: BaseViewHolder, item: ReplyBean.ReplyListBean) {
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(), item.headImg ?: "",
            holder.getView(R.id.iconHead)
        )
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(), item.imgs ?: "",
            holder.getView(R.id.ivContent)
        )
        // The single image URL is wrapped in a one-element list and opened at index 0.
        holder.getView<RoundedImageView>(R.id.ivContent).setOnClickListener {
            val images = arrayListOf(item.imgs ?: "")
            BigImageUtil.toBigImages(context, holder.getView(R.id.ivContent), images, 0)
        }
        // When replyNickName is set, the name line reads "A回复了B" (A = nickName, B =
        // replyNickName); otherwise it shows just nickName. The author tag is hidden only for
        // isAuthor "0". view_line, the reply toggle and the more icon are always hidden in this
        // row.
        holder.setText(
            R.id.userName,
            if (item.replyNickName.isNullOrEmpty()) (item.nickName ?: "") else (item.nickName
                ?: "") + "回复了" + (item.replyNickName ?: "")
        )
            .setText(R.id.tvContent, item.content ?: "")
            .setText(R.id.tvTime, item.publicTime ?: "")
            .setText(R.id.tvIPAddress, item.location ?: "")
            .setText(R.id.tvLikeNum, LiveHotUtils.formatLiveHot(item.likeNum?.toString() ?: "0"))
            .setGone(R.id.tvAuthor, item.isAuthor == "0")
            .setGone(R.id.ivContent, item.imgs.isNullOrEmpty())
            .setGone(R.id.tvContent, item.content.isNullOrEmpty())
            .setGone(R.id.view_line, true)
            .setGone(R.id.tv_reply_toggle, true)
            .setGone(R.id.iconMore, true)
            .setText(R.id.tvReplies, if (item.isOwner == "1") "删除" else "回复")
            .setImageResource(
                R.id.likeBtn,
                if (item.liked == "1") R.mipmap.ic_purpule_like_f48fd8 else R.mipmap.ic_white_like
            )
        // The like callback receives the liked flag and count from before the tap, plus id and
        // position, so the caller decides the new state.
        holder.getView<AppCompatImageView>(R.id.likeBtn).setOnClickListener(
            NoMultiClickListener {
                onReplyLike(
                    item.liked,
                    item.id,
                    item.likeNum,
                    holder.absoluteAdapterPosition
                )
            }
        )
        // isOwner "1" takes the delete path; any other value starts a reply to this reply.
        holder.getView<TextView>(R.id.tvReplies).setOnClickListener { v: View? ->
            if (item.isOwner != "1") {
                // A null id or nickname is passed as an empty string, while the delete path passes
                // id as is.
                onReplyComment.invoke(item.id ?: "", item.nickName ?: "")
            } else {
                //删除回复
                onReplyDelete.invoke(item.id, holder.absoluteAdapterPosition)
            }
        }
        // The avatar and name both open the same profile screen, with a null uid passed as an
        // empty string.
        holder.getView<RoundedImageView>(R.id.iconHead).setOnClickListener(
            NoMultiClickListener {
                JumpUtils.startUserInfoActivity(context, item.uid ?: "")
            }
        )
        holder.getView<TextView>(R.id.userName).setOnClickListener(
            NoMultiClickListener {
                JumpUtils.startUserInfoActivity(context, item.uid ?: "")
            }
        )
    }

}
