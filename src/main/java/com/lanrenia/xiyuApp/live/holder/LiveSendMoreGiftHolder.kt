/*
 * Shows a popup of preset gift counts next to an anchor view and reports the chosen count as a
 * string through itemListener. show() builds the popup once, then binds the click handlers again
 * and displays it on every call. Seven preset buttons send their own label and close the popup.
 * tvSendCount7 instead opens a dialog where the user types a count. Typed counts are reported
 * through the same listener.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.InputFilter
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.view.GravityCompat

import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseCenterDialog
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.live.ui.LiveRoomActivity

class LiveSendMoreGiftHolder(
    private val context: Context?,
    private val view: View?,
    private val marginEnd: Float = 0f,
    private val gravity: Int = GravityCompat.START,
    private val type: String = "1"
) {

    /**
     * Created lazily on the first show() and reused afterwards, so the views found in it stay
     * valid across calls.
     */
    private var pop: PopupWindow? = null

    /**
     * Holds only the most recently created count dialog, which its confirm and cancel buttons
     * dismiss.
     */
    private var dialog: AlertDialog? = null

    // 送出礼物数量
    private var tvSendCount1: TextView? = null
    private var tvSendCount2: TextView? = null
    private var tvSendCount3: TextView? = null
    private var tvSendCount4: TextView? = null
    private var tvSendCount5: TextView? = null
    private var tvSendCount6: TextView? = null
    private var tvSendCount7: TextView? = null
    private var tvSendCount8: TextView? = null

    /**
     * Replaced each time showNumDialog() inflates a new layout, so it always points at the open
     * dialog's input.
     */
    private var edtNickName: EditText? = null

    /**
     * Does nothing without a context. If view is null, handlers are still bound but the popup is
     * never displayed.
     */
    fun show() {
        context ?: return
        if (pop == null) {
            val container = View.inflate(context, R.layout.live_more_gift_send_pop_layout, null)
            pop = PopupWindow(
                container,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                true
            )
            pop!!.isTouchable = true
            pop!!.isOutsideTouchable = true
            pop!!.animationStyle = R.style.pop_animation

            // Setting a background, together with isOutsideTouchable, lets a tap outside the popup
            // dismiss it.
            pop!!.setBackgroundDrawable(BitmapDrawable())

            tvSendCount1 = container.findViewById(R.id.tvSendCount1)
            tvSendCount2 = container.findViewById(R.id.tvSendCount2)
            tvSendCount3 = container.findViewById(R.id.tvSendCount3)
            tvSendCount4 = container.findViewById(R.id.tvSendCount4)
            tvSendCount5 = container.findViewById(R.id.tvSendCount5)
            tvSendCount6 = container.findViewById(R.id.tvSendCount6)
            tvSendCount7 = container.findViewById(R.id.tvSendCount7)
            tvSendCount8 = container.findViewById(R.id.tvSendCount8)

        }

        // A preset button reports its displayed label, or "0" if the text is null, and then
        // dismisses the popup.
        tvSendCount1?.setOnClickListener {
            itemListener?.onItemClick(tvSendCount1?.text?.toString() ?: "0")
            pop?.dismiss()
        }

        tvSendCount2?.setOnClickListener {
            itemListener?.onItemClick(tvSendCount2?.text?.toString() ?: "0")
            pop?.dismiss()
        }

        tvSendCount3?.setOnClickListener {
            itemListener?.onItemClick(tvSendCount3?.text?.toString() ?: "0")
            pop?.dismiss()
        }

        tvSendCount4?.setOnClickListener {
            itemListener?.onItemClick(tvSendCount4?.text?.toString() ?: "0")
            pop?.dismiss()
        }
        tvSendCount5?.setOnClickListener {
            itemListener?.onItemClick(tvSendCount5?.text?.toString() ?: "0")
            pop?.dismiss()
        }
        tvSendCount6?.setOnClickListener {
            itemListener?.onItemClick(tvSendCount6?.text?.toString() ?: "0")
            pop?.dismiss()
        }
        tvSendCount8?.setOnClickListener {
            itemListener?.onItemClick(tvSendCount8?.text?.toString() ?: "0")
            pop?.dismiss()
        }
        // Closes the popup before opening the count dialog, so the two are never shown together.
        tvSendCount7?.setOnClickListener {
            pop?.dismiss()
            // 弹框
            showNumDialog()
        }
        if (pop != null && view != null) {
            // Drops below the anchor, shifted upward by AppUtil.dp2px(view.context, 185) and
            // aligned by the gravity passed in.
            pop!!.showAsDropDown(view, 0, -AppUtil.dp2px(view.context, 185), gravity)
        }
        // Sets window alpha to 1.0 both on showing and on dismissal, so the window stays fully
        // opaque throughout.
        backgroundAlpha(context, 1.0f)
        pop?.setOnDismissListener {
            backgroundAlpha(context, 1.0f)
        }
    }

    /**
     * Inflates a new dialog layout on each call. The confirm button reports the typed text through
     * the same itemListener as the preset buttons.
     */
    private fun showNumDialog() {
        val updateView = View.inflate(context, R.layout.update_num_dialog_layout, null)
        val rootView = updateView.findViewById<View>(R.id.rootView)
        edtNickName = updateView.findViewById(R.id.edtNickName)
        val lp = rootView.layoutParams

        if (lp is ViewGroup.MarginLayoutParams) {
            lp.setMarginStart(AppUtil.dp2px(context!!, 39))
            lp.setMarginEnd(AppUtil.dp2px(context!!, 39))

            val screenWidth = AppUtil.getScreenWidth(context!!)
            // Example: a 1080 px screen where dp2px(39) returns 117 gives a width of 1080 - 234 =
            // 846 px.
            lp.width = screenWidth - AppUtil.dp2px(context, 39) * 2

            rootView.layoutParams = lp
        }

        val tvAgree = updateView.findViewById<View>(R.id.tvAgree)
        if (tvAgree != null) {
            tvAgree.setOnClickListener {
                // Input that is empty after trimming shows a toast and keeps the dialog open.
                // Valid input is sent untrimmed.
                if (edtNickName?.text?.toString()?.trim().isNullOrEmpty()) {
                    Toaster.show("请输入数量")
                    return@setOnClickListener
                }
                itemListener?.onItemClick(edtNickName?.text?.toString() ?: "0")
                dialog?.dismiss()
            }
        }
        val tvNotAgree = updateView.findViewById<View>(R.id.tvNotAgree)
        if (tvNotAgree != null) {
            tvNotAgree.setOnClickListener {
                dialog?.dismiss()
            }
        }

        // type "3" allows at most two characters
        if(type == "3"){
            edtNickName?.filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(2) {})
        }

        // Requires context to be a LiveRoomActivity, or this cast throws.
        dialog = BaseCenterDialog(
            context as LiveRoomActivity, updateView,
            true,
        ).createAndShowDialog()
    }

    var itemListener: OnItemClickListener? = null
    /**
     * The JvmName keeps this Java-visible method from clashing with the property's generated
     * setter of the same signature.
     */
    @JvmName("setItemListenerFun") fun setItemListener(itemListener: OnItemClickListener?) { this.itemListener = itemListener }
    interface OnItemClickListener {
        fun onItemClick(content: String)
    }

    /**
     * Only has an effect when context is an Activity, by writing alpha into its window attributes.
     */
    private fun backgroundAlpha(context: Context?, bgAlpha: Float) {
        if (context is Activity) {
            val lp = context.window?.attributes
            lp?.alpha = bgAlpha //0.0-1.0
            context.window.attributes = lp
        }
    }

    interface DisMissListener {
        fun ondisMiss()
    }
}
