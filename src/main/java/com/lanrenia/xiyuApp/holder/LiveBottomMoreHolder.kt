/*
 * Builds and shows a bottom dialog of live-room actions. Each call to show refills two lists of
 * LiveManagerBean entries from the mute flag and the room info. The first list feeds a five-column
 * grid through LiveManagerAdapter. The second becomes buttons inflated by hand into topLayout and
 * bottomLayout. The dialog and its three child views are created on the first show and reused
 * after that, and every tap hands the entry's type number to callBack.clickItem and then dismisses
 * the dialog.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanrenia.xiyuApp.R
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.xiyuApp.adapter.LiveManagerAdapter
import com.lanrenia.baselib.bean.LiveManagerBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog

/**
 * show returns at once when activity is null, finishing or destroyed, so the dialog is never
 * attached to a window that is gone.
 */
class LiveBottomMoreHolder(private val activity: AppCompatActivity?) {
    private var recyclerView: RecyclerView? = null
    /**
     * Created on the first show that gets past the activity checks; recyclerView, topLayout and
     * bottomLayout come from the same inflated view, so all four stay null until then.
     */
    private var dialog: Dialog? = null
    private var mAdapter: LiveManagerAdapter? = null
    private var topLayout: LinearLayoutCompat? = null

    private var bottomLayout: LinearLayoutCompat? = null

    private var mAdapter2: LiveManagerAdapter? = null
    /**
     * mDataList backs the grid and is read by position in its click listener; mDataList2 only
     * drives the hand-built rows; show clears and refills both on each call.
     */
    private val mDataList = ArrayList<LiveManagerBean>()
    private val mDataList2 = ArrayList<LiveManagerBean>()

    /**
     * With a null liveInfoResult every permission check below is false, leaving only grid types
     * 14, 0, 1, 13 and 18 and row types 7, 9, 11 and 12.
     */
    fun show(isRoomMute: Boolean, liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?) {
        if (activity == null) {
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_cu_bottom_more_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            recyclerView = view.findViewById(R.id.recyclerView)
            topLayout = view.findViewById(R.id.topLayout)
            bottomLayout = view.findViewById(R.id.bottomLayout)
        }
        // Without this clear, each repeated show would append a second copy of every entry.
        mDataList.clear()
        run {
            val bean = LiveManagerBean()
            bean.name = "发红包"
            bean.resId = R.mipmap.ic_live_bottom_more14
            bean.type = 14
            mDataList.add(bean)
        }
        run {
            val bean = LiveManagerBean()
            bean.name = "世界消息"
            bean.resId = R.mipmap.ic_live_bottom_more1
            bean.type = 0
            mDataList.add(bean)
        }
        run {
            val bean = LiveManagerBean()
            bean.name = "礼物DIY"
            bean.type = 1
            bean.resId = R.mipmap.ic_live_bottom_more2
            mDataList.add(bean)
        }

        // Type 2 is shown to anyone with isAdmin "1", or to isFz "1" when wujiu is neither "1" nor
        // "3"; for example isFz "1", wujiu "3", isAdmin "0" hides it.
        if ((liveInfoResult?.wujiu != "1" && liveInfoResult?.wujiu != "3" && liveInfoResult?.userStatus?.isFz == "1") || liveInfoResult?.userStatus?.isAdmin == "1") {
            val bean = LiveManagerBean()
            bean.name = "PK模式"
            bean.type = 2
            bean.resId = R.mipmap.ic_live_bottom_more3
            mDataList.add(bean)
        }

        if (liveInfoResult?.userStatus?.isFz == "1" || liveInfoResult?.userStatus?.isAdmin == "1") {
            run {
                val bean = LiveManagerBean()
                bean.name = "五子棋"
                bean.type = 3
                bean.resId = R.mipmap.ic_live_bottom_more4
                mDataList.add(bean)
            }
            run {
                val bean = LiveManagerBean()
                bean.name = "桌球"
                bean.type = 4
                bean.resId = R.mipmap.ic_live_bottom_more5
                mDataList.add(bean)
            }
        }

        run {
            val bean = LiveManagerBean()
            bean.name = "心愿单"
            bean.type = 13
            bean.resId = R.mipmap.ic_live_bottom_more15
            mDataList.add(bean)
        }



        // Unlike type 2, isAdmin alone does not add type 17: it needs isFz "1" and wujiu other
        // than "3".
        if (liveInfoResult?.userStatus?.isFz == "1" && liveInfoResult?.wujiu != "3") {
            run {
                val bean = LiveManagerBean()
                bean.name = "跨房PK"
                bean.type = 17
                bean.resId = R.mipmap.ic_live_bottom_more3
                mDataList.add(bean)

            }
        }
        run {
            val bean = LiveManagerBean()
            bean.name = "许愿盲盒"
            bean.resId = R.mipmap.ic_live_bottom_more18
            bean.type = 18
            mDataList.add(bean)
        }


        // A new adapter is built on every call and replaces the old one on the recycler view, so
        // the click listener below captures this call's liveInfoResult.
        mAdapter = LiveManagerAdapter(R.layout.item_live_manager_btn_layout)
        recyclerView?.let {
            // Five columns: with all nine grid entries (14, 0, 1, 2, 3, 4, 13, 17, 18) the grid
            // shows a row of five and a row of four.
            val gridLayoutManager = GridLayoutManager(it.context, 5)
            it.layoutManager = gridLayoutManager
            it.adapter = mAdapter
        }
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            // Types 2 and 17 proceed only when pktype is exactly "0"; any other value, including
            // null, shows the toast and leaves the dialog open.
            if ((mDataList[position].type == 2 || mDataList[position].type == 17) && liveInfoResult?.pktype != "0") {
                ToastUtils.show("正在pk中，不能进行此操作")
                return@setOnItemClickListener
            }
            // The callback receives the entry's type code, not the tapped position.
            callBack?.clickItem(mDataList[position].type)
            dialog?.dismiss()
        }

