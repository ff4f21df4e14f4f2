/*
 * Shows a bottom-anchored dialog where the user edits one piece of text, prefilled from remark,
 * and hands the trimmed result to an InputLisetener on save. onCreate finds the views and builds a
 * layout listener that tracks the activity's visible height. onStart registers that listener and
 * styles the window, and dismiss removes it and hides the soft keyboard. onCreate has to run
 * before onStart so the listener exists, and showSoft does nothing until the views are found.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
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

class InputBotomDialog(private val mContext: Context, private val remark: String = "") :
    Dialog(mContext) {
    private var edtXY: EditText? = null
    private var tvMaxCount: TextView? = null

    private var rootView: View? = null;
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    var lisetener: InputLisetener? = null
    /**
     * The JvmName keeps this function from clashing on the JVM with the setter that the lisetener
     * property already generates.
     */
    @JvmName("setLisetenerFun") fun setLisetener(lisetener: InputLisetener?) { this.lisetener = lisetener }

    interface InputLisetener {
        fun inputResult(content: String)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.xy_dialog_layout)
        edtXY = findViewById(R.id.edtXY)
        tvMaxCount = findViewById(R.id.tvMaxCount);
        // The text is set before the TextWatcher is added below, so the counter stays unfilled for
        // the prefilled remark until the first edit.
        edtXY?.setText(remark);
        edtXY?.setSelection(remark.length)
        findViewById<View>(R.id.tvCancel).setOnClickListener { dismiss() }
        findViewById<View>(R.id.tvSave).setOnClickListener {
            val content = edtXY?.text?.trim()
            // Whitespace-only input counts as empty, so it shows a toast, keeps the dialog open
            // and skips the listener.
            if (null == edtXY || content.isNullOrEmpty()) {
                ToastUtils.show("请输入交友宣言")
                return@setOnClickListener
            }
            lisetener?.inputResult(edtXY?.text?.trim()?.toString() ?: "")
            dismiss()
        }

        // The context must be an AppCompatActivity or this cast throws ClassCastException. The
        // listener watches that activity's decor view, not the dialog's.
        rootView = (mContext as AppCompatActivity)?.window?.decorView;
        val rect = Rect() // 存放屏幕可见区域坐标
        var lastVisibleDecorViewHeight = 0 // 存放上次可见区域高度
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener { // 获取当前可见区域
            rootView?.getWindowVisibleDisplayFrame(rect)
            val visibleDecorViewHeight = rect.height()
            // The first layout only records a baseline. After that, a shrink of more than 200 px
            // (say 2000 to 1200) or a growth of more than 200 px moves the baseline, and smaller
            // changes leave it as it was.
            if (lastVisibleDecorViewHeight == 0) {
                lastVisibleDecorViewHeight = visibleDecorViewHeight
            } else if (lastVisibleDecorViewHeight - visibleDecorViewHeight > 200) {
                // 说明键盘是弹出状态
                lastVisibleDecorViewHeight = visibleDecorViewHeight
            } else if (lastVisibleDecorViewHeight - visibleDecorViewHeight < -200) {
                // 说明键盘是隐藏状态
                lastVisibleDecorViewHeight = visibleDecorViewHeight
            }
        }
        edtXY?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the trimmed text, so "  ab " shows 2/40字.
                tvMaxCount?.text = "${edtXY?.text?.trim()?.toString()?.length}/40字"
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    fun showSoft() {
        edtXY?.let {
            it.isFocusableInTouchMode = true;
            it.isFocusable = true;
            it.requestFocus();
            KeyboardUtils.openSoftKeyboard(it)
        }
    }

    override fun dismiss() {
        layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        val view = currentFocus
        if (view is TextView) {
            // Hiding is posted 200 ms later on the focused view, using that view's window token.
            view.postDelayed({
                val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }, 200)
        }
        super.dismiss()
    }


    override fun onStart() {
        super.onStart()
        layoutListener?.let { rootView?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
        val window = window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))
            val params = window.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.dimAmount = 0.3f
            params.gravity = Gravity.BOTTOM
            window.attributes = params
            window.setWindowAnimations(R.style.main_menu_animstyle2)
            // Asks for the soft keyboard to be shown when the dialog window gains focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

}
