/*
 * Presents a text-only comment box as a dialog pinned to the bottom of an AppCompatActivity, with
 * the image button hidden. Send, or Enter, delivers the trimmed text and the id from setData to
 * lisetener, then clears and closes. A global layout listener tracks the activity's visible
 * height: it is attached in onStart and detached in dismiss. The dialog closes itself when that
 * height grows by more than 200 pixels.
 */
package com.lanrenia.baselib.holder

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
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.toast.Toaster
import com.lanrenia.baselib.R
import com.lanrenia.baselib.utils.KeyboardUtils
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView

class SendDynamicCommentHolder2(private val mContext: Context) : Dialog(mContext) {

    /**
     * Assigned directly through the property; a null listener makes send just clear and close.
     */
    var lisetener: InputLisetener? = null
    private var edtComment: EditText? = null
    private var tvSend: ShapeTextView? = null
    private var tvPic: AppCompatImageView? = null
    private var rootView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private var mCommentId: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.send_dynamic_comment_dialog_layout)

        edtComment = findViewById(R.id.edtComment)
        edtComment?.requestFocus()

        tvSend = findViewById(R.id.tvSend)
        tvPic = findViewById(R.id.tvPic)
        // Hidden right after lookup, so the gallery click below only runs if something makes tvPic
        // visible again.
        tvPic?.visibility = View.GONE

        tvPic?.setOnClickListener {
            lisetener?.openGallery()
        }

        tvSend?.setOnClickListener {
            // Trimming first makes "   " count as empty, so only a toast appears and the dialog
            // stays open.
            if (edtComment?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入评论内容")
                return@setOnClickListener
            }

            // Falls back to an empty string only if edtComment is null, which the blank check
            // above already rules out for a found view.
            lisetener?.inputResult(
                edtComment?.text?.trim()?.toString() ?: "",
                mCommentId
            )

            edtComment?.setText("")
            dismiss()
        }

        // Any Enter key event triggers send and is consumed, so the field never receives a line
        // break.
        edtComment?.setOnKeyListener { _, i, _ ->
            if (i == KeyEvent.KEYCODE_ENTER) {
                tvSend?.performClick()
                return@setOnKeyListener true
            }
            false
        }

        // Requires mContext to be an AppCompatActivity; any other Context fails this cast at
        // creation time.
        rootView = (mContext as AppCompatActivity).window?.decorView
        val rect = Rect()
        var lastHeight: Int = 0

        // Dismiss the dialog when the visible area grows again, i.e. the soft keyboard was closed
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            rootView?.getWindowVisibleDisplayFrame(rect)
            val changeHeight: Int = rect.height()
            if (lastHeight == 0) {
                lastHeight = changeHeight
            } else {
                // A positive interval means the visible area shrank, for example 1800 to 1000
                // gives 800 and is just recorded. A later rise to 1800 gives -800, which
                // dismisses. Moves of 200 or less are ignored.
                val heightInterval = lastHeight - changeHeight
                if (heightInterval > 200) {
                    lastHeight = changeHeight
                } else if (heightInterval < -200) {
                    lastHeight = changeHeight
                    dismiss()
                }
            }
        }
    }

    /**
     * An empty hint keeps the layout's existing hint; otherwise the text is prefixed with a reply
     * label. The id is always replaced.
     */
    fun setData(hint: String, commentId: String) {
        if (hint.isNotEmpty()) {
            edtComment?.hint = "回复：$hint"
        }

        mCommentId = commentId
    }

    fun showSoft() {
        edtComment?.apply {
            isFocusableInTouchMode = true
            isFocusable = true
            requestFocus()
            KeyboardUtils.openSoftKeyboard(this)
        }
    }

    override fun dismiss() {
        // Detaching before the keyboard hides keeps the height increase that follows from calling
        // dismiss a second time.
        layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        val view = currentFocus
        if (view is TextView) {
            //关闭软键盘
            view.postDelayed({
                val inputMethodManager =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager!!.hideSoftInputFromWindow(
                    view.windowToken, 0
                )
            }, 200)
        }
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in dismiss, so the listener is attached once per show.
        layoutListener?.let { rootView?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
        val window = window
        window?.apply {
            setBackgroundDrawable(ColorDrawable(0))
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.dimAmount = 0.3f
            layoutParams.gravity = Gravity.BOTTOM
            attributes = layoutParams
            setWindowAnimations(R.style.main_menu_animstyle2)
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    interface InputLisetener {
        fun inputResult(content: String, mCommentId: String)

        fun openGallery()
    }
}
