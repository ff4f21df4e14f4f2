/*
 * Shows a list of strings in a dropdown PopupWindow anchored to a view, dimming the host Activity
 * window while it is open. The first show() inflates the popup, list and adapter; later calls
 * reuse them and only anchor and dim again. Tapping an item reports its text and position to the
 * two listeners, then dismisses. Dismissal restores full window alpha and notifies
 * disMissListener. setCateList appends to the same backing list, so it works before or after the
 * first show().
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.SelectTypeAdapter
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * marginEnd is in dp, and 0 keeps the layout's own margin; gravity goes to showAsDropDown; bgAlpha
 * is the window alpha while the popup is showing.
 */
class SelectTypeHolder(private val context: Context?, private val view: View?,private val marginEnd:Float = 0f,private val gravity:Int = Gravity.END,private val bgAlpha:Float = 0.5f) {
    private var pop: PopupWindow? = null
    private val authList = ArrayList<String>()
    private var adapter:SelectTypeAdapter? = null
    var itemListener:OnItemClickListener? =null//选择事件的回调
    @JvmName("setItemListenerFun") fun setItemListener(itemListener: OnItemClickListener?) { this.itemListener = itemListener }
    var itemClickPosListener:OnItemClickPosListener? =null//选择的事件所在位置
    var disMissListener:DisMissListener? = null


    interface OnItemClickListener{
        fun onItemClick(content:String)
    }

    interface OnItemClickPosListener{
        fun onItemClickPos(pos:Int)
    }

    interface DisMissListener{
        fun ondisMiss()
    }

    fun show() {
        context?.let {
            if (this.pop == null) {
                val popView =
                    View.inflate(it, R.layout.select_auth_type_pop_layout, null)
                // -2 is WRAP_CONTENT for width and height; the final true makes the popup
                // focusable.
                pop = PopupWindow(popView, -2, -2, true)
                pop?.apply {
                    isTouchable = true
                    isOutsideTouchable = true
                    animationStyle = R.style.pop_animation
                    setBackgroundDrawable(BitmapDrawable())
                }
                val recyclerView = popView.findViewById<RecyclerView>(R.id.rv)
                recyclerView.apply {
                    layoutManager = WrapContentLinearLayoutManager(it)
                }
                adapter = SelectTypeAdapter(R.layout.item_auth_type_layout)
                recyclerView.adapter = adapter
                // The adapter gets authList itself, so items added earlier through setCateList
                // appear immediately.
                adapter?.setList(authList)
                adapter?.setOnItemClickListener { adapter, view, position ->
                    itemListener?.onItemClick(authList[position])
                    itemClickPosListener?.onItemClickPos(position)
                    pop?.dismiss()
                }
                // A nonzero value is converted to pixels, e.g. 12f becomes
                // PixelUtils.dip2px(context, 12f), and set as the list's end margin.
                val isEmpty = marginEnd == 0f
                if (!isEmpty){
                    val recyclerViewLayoutParams =
                        recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    recyclerViewLayoutParams.marginEnd =   PixelUtils.dip2px(context,marginEnd)
                    recyclerView.layoutParams = recyclerViewLayoutParams
                }
            }
            view?.let { pop?.showAsDropDown(it,0,0,gravity) }
            backgroundAlpha(context,bgAlpha)
            // The listener is set again on each show, replacing the previous one.
            pop?.setOnDismissListener {
                backgroundAlpha(context,1f)
                disMissListener?.ondisMiss()
            }
        }
    }

    fun setCateList(dataList:MutableList<String>){
        // Appends, so repeated calls add up; before the first show the adapter is null and the
        // list is applied when show() creates it.
        authList.addAll(dataList)
        adapter?.setList(authList)
    }


    /**
     * Only an Activity context is dimmed; any other context is ignored.
     */
    private fun backgroundAlpha(context: Context?, bgAlpha: Float) {
        if (context is Activity) {
            val lp = context.getWindow()?.getAttributes()
            lp?.alpha = bgAlpha
            context.getWindow().setAttributes(lp)
        }
    }

}
