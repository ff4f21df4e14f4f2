/*
 * Shows a bottom dialog in which the user picks one room member from a horizontal list and one
 * interaction item from a vertical list loaded from the server, then hands both choices to
 * callBack. The dialog and its views are built on the first show and reused afterwards. Each show
 * refreshes the balance and member list, rebinds every listener, restores the member selection
 * from the beans' isSelect flags and then requests the item list. The selection fields are shared
 * between the click listeners and the network callback, which resets the item choice whenever a
 * new list arrives.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LivePlayAdapter
import com.lanrenia.xiyuApp.adapter.SendGiftUserAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.LiXinBottomDialog
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager

/**
 * 直播房间-底部互动
 */
class LiiveBottomHDHolder(private val activity: Activity?) {
    private var recyclerView: RecyclerView? = null
    private var recyclerView2: RecyclerView? = null
    private var tvBalance: TextView? = null
    private var buyBtn: View? = null
    private var rechareBtn: View? = null
    var callBack: BottomDialogClickCallBack? = null
    private var dialog: Dialog? = null
    private val mDataList: ArrayList<MaiWeiBean> =
        ArrayList<MaiWeiBean>()
    private val mDataList2: ArrayList<CommonDataListBean.CommonBean> =
        ArrayList<CommonDataListBean.CommonBean>()
    private var playHolder: SingleBtnHolder? = null

    private var mAdapter: SendGiftUserAdapter? = null
    private var mAdapter2: LivePlayAdapter? = null
    /**
     * Index into mDataList of the chosen member, set by a tap or restored in show; it defaults to
     * 0 even when nothing is selected.
     */
    private var clickPosition = 0
    /**
     * An empty value means no member is chosen, and the buy button refuses to proceed while it
     * stays empty.
     */
    private var receiveUserId = ""
    /**
     * -1 means no interaction item is chosen; getPlayList sets it back to -1 whenever it replaces
     * the list.
     */
    private var clickPosition2 = -1

