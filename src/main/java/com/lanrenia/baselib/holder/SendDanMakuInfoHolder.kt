/*
 * Bottom dialog for typing danmaku text, with a send button that refuses blank input, hands the
 * trimmed text to lisetener, clears the field and dismisses. It also dismisses itself when the
 * soft keyboard closes, which it detects by watching the visible height of the host activity's
 * window. That layout listener is built in onCreate, attached in onStart and detached in dismiss.
 * mContext must be an AppCompatActivity, because its window supplies the watched view.
 */
package com.lanrenia.baselib.holder

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView

import com.hjq.toast.Toaster
import com.lanrenia.baselib.R

class SendDanMakuInfoHolder(
    private val mContext: Context
) : Dialog(mContext) {

    private var edtComment: EditText? = null

    private var imgSend: AppCompatImageView? = null

    private var rootView: View? = null

    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    
    var lisetener:InputLisetener? = null
    /**
     * A distinct JVM name avoids a clash with the setter the lisetener property already generates.
     */
    @JvmName("setLisetenerFun") fun setLisetener(lisetener: InputLisetener?) { this.lisetener = lisetener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.send_danmaku_info_dialog_layout)
        edtComment = this.findViewById(R.id.edtComment)
        edtComment?.requestFocus()
        imgSend = findViewById(R.id.imgSendBg)
        imgSend?.setOnClickListener {
            if (edtComment?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入评论内容")
                return@setOnClickListener
            }
            lisetener?.inputResult(edtComment?.text?.trim()?.toString() ?: "")
            edtComment?.setText("")
            dismiss()
        }
        edtComment?.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER) {
                // Enter events of either action press the send button and are consumed.
                imgSend?.performClick()
                return@setOnKeyListener true
            }
            false
        }

        rootView = ((mContext) as AppCompatActivity).window?.decorView
        // Zero means there is no baseline yet, so the first layout pass only records the height.
        var lastHeight = 0
        val rect = Rect()
        // 可见区域高度变大超过200（软键盘收起）时关闭弹窗
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            rootView?.getWindowVisibleDisplayFrame(rect)
            val currHeight = rect.height()
            if (lastHeight == 0) {
                lastHeight = currHeight
                return@OnGlobalLayoutListener
            }
            // Drops or rises of 200 or less are ignored. For example, going from 2000 to 1200
            // means the keyboard opened, and 1200 becomes the new baseline; going from 1200 back
            // to 2000 means it closed, and the dialog dismisses.
            if (lastHeight - currHeight > 200) {
                lastHeight = currHeight
            } else if (currHeight - lastHeight > 200) {
                lastHeight = currHeight
                dismiss()
            }
        }
    }

    override fun dismiss() {
        // The listener is removed first, so layout changes after closing no longer reach this
        // dialog.
        rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        val focusView = currentFocus
        if (focusView is TextView) {
            // The keyboard is hidden 200 ms later through the focused text view's window token; an
            // EditText qualifies as a TextView.
            focusView.postDelayed({
                val imm =
                    mContext.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    focusView.windowToken,
                    0
                )
            }, 200)
        }
        super.dismiss()
    }



    override fun onStart() {
        super.onStart()
        layoutListener?.let { rootView?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
        val window = window
        if (window != null){
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val wlp = window.attributes
            // Full-width, bottom-aligned window that dims what lies behind it by 30%.
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.dimAmount = 0.3f
            wlp.gravity = Gravity.BOTTOM
            window.attributes = wlp
            window.setWindowAnimations(R.style.main_menu_animstyle2)
            // Asks for the soft keyboard to be visible, so it opens together with the dialog.
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
        }
    }

    interface InputLisetener{
        fun inputResult(content:String)
    }

}
