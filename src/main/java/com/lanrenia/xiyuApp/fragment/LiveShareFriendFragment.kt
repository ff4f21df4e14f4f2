/*
 * Lists the user's friends, fetched through OtherViewModel, so that the current live room can be
 * shared to any of them as a one-to-one custom message. The room info comes in through the
 * fragment arguments and is read in onCreate. loadData builds the adapter and its click handlers
 * first, then registers the LiveData observers, and only then calls friendList. This order means
 * results reach observers that are already in place. Each result is appended to mDataList, which
 * the adapter shows and which click positions index into.
 */
package com.lanrenia.xiyuApp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.tencent.qcloud.tuicore.TUILogin
import app.tencent.qcloud.tuikit.tuichat.bean.message.CustomROOMMessageBean
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveShareFriendAdapter
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.im.LiXinTUIC2CChatActivity
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import kotlin.text.Charsets

class LiveShareFriendFragment : BaseLazyFragment() {

    companion object {
        // Tencent IM SDKAppID (placeholder)
        private const val IM_SDK_APP_ID = 0

        /**
         * Stores the room info under the key "liveInfoResult", which onCreate reads back; a null
         * value is allowed, and the message fields then fall back to empty strings.
         */
        fun getInstances(liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?): Fragment {
            val fragment = LiveShareFriendFragment()
            val bundle = Bundle()
            bundle.putParcelable("liveInfoResult", liveInfoResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Backs mAdapter, and click positions index straight into it, so it has to stay in the order
     * the adapter shows.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var mAdapter: LiveShareFriendAdapter? = null
    private var viewModel: OtherViewModel? = null
    private var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        liveInfoResult = arguments?.getParcelable("liveInfoResult")
    }

    override fun loadData() {
        mAdapter = LiveShareFriendAdapter(R.layout.item_live_share_layout)
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        // Only the share button is registered, so the child listener reacts to that view alone.
        mAdapter?.addChildClickViewIds(R.id.tvShareBtn)
        mAdapter?.setOnItemChildClickListener { _, _, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemChildClickListener

            val gson = Gson()
            // Builds the same room-share payload as the conversation list, with the room-share
            // business id and an empty string for each absent room field, then serialises it to
            // JSON.
            val sendMessage = CustomROOMMessageBean()
            sendMessage.businessID = "custom_message_shareroom"
            sendMessage.icon = liveInfoResult?.himg ?: ""
            sendMessage.showId = liveInfoResult?.hname ?: ""
            sendMessage.isSuo = liveInfoResult?.isSuo ?: ""
            sendMessage.roomId = liveInfoResult?.id ?: ""
            val sendContent = gson.toJson(sendMessage)

            // One-to-one send: the friend id is the receiver, with no group id, normal priority,
            // not online-only, no push info, and a callback that reports the result. A missing id is sent as an empty
            // receiver.
            V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager()
                    .createCustomMessage(sendContent.toByteArray(Charsets.UTF_8)),
                mDataList[position].id ?: "", null, V2TIMMessage.V2TIM_PRIORITY_NORMAL, false,
                null, object : V2TIMSendCallback<V2TIMMessage> {
                    override fun onProgress(progress: Int) {}

                    override fun onSuccess(message: V2TIMMessage?) {
                        ToastUtils.show("分享成功")
                    }

                    // A failure is only toasted; the SDK code and description are dropped.
                    override fun onError(code: Int, desc: String?) {
                        ToastUtils.show("分享失败")
                    }
                }
            )
        }

        // Every friend row is a single user, so each row tap opens that user's profile, with a
        // missing id passed as an empty string.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
            JumpUtils.startUserInfoActivity(context, mDataList[position].id ?: "")
        }

        // Refresh and load-more are both off because the friend list comes from one request.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)

        // Scoped to this fragment, so the view model is kept across configuration changes for as
        // long as the fragment lives.
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.getErrorLiveData()?.observe(this,
            Observer<ErrorBean> {
                // Hides the loading indicator and shows the error bean's result text as a toast.
                dismissLoading()
                ToastUtils.show(it.result)
            })
        viewModel?.friendLiveData?.observe(this,
            Observer<CommonDataListBean> {
                dismissLoading()
                // Each emission is appended to mDataList, so the empty state is judged on the
                // whole accumulated list rather than the latest batch; a null dataList changes
                // nothing.
                val list = it.dataList
                if (list != null) {
                    mDataList.addAll(list)
                    requireView().findViewById<LinearLayout>(R.id.llNoData)?.visibility =
                        if (mDataList.isEmpty()) View.VISIBLE else View.GONE
                    mAdapter?.setList(mDataList)
                }
            })
        // Starts the request only after both observers are registered, so neither the result nor
        // an error can be emitted before anything listens.
        viewModel?.friendList()

    }

    private fun goToChat(uid: String) {
        val userSign = MMKVUtils.getTxUserSign()
        val userId = MMKVUtils.getRealUserId()
        if (userId != null) {
            TUILogin.login(
                LiXinApp.getMContext()!!,
                IM_SDK_APP_ID,
                userId,
                userSign,
                object : TUICallback() {
                    override fun onSuccess() {
                        AppUtil.debug("IM LOGIN ", "---> success")
                        val intent = Intent(context, LiXinTUIC2CChatActivity::class.java)
                        intent.putExtra("chatType", 1)
                        intent.putExtra("chatId", uid)
                        startActivity(intent)
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        AppUtil.debug("IM LOGIN ", "---> error $errorCode $errorMessage ")
                    }
                }
            )
        }
    }

    /**
     * loadData finds smartLayout, recyclerView and llNoData in this layout through null-safe
     * lookups, so a view that is absent is skipped.
     */
    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }
}
