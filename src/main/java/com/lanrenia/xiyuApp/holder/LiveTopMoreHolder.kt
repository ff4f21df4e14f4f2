/*
 * Shows a drop-down menu under an anchor view with share, zoom and exit items, and reports the
 * tapped item to itemListener as 0, 1 or 2. show() builds the PopupWindow and finds its item views
 * only on the first call. Every call then refreshes the items from the room info, rebinds the
 * click handlers and shows the popup.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.utils.UserInfoUtils

class LiveTopMoreHolder(private val context: Context?, private val view: View?,
   private val  marginEnd : Float = 0f,private val  gravity: Int =Gravity.END) {

    /**
     * Created lazily in show() and then reused. The view fields below are set only at that point,
     * so they stay null until the first show() with a non-null context.
     */
    private var pop: PopupWindow ?= null
    private var shareLayout: View ?= null
    private var zoomLayout: View ?= null
    private var exitLayout: View ?= null
    private var tvLockTips: TextView ?= null
    private var lockIcon: AppCompatImageView ?= null
    var itemListener: OnItemClickListener ?= null


    fun show(liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?,isAdmin:String){
        context?.run {
            if(pop==null){
                val layoutView = View.inflate(this, R.layout.live_top_more_pop_layout, null);
                pop =PopupWindow(layoutView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                pop?.isTouchable=true
                pop?.isOutsideTouchable=true
                pop?.animationStyle = R.style.pop_animation//设置动画

                // An empty background drawable lets the outside-touch setting above dismiss the
                // popup on older platform versions.
                pop?.setBackgroundDrawable(BitmapDrawable())
                shareLayout =layoutView?.findViewById(R.id.shareLayout)
                zoomLayout =layoutView?.findViewById(R.id.zoomLayout)
                exitLayout =layoutView?.findViewById(R.id.exitLayout)
                tvLockTips =layoutView?.findViewById(R.id.tvLockTips)
                lockIcon =layoutView?.findViewById(R.id.lockIcon)
            }
            // The share item shows for the room owner, or when isAdmin is "1". With a null
            // liveInfoResult this compares null with the user id, which is true only if the
            // current user or its id is also null.
            shareLayout?.visibility = if(liveInfoResult?.huid == UserInfoUtils.getCurrentUserInfo()?.id ||isAdmin=="1") View.VISIBLE else View.GONE
            tvLockTips?.text =if(liveInfoResult?.isSuo == "1") "房间解锁" else "房间上锁"
            lockIcon?.setImageResource(if(liveInfoResult?.isSuo == "1") R.mipmap.ic_un_lock_room else R.mipmap.ic_lock_room)
            shareLayout?.setOnClickListener {
                itemListener?.onItemClick(0)
                pop?.dismiss()
            }
            zoomLayout?.setOnClickListener {
                itemListener?.onItemClick(1)
                pop?.dismiss()
            }
            exitLayout?.setOnClickListener {
                itemListener?.onItemClick(2)
                pop?.dismiss()
            }
            // With a null anchor the popup is not shown, but the item state above is still
            // updated.
            view?.let { pop?.showAsDropDown(it,0,0,gravity) }
            backgroundAlpha(this,1f)
            pop?.setOnDismissListener {
                backgroundAlpha(context,1f)
            }
        }


    }

    interface OnItemClickListener{
        fun onItemClick(position:Int)
    }

    interface DisMissListener{
        fun ondisMiss()
    }

    /**
     * Does nothing unless context is an Activity. Assigning the attributes back to the window is
     * what makes it apply the new alpha.
     */
    private fun backgroundAlpha(context: Context?, bgAlpha: Float) {
        if(context is Activity){
            val window = context.window
            val lp = window?.attributes
            lp?.alpha = bgAlpha
            context.window.attributes = lp
        }
    }


}
