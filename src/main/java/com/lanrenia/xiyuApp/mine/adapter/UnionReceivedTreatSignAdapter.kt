/*
 * Fills each row of a list of SignReceivedListBean requests with an avatar, a name, an ID, a time,
 * remarks and contract text. It then shows either the agree and turn-down buttons or a status
 * label. The owner sets mUserRole on the adapter, and convert reads it on every bind to decide
 * whether the buttons may appear. applyStatus "1" keeps the label hidden, while "2" and "3" give
 * it a tint, a text color and fixed text.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.SignReceivedListBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

/**
 * 收到的待发签约
 */
class UnionReceivedTreatSignAdapter :
    BaseQuickAdapter<SignReceivedListBean, BaseViewHolder>(R.layout.item_union_received_treat_sign, null) {
    /**
     * Read on every bind, so a change only reaches rows bound after it, such as after the list is
     * refreshed.
     */
    var mUserRole: String? = null
    override fun convert(holder: BaseViewHolder, item: SignReceivedListBean) {
        LogUtil.e("------------------------->$mUserRole")
        GlideUtils.loadCircleUrl(
            context,
            item.avatar ?: "",
            holder.getView<ImageView>(R.id.imgUserHead),
            R.mipmap.ic_head
        )
        // Roles "2" and "6" can only view, not agree or turn down
        if (mUserRole == "2" || mUserRole == "6"){
            holder.setGone(R.id.tvAgree,true)
                .setGone(R.id.tvTurn, true)
        } else {
            // Buttons show only for applyStatus "1", and tvStatus below is hidden only for "1", so
            // a row never shows both: "1" gives buttons only and "2" gives the label only.
            holder.setGone(R.id.tvAgree,item.applyStatus != "1")
                .setGone(R.id.tvTurn, item.applyStatus != "1")
        }
        holder.setText(R.id.tvUserName, (item.nickname ?: "") + "的解约申请")
            .setText(R.id.tvId, item.custNo ?: "")
            .setText(R.id.tvTime, item.applyTime ?: "")
            .setText(R.id.tvRemark, item.remarks ?: "")
            .setText(R.id.tvContract, item.contractSituation ?: "")
            .setGone(R.id.tvStatus, item.applyStatus == "1" )
        val tvStatus = holder.getView<ShapeTextView>(R.id.tvStatus)
        when (item.applyStatus){
            "2" -> {
                // The background tint is the text color with alpha 0x1A, about 10% opacity.
                tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A31C144"))?.into(
                        tvStatus)
                tvStatus.setTextColor(Color.parseColor("#31C144"))
                tvStatus.text = "已同意"
            }
            "3" -> {
                tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1AFE5250"))?.into(
                    tvStatus)
                tvStatus.setTextColor(Color.parseColor("#FE5250"))
                tvStatus.text = "已拒绝"
            }
        }
    }
}
