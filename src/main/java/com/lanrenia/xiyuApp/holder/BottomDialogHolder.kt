/*
 * Shows a list of strings in a bottom dialog and reports the index of the tapped row to a
 * callback. The string list is given at construction. On the first show the view, layout manager
 * and adapter are built and the list is loaded. Later shows only reopen the same dialog without
 * reloading the list.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class BottomDialogHolder(private val activity: Activity?, private val contentList:ArrayList<String>?) {
    private var dialog: Dialog? = null
    private var adapter:BottomDialogAdapter?=null


    var callBack: BottomDialogClickCallBack? = null
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

    fun show() {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        if (dialog == null) {
            val view = View.inflate(activity, R.layout.bottom_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            val tvCancel = view.findViewById<View>(R.id.tvCancel)
            tvCancel.setOnClickListener {
                dialog?.dismiss()
            }

            val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager=WrapContentLinearLayoutManager(activity)
            setContent(recyclerView)
        }
        dialog?.show()
    }

    /**
     * Runs only from the first show, so the adapter and its item listener are set up once.
     */
    private fun setContent(recyclerView: RecyclerView){
        if(adapter == null){
            adapter=BottomDialogAdapter(R.layout.item_bottom_dialog_layout)
            recyclerView.adapter=adapter
            adapter?.setList(contentList)
        }

        adapter?.setOnItemClickListener { _, _, position ->
            callBack?.clickItem(position)
            dialog?.dismiss()
        }
    }

    /**
     * Inner class that binds each string to the tvContent view of the row layout.
     */
    inner class BottomDialogAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvContent,item)
        }
    }

}