    fun show(
        mUserResult: UserInfoBean.UserResult?,
        liveRoomUserList: ArrayList<MaiWeiBean>
    ) {
        // Showing a dialog on a finishing or destroyed activity would fail, so the call does
        // nothing in that case.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        // The dialog is inflated only once, so the view fields below are assigned only on the
        // first call and reused on later calls.
        if (dialog == null) {
            val dialogView = View.inflate(activity, R.layout.live_bottom_hd_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, dialogView)

            dialogView.findViewById<View?>(R.id.ivCancel)?.setOnClickListener {
                dialog?.dismiss()
            }
            dialogView.findViewById<View?>(R.id.hdInfoBtn)?.setOnClickListener {
                JumpUtils.startH5Activity(
                    activity,
                    BaseUrl.BASE_ADDRESS + "/display/appAgreement?id=1",
                    "互动玩法"
                )
            }
            tvBalance = dialogView.findViewById(R.id.tvBalance)
            buyBtn = dialogView.findViewById(R.id.buyBtn)
            rechareBtn = dialogView.findViewById(R.id.rechareBtn)

            recyclerView = dialogView.findViewById(R.id.recyclerView)
            mAdapter = SendGiftUserAdapter(R.layout.item_send_gift_user_layout)
            recyclerView?.apply {
                layoutManager =
                    WrapContentLinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                adapter = mAdapter
            }

            recyclerView2 = dialogView.findViewById(R.id.recyclerView2)
            mAdapter2 = LivePlayAdapter(R.layout.item_play_layout)
            recyclerView2?.apply {
                layoutManager =
                    WrapContentLinearLayoutManager(activity)
                adapter = mAdapter2
            }

        }
        tvBalance?.text = mUserResult?.miZuan ?: ""
        mDataList.clear()
        // Only references are copied, so the isSelect flags changed by taps are written onto the
        // caller's bean objects and carry over to the next show.
        mDataList.addAll(liveRoomUserList)
        mAdapter?.setList(mDataList)
        // Tapping index 2 of four members marks only bean 2 as selected and takes its userId, or
        // an empty string if that id is null.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
            clickPosition = position
            for ((i, bean) in mDataList.withIndex()) {
                bean.isSelect = i == position
            }
            receiveUserId = mDataList[position].userId ?: ""
            mAdapter?.setList(mDataList)
        }
        // Restores the selection from the flags: with flags [false, true, true], the last selected
        // bean wins, giving clickPosition 2. With no flag set, receiveUserId stays empty.
        clickPosition = 0
        receiveUserId = ""
        for ((i, bean) in mDataList.withIndex()) {
            if (bean.isSelect) {
                clickPosition = i
                receiveUserId = bean.userId ?: ""
            }
        }
        mAdapter2?.setOnItemClickListener { adapter, view, position ->
            if (mDataList2.isEmpty()) {
                return@setOnItemClickListener
            }
            clickPosition2 = position
            for ((i, bean) in mDataList2.withIndex()) {
                bean.isSelect = i == position
            }
            mAdapter2?.setList(mDataList2)
        }
        // Only tvHowPlay is registered as a clickable child, so the child listener below fires for
        // that view alone.
        mAdapter2?.addChildClickViewIds(R.id.tvHowPlay)
        mAdapter2?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList2.isEmpty()) {
                return@setOnItemChildClickListener
            }
            if (view.id == R.id.tvHowPlay) {
                // A new SingleBtnHolder is created on every tap, using that item's content text or
                // an empty string.
                playHolder = SingleBtnHolder(activity, "活动规则", mDataList2[position].content ?: "", "知道了")
                playHolder?.show()
            }
        }

        buyBtn?.setOnClickListener {
            if (receiveUserId.isEmpty()) {
                ToastUtils.show("请选择用户")
                return@setOnClickListener
            }
            if (clickPosition2 == -1) {
                ToastUtils.show("请选择玩法")
                return@setOnClickListener
            }
            // The dialog closes before the callback runs, and the quantity is always passed as
            // "1".
            dialog?.dismiss()
            callBack?.clickItem(
                clickPosition,
                mDataList2[clickPosition2].id ?: "",
                "1",
                mDataList[clickPosition],
                mDataList2[clickPosition2]
            )
        }
        rechareBtn?.setOnClickListener {
            JumpUtils.startRechargeActivity(activity)
            dialog?.dismiss()
        }
        dialog?.show()
        // The request starts after the dialog is visible, so the previous list and item choice
        // stay on screen until the response replaces them.
        getPlayList()
    }

    private fun getPlayList() {
        // Tagging with this holder lets OkGo cancel the request by tag; the body sent is an empty
        // JSON object.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getHouseHdList")
            .tag(this)
            ?.upJson("{}")
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val result = response?.body()
                    val bean = JsonUtils.getSuccessJsonBean(result)
                    // A null bean or a null code is ignored silently, and no failure callback is
                    // overridden here, so a failed request only leaves the old list in place.
                    if (bean != null && bean.code != null) {
                        if (bean.code == "200") {
                            val commonDataListBean = JsonUtils.getCommonDataListBean(result)
                            commonDataListBean?.let {
                                it.dataList?.let {
                                    mDataList2.clear()
                                    // The old index would point into the replaced list, so the
                                    // choice is cleared before the new items are added.
                                    clickPosition2 = -1
                                    mDataList2.addAll(it)
                                    mAdapter2?.setList(mDataList2)
                                }
                            }
                        } else {
                            ToastUtils.show(bean.msg)
                        }
                    }
                }
            })

    }

    /**
     * position indexes the member list, hdId is the item id or an empty string, and num is always
     * "1" when the call comes from this class.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(
            position: Int,
            hdId: String,
            num: String,
            userdata: MaiWeiBean,
            hdData: CommonDataListBean.CommonBean
        )
    }

}
