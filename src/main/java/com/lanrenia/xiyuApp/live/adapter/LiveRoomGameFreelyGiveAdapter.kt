/*
 * Shows followed users as a single-choice list. Each row shows the head image, name, custNo, a
 * select mark and a bordered gradient background, all driven by the bean's isSelect flag. Tapping
 * an unselected row marks it, unmarks the row tapped before it (tracked in prePosition), refreshes
 * both rows and reports the item through onListener. Selection lives in the beans themselves;
 * prePosition is the adapter's only own state.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.helper.ShapeGradientAngle
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class LiveRoomGameFreelyGiveAdapter(
    private val onListener: (item:FollowBean.FollowListBean?) -> Unit,
) : BaseQuickAdapter<FollowBean.FollowListBean, BaseViewHolder>(R.layout.item_live_room_game_freely_give) {

    /**
     * A value of -1 means no row has been chosen through a tap yet. Only the click handler writes
     * this field.
     */
    var prePosition = -1

    /**
     * Clears the pending image request on the recycled avatar view, so a late load for the old
     * item cannot land in a reused row.
     */
    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        val userHead = holder.getViewOrNull<RoundedImageView>(R.id.userHead)
        userHead?.let {
            Glide.with(BaseLibSDK.context).clear(it)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FollowBean.FollowListBean) {
        GlideUtils.loadUrl(
            BaseLibSDK.context,
            item?.headImg ?: "",
            holder.getView(R.id.userHead)
        )

        holder.setText(R.id.tvName,item?.nickname ?: "")
            .setText(R.id.tvId,item?.custNo ?: "")
            .setVisible(R.id.ivSelect, item?.isSelect ?: false)

        // Both branches rebuild the whole shape so a reused holder never keeps the previous row's
        // border. The two branches differ only in stroke colour: color_F48FD8 when selected, a
        // translucent blue otherwise. Both use the same top-to-bottom gradient.
        val headIcon = holder.getViewOrNull<ShapeConstraintLayout>(R.id.itemLayout)
        if (item?.isSelect == true) {
            headIcon?.shapeBuilder
                ?.setShapeStrokeColor(
                    ContextCompat.getColor(
                        BaseLibSDK.context,
                        R.color.color_F48FD8
                    )
                )
                ?.setShapeStrokeWidth(1)
                ?.setShapeGradientEndColor(Color.parseColor("#A6000000"))
                ?.setShapeGradientAngle(ShapeGradientAngle.TOP_BOTTOM)
                ?.setShapeGradientStartColor(Color.parseColor("#8F0096FF"))
                ?.into(headIcon)
        }else {
            headIcon?.shapeBuilder
                ?.setShapeStrokeColor(Color.parseColor("#330498FF"))
                ?.setShapeStrokeWidth(1)
                ?.setShapeGradientAngle(ShapeGradientAngle.TOP_BOTTOM)
                ?.setShapeGradientEndColor(Color.parseColor("#A6000000"))
                ?.setShapeGradientStartColor(Color.parseColor("#8F0096FF"))
                ?.into(headIcon)
        }


        // The listener is set again on every bind. It reads layoutPosition at click time instead
        // of capturing the bind position.
        holder.getView<ShapeConstraintLayout>(R.id.itemLayout).setOnClickListener {

            // Only an unselected row reacts to a tap, so tapping the selected row does nothing and
            // there is no way to deselect from here.
            if (data[holder.layoutPosition]?.isSelect == false) {
                data[holder.layoutPosition]?.isSelect = true
                notifyItemChanged(holder.layoutPosition)
                // For example, tapping row 2 and then row 5 sets row 5 to true and row 2 to false,
                // refreshes both rows, and leaves prePosition at 5.
                if (prePosition != -1) {
                    data[prePosition]?.isSelect = false
                    notifyItemChanged(prePosition)
                }

                prePosition = holder.layoutPosition

                // This passes the item captured at bind time, not one looked up by position at
                // click time.
                onListener.invoke(item)
            }
        }
    }
}
