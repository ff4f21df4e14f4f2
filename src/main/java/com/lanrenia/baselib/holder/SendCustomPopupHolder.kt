/*
 * Bottom popup that collects a comment: sending trims the text and refuses blank input with a
 * toast. Otherwise it passes the text and the commentId fixed at construction to inputResult, then
 * clears the field and dismisses.
 */
package com.lanrenia.baselib.holder

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView

import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView

class SendCustomPopupHolder(
    private val mContext: Context,
    private val mCommentId: String,
    private val inputResult: (content: String,commentId: String) -> Unit
) : BottomPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.send_dynamic_comment_dialog_layout
}

    private var tvSend: ShapeTextView? = null
    private var edtComment: EditText? = null
    private var tvPic: AppCompatImageView? = null

    override fun onCreate() {
        super.onCreate()
        edtComment = findViewById(R.id.edtComment)
        edtComment?.requestFocus()
        tvSend = findViewById(R.id.tvSend)

        tvPic = findViewById<AppCompatImageView>(R.id.tvPic)
        // The picture button from the shared layout is hidden here.
        tvPic?.visibility = View.GONE

        tvSend?.setOnClickListener {
            // Whitespace-only input such as three spaces trims to empty and is refused.
            if (edtComment?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入评论内容")
                return@setOnClickListener
            }
            inputResult.invoke(edtComment?.text?.trim()?.toString() ?: "", mCommentId)
            edtComment?.setText("")
            dismiss()
        }
        // Enter is consumed on both down and up, but only the down event sends, so one key press
        // sends once.
        edtComment?.setOnKeyListener { view, i, keyEvent ->
            if (i == KeyEvent.KEYCODE_ENTER) {
                if (keyEvent.action == KeyEvent.ACTION_DOWN) tvSend?.performClick()
                return@setOnKeyListener true
            }
            false
        }
    }

}
