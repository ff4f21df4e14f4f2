/*
 * Shows a bottom dialog that lists contentList, one row per string. The dialog, its cancel button
 * and its adapter are built on the first show that finds a live activity; later calls reuse them.
 * Tapping a row reports its position to callBack and dismisses the dialog. show does nothing while
 * the activity is null, finishing or destroyed.
 */
package com.lanrenia.baselib.holder

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.R
import com.lanrenia.baselib.base.BaseBottomDialog

class BottomDialogHolder(private val activity: Activity?, private val contentList: ArrayList<String>?) {
    private var dialog : Dialog? = null
    private var adapter :BottomDialogAdapter ? = null
    var callBack: BottomDialogClickCallBack? = null
    /**
     * A JVM name is needed because the callBack property already generates setCallBack with the
     * same signature.
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }

    fun show(){
        if(activity != null && !activity.isFinishing && !activity.isDestroyed){
            // Only the first successful show builds the view, so setContent runs once per holder.
            if(dialog == null){
                val view = View.inflate(activity, R.layout.bottom_dialog_layout, null)
                dialog = BaseBottomDialog(activity, view)
                view.findViewById<View>(R.id.tvCancel).setOnClickListener { dialog?.dismiss() }
                val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
                recyclerView.layoutManager  =LinearLayoutManager(activity)
                setContent(recyclerView)
            }
            dialog?.show()
        }
    }

    private fun setContent(recyclerView: RecyclerView){
        // The list is handed to the adapter only at creation; contentList is not read again.
        if(adapter == null){
            adapter = BottomDialogAdapter(R.layout.item_bottom_dialog_layout)
            recyclerView.adapter = adapter
            adapter?.setList(contentList)
        }
        adapter?.setOnItemClickListener { _, _, position ->
            callBack?.clickItem(position)
            dialog?.dismiss()
        }
    }

    /**
     * This is an inner class only to reach the holder's members; it needs no state beyond the
     * layout id.
     */
    inner class BottomDialogAdapter(layoutResId: Int):  BaseQuickAdapter<String, BaseViewHolder>(layoutResId){
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvContent, item)
        }
    }

    interface BottomDialogClickCallBack{
        fun clickItem(position: Int)
    }


}
