/*
 * A small delete popup that opens as soon as it is constructed. It appears over an item in a
 * RecyclerView. The constructor inflates the layout and measures it to get its natural size, then
 * wires up the delete button. It then works out screen coordinates from the item's offset inside
 * its RecyclerView and shows itself on the Activity's DecorView. Pressing delete passes the stored
 * position to the callback and closes the popup.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R

class EmojiOperatePopup(
    private val dialog: SendLiveRoomMsgDialog,
    private val targetView: View, // 关联的表情选项条目（用于定位删除按钮上方）
    private val position: Int, // 选ItemPosition
    private val onDelete: (Int) -> Unit
) : PopupWindow() {

    private val context: Context
        get() = dialog.mContext

    private lateinit var contentView: View

    init {
        val inflater = LayoutInflater.from(context)
        contentView = inflater.inflate(R.layout.layout_emoji_popup, null)


        // 测量弹窗大小
        contentView.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // Measuring with UNSPECIFIED before this gives the layout's natural size. That size
        // becomes the popup's width and height, which the placement in showAtItemTop depends on.
        setContentView(contentView)


        // 设置明确的宽高
        width = contentView.measuredWidth
        height = contentView.measuredHeight

        // 弹窗基础配置
        setOutsideTouchable(true)
        // When it is focusable and touchable outside, a touch outside the popup closes it without
        // calling onDelete.
        setFocusable(true)
        // 透明背景
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 进出动画
        setAnimationStyle(R.style.PopupWindowAnim)


        // Android 8.0+窗口类型兼容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
        } else {
            windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
        }

        // 绑定事件
        bindClickEvents()

        // 定位弹窗（目标View上方）
        showAtItemTop()

    }


    // 绑定点击事件
    private fun bindClickEvents() {
        // If the layout has no such TextView, no listener is set and the popup has no way to
        // delete.
        val tvDelete = contentView.findViewById<TextView>(R.id.tvDelate)

        // The position is the one fixed at construction, so the callback receives it even if the
        // list has changed since then.
        tvDelete?.setOnClickListener {
            onDelete(position)
            dismiss()
        }
    }

    /**
     * 定位到要显示的view目标View上方（居中）
     */
    private fun showAtItemTop() {
        // 查找Item所在的RecyclerView
        val rv = findRecyclerView(targetView) ?: return  // 找不到RV直接不显示

        // 获取Item在RV内的位置（相对于RV自身）
        val itemLeftInRv = targetView.left  // Item在RV内的X坐标
        // left and top are measured from the item's direct parent. Adding them to the
        // RecyclerView's screen origin is only correct when that parent is the RecyclerView.
        val itemTopInRv = targetView.top    // Item在RV内的Y坐标

        // 获取RV在屏幕的位置
        val rvLocation = IntArray(2)
        rv.getLocationOnScreen(rvLocation)
        val rvScreenX = rvLocation[0]
        val rvScreenY = rvLocation[1]

        // 计算Item在屏幕的绝对位置
        val itemScreenLeft = rvScreenX + itemLeftInRv
        val itemScreenTop = rvScreenY + itemTopInRv

        // 计算弹窗想要的位置：Item正上方，水平居中
        val popupX = itemScreenLeft + (targetView.measuredWidth - this.width) / 2
        // For example, an item at screen x 120 and width 80 with a popup width of 120 gives x 120
        // + (80 − 120) / 2 = 100. An item top of 300 with a popup height of 60 gives y 240.
        var popupY = itemScreenTop - this.height

        // 上方空间不足时显示到Item下方
        if (popupY < 0) {
            // For example, an item top of 30 with a popup height of 60 gives −30, so the popup
            // goes below the item at 30 plus the item's height.
            popupY = itemScreenTop + targetView.measuredHeight
        }

        // 显示到屏幕绝对位置
        val activity = context as Activity
        // The cast above throws unless the dialog's context is an Activity. Coordinates count from
        // the screen's top-left because the gravity is NO_GRAVITY.
        showAtLocation(
            activity.window.decorView, // 显示在Activity的DecorView上
            Gravity.NO_GRAVITY,
            popupX,
            popupY
        )
        // 打印日志
        LogUtil.e("PopupDebug", "Item在RV内Y：$itemTopInRv, RV屏幕Y：$rvScreenY, Item屏幕Y：$itemScreenTop")
        LogUtil.e("PopupDebug", "弹窗高：$height, 最终弹窗Y：$popupY")
    }



    // 向上遍历找到父RecyclerView
    private fun findRecyclerView(view: View): RecyclerView? {
        // The loop stops at the top of the view tree, where parent becomes null. In that case
        // showAtItemTop returns and the popup is never shown.
        var parent = view.parent
        while (parent != null) {
            if (parent is RecyclerView) return parent
            parent = parent.parent
        }
        return null
    }

    private fun dp2px(context: Context, dp: Int): Int {
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
