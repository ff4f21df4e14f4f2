/*
 * Shows a centered dialog that lists text options for one mic seat and reports the index of the
 * tapped option through callBack. On the first call, show inflates the layout and builds the
 * dialog, then keeps the dialog, the seat label view and the adapter in fields. Later calls only
 * relabel the seat and show the same dialog again. setContent binds contentList to the list and
 * sends item taps to callBack before it dismisses the dialog.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

class LiveMaiManagerHolder(private val activity: Activity?, private val contentList: ArrayList<String>?) {
    /**
     * These are kept after the first show so that later calls reuse the same dialog, adapter and
     * label view.
     */
    private var dialog: AlertDialog? = null
    private var adapter: BottomDialogAdapter? = null
    private var tvMaiNum: TextView? = null
    var callBack: BottomDialogClickCallBack? = null

    fun show(maiWei: String) {
        // Returns without doing anything if the activity is missing, finishing or destroyed,
        // because a dialog cannot be shown on it.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        // The dialog is built once. Later calls update the seat label and show the same dialog again.
        dialog?.let {
            // Any seat value other than the one fixed label gets the seat suffix, so "3" becomes
            // "3号麦位". The fixed label is shown unchanged.
            tvMaiNum?.text = if(maiWei != "老板位") "${maiWei}号麦位" else maiWei
            it.show()
        } ?: kotlin.run {
            val view: View = View.inflate(activity, R.layout.live_mai_manager_dialog_layout, null)
            tvMaiNum = view.findViewById<TextView>(R.id.tvMaiNum)
            tvMaiNum?.text = if(maiWei != "老板位") "${maiWei}号麦位" else maiWei
            dialog = LiXInCenterDialog(activity, view, false, true).createAndShowDialog()
            view.findViewById<View>(R.id.tvCancel).setOnClickListener { dialog?.dismiss() }
            val recyclerView = view.findViewById<RecyclerView>(R.id.mRecyclerView)
            recyclerView.layoutManager = WrapContentLinearLayoutManager(activity)
            setContent(recyclerView)
        }
    }

    private fun setContent(recyclerView: RecyclerView) {
        // The adapter is created and filled only once, so contentList is read at that moment.
        if (adapter == null) {
            adapter = BottomDialogAdapter(R.layout.item_manager_mai_layout)
            recyclerView.adapter = adapter
            adapter?.setList(contentList)
        }
        adapter?.setOnItemClickListener { _, _, position ->
            if(contentList != null && contentList.isEmpty()) return@setOnItemClickListener
            // position is the index of the tapped row in contentList, which lets the caller map it
            // back to its option.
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
