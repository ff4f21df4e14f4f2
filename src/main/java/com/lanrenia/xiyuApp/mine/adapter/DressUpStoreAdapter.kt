/*
 * Lists store products as cards: name, price, image, a tips label and an optional tag. mType is
 * set by the caller and picks the layout: "5" shows the image in ivGift with pink tips, every
 * other value shows it in ivBg with dark translucent tips. A product tag then adds a badge image
 * and, when it has a background colour, tints the card and, for type "5", the tips in that colour.
 * setColorAlpha builds those tints by keeping a colour's RGB and replacing its alpha.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R

class DressUpStoreAdapter :
    BaseQuickAdapter<ProductBean.ProductListBean, BaseViewHolder>(R.layout.item_dress_up_store) {

    /**
     * Read on every bind, so changing it only takes effect for rows bound afterwards, e.g. after a
     * data refresh.
     */
    var mType = ""

    override fun convert(holder: BaseViewHolder, item: ProductBean.ProductListBean) {
        val layoutBg = holder.getView<ShapeConstraintLayout>(R.id.layoutBg)
        val tvTips = holder.getView<ShapeTextView>(R.id.tvTips)
        // The tag badge is hidden first; only a product with a tag shows it again further down.
        holder.setGone(R.id.ivType, true)
            .setText(R.id.tvPrice, item.productPrice?.toInt()?.toString() ?: "").setText(
                R.id.tvTitle,
                item.productName ?: ""
            )
        // "7" and the else branch do the same, so only "5" changes the look.
        when (mType) {
            "5" -> {
                holder.setGone(R.id.ivBg, true).setGone(R.id.ivGift, false)
                GlideUtils.loadUrl(
                    BaseLibSDK.context,
                    item.productImg ?: "",
                    holder.getView<ImageView>(R.id.ivGift)
                )
                tvTips.shapeBuilder?.setShapeSolidColor(ContextCompat.getColor(context, R.color.color_4DF48FD8))?.into(tvTips)
                tvTips.setTextColor(ContextCompat.getColor(context, R.color.color_F48FD8))
            }
            "7" -> {
                holder.setGone(R.id.ivBg, false).setGone(R.id.ivGift, true)
                GlideUtils.loadUrl(
                    BaseLibSDK.context,
                    item.productImg ?: "",
                    holder.getView<ImageView>(R.id.ivBg)
                )
                tvTips.shapeBuilder?.setShapeSolidColor(Color.parseColor("#5E000000"))?.into(tvTips)
                tvTips.setTextColor(Color.parseColor("#FFFFFF"))
            }
            else -> {
                holder.setGone(R.id.ivBg, false).setGone(R.id.ivGift, true)
                GlideUtils.loadUrl(
                    BaseLibSDK.context,
                    item.productImg ?: "",
                    holder.getView<ImageView>(R.id.ivBg)
                )
                tvTips.shapeBuilder?.setShapeSolidColor(Color.parseColor("#5E000000"))?.into(tvTips)
                tvTips.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
        // The card loses any tint a tagged product gave this row before; a tag below tints it again.
        layoutBg.shapeBuilder?.setShapeSolidColor(Color.TRANSPARENT)?.into(layoutBg)
        val productTag = item.productTag
        if (productTag != null) {
            holder.setGone(R.id.ivType, false)
            // Inside this branch productTag is non-null; an empty tagBackgroundUrl still passes an
            // empty URL to loadUrl.
            val tagBackgroundUrl = productTag?.tagBackgroundUrl ?: ""
            GlideUtils.loadUrl(
                BaseLibSDK.context,
                tagBackgroundUrl,
                holder.getView<ImageView>(R.id.ivType)
            )
            val background= productTag?.background ?: ""
            // With no tag colour the method ends here: the card stays transparent and the tips
            // keep the styling from the when above.
            if (background.isEmpty()) return
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as one without a leading '#'.
            val color = Color.parseColor(background)
            // Alpha 25 of 255 is about 10% opacity: "#FF5180" becomes argb(25, 255, 81, 128) as
            // the card tint.
            layoutBg.shapeBuilder?.setShapeSolidColor(setColorAlpha(color, 25))?.into(layoutBg)
            if (mType == "5") {
                // For type "5" the tips get about 30% opacity (76 of 255) behind fully opaque text
                // in the tag colour.
                tvTips.shapeBuilder?.setShapeSolidColor(setColorAlpha(color, 76))?.into(tvTips)
                tvTips.setTextColor(setColorAlpha(color, 255))
            }else{
                // Other types reset the tips to the same dark look as the when above.
                tvTips.shapeBuilder?.setShapeSolidColor(Color.parseColor("#5E000000"))?.into(tvTips)
                tvTips.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }
    /**
     * 设置指定透明度的颜色
     * @param color 颜色值
     * @param alpha 透明度（0-255）
     * @return 带透明度的颜色值
     */
    fun setColorAlpha(color: Int, alpha: Int): Int {
        // Any alpha already in color is discarded; only its red, green and blue are kept.
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb(alpha, red, green, blue)
    }

}
