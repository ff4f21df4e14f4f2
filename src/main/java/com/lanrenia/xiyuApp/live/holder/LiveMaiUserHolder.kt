/*
 * Shows a bottom dialog that lists the strings in contentList. Tapping a row passes its index to
 * callBack and closes the dialog, and Cancel only closes it. The dialog, its RecyclerView and its
 * adapter are built on the first show() and reused on later calls.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.xiyuApp.R

class LiveMaiUserHolder(private val activity: Activity?, private val contentList: List<String>) {

    private var adapter: BottomDialogAdapter? = null
    private var dialog: Dialog? = null
    var callBack: BottomDialogClickCallBack? = null;
    /**
     * The JVM name differs because the property's generated setter already has the signature
     * setCallBack(BottomDialogClickCallBack).
     */
    @JvmName("setCallBackFun") fun setCallBack(callBack: BottomDialogClickCallBack?) { this.callBack = callBack }


    fun show() {
        // This skips showing a window on a finishing or destroyed activity, which would fail with
        // a bad window token.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        // Views are built only once, so later calls re-show the same dialog with the same list.
        if (dialog == null) {
            val viewLayout =
                View.inflate(activity, R.layout.live_mai_user_dialog_layout, null)
            dialog = BaseBottomDialog(activity, viewLayout)
            viewLayout.findViewById<View>(R.id.tvCancel).setOnClickListener {
                dialog?.dismiss()
            }
            val recyclerView = viewLayout.findViewById<RecyclerView>(R.id.recyclerView)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            setContent(recyclerView)
        }
        dialog?.show()
    }

    private fun setContent(recyclerView: RecyclerView) {
        if (adapter == null) {
            adapter = BottomDialogAdapter(R.layout.item_manager_mai_layout)
            recyclerView.adapter = adapter
            adapter?.setList(contentList)
        }
        adapter?.setOnItemClickListener { adapter, view, position ->
            if (contentList.isEmpty()) return@setOnItemClickListener
            callBack?.run {
                clickItem(position)
            }
            dialog?.dismiss()
        }
    }


    inner class BottomDialogAdapter(layout: Int) : BaseQuickAdapter<String, BaseViewHolder>(layout) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvContent, item)
        }
    }

    interface BottomDialogClickCallBack {
        fun clickItem(index: Int)
    }
}
