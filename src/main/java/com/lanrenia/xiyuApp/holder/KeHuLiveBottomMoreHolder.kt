/*
 * Builds and shows a bottom sheet with two grids of action buttons for a live room, choosing which
 * buttons appear from the role flags and room state passed to show. The dialog and its two
 * RecyclerViews are inflated once and kept; each show call clears both lists, rebuilds them and
 * attaches new adapters whose click handlers capture that call's room info. A tap sends the item's
 * type code, not its position, through callBack and then closes the dialog. If callBack is not
 * set, a tap only closes the dialog.
 */
package com.lanrenia.xiyuApp.holder

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.xiyuApp.adapter.LiveManagerAdapter
import com.lanrenia.baselib.bean.LiveManagerBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

class KeHuLiveBottomMoreHolder(private val activity: AppCompatActivity?) {
    var callBack: BottomDialogClickCallBack? = null

    private var dialog: Dialog? = null

    private var mAdapter: LiveManagerAdapter? = null
    private val mDataList: MutableList<LiveManagerBean> = ArrayList()

    private var mAdapter2: LiveManagerAdapter? = null
    private val mDataList2: MutableList<LiveManagerBean> = ArrayList()

    private var recyclerView2: RecyclerView? = null
    private var recyclerView: RecyclerView? = null


    interface BottomDialogClickCallBack {
        /**
         * Receives the tapped item's type value, such as 5 or 101, even though the parameter is
         * named position.
         */
        fun clickItem(position: Int)
    }


