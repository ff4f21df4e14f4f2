/*
 * Shows the chat list restricted to friends by hosting a LiXinTUIConversationFragment in R.id.fl
 * and pruning its adapter whenever OtherViewModel publishes the friend list. onViewCreated
 * attaches the child fragment, requests the list and registers the observers. onResume hides the
 * list and requests the list again, so the container only reappears after the observer has
 * filtered the data.
 */
package com.lanrenia.xiyuApp.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import app.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout
import app.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.im.LiXinTUIConversationFragment
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel

class FriendChatFragment : BaseLazyFragment() {

    companion object {
        fun getInstances(): Fragment {
            return FriendChatFragment()
        }
    }

    private var viewModel: OtherViewModel? = null
    var frament = LiXinTUIConversationFragment()
    private val friendIdList = arrayListOf<String>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_frient_msg_layout
    }

    override fun onResume() {
        super.onResume()
        // Hide the list until the next friend-list response has pruned it, so the unfiltered
        // conversations are not shown in between.
        requireView().findViewById<FrameLayout>(R.id.fl)?.visibility = View.GONE
        viewModel?.friendList()
    }

    override fun loadData() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After recreation the child fragment manager already holds the old child, so it is reused
        // instead of adding a second copy; otherwise the field's instance is added. The commit
        // runs asynchronously.
        frament = childFragmentManager.findFragmentById(R.id.fl) as? LiXinTUIConversationFragment
            ?: frament.also { childFragmentManager.beginTransaction().add(R.id.fl, it).commit() }
        viewModel =
            ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.friendList()
        viewModel?.getErrorLiveData()?.observe(viewLifecycleOwner) {
            ToastUtils.show(it?.result)
        }
        viewModel?.friendLiveData?.observe(viewLifecycleOwner) {
            // A null response or null dataList skips filtering, leaving the container in whatever
            // visibility state it already has.
            it?.dataList?.run {
                friendIdList.clear()
                this.forEachIndexed { index, commonBean ->
                    val id = commonBean.id ?: ""
                    friendIdList.add(id)
                }
                val mConversationLayout: ConversationLayout? =
                    frament.mConversationLayout
                if (mConversationLayout != null) {
                    val mAdapter: ConversationListAdapter? =
                        mConversationLayout.conversationList?.adapter
                    if (mAdapter != null) {
                        // Keep only conversations with users in the friend list
                        val iterator = mAdapter.mDataSource?.iterator()
                        while (iterator != null && iterator.hasNext()) {
                            val conversationInfo: ConversationInfo = iterator.next()
                            if (!friendIdList.contains(conversationInfo.conversation?.userID)) {
                                iterator.remove()
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                        // Exactly one of the list and the empty-friend tip is visible after
                        // filtering.
                        if (mAdapter.mDataSource?.isEmpty() == true) {
                            requireView().findViewById<FrameLayout>(R.id.fl)?.visibility = View.GONE
                            requireView().findViewById<TextView>(R.id.tvEmptyFriendTips)?.visibility =
                                View.VISIBLE
                        } else {
                            requireView().findViewById<FrameLayout>(R.id.fl)?.visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvEmptyFriendTips)?.visibility =
                                View.GONE
                        }
                    }
                }
            }

        }

    }

}
