/*
 * Lists the user's IM conversations so that the current live room can be shared into any of them.
 * onCreate reads the room info from the fragment arguments, and that info later fills a custom
 * share message. loadData fetches the conversation list from the IM SDK, converts it to
 * ConversationInfo items and appends them to mDataList. It then binds that list to a new adapter
 * whose click handlers index into the same list. Tapping a row's share button sends the room
 * message to that conversation, and tapping a one-to-one row opens the peer's profile.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.tencent.qcloud.tuicore.TUILogin
import app.tencent.qcloud.tuikit.tuichat.bean.message.CustomROOMMessageBean
import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import app.tencent.qcloud.tuikit.tuiconversation.commonutil.ConversationUtils
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSendCallback
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveShareAdapter
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import kotlin.text.Charsets

class LiveShareChatFragment : BaseLazyFragment() {

    companion object {
        // Tencent IM SDKAppID (placeholder)
        private const val IM_SDK_APP_ID = 0

        /**
         * Stores the room info under the key "liveInfoResult", which onCreate reads back, so the
         * two keys must change together; a null room info is allowed, and every message field then
         * falls back to an empty string.
         */
        fun getInstances(liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?): Fragment {
            val fragment = LiveShareChatFragment()
            val bundle = Bundle()
            bundle.putParcelable("liveInfoResult", liveInfoResult)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Backs the adapter, and positions from its click listeners index straight into this list, so
     * its order must match what the adapter shows.
     */
    private val mDataList = ArrayList<ConversationInfo>()
    private var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the fragment is built without getInstances or the stored argument was
        // null.
        liveInfoResult = arguments?.getParcelable("liveInfoResult")
    }

    override fun loadData() {
        // Refresh and load-more are both switched off because the whole list comes from a single
        // request.
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)

        // Asks for every conversation in one page, from offset 0 with Int.MAX_VALUE as the count,
        // so there is no paging; an error is only logged and leaves the list and the empty-state
        // view untouched.
        V2TIMManager.getConversationManager()?.getConversationList(0, Int.MAX_VALUE,
            object : V2TIMValueCallback<V2TIMConversationResult?> {
                override fun onError(code: Int, desc: String) {
                    AppUtil.debug("getConversationList", "onError ----> $code  $desc")
                }

                override fun onSuccess(result: V2TIMConversationResult?) {
                    // The callback can arrive after the view is gone, and returning here keeps the
                    // requireView calls below from throwing.
                    if (view == null) return
                    val conversationList: MutableList<ConversationInfo>? =
                        ConversationUtils.convertV2TIMConversationList(result?.conversationList)
                    if (conversationList != null) {
                        AppUtil.debug("getConversationList", "onSuccess ----> " + conversationList.size)

                        // The empty-state layout is shown only when the converted list has no
                        // items; a null conversion skips this whole block.
                        requireView().findViewById<LinearLayout>(R.id.llNoData)?.visibility =
                            if (conversationList.isEmpty()) View.VISIBLE else View.GONE

                        mDataList.addAll(conversationList)

                        // A new adapter is created on each successful load and attached to the
                        // RecyclerView, replacing any earlier one.
                        val adapter = LiveShareAdapter(R.layout.item_live_share_layout)
                        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
                            it.layoutManager = WrapContentLinearLayoutManager(it.context)
                            it.adapter = adapter
                        }
                        // Only the share button is registered, so the child listener fires for
                        // that view alone.
                        adapter.addChildClickViewIds(R.id.tvShareBtn)
                        adapter.setOnItemChildClickListener { _, _, position ->
                            if (mDataList.isNullOrEmpty()) return@setOnItemChildClickListener

                            val gson = Gson()
                            // The business id marks the payload as a room share, and each absent
                            // room field becomes an empty string; Gson turns the bean into JSON,
                            // which is sent as UTF-8 bytes.
                            val sendMessage = CustomROOMMessageBean()
                            sendMessage.businessID = "custom_message_shareroom"
                            sendMessage.icon = liveInfoResult?.himg ?: ""
                            sendMessage.showId = liveInfoResult?.hname ?: ""
                            sendMessage.isSuo = liveInfoResult?.isSuo ?: ""
                            sendMessage.roomId = liveInfoResult?.id ?: ""
                            val sendContent = gson.toJson(sendMessage)

                            // The arguments are the message, the user receiver or the group id
                            // depending on the conversation type, normal priority, not
                            // online-only, no offline push info, and a send callback.
                            val isGroup = mDataList[position].isGroup
                            // For a group, the receiver is null and the conversation id goes in as
                            // the group id; otherwise it is the reverse, and a missing id becomes
                            // an empty receiver.
                            V2TIMManager.getMessageManager().sendMessage(
                                V2TIMManager.getMessageManager()
                                    .createCustomMessage(sendContent.toByteArray(Charsets.UTF_8)),
                                if (isGroup) null else mDataList[position].id ?: "",
                                if (isGroup) mDataList[position].id else null,
                                V2TIMMessage.V2TIM_PRIORITY_NORMAL, false,
                                null, object : V2TIMSendCallback<V2TIMMessage> {
                                    override fun onProgress(progress: Int) {}

                                    // The result is only reported by a toast; a failure is also
                                    // logged with the SDK code and description.
                                    override fun onSuccess(message: V2TIMMessage?) {
                                        ToastUtils.show("分享成功")
                                    }

                                    override fun onError(code: Int, desc: String?) {
                                        AppUtil.debug("sendMessage", "onError ----> $code  $desc")
                                        ToastUtils.show("分享失败")
                                    }
                                }
                            )
                        }

                        adapter.setOnItemClickListener { _, _, position ->
                            if (mDataList.isNullOrEmpty()) return@setOnItemClickListener
                            // Group rows have no single user to show, so only one-to-one rows open
                            // a profile.
                            if (mDataList[position].isGroup) return@setOnItemClickListener
                            JumpUtils.startUserInfoActivity(context, mDataList[position].id ?: "")
                        }

                        // Hands the adapter mDataList itself, the list that the click handlers
                        // read.
                        adapter.setList(mDataList)
                    }
                }
            })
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
                        AppUtil.goChat(context, uid)
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {
                        AppUtil.debug("IM LOGIN ", "---> error " + errorCode + " " + errorMessage + " ")
                    }
                }
            )
        }
    }

    /**
     * loadData looks up smartLayout, recyclerView and llNoData in this layout; each lookup is
     * null-safe, so a view that is absent is skipped.
     */
    override fun getLayoutId(): Int {
        return R.layout.comman_reflush_list
    }
}