        mDataList2.clear()
        // The row entries below interleave unconditional items with ones gated on isFz or isAdmin
        // "1", so list order, and with it which buttons land in the top row, depends on the user's
        // status.
        if (liveInfoResult?.userStatus?.isFz == "1" || liveInfoResult?.userStatus?.isAdmin == "1") {
            run {
                val bean = LiveManagerBean()
                bean.type = 5
                bean.name = "房间设置"
                bean.resId = R.mipmap.ic_live_bottom_more6
                mDataList2.add(bean)

            }
            run {
                val bean = LiveManagerBean()
                bean.name = "房管设置"
                bean.type = 6
                bean.resId = R.mipmap.ic_live_bottom_more7
                mDataList2.add(bean)

            }
        }
        run {
            val bean = LiveManagerBean()
            bean.name = "房间静音"
            bean.type = 7
            // Only the icon follows isRoomMute; the label is the same in both states.
            bean.resId = if (isRoomMute) R.mipmap.ic_live_bottom_more88 else R.mipmap.ic_live_bottom_more8
            mDataList2.add(bean)
        }
        if (liveInfoResult?.userStatus?.isFz == "1" || liveInfoResult?.userStatus?.isAdmin == "1") {
            run {
                val bean = LiveManagerBean()
                bean.name = "清除公屏"
                bean.type = 8
                bean.resId = R.mipmap.ic_live_bottom_more9
                mDataList2.add(bean)

            }
        }

        // 魅力值
        if (liveInfoResult?.userStatus?.isFz == "1" || liveInfoResult?.userStatus?.isAdmin == "1") {
            run {
                val bean = LiveManagerBean()
                bean.name = "清除魅力值"
                bean.type = 15
                bean.resId = R.mipmap.ic_live_bottom_more20
                mDataList2.add(bean)

            }
        }
        run {
            val bean = LiveManagerBean()
            bean.name = "发送图片"
            bean.type = 9
            bean.resId = R.mipmap.ic_live_bottom_more10
            mDataList2.add(bean)

        }
        if (liveInfoResult?.userStatus?.isFz == "1" || liveInfoResult?.userStatus?.isAdmin == "1") {
            run {
                val bean = LiveManagerBean()
                bean.name = "礼物记录"
                bean.type = 10
                bean.resId = R.mipmap.ic_live_bottom_more11
                mDataList2.add(bean)
            }
        }
        run {
            val bean = LiveManagerBean()
            bean.name = "礼物动画"
            bean.type = 11
            // The icon reflects LiveMixHelper.isPlayGift as it is at the moment show runs.
            bean.resId = if (LiveMixHelper.isPlayGift) R.mipmap.ic_live_bottom_more12 else R.mipmap.ic_live_bottom_more1212
            mDataList2.add(bean)

        }

        run {
            val bean = LiveManagerBean()
            bean.name = "房间分享"
            bean.type = 12
            bean.resId = R.mipmap.ic_live_bottom_more13
            mDataList2.add(bean)

        }

