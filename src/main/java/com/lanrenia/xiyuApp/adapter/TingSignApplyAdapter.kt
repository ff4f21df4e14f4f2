/*
 * Binds rows of signing and termination requests: avatar, inviter ID, request title, creation time
 * and remarks. applyType "5" marks a termination request. It changes the title suffix and shows
 * the sign-time tip and the remark, which are hidden for every other type.
 */
package com.lanrenia.xiyuApp.adapter

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.FindSignAndOverPageByUidBean.FindSignDataBean.FindSignDataListBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class TingSignApplyAdapter(layoutResId: Int) :
    BaseQuickAdapter<FindSignDataListBean, BaseViewHolder>(layoutResId) {


    override fun convert(holder: BaseViewHolder, item: FindSignDataListBean) {
        val ivHeadImg = holder.itemView.findViewById<AppCompatImageView>(R.id.ivHeadImg)
        val tvApplyContent = holder.itemView.findViewById<TextView>(R.id.tvUserName)
        val tvUnionCenterUserID = holder.itemView.findViewById<TextView>(R.id.tvUnionCenterUserID)
        val tvApplyTime = holder.itemView.findViewById<TextView>(R.id.tvDetailTime)
        val tvSignTimeTips = holder.itemView.findViewById<TextView>(R.id.tvSignTimeTips)
        val tvRemark = holder.itemView.findViewById<TextView>(R.id.tvRemark)

        // The avatar is cropped to the centre with 16dp corners, converted to pixels first.
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.headImg ?: "",
            ivHeadImg,
            PixelUtils.dip2px(context, 16f)
        )
        tvUnionCenterUserID?.apply {
            text = "ID:" + (item.inviterUserNo ?: "")
        }
        tvApplyContent?.apply {
            // applyType "5" gives "nickname's termination request" and any other value gives
            // "nickname's signing request".
            text = if (item.applyType == "5") {
                (item?.nickname ?: "") + "的解约申请"
            } else {
                (item?.nickname ?: "") + "的签约申请"
            }

        }
        tvApplyTime?.apply {
            // createTime is parsed with seconds and shown to the minute, for example 2020-01-02
            // 03:04:05 becomes 2020-01-02 03:04.
            text = TimeUtil.convertDate(
                item.createTime,
                "yyyy-MM-dd HH:mm:ss",
                "yyyy-MM-dd HH:mm"
            )
        }
        tvRemark?.apply {
            text = item.remarks ?: ""
        }
        tvSignTimeTips?.apply {
            visibility = if (item.applyType == "5") View.VISIBLE else View.GONE
        }
        // The remark is shown only for termination requests.
        tvRemark?.apply { visibility = if (item.applyType == "5") View.VISIBLE else View.GONE }
    }
}
