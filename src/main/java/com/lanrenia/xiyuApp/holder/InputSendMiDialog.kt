/*
 * Shows a bottom dialog for entering a whole-number amount, displays the balance from the user
 * result, and passes the entered text to an InputLisetener once it validates. onCreate builds the
 * views and a layout listener on the activity's decor view, onStart registers it and styles the
 * window, and dismiss removes it and hides the keyboard. Besides tracking the visible height, this
 * listener closes the dialog when the visible area grows by more than 200 px.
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
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.KeyboardUtils

class InputSendMiDialog(private val mContext: Context,val mUserResult:UserInfoBean.UserResult?) :
    Dialog(mContext) {
    private var edtXY: EditText? = null

    private var rootView: View? = null;
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var tvBalance: TextView? = null;


    var lisetener: InputLisetener? = null
    @JvmName("setLisetenerFun") fun setLisetener(lisetener: InputLisetener?) { this.lisetener = lisetener }

    interface InputLisetener {
        fun inputResult(content: String)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.live_send_mi_dialog_layout)
        tvBalance = findViewById(R.id.tvBalance)
        //刷新余额
        tvBalance?.text = mUserResult?.miZuan?:"0"
        edtXY = findViewById(R.id.edtXY)
        findViewById<View>(R.id.send).setOnClickListener {
            val content = edtXY?.text?.trim()
            if (null == edtXY || content.isNullOrEmpty()) {
                ToastUtils.show("请输入转赠数量")
                return@setOnClickListener
            }
            // toIntOrNull gives null for anything that is not a plain Int, such as "abc" or a
            // value above Int.MAX_VALUE. The check below then rejects null, "0" and "-3", while
            // "12" passes.
            val mis = edtXY?.text?.trim()?.toString()?.toIntOrNull();
            //如果为0了
            if (mis == null || mis <= 0) {
                ToastUtils.show("请输入正确的转赠数量")
                return@setOnClickListener
            }
            KeyboardUtils.closeSoftKeyboard(context,edtXY)
            // The listener gets the trimmed text, not the parsed number, so for "12" it receives
            // the string "12".
            lisetener?.inputResult(edtXY?.text?.trim()?.toString() ?: "")
            dismiss()
        }

        // The context must be an AppCompatActivity or this cast throws ClassCastException.
        rootView = (mContext as AppCompatActivity)?.window?.decorView;
        val rect = Rect() // 存放屏幕可见区域坐标
        var lastVisibleDecorViewHeight = 0 // 存放上次可见区域高度

        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // 获取当前可见区域
            rootView?.getWindowVisibleDisplayFrame(rect)
            val visibleDecorViewHeight = rect.height()
            // The first layout only stores a baseline. For example, a baseline of 1200 rising to
            // 2000 is a growth of 800, so the baseline becomes 2000 and the dialog dismisses, and
            // dismiss removes this listener as well.
            if (lastVisibleDecorViewHeight == 0) {
                lastVisibleDecorViewHeight = visibleDecorViewHeight
            } else if (lastVisibleDecorViewHeight - visibleDecorViewHeight > 200) {
                // 说明键盘是弹出状态
                lastVisibleDecorViewHeight = visibleDecorViewHeight
            } else if (lastVisibleDecorViewHeight - visibleDecorViewHeight < -200) {
                // 说明键盘是隐藏状态
                lastVisibleDecorViewHeight = visibleDecorViewHeight
                dismiss();
            }
        };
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
            view.postDelayed({
                val imm = mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
            }, 200)
        }
        super.dismiss()
    }


    override fun onStart() {
        super.onStart()
        // Stays registered from here until dismiss removes it.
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
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

}
