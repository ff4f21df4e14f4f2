/*
 * Shows a dialog with two three-column grids, both filled from one bean's subList. The dialog view
 * is inflated and the dialog created on the first show() call, and later calls reuse them. Both
 * adapters are rebuilt on every call. Each backing list is cleared only when new data is present,
 * so missing data leaves the previous contents on screen.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiHeAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class LiHeHolder(private val activity: Activity?,private var luckData: CommonDataListBean.CommonBean?) {
    private var dialog: AlertDialog? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: LiHeAdapter? = null
    private val mDataList = mutableListOf<CommonDataListBean.CommonBean>()
    private var recyclerView2: RecyclerView? = null
    private var mAdapter2: LiHeAdapter? = null
    private val mDataList2 = mutableListOf<CommonDataListBean.CommonBean>()

    fun show() {

        // Returns early without a live activity, so no dialog is built for an activity that is
        // finishing or destroyed.
        if(activity==null||activity.isFinishing||activity.isDestroyed) return

        if(dialog==null){
            val view = View.inflate(activity, R.layout.lihe_info_dialog_layout, null)
            recyclerView = view.findViewById(R.id.recyclerView)
            recyclerView2 = view.findViewById(R.id.recyclerView2)
            val ivClose = view.findViewById<View>(R.id.iv_close)
            // The listener reads the dialog field only when it is clicked. This lets it dismiss
            // the dialog that is assigned below, even though the listener is set up first.
            ivClose?.setOnClickListener {
                dialog?.dismiss()
            }
            dialog = LiXInCenterDialog(activity, view, isCancle = true).createAndShowDialog()
        }else{
            dialog?.show()
        }

        // A new adapter replaces the old one on each show() call, while the recycler views found
        // on the first call are reused.
        mAdapter = LiHeAdapter(R.layout.item_lihe_layout,"1")
        recyclerView?.layoutManager = GridLayoutManager(activity,3)
        recyclerView?.adapter = mAdapter

        val dataList = luckData?.subList
        // With a null subList, mDataList is not cleared, so entries from an earlier show() call
        // stay in the grid.
        if (dataList != null) {
            mDataList.clear()
            mDataList.addAll(dataList)
        }
        mAdapter?.setList(mDataList)

        mAdapter2 = LiHeAdapter(R.layout.item_lihe_layout,"2")
        recyclerView2?.layoutManager = GridLayoutManager(activity,3)
        recyclerView2?.adapter = mAdapter2

        // The second list shows only the first entry
        val dataList2 = luckData?.subList
        // A null or empty subList likewise leaves mDataList2 as it was.
        if (dataList2.isNullOrEmpty().not()) {
            mDataList2.clear()
            mDataList2.add(dataList2!![0])
        }
        mAdapter2?.setList(mDataList2)

    }

}
