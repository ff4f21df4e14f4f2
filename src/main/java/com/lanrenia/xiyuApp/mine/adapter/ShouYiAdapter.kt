/*
 * Lists wallet entries. Each row shows a title, a relative time from TimeUtil, an ID line, a
 * signed amount and a round avatar. Null strings are replaced with empty text before display.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.ShouYiDataBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R

class ShouYiAdapter : BaseQuickAdapter<ShouYiDataBean.ShouYiListBean, BaseViewHolder>(R.layout.item_wallet_notice_layout) {
    override fun convert(holder: BaseViewHolder, item: ShouYiDataBean.ShouYiListBean) {
        holder.setText(R.id.tvNoticeTitle, item.title ?: "")
            .setText(R.id.tvNoticeTime, TimeUtil.friendlyPassTime(item.createTime ?: ""))
            .setText(R.id.tvId, "ID:${item.custNo ?: ""}")
            .setText(R.id.tvBalance, "${if (item.type == "0") "+" else "-"}${item.realPrice}")
        // A null avatar is passed as an empty URL, and R.mipmap.ic_head is given to GlideUtils as
        // the extra image argument.
        GlideUtils.loadCircleUrl(BaseLibSDK.getContext(),item.avatar ?: "",holder.getView(R.id.iconHead),R.mipmap.ic_head)
    }

}
