/*
 * Binds each follower entry to a row: an avatar loaded through Glide with the logo as placeholder
 * and error image, an online badge, name, gender, title, follow date and a follow button. String
 * codes pick the states: online chooses among three badges, and status decides between the
 * mutual-follow and follow-back looks of the button.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.AttentionFansListBean
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class FansListAdapter(layoutResId: Int) : BaseQuickAdapter<AttentionFansListBean.AttentionFansBean, BaseViewHolder>(
    layoutResId,
    null) {
    override fun convert(helper: BaseViewHolder, item: AttentionFansListBean.AttentionFansBean) {
        Glide.with(context).load(item.headImg ?: "").apply(RequestOptions().dontAnimate().error(R.mipmap.ic_logo1).placeholder(R.mipmap.ic_logo1)).into(helper.itemView.findViewById<RoundedImageView>(R.id.riIcon))
        helper.setGone(R.id.tvCPTitle, item.houseId != null && item.houseId!!.isEmpty())
        // "0" means offline and "1" means online; any other value, null included, falls through to
        // the live-streaming badge.
        if (item.online == "0") {
            //离线
            helper.setText(R.id.tvOnLineStatus, "离线")
            helper.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_no_online)
        } else if (item.online == "1") {
            //在线
            helper.setText(R.id.tvOnLineStatus, "在线")
            helper.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_online)
        } else {
            //直播中
            helper.setText(R.id.tvOnLineStatus, "直播中")
            helper.setBackgroundResource(R.id.tvOnLineStatus, R.mipmap.ic_online_live)
        }
        helper.setText(R.id.tvUserName, item.nickname ?: "")
        helper.setImageResource(R.id.ivSex, if (item.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
        helper.setGone(R.id.tvUserTitle, TextUtils.isEmpty(item.jueName))
        helper.setText(R.id.tvUserTitle, item.jueName ?: "")
        // date must be non-null with at least three dash-separated numeric parts, or the !! or
        // toInt throws. Because toInt drops leading zeros, parts "07" and "03" give "7月3日关注了TA".
        helper.setText(R.id.tvTime, item.date!!.split("-")[1].toInt().toString() + "月" + item.date!!.split("-")[2].toInt() + "日关注了TA")
        // Hidden when houseId is null or empty; a non-empty value such as "12" shows it.
        helper.setGone(R.id.tvCPTitle, TextUtils.isEmpty(item.houseId))
        val attentionBtn = helper.itemView.findViewById<ShapeTextView>(R.id.attentionBtn)
        // A status of "1" gives the grey mutual-follow style, and anything else, null included,
        // gives the red follow-back style. When shapeBuilder is null, the ?. chain skips the
        // colour change and only the text and text colour are updated.
        if(item.status?.equals("1") == true){
            attentionBtn.text = "互相关注"
            attentionBtn.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#F0F0F0"))?.into(attentionBtn)
            attentionBtn.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#F0F0F0"))?.into(attentionBtn)
            attentionBtn.setTextColor(Color.parseColor("#999999"))
        } else{
            attentionBtn.text = "回粉"
            attentionBtn.shapeBuilder?.setShapeGradientStartColor(Color.parseColor("#FF3F64"))?.into(attentionBtn)
            attentionBtn.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#FF3F64"))?.into(attentionBtn)
            attentionBtn.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
