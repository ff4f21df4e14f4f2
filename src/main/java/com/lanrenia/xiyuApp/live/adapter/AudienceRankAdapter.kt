/*
 * Binds each LineAudienceBean into one item_audience_rank_layout row. A row holds a circular head
 * image, the nickname, an admin badge, the layoutMai marker, a black button, and up to three badge
 * icons for wealth, nobility and VIP. The caller's isShowBlack flag decides whether tvBlack
 * appears. Each badge slot collapses when its URL is missing.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.LineAudienceBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R

class AudienceRankAdapter :
    BaseQuickAdapter<LineAudienceBean, BaseViewHolder>(R.layout.item_audience_rank_layout) {

    /**
     * When true, tvBlack shows on every row except the current user's. When false it is hidden on
     * all rows.
     */
    var isShowBlack = false
    var isVistor = false

    override fun convert(holder: BaseViewHolder, item: LineAudienceBean) {
        val ivLevel1 = holder.getView<AppCompatImageView>(R.id.ivLevel1)
        val ivNobility = holder.getView<AppCompatImageView>(R.id.ivNobility)
        val ivVip = holder.getView<AppCompatImageView>(R.id.ivVip)
        //设置头像
        GlideUtils.loadCircleUrl(
            context,
            item.headImg ?: "",
            holder.getView(R.id.userBigIcon),
            com.lanrenia.baselib.R.mipmap.ic_head
        )
        holder.setText(R.id.tvUserName, item.nickName ?: "")
            //非管理员隐藏管理员标识
            .setGone(R.id.imgManage, item.isAdmin == "0")
            .setGone(R.id.layoutMai, item.maiNo == "-1")

        // The row whose uid matches the id stored in MMKVUtils never shows tvBlack, whatever
        // isShowBlack is.
        if (item.uid == MMKVUtils.getUserId()) {
            holder.setGone(R.id.tvBlack, true)
        } else if (isShowBlack) {
            holder.setGone(R.id.tvBlack, false)
        } else {
            holder.setGone(R.id.tvBlack, true)
        }

        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            item.wealthIcon ?: "",
            ivLevel1
        )
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            item.nobilityGradeIcon ?: "",
            ivNobility
        )
        GlideUtils.loadUrl(
            BaseLibSDK.getContext(),
            item.vipIcon ?: "",
            ivVip
        )
        // Each badge is set to GONE when its URL is null or empty. The empty-string load above
        // then leaves no blank gap in the row.
        ivLevel1.visibility = if (!item.wealthIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
        ivNobility.visibility =
            if (!item.nobilityGradeIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
        ivVip.visibility = if (!item.vipIcon.isNullOrEmpty()) View.VISIBLE else View.GONE
    }
}
