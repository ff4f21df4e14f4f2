/*
 * Bottom popup that reads a PK duration from a text field. When the number is in range, it closes
 * itself and passes the number to the inputResult callback. Blank or out-of-range input only shows
 * a toast.
 */
package com.lanrenia.baselib.holder

import android.content.Context
import android.widget.EditText
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.R
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView

class StartPkPopupHolder(private  val mContext: Context,private  val inputResult: (limit: Int) -> Unit):BottomPopupView(mContext) {
    private var editInput:EditText?=null
    private var createBtn:ShapeTextView?=null
    override fun getImplLayoutId(): Int = R.layout.start_pk_dialog_layout

    override fun onCreate() {
        super.onCreate()
        editInput=findViewById(R.id.editInput)
        editInput?.requestFocus()
        createBtn=findViewById(R.id.createBtn)
        // The handler is wrapped in NoMultiClickListener. Blank or whitespace-only text is
        // rejected with a toast before any parsing happens.
        createBtn?.setOnClickListener(NoMultiClickListener {
            if (editInput?.text?.trim().isNullOrEmpty()){
                Toaster.show("请输入PK时长")
                return@NoMultiClickListener
            }
            val timeValue=editInput?.text?.trim()?.toString()?.toInt()?:0
            // The range is half-open, so 1 through 59 are accepted: 30 passes, while 60 or 0 goes
            // to the toast branch. dismiss runs before the callback receives the value.
            if (timeValue in 1..<60){
                dismiss()
                inputResult(timeValue)
            }else{
                Toaster.show("PK时长请控制在1-60分钟内")
            }
        })
    }
}
