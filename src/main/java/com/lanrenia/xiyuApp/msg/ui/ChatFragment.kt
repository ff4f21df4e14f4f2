/*
 * Message tab list: entry rows for notices, activities and post messages with unread badges, plus
 * IM one-to-one conversations. loadData fetches the unread counts and one page of conversations,
 * and EventBus events then merge in new, changed and deleted conversations without a reload.
 * Registering on GreenEventBus in initView is paired with unregistering in onDestroyView. In type
 * "2", opening a conversation also calls the control listener's onCancel.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.event.ConversationChangedEvent
import com.lanrenia.baselib.event.ConversationDeletedEvent
import com.lanrenia.baselib.event.NewConversationEvent
import com.lanrenia.baselib.impl.LiveChatControlListener
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.UnreadCountTextView
import com.lanrenia.xiyuApp.BR
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentChatLayoutBinding
import com.lanrenia.xiyuApp.msg.adapter.ChatConversationAdapter
import com.lanrenia.xiyuApp.msg.model.ChatViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.WrapContentLinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.LiveEventBus

/**
 * 消息页的会话列表：公告、活动、动态消息入口和 IM 单聊会话。
 * type "1" 是消息页，"2" 是直播间里的聊天弹窗（点开会话后关闭弹窗）。
 */
class ChatFragment : BaseFragment<ChatViewModel, FragmentChatLayoutBinding>(R.layout.fragment_chat_layout, BR.mChatViewModel) {

    companion object {
        /**
         * initView reads the type back, and a missing value falls back to "1".
         */
        fun getInstances(type: String): Fragment = ChatFragment().apply {
            arguments = Bundle().apply { putString("type", type) }
        }
    }

    private var type = "1"
    private var controlListener: LiveChatControlListener? = null
    private val mAdapter = ChatConversationAdapter()

    fun setControlListener(listener: LiveChatControlListener) {
        controlListener = listener
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        type = arguments?.getString("type") ?: "1"
        GreenEventBus.register(this)
        binding.recyclerView.layoutManager = WrapContentLinearLayoutManager(requireContext())
        binding.recyclerView.adapter = mAdapter
        binding.refreshLayout.setEnableLoadMore(false)
        // Pull-to-refresh reruns the full load; load-more is off because only one page is ever
        // requested.
        binding.refreshLayout.setOnRefreshListener { loadData() }
        // Type "2" opens the chat with displayMode 1, any other type with 0, and then asks the
        // host to close through onCancel.
        mAdapter.setOnItemClickListener { _, _, position ->
            JumpUtils.startChatMsgActivity(requireContext(), mAdapter.getItem(position), displayMode = if (type == "2") 1 else 0)
            controlListener?.onCancel()
        }
        binding.noticeMsgLayout.setOnClickListener { JumpUtils.startNoticeMsgActivity(context) }
        binding.huodongLayout.setOnClickListener { JumpUtils.startHuoDongActivity(context) }
        binding.sysMsgLayout.setOnClickListener { JumpUtils.startDyanimicMsgActivity(context) }
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.unreadNumLiveData.observe(this) {
            val item = it.data ?: return@observe
            showNum(binding.tvAnnouncementNum, item.noticeUnReadCount ?: 0)
            showNum(binding.tvHuoDongNum, item.activityUnReadCount ?: 0)
            showNum(binding.tvSysRedNum, item.messageUnReadCount ?: 0)
        }
        // A clear_all_msg_event string on LiveEventBus triggers a full reload.
        LiveEventBus.observe<String>("clear_all_msg_event", this) { loadData() }
    }

    override fun onResume() {
        super.onResume()
        // Counts are refreshed on every resume, not only on load.
        mViewModel.unreadNum()
    }

    override fun loadData() {
        super.loadData()
        mViewModel.unreadNum()
        // Asks for up to 100 conversations starting at sequence 0; no later page is requested.
        V2TIMManager.getConversationManager()?.getConversationList(0, 100,
            object : V2TIMValueCallback<V2TIMConversationResult> {
                override fun onSuccess(result: V2TIMConversationResult?) {
                    // The refresh spinner is stopped on both success and error.
                    binding.refreshLayout.finishRefresh()
                    // Any conversation that is not C2C is dropped.
                    mAdapter.setList(result?.conversationList?.filter { it.type == V2TIMConversation.V2TIM_C2C })
                }

                override fun onError(code: Int, desc: String?) {
                    binding.refreshLayout.finishRefresh()
                    LogUtil.e("getConversationList", "onError ----> $code $desc")
                }
            })
    }

    private fun showNum(view: UnreadCountTextView, num: Int) {
        // Counts above 99 show as 99+, so 120 shows 99+; zero or a negative count hides the badge.
        view.text = if (num > 99) "99+" else "$num"
        view.visibility = if (num <= 0) View.GONE else View.VISIBLE
    }

    /** 新会话和变化的会话按 conversationID 换入列表，再按 orderKey 排序 */
    private fun mergeConversations(beans: List<V2TIMConversation>) {
        val changed = beans.filter { it.type == V2TIMConversation.V2TIM_C2C }
        val ids = changed.map { it.conversationID }.toSet()
        // Replaces rows by conversationID and sorts by orderKey, highest first: with A(5) and B(3)
        // listed and B changed to 7, the result is B(7), A(5). Ids not yet listed are added before
        // sorting.
        mAdapter.setList((mAdapter.data.filter { it.conversationID !in ids } + changed).sortedByDescending { it.orderKey })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNewConversation(event: NewConversationEvent) = mergeConversations(event.beans)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationChanged(event: ConversationChangedEvent) = mergeConversations(event.beans)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConversationDeleted(event: ConversationDeletedEvent) {
        // Here event.beans holds conversation ids; matching rows are removed.
        mAdapter.setList(mAdapter.data.filter { it.conversationID !in event.beans })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Matches the register call in initView, so a recreated view registers afresh.
        GreenEventBus.unregister(this)
    }
}
