/*
 * Binds each invite-reward record: circular head image, nickname with ID, creation date and
 * amount.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.DataCenterBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

/**
 * 邀请奖励明细：被邀请人头像、昵称、编号、时间和奖励；mType 为 true 时是公会身份
 */
class InviterAwardDataCentreAdapter :
    BaseQuickAdapter<DataCenterBean.Page.DataCenterItemBean, BaseViewHolder>(R.layout.item_inviter_award_data_centre) {

    private var mType = false

    fun setMType(type: Boolean) {
        mType = type
    }

    override fun convert(holder: BaseViewHolder, item: DataCenterBean.Page.DataCenterItemBean) {
        GlideUtils.loadCircleUrl(context, item.headImg ?: "", holder.getView(R.id.imgUserHead))
        // For example, nickname "A" and custNo "7" give "A  ID:7", with two spaces. If both are
        // null, the text is "  ID:".
        holder.setText(R.id.tvUnionDataTips, "${item.nickname ?: ""}  ID:${item.custNo ?: ""}")
            .setText(R.id.tvTime, item.createDate ?: "")
            .setText(R.id.tvprice, item.recordAmount ?: "0")
    }
}
