/*
 * Shows a popup of preset gift counts near an anchor view and reports the chosen count as text
 * through one listener. The first show() call inflates the popup and caches its eight count views,
 * and later calls reuse them. Seven count views pass their own label text and close the popup. The
 * remaining one closes it and opens a centered dialog where the user types a count, which goes to
 * the same listener. The type value decides which activity the context is cast to for that dialog,
 * and whether input is capped at two characters.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.activity.BeibaoActivity
import com.lanrenia.xiyuApp.activity.LiveRoomV2Activity
import com.lanrenia.xiyuApp.im.LiXinTUIC2CChatActivity
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

/**
 * For the custom-count dialog the context must match type: "3" needs BeibaoActivity, "2" needs
 * LiveRoomV2Activity, and any other value needs LiXinTUIC2CChatActivity; a mismatch throws
 * ClassCastException when the dialog opens.
 */
class LiveSendMoreGiftHolder(private val context: Context?, private val view: View?, private val marginEnd: Float = 0F, private val  gravity:Int = Gravity.START,private val type:String = "1") {
    /**
     * Holds the input field of the most recently opened dialog, which the confirm handler reads.
     */
    private var edtNickName: EditText? = null
    private var pop: PopupWindow? = null
    private var dialog: AlertDialog? = null
    private var tvSendCount1: TextView? = null
    private var tvSendCount2: TextView? = null
    private var tvSendCount3: TextView? = null
    private var tvSendCount4: TextView? = null
    private var tvSendCount5: TextView? = null
    private var tvSendCount6: TextView? = null
    private var tvSendCount7: TextView? = null
    private var tvSendCount8: TextView? = null

    fun show() {
        if (context != null) {
            // The window and the count views are built once and kept, so repeated show() calls
            // reuse the same popup.
            if (pop == null) {
                val contentView = View.inflate(context, R.layout.live_more_gift_send_pop_layout, null)
                pop = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
                    isTouchable = true
                }
                pop?.isOutsideTouchable = true
                pop?.animationStyle = R.style.pop_animation
                // A background drawable lets the outside-touch setting dismiss the popup.
                pop?.setBackgroundDrawable(BitmapDrawable())
                tvSendCount1 = contentView?.findViewById(R.id.tvSendCount1)
                tvSendCount2 = contentView?.findViewById(R.id.tvSendCount2)
                tvSendCount3 = contentView?.findViewById(R.id.tvSendCount3)
                tvSendCount4 = contentView?.findViewById(R.id.tvSendCount4)
                tvSendCount5 = contentView?.findViewById(R.id.tvSendCount5)
                tvSendCount6 = contentView?.findViewById(R.id.tvSendCount6)
                tvSendCount7 = contentView?.findViewById(R.id.tvSendCount7)
                tvSendCount8 = contentView?.findViewById(R.id.tvSendCount8)
            }


            // Handlers are bound again on every show(); each one passes its label text, or "0"
            // when the text is null.
            tvSendCount1?.setOnClickListener {

                itemListener?.onItemClick(tvSendCount1?.text?.toString()?:"0")
                pop?.dismiss()
            }
            tvSendCount2?.setOnClickListener {

                itemListener?.onItemClick(tvSendCount2?.text?.toString()?:"0")
                pop?.dismiss()
            }
            tvSendCount3?.setOnClickListener {
                itemListener?.onItemClick(tvSendCount3?.text?.toString()?:"0")
                pop?.dismiss()
            }
            tvSendCount4?.setOnClickListener {
                itemListener?.onItemClick(tvSendCount4?.text?.toString()?:"0")
                pop?.dismiss()
            }
            tvSendCount5?.setOnClickListener {
                itemListener?.onItemClick(tvSendCount5?.text?.toString()?:"0")
                pop?.dismiss()
            }
            tvSendCount6?.setOnClickListener {
                itemListener?.onItemClick(tvSendCount6?.text?.toString()?:"0")
                pop?.dismiss()
            }
            tvSendCount8?.setOnClickListener {
                itemListener?.onItemClick(tvSendCount8?.text?.toString() ?: "0")
                pop?.dismiss()
            }
            // Custom count: ask the user to enter a number
            tvSendCount7?.setOnClickListener {
                pop?.dismiss()
                showNumDialog()

            }


            view?.let {
                // The negative 185dp offset lifts the popup up from its normal place below the
                // anchor, and gravity sets its horizontal alignment. With a null anchor nothing is
                // shown, but the handlers are still bound.
                pop?.showAsDropDown(it, 0, -PixelUtils.dip2px(it.context, 185f),gravity)
            }
            // Alpha is set to 1f both here and on dismiss, so the activity window stays fully
            // opaque.
            backgroundAlpha(context, 1f)
            pop?.setOnDismissListener {
                backgroundAlpha(context, 1f)

            }

        }

    }

    private fun showNumDialog() {
        val root = View.inflate(context, R.layout.update_num_dialog_layout, null)
        val rootView = root.findViewById<View?>(R.id.rootView)
        rootView?.apply {
            val lp = layoutParams
            if (lp is ViewGroup.MarginLayoutParams) {
                lp.marginStart = PixelUtils.dip2px(context, 39f)
                lp.marginEnd = PixelUtils.dip2px(context, 39f)
                // The width leaves 39dp on each side. For example, a 1080px screen at density 3
                // gives 1080 - 117 * 2 = 846px.
                lp.width = PixelUtils.getScreenWidth(context) - PixelUtils.dip2px(context, 39f) * 2
                layoutParams = lp
            }
        }
        root.findViewById<View?>(R.id.tvAgree)?.setOnClickListener {
            // Blank or whitespace-only input is rejected. Otherwise the untrimmed text is sent, so
            // leading or trailing spaces reach the listener.
            if (edtNickName?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入数量")
                return@setOnClickListener
            }
            itemListener?.onItemClick(edtNickName?.text?.toString() ?: "0")
            dialog?.dismiss()
        }
        root.findViewById<View?>(R.id.tvNotAgree)?.setOnClickListener {
            this.dialog?.dismiss()
        }
        edtNickName = root.findViewById(R.id.edtNickName)
        // Backpack gifts: at most two digits
        if(type == "3"){
            edtNickName?.apply {
                // Backpack counts are limited to two characters, so a digit-only entry is at most
                // 99.
                this.filters = arrayOf<InputFilter>(object : InputFilter.LengthFilter(2) {})
            }
        }
        dialog = LiXInCenterDialog(if(type == "3")context as BeibaoActivity else if (type == "2") (context as LiveRoomV2Activity) else (context as LiXinTUIC2CChatActivity),
            root, true).createAndShowDialog()
    }

    var itemListener: OnItemClickListener? = null
    /**
     * The JvmName keeps this method from clashing with the setter Kotlin generates for the
     * property above.
     */
    @JvmName("setItemListenerFun") fun setItemListener(itemListener: OnItemClickListener?) { this.itemListener = itemListener }


    interface OnItemClickListener {
        fun onItemClick(content: String)
    }

    /**
     * Writes the alpha into the window attributes and reassigns them so the change takes effect.
     * Contexts that are not an Activity are ignored.
     */
    private fun backgroundAlpha(context: Context?, bgAlpha: Float) {
        if (context is Activity) {
            val lp = context.window?.attributes
            lp?.alpha = bgAlpha
            context.window.attributes = lp
        }
    }
    interface DisMissListener{
        fun ondisMiss()
    }




}