        if (liveInfoResult?.userStatus?.isFz == "1" || liveInfoResult?.userStatus?.isAdmin == "1") {
            run {
                val bean = LiveManagerBean()
                bean.name = "房间流水"
                bean.type = 16
                bean.resId = R.mipmap.ic_live_bottom_more21
                mDataList2.add(bean)
            }
        }

        // 关闭房间
        if (liveInfoResult != null && liveInfoResult.type == "2" && (liveInfoResult.userStatus?.isFz == "1" || liveInfoResult.userStatus?.iszhuchi =="1")) {
            run {
                val bean = LiveManagerBean()
                bean.name = if (liveInfoResult.status=="1") "关闭房间" else "开启房间"
                bean.type = 20
                bean.resId = R.mipmap.ic_exit_ghroom
                mDataList2.add(bean)
            }
        }


        // Row buttons are re-inflated on every show, so the previous ones must be removed or they
        // would pile up.
        topLayout?.removeAllViews()
        bottomLayout?.removeAllViews()

        // For isFz or isAdmin "1" the list holds 10 entries (types 5, 6, 7, 8, 15, 9, 10, 11, 12,
        // 16), or 11 with type 20.
        if (liveInfoResult?.userStatus?.isFz == "1" || liveInfoResult?.userStatus?.isAdmin == "1") {
            for (index in mDataList2.indices) {
                val contentView = View.inflate(activity, R.layout.item_live_manager_btn_layout, null)
                val layout = contentView.findViewById<View>(R.id.content_layout)
                val ivIcon1 = contentView.findViewById<AppCompatImageView>(R.id.ivIcon1)
                val tvRoomMuteStatus = contentView.findViewById<TextView>(R.id.tvRoomMuteStatus)
                ivIcon1?.setImageResource(mDataList2[index].resId)
                tvRoomMuteStatus?.text = mDataList2[index].name


                val layoutParams = layout?.layoutParams
                // Each button gets a quarter of the screen width minus 25 px; on a 1080 px screen
                // that is 270 - 25 = 245 px.
                layoutParams?.width = PixelUtils.getScreenWidth(activity) / 4 - 25
                layout?.layoutParams = layoutParams

                // The tag carries the type so the listener can read it back; it is boxed as an
                // Int, which the cast below relies on.
                layout.tag = mDataList2[index].type
                layout?.setOnClickListener {
                    callBack?.clickItem(layout.tag as Int)
                    dialog?.dismiss()
                }

                // the first five buttons go to the top row, the rest to the bottom row
                if (index < 5) {
                    topLayout?.addView(contentView)
                } else {
                    bottomLayout?.addView(contentView)
                }
            }
        } else {
            // Other users get types 7, 9, 11 and 12, plus 20 when type 20's conditions hold, and
            // all of them go into the top row.
            for (index in mDataList2.indices) {
                val contentView = View.inflate(activity, R.layout.item_live_manager_btn_layout, null)
                val layout = contentView.findViewById<View>(R.id.content_layout)
                val ivIcon1 = contentView.findViewById<AppCompatImageView>(R.id.ivIcon1)
                val tvRoomMuteStatus = contentView.findViewById<TextView>(R.id.tvRoomMuteStatus)
                ivIcon1?.setImageResource(mDataList2[index].resId)
                tvRoomMuteStatus?.text = mDataList2[index].name


                val layoutParams = layout?.layoutParams
                // A fifth of the screen width each, so on a 1080 px screen five buttons of 216 px
                // exactly fill the row.
                layoutParams?.width = PixelUtils.getScreenWidth(activity) / 5
                layout?.layoutParams = layoutParams

                layout.tag = mDataList2[index].type
                layout?.setOnClickListener {
                    callBack?.clickItem(layout.tag as Int)
                    dialog?.dismiss()
                }
                topLayout?.addView(contentView)
            }
        }


        // Shown only after both lists and both layouts have been rebuilt, so the dialog never
        // displays entries from an earlier call.
        dialog?.show()
    }

    /**
     * If this is still null when a tap occurs, the dialog is dismissed and the tap has no other
     * effect.
     */
    var callBack: BottomDialogClickCallBack? = null

    interface BottomDialogClickCallBack {
        /**
         * Despite its name, position receives the tapped entry's type number (for example 20 for
         * the open or close room entry), not a list index.
         */
        fun clickItem(position: Int)
    }


}
