/*
 * Collects one chat message in a bottom-anchored, full-width, transparent dialog and passes the
 * trimmed text to the registered InputLisetener. onCreate wires the send button and builds a
 * global-layout listener on the host activity's decor view. onStart attaches that listener and
 * styles the window, while dismiss detaches it and hides the keyboard after a short delay. The
 * listener tracks the visible window height, so closing the keyboard also closes the dialog. The
 * constructor context must be an AppCompatActivity, because onCreate casts it to one.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.KeyboardUtils

/**
 *Desc:直播间发消息dialog
 */
class SendLiveRoomMsgDialog(private val mContext: Context): Dialog(mContext){

    /**
     * Decor view of the host activity; the layout listener is added to and removed from its view
     * tree observer.
     */
    private var rootView: View?=null
    /**
     * Created only in onCreate, so onStart and dismiss have a listener to attach or detach only
     * after onCreate has run.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var edtComment:EditText?=null
    var lisetener:InputLisetener?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.send_live_msg_dialog_layout)
        edtComment = findViewById(R.id.edtComment)
        edtComment?.requestFocus()
        findViewById<View>(R.id.tvSend)?.setOnClickListener {
            // Blank or whitespace-only input shows a toast and keeps the dialog open; otherwise
            // the trimmed text goes to the listener, the field is cleared and the dialog closes.
            if (edtComment?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入消息～")
                return@setOnClickListener
            }
            lisetener?.inputResult(edtComment?.text?.trim()?.toString()?:"")
            edtComment?.setText("")
            dismiss()

        }
        //可见区域高度增大超过200px（键盘收起）时关闭弹窗
        rootView = (mContext as AppCompatActivity).window?.decorView
        val rect = Rect()
        // Baseline visible height kept by the closure and set on the first layout pass. Example:
        // the baseline is 1920 and the keyboard opens to 1100, a difference of 820, so the
        // baseline becomes 1100; the keyboard then closes back to 1920, a difference of -820, so
        // the dialog dismisses. Changes within 200 px leave the baseline untouched.
        var lastHeight = 0
        rootView?.apply {
            layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                getWindowVisibleDisplayFrame(rect)
                val height = rect.height()
                if (lastHeight == 0) {
                    lastHeight = height
                } else {
                    val hd = lastHeight - height
                    if (hd > 200) {
                        lastHeight = height
                    } else if (hd < -200) {
                        lastHeight = height
                        this@SendLiveRoomMsgDialog.dismiss()
                    }
                }
            }
        }
    }

    fun showSoft(){
        // Does nothing until onCreate has looked up the edit field.
        if (edtComment != null) {
            val editText =edtComment
            editText?.isFocusableInTouchMode = true
            editText?.isFocusable = true
            editText!!.requestFocus()
            KeyboardUtils.openSoftKeyboard(editText)
        }
    }

    override fun dismiss() {
        // Detaching here stops later layout changes in the activity from calling dismiss again.
        layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        var targetView: View? = currentFocus
        if (targetView is TextView) {
            // Runs only when the focused view is a TextView such as the edit field, and hides the
            // keyboard 200 ms later using that view's window token.
            targetView.postDelayed({
                val mInputManagerService =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                mInputManagerService.hideSoftInputFromWindow(
                    targetView.windowToken,
                    0
                )
            }, 200)
        }
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Attached on each start, so a dialog shown again after dismiss resumes watching the
        // keyboard.
        layoutListener?.let { rootView?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
        window?.apply {
            // 背景全透明
            this.setBackgroundDrawable(ColorDrawable(0x00000000))
            val params = this.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.dimAmount = 0f
            params.gravity = Gravity.BOTTOM
            this.attributes = params
            this.setWindowAnimations(R.style.main_menu_animstyle2)
            //弹出时显示软键盘
            this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    interface InputLisetener {

        fun inputResult(content: String)

    }

}
