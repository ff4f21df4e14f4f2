/*
 * Bottom-anchored dialog for typing a comment, casting its context to AppCompatActivity. onCreate
 * wires the send button and the Enter key to pass the trimmed text and the stored comment id to
 * InputLisetener. It also builds a global-layout listener on the host's decor view that closes the
 * dialog when the keyboard goes away. onStart attaches that listener and styles the window, and
 * dismiss detaches it and hides the keyboard. edtComment exists only after onCreate, so the hint
 * in setData and showSoft have an effect only once the dialog has been created; the comment id is
 * stored either way.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Dialog
import android.content.Context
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.KeyboardUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class SendDynamicCommentDialog(private val mContext: Context) : Dialog(mContext) {
    private var edtComment:EditText? = null
    private var tvSend: ShapeTextView? = null
    private var rootView:View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    var lisetener:InputLisetener? = null
    @JvmName("setLisetenerFun") fun setLisetener(lisetener: InputLisetener?) { this.lisetener = lisetener }
    //回复：+评论Id
    private var mCommentId = ""




    interface InputLisetener{
        fun inputResult(content:String,mCommentId:String)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.send_dynamic_comment_dialog_layout)
        edtComment = findViewById(R.id.edtComment)
        edtComment?.requestFocus()
        tvSend = findViewById(R.id.tvSend)
        tvSend?.apply {
            setOnClickListener {
                // Whitespace-only text counts as empty, and a missing field is treated as empty
                // through ?: true.
                val commentStr = edtComment?.text?.trim()?.isNullOrEmpty()
                if (commentStr?:true){
                    ToastUtils.show("请输入评论内容")
                    return@setOnClickListener
                }
                lisetener?.inputResult(edtComment?.text?.trim()?.toString()?:"",mCommentId)
                edtComment?.setText("")
                dismiss()
            }
        }
        // Enter takes the same path as tapping send and is consumed; other keys pass through.
        edtComment?.setOnKeyListener { v, keyCode, event ->
            var isSend = false
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                tvSend?.performClick()
                isSend = true
            }
            isSend
        }
        //监听键盘回弹
        rootView = (mContext as AppCompatActivity).window?.decorView
        val outRect = Rect()
        // The lambda keeps lastHeight between callbacks; the first callback only records a
        // baseline.
        var lastHeight = 0
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            rootView?.getWindowVisibleDisplayFrame(outRect)
            val theHeight = outRect.height()
            if (lastHeight == 0) {
                lastHeight = theHeight
            } else {
                // Example: baseline 2000 px, keyboard opens to 1200 gives 800 > 200, so the
                // baseline becomes 1200; closing back to 2000 gives -800, so the dialog is
                // dismissed. Changes within ±200 leave the baseline unchanged.
                val dKeyboard = lastHeight - theHeight //两次高度差
                if (dKeyboard > 200) {
                    lastHeight = theHeight
                    //当输入的高度大于200 ，则说明此时键盘已弹出
                } else if (dKeyboard < -200) {
                    //输入法关闭，直接关闭 dialog
                    lastHeight = theHeight
                    dismiss()
                }
            }
        }
    }

    fun setData(hint:String,commentId:String){
        // An empty hint leaves the layout's default hint in place.
        if (hint.isNotEmpty()){
            edtComment?.apply {
                this.hint = "回复：$hint"
            }
        }
        mCommentId = commentId
    }
    fun showSoft(){
        edtComment?.apply {
            this.isFocusableInTouchMode = true
            this.isFocusable = true
            this.requestFocus()
            KeyboardUtils.openSoftKeyboard(this)
        }
    }

    override fun dismiss() {
        // Removing the listener stops further dismiss calls from layout changes; onStart adds it
        // again when the dialog is shown anew.
        layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        val focusView = currentFocus
        if (focusView is TextView) {
            // Hiding the keyboard is posted on the focused view with a 200 ms delay.
            focusView.postDelayed({
                val inputManager =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(focusView.windowToken, 0)
            }, 200)
        }
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        layoutListener?.let { rootView?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
        val window = window
        if (window != null) {
            // Transparent background, full width, bottom gravity and 0.3 dim, so it sits above the
            // keyboard as an input bar.
            window.setBackgroundDrawable(ColorDrawable(0))
            val params = window.attributes
            params.width = LinearLayout.LayoutParams.MATCH_PARENT
            params.dimAmount = 0.3f
            params.gravity = Gravity.BOTTOM
            window.attributes = params
            //动画
            window.setWindowAnimations(R.style.main_menu_animstyle2)
            // Asks for the soft keyboard to be visible when the window gains focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }
}
