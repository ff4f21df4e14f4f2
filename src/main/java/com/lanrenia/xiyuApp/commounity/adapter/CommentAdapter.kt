/*
 * Binds each top-level comment row: avatar, name, text, an optional single picture, time,
 * location, like state and a nested reply list. Every tap becomes a call on one of the six
 * constructor callbacks, and the adapter never handles the action itself. Each bind builds a fresh
 * ReplyAdapter for the inner list, fills it from item.replyList and records it under the row's
 * position so that getAdapter can return it. The expand toggle is drawn from item.isExpanded,
 * item.isReplyData and item.replyTotal, which this adapter only reads, so the callback owner must
 * change them and rebind.
 */
package com.lanrenia.xiyuApp.commounity.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.CommentBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.BigImageUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LiveHotUtils
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * Reply callbacks from the nested list get the outer row's absoluteAdapterPosition appended as
 * their last argument. That position is read when the tap happens, not at bind time.
 */
class CommentAdapter(
    private val onLoadReplies: (String, Int?, Int, Boolean) -> Unit,
    private val onReplyComment: (String, String) -> Unit,
    private val onCommentLike: (String?, String?, Int?, Int) -> Unit,
    private val onReplyLike: (String?, String?, Int?, Int, Int) -> Unit,
    private val onCommentDelete: (String?, Int) -> Unit,
    private val onReplyDelete: (String?, Int, Int) -> Unit,
    ) :
    BaseQuickAdapter<CommentBean.CommentListBean, BaseViewHolder>(R.layout.item_comment) {

    /**
     * Holds the latest ReplyAdapter created for each outer position. A rebind at the same position
     * replaces the entry.
     */
    private val mAdapterMap = mutableMapOf<Int, ReplyAdapter>()

    /**
     * BaseQuickAdapter calls this on every bind, including rebinds after notify calls, so all
     * views and listeners are set again from the current item.
     */
    override fun convert(holder: BaseViewHolder, item: CommentBean.CommentListBean) {
        //评论和子评论公共
        var replyAdapter = ReplyAdapter(
            { commentId, nickName ->
                onReplyComment(commentId, nickName)
            },
            { parentId, id, replyId, status ->

                onReplyLike(parentId, id, replyId, status, holder.absoluteAdapterPosition)
            }
        ) { parentId, pos ->
            onReplyDelete(parentId, pos, holder.absoluteAdapterPosition)
        }
        // A new layout manager and adapter are attached on each bind, so a recycled holder never
        // keeps another row's replies. The list is hidden only when the item is collapsed and has
        // no replies.
        holder.getView<RecyclerView>(R.id.rv_replies).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = replyAdapter
        }
        mAdapterMap[holder.absoluteAdapterPosition] = replyAdapter
        //添加列表数据
        replyAdapter.setList(item.replyList)

        // A null URL is passed as an empty string. The content image is hidden below when imgs is
        // null or empty.
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            item.headImg ?: "", holder.getView(R.id.iconHead)
        )
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            item.imgs ?: "", holder.getView(R.id.ivContent)
        )
        //set图片
        holder.getView<RoundedImageView>(R.id.ivContent).setOnClickListener {
            // A comment carries at most one picture, so the viewer gets a one-element list opened
            // at index 0.
            val imgList = arrayListOf(item.imgs ?: "")
            BigImageUtil.toBigImages(
                context,
                holder.getView<ImageView>(R.id.ivContent),
                imgList,
                0
            )
        }
        //公共参数
        holder.setText(R.id.userName, item.nickName ?: "")
            .setText(R.id.tvContent, item.content ?: "")
            .setText(R.id.tvTime, item.publicTime ?: "")
            .setText(R.id.tvIPAddress, item.location ?: "")
            .setText(R.id.tvLikeNum, LiveHotUtils.formatLiveHot(String.format("%s", item.likeNum ?: 0)))
            .setGone(R.id.ivContent, item.imgs.isNullOrEmpty())
            .setGone(R.id.tvContent,item.content.isNullOrEmpty())
            .setGone(
                R.id.rv_replies,
                item.isExpanded.not() && item.replyList.isNullOrEmpty()
            )
            .setGone(R.id.tvAuthor, item.isAuthor == "0")
            .setText(R.id.tvReplies, if (item.isOwner == "1") "删除" else "回复")
            .setImageResource(
                R.id.likeBtn,
                if (item.liked == "1") R.mipmap.ic_purpule_like_f48fd8 else R.mipmap.ic_white_like
            )

        //点赞的点击事件
        holder.getView<AppCompatImageView>(R.id.likeBtn)
            .setOnClickListener(NoMultiClickListener {
                // Passes the liked flag and count as they were before the tap. Nothing here flips
                // the icon or the count, so the item must be updated and rebound.
                onCommentLike(
                    item.liked,
                    item.id,
                    item.likeNum,
                    holder.absoluteAdapterPosition
                )
            })
        holder.getView<RoundedImageView>(R.id.iconHead)
            .setOnClickListener(NoMultiClickListener {
                // The avatar and the user name open the same profile screen. A missing uid is
                // passed as an empty string.
                JumpUtils.startUserInfoActivity(context, item.uid ?: "")
            })
        holder.getView<TextView>(R.id.userName)
            .setOnClickListener(NoMultiClickListener {
                JumpUtils.startUserInfoActivity(context, item.uid ?: "")
            })

        // 处理展开/收起的逻辑
        if (item.isExpanded) {
            // 已展开的情况
            if (item.isReplyData) {
                // 已展开且还有更多回复 -> 显示"展开更多回复"按钮
                holder.setGone(R.id.tv_reply_toggle, false)
                    .setGone(R.id.view_line, false)
                    .setGone(R.id.iconMore, false)
                    .setText(R.id.tv_reply_toggle, "展开更多回复")
                    .setImageResource(R.id.iconMore, R.mipmap.icon_gray_below)
            } else {
                // 已展开且没有更多回复 -> 显示"收起"按钮
                holder.setGone(R.id.tv_reply_toggle, false)
                    .setGone(R.id.view_line, false)
                    .setGone(R.id.iconMore, false)
                    .setText(R.id.tv_reply_toggle, "收起")
                    .setImageResource(R.id.iconMore, R.mipmap.icon_gray_up)
            }

        } else {
            // 未展开

            holder.setGone(R.id.tv_reply_toggle, item.replyTotal == 0)
            // When collapsed, the toggle, divider and arrow are hidden only when replyTotal is
            // exactly 0. For example, replyTotal 12 gives the label "展开12条回复".
            holder.setGone(R.id.view_line, item.replyTotal == 0)
            holder.setGone(R.id.iconMore, item.replyTotal == 0)
                .setImageResource(R.id.iconMore, R.mipmap.icon_gray_below)
            // 未展开状态，显示回复总数
            holder.setText(R.id.tv_reply_toggle, "展开${item.replyTotal ?: 0}条回复")
                .setImageResource(R.id.iconMore, R.mipmap.icon_gray_below)

        }
        //分页查询公共参数
        holder.getView<MyTextView>(R.id.tv_reply_toggle).setOnClickListener {
            // The same tap serves the "展开更多回复" and "收起" labels when expanded, so isReplyData is
            // what tells the callback which one was shown.
            onLoadReplies(item.id ?: "", item.page, holder.absoluteAdapterPosition,item.isReplyData)
        }

        //点击事件
        holder.getView<TextView>(R.id.tvReplies)
            .setOnClickListener {
                // isOwner "1" takes the delete path, matching the "删除" label; any other value
                // replies.
                if (item.isOwner != "1") {
                    //回复
                    onReplyComment(item.id ?: "", item.nickName ?: "")
                } else {
                    //删除
                    onCommentDelete(item.id, holder.absoluteAdapterPosition)
                }
            }
    }

    /**
     * Returns the ReplyAdapter last bound at that position, or null if no row has been bound
     * there.
     */
    fun getAdapter(position: Int): ReplyAdapter? {
        return mAdapterMap[position];
    }

}
