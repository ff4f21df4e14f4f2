/*
 * Shows each hot topic as one line of text in the row's title view, using the layout id given by
 * the caller.
 */
package com.lanrenia.xiyuApp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.HotTopicListBean

class TopicTitleAdapter(layoutResId: Int) :
        BaseQuickAdapter<HotTopicListBean.HotTopicBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: HotTopicListBean.HotTopicBean) {
        // A null title still gets the prefix, giving "# " with nothing after it.
        holder.setText(R.id.tv_topic_title, "# ${item.title ?: ""}")
    }

}