    fun show(isRoomMute: Boolean, liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?) {
        if (activity != null) {
            // With a null activity this whole block is skipped and no dialog is ever created, so
            // the final show call does nothing.
            if (activity.isFinishing || activity.isDestroyed) return
            // Inflate only on the first call; later calls reuse the same dialog and RecyclerViews
            // and only refill them.
            if (dialog == null) {
                @SuppressLint("InflateParams") val childView: View =
                    View.inflate(activity, R.layout.kehu_live_cu_bottom_more_dialog_layout, null)
                dialog = LiXinBottomDialog(activity, childView)

                recyclerView = childView.findViewById(R.id.recyclerView)
                recyclerView2 = childView.findViewById(R.id.recyclerView2)
            }
            // Cleared on each call so items from an earlier role or room state do not pile up; the
            // first grid always starts with the red packet and world message items.
            mDataList.clear()

            //发红包
            val redBean = LiveManagerBean()
            redBean.name = "发红包"
            redBean.resId = R.mipmap.ic_live_bottom_more14
            redBean.type = 1
            mDataList.add(redBean)

            //世界消息
            val worldBean = LiveManagerBean()
            worldBean.name = "世界消息"
            worldBean.resId = R.mipmap.ic_live_bottom_more1
            worldBean.type = 4
            mDataList.add(worldBean)

            val userStatus: LiveRoomInfoBean.RoomUserStatus? = liveInfoResult?.userStatus
            val fz = userStatus?.isFz //房主
            val admin = userStatus?.isAdmin //管理员
            val zhuchi = userStatus?.iszhuchi //主持
            // Example: fz "1", wujiu "3" and admin "0" give no PK item, while admin "1" adds it
            // whatever fz and wujiu are. A null liveInfoResult makes every flag null, so only the
            // two fixed items remain.
            val is5v5 = liveInfoResult?.wujiu
            // 房主仅在非 wujiu 为 "1"/"3" 时可见 PK，管理员始终可见
            if ((fz == "1" && is5v5 != "1" && is5v5 != "3")
                || admin == "1"
            ) {
                //PK
                val pkBean = LiveManagerBean()
                pkBean.name = "PK模式"
                pkBean.type = 5
                pkBean.resId = R.mipmap.ic_live_bottom_more3
                mDataList.add(pkBean)
            }

            // A new adapter and listener are made on each show, so the click check below always
            // sees this call's liveInfoResult.
            mAdapter = LiveManagerAdapter(R.layout.item_live_manager_btn_layout)
            recyclerView?.let { rv ->
                rv.layoutManager = GridLayoutManager(rv.context, 5)
                rv.adapter = mAdapter
            }
            mAdapter?.setList(mDataList)
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener
                // Type 5 goes through only when pktype is exactly "0"; a null pktype also shows
                // the toast and leaves the dialog open.
                if (mDataList[position].type == 5) {
                    //PK进行中不能切换PK模式
                    if (liveInfoResult?.pktype != "0") {
                        ToastUtils.show("正在pk中，不能进行此操作")
                        return@setOnItemClickListener
                    }
                }
                // Passing the type makes the value independent of which items the role filtering
                // removed, since positions shift with the role.
                callBack?.clickItem(mDataList[position].type)
                dialog?.dismiss()
            }

            mDataList2.clear()
            //粉丝通知
            if (fz == "1" || admin == "1" || zhuchi == "1") {
                val noticeBean = LiveManagerBean()
                noticeBean.type = 100
                noticeBean.name = "粉丝通知"
                noticeBean.resId = R.mipmap.ic_live_bottom_more100
                mDataList2.add(noticeBean)
            }
            if (fz == "1" || admin == "1") {
                //上麦方式
                val maiBean = LiveManagerBean()
                maiBean.type = 101
                // The !! cannot fail here: fz or admin can only be "1" when liveInfoResult is
                // non-null, because both are read from it through safe calls. The same holds for
                // the later !! uses, where zhuchi is also read from it.
                maiBean.name =
                    if (liveInfoResult!!.maitype == "1") "申请上麦" else "自由上麦"
                maiBean.resId = R.mipmap.ic_live_bottom_more101
                mDataList2.add(maiBean)

                //心动值
                val bean = LiveManagerBean()
                bean.type = 102
                bean.name = if (liveInfoResult.xingdongzhiState == "1") "关闭心动值" else "开启心动值"
                bean.resId = R.mipmap.ic_live_bottom_more102
                mDataList2.add(bean)
            }

            if (fz == "1" || admin == "1" || zhuchi == "1") {
                //背景音乐
                val musicBean = LiveManagerBean()
                musicBean.type = 103
                musicBean.name = "背景音乐"
                musicBean.resId = R.mipmap.ic_live_bottom_more103
                mDataList2.add(musicBean)
                //房间背景
                val backgroundBean = LiveManagerBean()
                backgroundBean.type = 104
                backgroundBean.name = "房间背景"
                backgroundBean.resId = R.mipmap.ic_live_bottom_more104
                mDataList2.add(backgroundBean)

                //房间公屏
                val gpBean = LiveManagerBean()
                gpBean.type = 105
                gpBean.name = if (liveInfoResult!!.gongpingState == "1") "关闭公屏" else "开启公屏"
                gpBean.resId = R.mipmap.ic_live_bottom_more9
                mDataList2.add(gpBean)
            }

            if (fz == "1" || admin == "1") {
                //麦位收益
                val p106Bean = LiveManagerBean()
                p106Bean.type = 106
                p106Bean.name = "麦位收益"
                p106Bean.resId = R.mipmap.ic_live_bottom_more106
                mDataList2.add(p106Bean)

                //房管设置
                val settingBean = LiveManagerBean()
                settingBean.type = 111
                settingBean.name = "房管设置"
                settingBean.resId = R.mipmap.ic_live_bottom_more7
                mDataList2.add(settingBean)

                //房间信息
                val infoBean = LiveManagerBean()
                infoBean.type = 107
                infoBean.name = "房间信息"
                infoBean.resId = R.mipmap.ic_live_bottom_more107
                mDataList2.add(infoBean)

                //锁定房间
                val bean = LiveManagerBean()
                bean.type = 108
                // These labels, like the ones for 101, 102 and 105, switch wording by the current
                // room value, but the callback gets only the type and not the label.
                bean.name = if (liveInfoResult!!.isSuo == "1") "解锁房间" else "锁定房间"
                bean.resId = R.mipmap.ic_live_bottom_more108
                mDataList2.add(bean)

                //开启/关闭房间
                val coverBean = LiveManagerBean()
                coverBean.type = 109
                coverBean.name = if (liveInfoResult.status == "1") "关闭房间" else "开启房间"
                coverBean.resId = R.mipmap.ic_exit_ghroom
                mDataList2.add(coverBean)
            }


            //礼物特效
            val gzBean = LiveManagerBean()
            gzBean.type = 110
            gzBean.name = "礼物特效"
            // Shown to every role. Only the icon, not the name, follows LiveMixHelper.isPlayGift
            // as it is read during this show call.
            gzBean.resId =
                if (LiveMixHelper.isPlayGift) R.mipmap.ic_live_bottom_more12 else R.mipmap.ic_live_bottom_more1212
            mDataList2.add(gzBean)

            //邀请好友
            val bean = LiveManagerBean()
            bean.type = 112
            bean.name = "邀请好友"
            bean.resId = R.mipmap.ic_yaoqing_haoyou
            mDataList2.add(bean)


            // Example: an fz "1" user gets 13 items in this grid, which 5 columns wrap into three
            // rows; a user with no role flag sees only the last two items.
            mAdapter2 = LiveManagerAdapter(R.layout.item_live_manager_btn_layout)
            recyclerView2?.let { rv2 ->
                rv2.layoutManager = GridLayoutManager(rv2.context, 5)
                rv2.adapter = mAdapter2
            }
            mAdapter2?.setList(mDataList2)
            mAdapter2?.setOnItemClickListener { adapter, view, position ->
                if (mDataList2.isEmpty()) return@setOnItemClickListener
                callBack?.clickItem(mDataList2[position].type)
                dialog?.dismiss()
            }
        }
        dialog?.show()
    }

}
