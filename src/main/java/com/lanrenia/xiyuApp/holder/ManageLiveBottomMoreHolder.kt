/*
 * Builds a bottom dialog of live-room actions laid out in two four-column grids, and reports the
 * chosen action's type code to callBack. show() creates the dialog once. On every call it then
 * clears and refills both lists from the room details and a global effects flag, creates new
 * adapters, binds click listeners and shows the dialog. The first grid holds one entry chosen by
 * pktype. The second grid holds entries, some of which depend on userStatus.isFz. A click on
 * either grid passes the item's type code to callBack and then dismisses the dialog.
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

/**
 * 房管操作集合
 */
class ManageLiveBottomMoreHolder(private val activity: AppCompatActivity?) {

    private var dialog: Dialog? = null
    private var recyclerView: RecyclerView? = null
    private var recyclerView2: RecyclerView? = null
    private var mAdapter: LiveManagerAdapter? = null
    private var mAdapter2: LiveManagerAdapter? = null
    /**
     * Always holds exactly one entry after show().
     */
    private var mDataList = ArrayList<LiveManagerBean>()
    /**
     * Rebuilt in a fixed order on each show().
     */
    private var mDataList2 = ArrayList<LiveManagerBean>()

    fun show(liveInfoResult: RoomDetailsResponse?) {
        if (activity == null) return
        if (activity.isFinishing || activity.isDestroyed) return
        // Only the dialog and its two RecyclerViews are cached; the lists and adapters are rebuilt
        // below on every call.
        if (dialog == null) {
            val contentView: View = View.inflate(activity, R.layout.manage_live_cu_bottom_more_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, contentView)
            recyclerView = contentView.findViewById(R.id.recyclerView)
            recyclerView2 = contentView.findViewById(R.id.recyclerView2)
        }
        // Clearing first keeps repeated show() calls from stacking duplicate entries.
        mDataList.clear()
        mDataList2.clear()
        // A null liveInfoResult or a null pktype also differs from "0", so it takes this branch
        // and yields type 6. Only pktype "0" yields type 5.
        if (liveInfoResult?.pktype != "0") {
            // 结束PK
            val liveManagerBean = LiveManagerBean()
            liveManagerBean.name = "结束PK"
            liveManagerBean.resId = R.mipmap.ic_live_bottom_pk_more3
            liveManagerBean.type = 6
            mDataList.add(liveManagerBean)
        } else {
            // PK模式
            val liveManagerBean = LiveManagerBean()
            liveManagerBean.name = "PK模式"
            liveManagerBean.resId = R.mipmap.ic_live_bottom_more3
            liveManagerBean.type = 5
            mDataList.add(liveManagerBean)
        }

        val liveManagerBean1 = LiveManagerBean()
        liveManagerBean1.type = 100
        liveManagerBean1.name = "通知粉丝"
        liveManagerBean1.resId = R.mipmap.ic_live_bottom_more100
        mDataList2.add(liveManagerBean1)

        // The four isFz checks insert entries at fixed points. When isFz is "1", the order is 100,
        // 107, 111, 108, 104, 105, 110, 112: eight items in two rows of four. Otherwise it is 100,
        // 108, 110, 112: one row.
        if (liveInfoResult?.userStatus?.isFz == "1") {
            //房间信息
            val liveManagerBean = LiveManagerBean()
            liveManagerBean.type = 107
            liveManagerBean.name = "房间信息"
            liveManagerBean.resId = R.mipmap.ic_live_bottom_more107
            mDataList2.add(liveManagerBean)
        }

        if (liveInfoResult?.userStatus?.isFz == "1") {
            //房管设置
            val liveManagerBean = LiveManagerBean()
            liveManagerBean.type = 111
            liveManagerBean.name = "房管设置"
            liveManagerBean.resId = R.mipmap.ic_live_bottom_more7
            mDataList2.add(liveManagerBean)
        }
        //清心动值
        val liveManagerBean5 = LiveManagerBean()
        liveManagerBean5.type = 108
        liveManagerBean5.name = "清心动值"
        liveManagerBean5.resId = R.mipmap.ic_live_bottom_more1088
        mDataList2.add(liveManagerBean5)

        if (liveInfoResult?.userStatus?.isFz == "1") {
//            背景设置：
            val liveManagerBean = LiveManagerBean()
            liveManagerBean.type = 104
            liveManagerBean.name = "背景设置"
            liveManagerBean.resId = R.mipmap.ic_live_bottom_more104
            mDataList2.add(liveManagerBean)
        }
        if (liveInfoResult?.userStatus?.isFz == "1") {
            //禁言
            val liveManagerBean = LiveManagerBean()
            liveManagerBean.type = 105
            // isJinyan "0" selects the first label and icon; any other value, including null,
            // selects the second.
            liveManagerBean.name = if (liveInfoResult?.isJinyan == "0") "关闭发言" else "开启发言"
            liveManagerBean.resId = if (liveInfoResult?.isJinyan == "0") R.mipmap.ic_live_bottom_more9 else R.mipmap.ic_live_bottom_more999
            mDataList2.add(liveManagerBean)
        }

        val liveManagerBean2 = LiveManagerBean()
        // The label and icon follow LiveMixHelper.isPlayGift as it stands when show() runs. They
        // are not updated if the flag changes while the dialog is open.
        liveManagerBean2.name = if (LiveMixHelper.isPlayGift) "关闭特效" else "打开特效"
        liveManagerBean2.resId = if (LiveMixHelper.isPlayGift) R.mipmap.ic_live_bottom_more1212 else R.mipmap.ic_live_bottom_more12
        liveManagerBean2.type = 110
        mDataList2.add(liveManagerBean2)

        //分享
        val liveManagerBean3 = LiveManagerBean()
        liveManagerBean3.type = 112
        liveManagerBean3.name = "分享"
        liveManagerBean3.resId = R.mipmap.ic_yaoqing_share
        mDataList2.add(liveManagerBean3)

        // New adapters replace the old ones on each call, so the listeners set below belong only
        // to this show().
        mAdapter = LiveManagerAdapter(R.layout.item_live_manager_btn_layout)
        mAdapter2 = LiveManagerAdapter(R.layout.item_live_manager_btn_layout)
        if (recyclerView != null) {
            recyclerView?.layoutManager = GridLayoutManager(recyclerView?.context, 4)
            recyclerView?.adapter = mAdapter
        }

        if (recyclerView2 != null) {
            recyclerView2?.layoutManager = GridLayoutManager(recyclerView2?.context, 4)
            recyclerView2?.adapter = mAdapter2
        }


        if (mAdapter != null) {
            // position indexes mDataList, the same list that setList hands to this adapter below,
            // so it matches the clicked cell.
            mAdapter?.setOnItemClickListener { _, _, position ->
                if (mDataList.isNullOrEmpty()) {
                } else {
                    if (callBack != null) {
                        // Although the parameter is named position, the value passed is the item's
                        // type code. For example, the first-grid cell passes 6 when pktype isn't
                        // "0".
                        callBack!!.clickItem(mDataList[position].type)
                    }
                    // The dialog is dismissed after every click, whether or not callBack is set.
                    if (dialog != null) dialog?.dismiss()
                }
            }
        }

        if (mAdapter2 != null) {
            mAdapter2?.setOnItemClickListener { _, _, position ->
                if (mDataList2.isNullOrEmpty()) {
                } else {
                    if (callBack != null) {
                        callBack!!.clickItem(mDataList2[position].type)
                    }
                    if (dialog != null) dialog?.dismiss()
                }
            }
        }

        // Data is set after the listeners are attached but before show(), so the grids are filled
        // when the dialog appears.
        if (mAdapter != null) {
            mAdapter?.setList(mDataList)
        }

        if (mAdapter2 != null) {
            mAdapter2?.setList(mDataList2)
        }

        if (dialog != null) dialog?.show()
    }


    /**
     * Receives type codes from both grids. While it is null, clicks only dismiss the dialog.
     */
    var callBack: BottomDialogClickCallBack? = null

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}
