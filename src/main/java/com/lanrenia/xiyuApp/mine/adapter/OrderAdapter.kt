/*
 * Renders order rows: each bind loads the avatar and fills the texts. It then chooses the action
 * controls from the order status and from whether the signed-in user is the buyer (uid) or the
 * receiver (receiverUid). getStatus turns the numeric status into the label shown in tvStatus.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.OrderBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.RatingStarsView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

class OrderAdapter : BaseQuickAdapter<OrderBean.OrderListBean, BaseViewHolder>(R.layout.item_order) {


    override fun convert(holder: BaseViewHolder, item: OrderBean.OrderListBean) {

        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item.img ?: "",
            holder.getView<ImageView>(R.id.userIcon),
            R.mipmap.ic_head
        )

        // An orderType of 1 is laid out as a service order that names the receiver. Any other
        // value, null included, uses the dress-up mall wording, e.g. buyNum 7 becomes "购买天数:7天".
        holder.setText(
            R.id.tvTitle,
            if (item.orderType != 1) "装扮商城" else item.receiverNickname ?: ""
        ).setText(
            R.id.tvProject, if (item.orderType != 1) "装扮名称:${item.productName ?: ""}"
            else "服务项目:${item.productName ?: ""}"
        ).setText(
            R.id.tvServe,
            if (item.orderType != 1) "购买天数:${item.buyNum ?: 0}天"
            else "服务套餐:单局x${item.buyNum ?: 0}"
        ).setText(
            R.id.tvTime,
            "下单时间:" + (item.createDate ?: "")
        ).setText(
            R.id.tvPrice,
            ((item.totalAmount?.toInt() ?: 0).toString() + "金币")
        ).setText(
            R.id.tvStatus,
            getStatus(item.orderStatus)
        )

        val tvTake = holder.getView<ShapeTextView>(R.id.tvTake)
        val tvClear = holder.getView<ShapeTextView>(R.id.tvClear)
        val tvAffirm = holder.getView<ShapeTextView>(R.id.tvAffirm)
        val tvEvaluate = holder.getView<ShapeTextView>(R.id.tvEvaluate)
        val tvDelete = holder.getView<ShapeTextView>(R.id.tvDelete)
        val tvRankNum = holder.getView<RatingStarsView>(R.id.tvRankNum)
        val layoutEvaluate = holder.getView<ShapeConstraintLayout>(R.id.layoutEvaluate)

        // A missing rating is drawn as 0 stars.
        tvRankNum?.rating = item.rating ?: 0

        // Only the receiver sees this control, and only while the status is 1.
        tvTake?.visibility =
            if (item.receiverUid == MMKVUtils.getUserId() && item.orderStatus == 1) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // A null status counts as 0, so buyer rows with status null, 0 or 1 show this control.
        // tvAffirm and tvEvaluate follow statuses 2 and 3 for the buyer. tvDelete (4 or 5) and the
        // evaluation block (4) ignore who the user is.
        tvClear?.visibility = if ((item.orderStatus ?: 0) <= 1 && item.uid == MMKVUtils.getUserId()) View.VISIBLE else View.GONE
        tvAffirm?.visibility = if (item.orderStatus == 2 && item.uid == MMKVUtils.getUserId()) View.VISIBLE else View.GONE
        tvEvaluate?.visibility = if (item.orderStatus == 3 && item.uid == MMKVUtils.getUserId()) View.VISIBLE else View.GONE
        tvDelete?.visibility = if (item.orderStatus == 4 || item.orderStatus == 5) View.VISIBLE else View.GONE
        layoutEvaluate?.visibility = if (item.orderStatus == 4) View.VISIBLE else View.GONE

    }


    /**
     * Maps statuses 0 to 7 to their labels, and null or any other number yields an empty label.
     */
    private fun getStatus(status: Int?): String {
        when (status) {
            0 -> {
                return "待支付"
            }

            1 -> {
                return "已支付"
            }

            2 -> {
                return "进行中"
            }

            3 -> {
                return "已完成"

            }

            4 -> {
                return "已评价"
            }

            5 -> {
                return "已取消"
            }

            6 -> {
                return "退款中"
            }

            7 -> {
                return "已退款"
            }
        }
        return ""
    }


}
