/*
 * Binds each MaiWeiBean seat row: a circular avatar, a check icon, a tinted label and the seat
 * number. Every selection visual reads item.isSelect, so a selection change needs the flag updated
 * and the row rebound.
 */
package com.lanrenia.xiyuApp.adapter

import android.graphics.Color
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class SendGiftUserAdapter(resId: Int) :
    BaseQuickAdapter<MaiWeiBean, BaseViewHolder>(resId) {

    override fun convert(holder: BaseViewHolder, item: MaiWeiBean) {
        // A null avatar URL is passed to the loader as an empty string.
        GlideLoaderHelper.loadCircleUrl(context,item.userAvatarIcon ?: "",holder.itemView.findViewById<ImageView>(R.id.userIcon))
        holder.setImageResource(R.id.userSeleIcon,if (item.isSelect) R.mipmap.ic_kehu_sel else R.mipmap.ic_kehu_nor)
        // Selected rows fill the label shape with #956FFF and others with translucent white. The
        // safe calls skip the repaint when the layout has no tvManger.
        holder.itemView.findViewById<ShapeTextView>(R.id.tvManger)?.shapeBuilder?.setShapeSolidColor(if (item.isSelect) Color.parseColor("#956FFF") else Color.parseColor("#1AFFFFFF"))?.into(holder.itemView.findViewById<ShapeTextView>(R.id.tvManger))
        holder.setText(R.id.tvUserName,"${item.showMai}号麦")
    }
}
