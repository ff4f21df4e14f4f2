/*
 * Shows a centred popup describing one VIP privilege, built from the given PrivilegeConfig and
 * theme colour. In onCreate it loads the background and icon images, tints the line shape with the
 * privilege's own colour, and fills in the title and remark. The title is coloured with the theme
 * colour, and the remark uses a translucent version of it. The view lookups are lazy, so they
 * resolve only after the popup layout has been inflated, and the close icon dismisses the popup.
 */
package com.lanrenia.xiyuApp.mine.ui.vip

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.core.CenterPopupView
import com.lanrenia.baselib.bean.VipBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class RightsPopup(private val activity: Activity, private val bean:VipBean.PrivilegeConfig,private val themeColor:String) : CenterPopupView(activity) {
    private val viewBg by lazy { findViewById<AppCompatImageView>(R.id.view_bg) }
    private val viewLine by lazy { findViewById<ShapeConstraintLayout>(R.id.view_line) }
    private val ivImage by lazy { findViewById<AppCompatImageView>(R.id.ivImage) }
    private val ivClose by lazy { findViewById<AppCompatImageView>(R.id.ivClose) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val tvRemark by lazy { findViewById<TextView>(R.id.tvRemark) }
    override fun getImplLayoutId(): Int = R.layout.popup_rights

    override fun onCreate() {
        super.onCreate()
        GlideUtils.loadUrl(viewBg.context,bean.bgImg?:"",viewBg)
        // Color.parseColor throws IllegalArgumentException if rightColor is not a recognised
        // colour string.
        viewLine.shapeBuilder?.setShapeSolidColor(Color.parseColor(bean.rightColor))?.into(viewLine)
        GlideUtils.loadUrl(ivImage.context,bean.rightImg?:"",ivImage)
        tvTitle.text = bean.name
        tvRemark.text = bean.remark
        // theme color with 30% alpha for the remark text
        val themeColorSub = themeColor.substring(1)
        val themeColorAlpha = "#4D${themeColorSub}"
        themeColorAlpha.also { tvRemark.setTextColor(Color.parseColor(it)) }
        themeColor.also { tvTitle.setTextColor(Color.parseColor(it)) }
        ivClose.setOnClickListener {
            dismiss()
        }
    }
}
