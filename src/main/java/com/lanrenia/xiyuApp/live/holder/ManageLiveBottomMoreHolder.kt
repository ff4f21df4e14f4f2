/*
 * Builds and shows a bottom sheet of live-room actions. Each call to show() inflates the dialog
 * only if none exists, then rebuilds two item lists from the room details and global state and
 * binds each list to a four-column grid with a new adapter. Tapping an item passes that item's
 * type code to callBack and dismisses the dialog. The activity is held weakly, so show() does
 * nothing once the activity is gone or finishing. release() dismisses the dialog and drops every
 * view, adapter, callback and list entry.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.baselib.base.BaseBottomDialog
import com.lanrenia.baselib.bean.LiveManagerBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveManagerAdapter
import java.lang.ref.WeakReference

class ManageLiveBottomMoreHolder(activity: AppCompatActivity) {

    /**
     * A weak reference keeps this holder from keeping the activity alive; show() returns early
     * once the activity is cleared.
     */
    private val activityRef = WeakReference(activity)
    private var dialog: Dialog? = null
    private var mAdapter: LiveManagerAdapter? = null
    private var mAdapter2: LiveManagerAdapter? = null
    /**
     * Items for the top grid, filled only when the room type is "2".
     */
    private val mDataList = ArrayList<LiveManagerBean>()
    /**
     * Items for the bottom grid; several entries are always added, so it is never empty after
     * show().
     */
    private val mDataList2 = ArrayList<LiveManagerBean>()
    private var recyclerView: RecyclerView? = null
    private var recyclerView2: RecyclerView? = null
    private var tvPlayTitle: TextView? = null
    /**
     * clickItem receives the tapped item's type code, such as 7 for cross-room PK or 100 for
     * notify fans, not its grid position.
     */
    var callBack: BottomDialogClickCallBack? = null
    /**
     * Because dialog becomes null here, a later show() inflates a fresh layout and looks up the
     * views again.
     */
    fun release() {
        dialog?.dismiss()
        dialog = null
        mAdapter = null
        recyclerView = null
        recyclerView2 = null
        mAdapter2 = null
        tvPlayTitle = null
        callBack = null
        mDataList.clear()
        mDataList2.clear()
    }

    /**
     * With a null liveInfoResult, every comparison against "1" or "2" is false, so the top grid is
     * hidden and only the unconditional bottom items are listed.
     */
    fun show(liveInfoResult: RoomDetailsBean?) {
        val activity = activityRef.get() ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The layout is inflated once and its views are reused on later calls until release().
        if (dialog == null) {
            val inflate = View.inflate(
                activity as Context,
                R.layout.manage_live_cu_bottom_more_dialog_layout,
                null
            )
            val baseBottomDialog = BaseBottomDialog(activity, inflate)
            dialog = baseBottomDialog
            tvPlayTitle = inflate.findViewById(R.id.tvPlayTitle)
            recyclerView = inflate.findViewById(R.id.recyclerView)
            recyclerView2 = inflate.findViewById(R.id.recyclerView2)
        }
        // Both lists are cleared first so repeated calls do not append duplicate items.
        mDataList.clear()
        mDataList2.clear()
        if (liveInfoResult?.type == "2") {
            tvPlayTitle?.visibility = View.VISIBLE
            recyclerView?.visibility = View.VISIBLE

            // Allowed for the owner, or for an admin who also has isJoinHouse set to "1".
            if (liveInfoResult?.userStatus?.isOwner() == "1" || (liveInfoResult?.userStatus?.isAdmin() == "1" && liveInfoResult?.isJoinHouse == "1")) {
                val liveManagerBean1 = LiveManagerBean()
                liveManagerBean1.name = "跨厅PK"
                liveManagerBean1.resId = R.mipmap.ic_live_bottom_more1
                liveManagerBean1.type = 7
                mDataList.add(liveManagerBean1)
            }
            // pkType "0" or "8" offers starting a PK (type 5). Any other value offers ending one
            // (type 6). That includes a null housePk, because pkType is then null.
            if (liveInfoResult?.housePk?.pkType == "0" || liveInfoResult?.housePk?.pkType == "8") {
                val liveManagerBean2 = LiveManagerBean()
                liveManagerBean2.name = "本厅PK"
                liveManagerBean2.resId = R.mipmap.ic_live_bottom_more3
                liveManagerBean2.type = 5
                mDataList.add(liveManagerBean2)
            } else {
                val liveManagerBean2 = LiveManagerBean()
                liveManagerBean2.name = "结束PK"
                liveManagerBean2.resId = R.mipmap.ic_live_bottom_pk_more3
                liveManagerBean2.type = 6
                mDataList.add(liveManagerBean2)
            }

        } else {
            tvPlayTitle?.visibility = View.GONE
            recyclerView?.visibility = View.GONE
        }

        val manageLiveBean50 = LiveManagerBean()
        manageLiveBean50.type = 100
        manageLiveBean50.name = "通知粉丝"
        manageLiveBean50.resId = R.mipmap.ic_live_bottom_more100
        mDataList2.add(manageLiveBean50)

        // Owner-only entry; admins do not get it.
        if (liveInfoResult?.userStatus?.isOwner() == "1") {
            val manageLiveBean7 = LiveManagerBean()
            manageLiveBean7.type = 107
            manageLiveBean7.name = "房间信息"
            manageLiveBean7.resId = R.mipmap.ic_live_bottom_more107
            mDataList2.add(manageLiveBean7)
        }

        if (liveInfoResult?.userStatus?.isOwner() == "1" || (liveInfoResult?.userStatus?.isAdmin() == "1" && liveInfoResult?.isJoinHouse == "1")) {
            val manageLiveBean7 = LiveManagerBean()
            manageLiveBean7.type = 111
            manageLiveBean7.name = "房管设置"
            manageLiveBean7.resId = R.mipmap.ic_live_bottom_more7
            mDataList2.add(manageLiveBean7)
        }
        val manageLiveBean1 = LiveManagerBean()
        manageLiveBean1.type = 108
        manageLiveBean1.name = "清心动值"
        manageLiveBean1.resId = R.mipmap.ic_live_bottom_more1088
        mDataList2.add(manageLiveBean1)

        if (liveInfoResult?.userStatus?.isOwner() == "1" ) {
            val manageLiveBean = LiveManagerBean()
            manageLiveBean.type = 104
            manageLiveBean.name = "背景设置"
            manageLiveBean.resId = R.mipmap.ic_live_bottom_more104
            mDataList2.add(manageLiveBean)
        }

        if (liveInfoResult?.userStatus?.isOwner() == "1") {
            val manageLiveBean6 = LiveManagerBean()
            manageLiveBean6.type = 105
            // isJinyan "0" shows the option to turn speaking off. Any other value, null included,
            // shows the option to turn it on. The label names the action a tap would take.
            manageLiveBean6.name = if (liveInfoResult?.isJinyan == "0") "关闭发言" else "开启发言"
            manageLiveBean6.resId =
                if (liveInfoResult?.isJinyan == "0") R.mipmap.ic_live_bottom_more9 else R.mipmap.ic_live_bottom_more999
            mDataList2.add(manageLiveBean6)
        }

        val manageLiveBean9 = LiveManagerBean()
        manageLiveBean9.type = 109
        manageLiveBean9.name = "禁言列表"
        manageLiveBean9.resId = R.mipmap.ic_live_bottom_more1099
        mDataList2.add(manageLiveBean9)

        val manageLiveBean8 = LiveManagerBean()
        // The label is read from the global isPlayGift flag when show() runs. It is not refreshed
        // if the flag changes while the dialog is open.
        manageLiveBean8.name = if (LiveMixHelper.isPlayGift) {
            "关闭特效"
        } else {
            "打开特效"
        }
        manageLiveBean8.resId = if (LiveMixHelper.isPlayGift) {

            R.mipmap.ic_live_bottom_more1212
        } else {

            R.mipmap.ic_live_bottom_more12
        }
        manageLiveBean8.type = 110
        mDataList2.add(manageLiveBean8)

        val manageLiveBean10 = LiveManagerBean()
        manageLiveBean10.type = 112
        manageLiveBean10.name = "分享"
        manageLiveBean10.resId = R.mipmap.ic_yaoqing_share
        mDataList2.add(manageLiveBean10)

        val manageLiveBean11 = LiveManagerBean()
        manageLiveBean11.type = 113
        manageLiveBean11.name = "抢头条"
        manageLiveBean11.resId = R.mipmap.ic_yaoqing_rob
        mDataList2.add(manageLiveBean11)

        // The message wall is offered only when the current user sits on a mic seat
        val any = liveInfoResult?.maiInfo?.any {
            it.uid == MMKVUtils.getUserId()
        }
        // any is null when maiInfo is null, so the comparison with true skips the item in that
        // case too.
        if (any == true) {
            val manageLiveBean9 = LiveManagerBean()
            manageLiveBean9.type = 114
            manageLiveBean9.name = "留言墙"
            manageLiveBean9.resId = R.mipmap.ic_yaoqing_lyq
            mDataList2.add(manageLiveBean9)

        }
        // New adapters are created on every call and replace the previous ones on the same
        // RecyclerViews.
        mAdapter = LiveManagerAdapter()
        mAdapter2 = LiveManagerAdapter()
        recyclerView?.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }
        recyclerView2?.apply {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter2
        }
        // The position indexes mDataList, the same list handed to setList below, so the type
        // matches the tapped cell.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            callBack?.clickItem(mDataList[position].type)
            dialog?.dismiss()
        }
        mAdapter2?.setOnItemClickListener { adapter, view, position ->
            if (mDataList2.isEmpty()) return@setOnItemClickListener
            callBack?.clickItem(mDataList2[position].type)
            dialog?.dismiss()
        }
        mAdapter?.setList(mDataList)
        mAdapter2?.setList(mDataList2)
        // The item click listeners are attached and the lists are set before the dialog is shown.
        dialog?.show()
    }

    /**
     * Implemented by the caller and assigned to callBack; release() clears it.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}
