/*
 * Fills one companion-record row. When mType is "1" it shows the matched user's avatar, nickname
 * and match date with a greeting button. Any other value shows the call partner, the call start
 * time and a connect button. The duration label is hidden when callTime is null or empty.
 */
package com.lanrenia.xiyuApp.mate.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.MatchPageBean.MatchPageList
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

/**
 * 陪伴记录
 */
class MateVoiceRecordAdapter : BaseQuickAdapter<MatchPageList, BaseViewHolder>(R.layout.item_mate_voice_record) {

    /**
     * Set this before binding. It is only compared with "1", so the empty default gives the
     * call-record layout.
     */
    var mType = ""

    override fun convert(holder: BaseViewHolder, item: MatchPageList) {
        GlideUtils.loadUrl(
                BaseLibSDK.context,
                if (mType == "1") item.matchHeadImg ?: "" else item.toHeadImg ?: "",
                holder.getView(R.id.userIcon),
                R.mipmap.ic_head
        )
        holder.setText(R.id.userName, if (mType == "1") item.matchNickname ?: "" else item.toNickname ?: "")
                .setText(R.id.tvDesc, if (mType == "1") "${item.createDate ?: ""}与你匹配" else "${item.startTime ?: ""}与你通话")
                .setText(R.id.tvChat, if (mType == "1") "打个招呼" else "和TA连线")
                .setText(R.id.tvTime, item.callTime ?: "")
                .setGone(R.id.tvTime, item.callTime.isNullOrEmpty())
    }

}
