/*
 * Shows a bottom dialog that lists text options and reports the index of the tapped row through
 * callBack. On the first call only, show builds the dialog, its cancel button and the list; after
 * that it shows the same dialog again. The maiWei argument is not used. setContent fills the list
 * from contentList once and, on a tap, calls callBack and then dismisses.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

class LiveMaiUserHolder(private val activity: Activity?, private val contentList: ArrayList<String>?) {
    private var dialog: Dialog? = null
    private var adapter: BottomDialogAdapter? = null
    var callBack: BottomDialogClickCallBack? = null

    fun show(maiWei: String) {
        // Does nothing if the activity is missing, finishing or destroyed.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return

        // The dialog is built once, and the fields keep it for later calls.
        if(dialog == null) {
            val view: View = View.inflate(activity, R.layout.live_mai_user_dialog_layout, null)

            dialog = LiXinBottomDialog(activity, view)

            view.findViewById<View>(R.id.tvCancel).setOnClickListener { dialog?.dismiss() }
            val recyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            setContent(recyclerView)
        }
        dialog?.show()
    }


    private fun setContent(recyclerView: RecyclerView) {
        if (adapter == null) {
            adapter = BottomDialogAdapter(R.layout.item_manager_mai_layout)
            recyclerView.adapter = adapter
            // contentList is bound only here, on the first call.
            adapter?.setList(contentList)
        }
        adapter?.setOnItemClickListener { _, _, position ->
            if(contentList != null && contentList.isEmpty()) return@setOnItemClickListener
            callBack?.clickItem(position)
            dialog?.dismiss()
        }
    }

    inner class BottomDialogAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvContent, item)
        }
    }

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}
