/*
 * Lists received sign applications with a circular avatar, name, ID and time. The agree and turn
 * buttons show only while applyStatus is "1", and the status badge shows otherwise.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.SignReceivedListBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

class ReceivedTreatSignAdapter : BaseQuickAdapter<SignReceivedListBean, BaseViewHolder>(R.layout.item_received_treat_sign) {

    override fun convert(holder: BaseViewHolder, item: SignReceivedListBean) {

        // ic_head is passed as the default head image.
        GlideUtils.loadCircleUrl(
            context,
            item.avatar ?: "",
            holder.getView<ImageView>(R.id.imgUserHead),
            R.mipmap.ic_head
        )

        holder.setText(R.id.tvUserName, (item.nickname + "的签约申请"))
            .setText(R.id.tvId, item.custNo)
            .setText(R.id.tvTime, item.applyTime)

            .setGone(R.id.tvAgree, item.applyStatus != "1") // 只有待处理才显示
            .setGone(R.id.tvTurn, item.applyStatus != "1") // 只有待处理才显示
            .setGone(R.id.tvStatus, item.applyStatus == "1")

        //申请状态(1待处理/2已同意/3已拒绝)
        val tvStatus = holder.getView<ShapeTextView>(R.id.tvStatus)
        // For "2" and "3", the badge gets its text, its text colour and a fill of the same colour
        // with a 0x1A alpha prefix. If shapeBuilder is null, only the text and colour change.
        if (item.applyStatus == "2") {
            tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1A31C144"))?.into(tvStatus)
            tvStatus.setTextColor(Color.parseColor("#31C144"))
            tvStatus.text = "已同意"
        } else if (item.applyStatus == "3") {
            tvStatus.shapeBuilder?.setShapeSolidColor(Color.parseColor("#1AFE5250"))?.into(tvStatus)
            tvStatus.setTextColor(Color.parseColor("#FE5250"))
            tvStatus.text = "已拒绝"
        }

    }
}
