/*
 * A bottom-navigation item that inflates bottom_item_navigation_layout into itself and reads its
 * title, icons and colors from XML attributes. normal() and press() switch the icon and title
 * color between the two states, and number() shows or hides a badge. Icon and text updates are
 * skipped when showIcon or showText is false.
 */
package com.lanrenia.xiyuApp.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.lanrenia.baselibrary.widget.MaterialBadgeTextView
import com.lanrenia.xiyuApp.R

class LiXinBottomItemNavigation : LinearLayoutCompat {
    /**项目title**/
    private var itemTitle : String = ""
    /**正常状态下图标**/
    private var normalIcon : Int = 0
    /**按下状态下图标**/
    private var pressIcon : Int = 0
    /**正常状态下颜色**/
    private var normalColor : Int = 0
    /**按下状态下颜色**/
    private var pressColor : Int = 0
    /**是否显示图标**/
  private var showIcon : Boolean = true
    /**是否显示文字**/
    private var showText : Boolean = true

    /**
     * Without an AttributeSet no attributes are read, so icons and colors stay 0 and both flags
     * stay true.
     */
    constructor(context: Context) : super(context){
        val view = View.inflate(context, R.layout.bottom_item_navigation_layout,null)
        this.addView(view)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val view = View.inflate(context, R.layout.bottom_item_navigation_layout,null)
        this.addView(view)
        initAttributes(attrs)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val view = View.inflate(context, R.layout.bottom_item_navigation_layout,null)
        this.addView(view)
        initAttributes(attrs)
    }

    private fun initAttributes(att:AttributeSet? ){
        // Entries are read by position in the styleable array: 0 title, 1 normal color, 2 normal
        // icon, 3 pressed color, 4 pressed icon, 5 showIcon, 6 showText. Colors default to #333333
        // and icons to 0.
        val typedArray = context?.obtainStyledAttributes(att,R.styleable.LiXinBottomItemNavigation)
        /**额外获取**/
        showIcon = typedArray?.getBoolean(5,true)?:true
        showText = typedArray?.getBoolean(6,true)?:true
        /**设置默认值**/
        itemTitle = typedArray?.getString(0) ?: ""
        normalIcon = typedArray?.getResourceId(2,0)?: 0
        pressIcon = typedArray?.getResourceId(4,0)?: 0
        normalColor = typedArray?.getColor(1, Color.parseColor("#333333"))
            ?: Color.parseColor("#333333")
        pressColor = typedArray?.getColor(3, Color.parseColor("#333333"))
            ?: Color.parseColor("#333333")

        /**开始赋值**/
        if (showIcon) findViewById<ImageView>(R.id.icon)?.setImageResource(normalIcon)
        if (showText) {
            findViewById<TextView>(R.id.tvTitle)?.setTextColor(normalColor)
            findViewById<TextView>(R.id.tvTitle)?.text = itemTitle
        }

        // recycle comes after all reads because the TypedArray must not be used once recycled.
        typedArray?.recycle()
    }


    fun press() {
        if (showIcon) findViewById<ImageView>(R.id.icon)?.setImageResource(pressIcon)
        if (showText) findViewById<TextView>(R.id.tvTitle)?.setTextColor(pressColor)
    }

    fun normal() {
        if (showIcon) findViewById<ImageView>(R.id.icon)?.setImageResource(normalIcon)
        if (showText) findViewById<TextView>(R.id.tvTitle)?.setTextColor(normalColor)
    }

    fun number(number: String = "") {
        // An empty string, the default, hides the badge; any other text shows it.
        findViewById<MaterialBadgeTextView>(R.id.tvRedNum)?.visibility = if (number.isNotEmpty()) View.VISIBLE else View.GONE
        findViewById<MaterialBadgeTextView>(R.id.tvRedNum)?.setBadgeCount(number,true)
    }



}
