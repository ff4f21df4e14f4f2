/*
 * Binds a flat list of comment records to three row layouts: top-level comments, replies, and a
 * row that expands or collapses a reply list. The inner delegate reads each record's commentType
 * to pick the layout, and convert then fills only the views that layout has. Records of all three
 * kinds share one bean class, so a reply differs from a top-level comment only by its type and the
 * extra replied-to name. Missing strings are shown as empty text rather than failing.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.DynamicCommentListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper

class CommentAdapter : BaseDelegateMultiAdapter<DynamicCommentListBean.DynamicCommentBean, BaseViewHolder>() {

    /**
     * These values are the commentType codes carried by each record, so they must match what the
     * data source sets.
     */
    companion object {
        const val FIRST_COMMENT = 0 //一级评论
        const val SECOND_COMMENT = 1 //二级评论
        const val OPEN_CLOSE = 2 //二级评论列表的开放和关闭项
    }

    init {
        setMultiTypeDelegate(CommetMultiTypeDelegate())
    }

    override fun convert(holder: BaseViewHolder, item: DynamicCommentListBean.DynamicCommentBean) {
        when (holder.itemViewType) {

            FIRST_COMMENT -> {
                holder.setText(R.id.tvName, item.name ?: "")
                holder.setText(R.id.tvContent, item.content ?: "")
                holder.setText(R.id.tvTime, item.date ?: "")
                val userAvatar = holder.itemView.findViewById<ImageView>(R.id.userAvatar)
                GlideLoaderHelper.loadCircleUrl(context, item.img ?: "", userAvatar)
            }

            SECOND_COMMENT -> {
                holder.setText(R.id.tvPlUserName, item.hname ?: "")
                holder.setText(R.id.tvName, item.name ?: "")
                holder.setText(R.id.tvContent, item.content ?: "")
                holder.setText(R.id.tvTime, item.date ?: "")
                val userAvatar = holder.itemView.findViewById<ImageView>(R.id.userAvatar)
                GlideLoaderHelper.loadCircleUrl(context, item.img ?: "", userAvatar)
            }

            // The open and close parts are shown or hidden on their own flags, so a row may show
            // both, one or neither.
            OPEN_CLOSE -> {
                holder.setVisible(R.id.openLayout, item.showOpen)
                holder.setVisible(R.id.closeLayout, item.showClose)
            }

        }
    }

    inner class CommetMultiTypeDelegate : BaseMultiTypeDelegate<DynamicCommentListBean.DynamicCommentBean>() {
        init {
            addItemType(FIRST_COMMENT, R.layout.item_first_comment_layout)
            addItemType(OPEN_CLOSE, R.layout.item_open_close_layout)
            addItemType(SECOND_COMMENT, R.layout.item_sec_comment_layout)
        }

        /**
         * The type comes straight from the record with no range check, so commentType must be one
         * of the three registered constants to have a layout.
         */
        override fun getItemType(data: List<DynamicCommentListBean.DynamicCommentBean>, position: Int): Int {
            return data[position].commentType
        }
    }

}
