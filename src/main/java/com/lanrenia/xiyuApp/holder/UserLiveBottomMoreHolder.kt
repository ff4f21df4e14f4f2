/*
 * Shows a bottom dialog with a four-column grid of live-room actions: a gift-effect toggle, share
 * and report, each tagged with a numeric type. The dialog and its RecyclerView are created once,
 * while the list and adapter are rebuilt on every show(). Tapping an item passes its type to
 * callBack and closes the dialog.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.xiyuApp.adapter.LiveManagerAdapter
import com.lanrenia.baselib.bean.LiveManagerBean
import com.lanrenia.xiyuApp.bean.RoomDetailsResponse
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

class UserLiveBottomMoreHolder(private val activity: AppCompatActivity?){

    private var dialog: Dialog? = null
    private var mAdapter: LiveManagerAdapter? = null
    private var mDataList:ArrayList<LiveManagerBean> = ArrayList()
    private var recyclerView: RecyclerView? = null

    var callBack:BottomDialogClickCallBack? = null

    fun show(liveInfoResult: RoomDetailsResponse?){
        if (activity == null || activity.isFinishing || activity.isDestroyed){
            return
        }
        if (dialog == null){
            val inflate = View.inflate(activity,
                R.layout.user_live_cu_bottom_more_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, inflate)
            recyclerView = inflate.findViewById(R.id.bottom_more_rv)

        }
        // Rebuilding the list on each call keeps the effect toggle's label and icon in step with
        // the current LiveMixHelper.isPlayGift.
        mDataList.clear()
        var liveManagerBean = LiveManagerBean()
        liveManagerBean.name = if (LiveMixHelper.isPlayGift) "关闭特效" else "打开特效"
        liveManagerBean.resId = if (LiveMixHelper.isPlayGift) R.mipmap.ic_live_bottom_more1212 else R.mipmap.ic_live_bottom_more12
        // Type codes 110, 112 and 113 are what the callback receives to tell the actions apart.
        liveManagerBean.type = 110
        mDataList.add(liveManagerBean)
        liveManagerBean = LiveManagerBean()
        liveManagerBean.type = 112
        liveManagerBean.name = "分享"
        liveManagerBean.resId = R.mipmap.ic_yaoqing_share
        mDataList.add(liveManagerBean)
        liveManagerBean = LiveManagerBean()
        liveManagerBean.type = 113
        liveManagerBean.name = "举报"
        liveManagerBean.resId = R.mipmap.icon_report
        mDataList.add(liveManagerBean)
        // A new adapter is attached on every show, replacing the previous adapter and its click
        // listener.
        mAdapter = LiveManagerAdapter(R.layout.item_live_manager_btn_layout)
        recyclerView?.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            // Despite the interface parameter's name, clickItem receives the item's type code,
            // e.g. tapping "分享" passes 112, not its index 1.
            callBack?.clickItem(mDataList[position].type)
            dialog?.dismiss()
        }
        mAdapter?.setList(mDataList)
        dialog?.show()
    }
    interface BottomDialogClickCallBack{
         fun clickItem(position: Int)
    }
}
