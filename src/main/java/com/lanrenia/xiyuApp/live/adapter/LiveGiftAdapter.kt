/*
 * Binds GiftsListByTypeBean gifts into item_live_gift_layout cells, steered by three flags the
 * owner sets. When mBad is "1", the price is swapped for the validity date and count. isUser, or a
 * "1" in mBlindBox or mBad, hides the operate button; otherwise the button shows only for
 * unselected gifts. A selected gift (isSelect) gets a pulsing scale animation on its icon and a
 * gradient cell background with a 1dp stroke. The tag label colors come from the item, and the
 * operate button's colors, icon and sign come from its operate value.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GiftsListByTypeBean
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.baselib.widget.shapeview.helper.ShapeGradientAngle
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

class LiveGiftAdapter : BaseQuickAdapter<GiftsListByTypeBean, BaseViewHolder>(R.layout.item_live_gift_layout) {

    var isUser:Boolean=true
    var mBlindBox:String = "0"
    var mBad:String="0"

    override fun convert(holder: BaseViewHolder, item:GiftsListByTypeBean) {
        val shopIcon = holder.getView<ImageView>(R.id.shopIcon)
        GlideUtils.loadUrl(context, item?.img?:"", shopIcon)
        if(item?.isSelect==true){
            if (shopIcon.animation == null) {
                // Scales from 1 to 1.15 around the icon's centre over 500 ms and reverses forever,
                // so the icon pulses until its animation is cleared.
                val anim = ScaleAnimation(
                    1f, 1.15f, 1f, 1.15f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
                )
                anim.duration = 500
                anim.repeatCount = Animation.INFINITE
                anim.repeatMode = Animation.REVERSE
                anim.interpolator = AccelerateDecelerateInterpolator()
                shopIcon.startAnimation(anim)
            } else {
                // 恢复原状：停止动画并清除视觉残留
                shopIcon.clearAnimation()
                // 确保视图属性恢复原状（缩放回1f）
                shopIcon.scaleX = 1f
                shopIcon.scaleY = 1f
            }
        }
        // setGone(id, true) hides with GONE. When mBad is "1", tvPrice hides and the validity date
        // and x-count show; otherwise the reverse happens. The lock icon shows only when isLock is
        // "1".
        holder.setText(R.id.tvShopName,item?.name ?: "")
            .setText(R.id.tvPrice,item?.price.toString())
            .setText(R.id.tvTime,"有效期:${item?.validDateStr}")
            .setText(R.id.tvGiftNum,"x${item?.sort.toString()}")
            .setGone(R.id.tvPrice,mBad=="1")
            .setGone(R.id.tvTime,mBad!="1")
            .setGone(R.id.tvGiftNum,mBad!="1")
            .setGone(R.id.ivGiftSuo,item?.isLock != "1")

        val textView = holder.getView<ShapeTextView>(R.id.tvLable)
        // The gradient falls back to #7666D2 and #F93DE8 when startColor or endColor is null.
        // Color.parseColor throws on a malformed string, and the ?. chain skips styling when
        // shapeBuilder is null.
        textView.shapeBuilder?.setShapeGradientStartColor(Color.parseColor(item?.startColor?:"#7666D2"))
            ?.setShapeGradientEndColor(Color.parseColor(item?.endColor?:"#F93DE8"))
            ?.into(textView)
        textView.text = item?.tagName ?: ""
        // The label is hidden when tagName is null or empty.
        textView.visibility = if (item?.tagName==null|| item.tagName?.isEmpty() == true) View.GONE else View.VISIBLE

        val myTextView = holder.getView<MyTextView>(R.id.tvOperate)
        val shapeConstraintLayout = holder.getView<ShapeConstraintLayout>(R.id.layoutOperate)
        // operate 0 selects the color_F089D3 set, icon_live_operate_0 and a "+" prefix; any other
        // value selects the color_44BAFA set, icon_live_operate_1 and "-". Example: operate 0 with
        // price 10 shows "+10".
        shapeConstraintLayout.shapeBuilder?.setShapeStrokeColor(if (item?.operate==0) ContextCompat.getColor(context,R.color.color_F089D3) else ContextCompat.getColor(context,R.color.color_44BAFA))
            ?.setShapeSolidColor(if (item?.operate==0) ContextCompat.getColor(context,R.color.color_1A_F48FD8) else ContextCompat.getColor(context,R.color.color_1A_44BAFA))
            ?.into(shapeConstraintLayout)


        myTextView.setTextColor(if (item?.operate==0) ContextCompat.getColor(context,R.color.color_F089D3) else ContextCompat.getColor(context,R.color.color_44BAFA))
        myTextView.setDrawableRight(if (item?.operate==0) R.mipmap.icon_live_operate_0 else R.mipmap.icon_live_operate_1)
        myTextView.text = "${if (item?.operate==0) "+" else "-"}${item?.price}"

        // isUser takes precedence over everything, then blind-box or mBad mode; only after both
        // does selection decide, with a selected gift hiding the button and an unselected one
        // showing it.
        if(isUser){
            holder.setGone(R.id.layoutOperate,true)
        }else{
            if(mBlindBox=="1"||mBad=="1"){
                holder.setGone(R.id.layoutOperate,true)
            }else{
                holder.setGone(R.id.layoutOperate,item?.isSelect==true)
            }
        }


        val item1Layout = holder.getView<ShapeConstraintLayout>(R.id.item1Layout)
        // Unselected cells get fully transparent gradient stops and a 0 stroke width, so only the
        // selected cell shows a frame; the stroke color is set in both cases.
        item1Layout.shapeBuilder?.setShapeGradientStartColor(Color.parseColor(if (item?.isSelect==true) "#CBD8E7" else "#00000000"))
            ?.setShapeGradientEndColor(Color.parseColor(if (item?.isSelect==true) "#738AD4EE" else "#00000000"))
            ?.setShapeGradientAngle(ShapeGradientAngle.TOP_BOTTOM)
            ?.setShapeStrokeWidth(AppUtil.dp2px(context,if (item?.isSelect==true) 1 else 0))
            ?.setShapeStrokeColor(ContextCompat.getColor(context,R.color.color_F48FD8))
            ?.into(item1Layout)
    }

}
