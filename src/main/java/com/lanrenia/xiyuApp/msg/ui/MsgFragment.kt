/*
 * Hosts two tabs, chats and friends, in a ViewPager2 with swiping turned off, plus a clear-unread
 * button on the first tab. The button calls MsgViewModel.setRead and also asks the IM SDK to mark
 * every message read. When readMsgLiveData answers, a "clear_all_msg_event" is broadcast through
 * LiveEventBus. onDestroyView drops the adapter and empties fragmentList, and initData rebuilds
 * the list when it finds it empty.
 */
package com.lanrenia.xiyuApp.msg.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.tencent.imsdk.v2.V2TIMCallback
import com.lanrenia.baselib.adapter.FragmentAdapter
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.holder.IndicatorHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentMsgBinding
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.msg.model.MsgViewModel
import unnamed.LiveEventBus

class MsgFragment : BaseFragment<MsgViewModel, FragmentMsgBinding>(R.layout.fragment_msg, 100) {

    private val mTitleDataList = arrayListOf("聊天", "好友")
    /**
     * Both child fragments are created when this fragment is constructed, and again when its view is recreated.
     */
    private val fragmentList = arrayListOf<Fragment>(ChatFragment.getInstances("1"), FriendMsgFragment())

    override fun initData() {
        super.initData()
        // Refills the list after onDestroyView emptied it, so a new view gets fresh child
        // fragments.
        if (fragmentList.isEmpty()) {
            fragmentList.addAll(listOf(ChatFragment.getInstances("1"), FriendMsgFragment()))
        }
        binding.viewPager?.apply {
            // The pager neither saves nor restores its own state, so the adapter starts from the
            // fragments just placed in the list.
            isSaveEnabled = false
            // The limit equals the page count (2), so both child fragments stay loaded while the
            // other tab is shown.
            offscreenPageLimit = fragmentList.size
            isUserInputEnabled = false  //设置不可左右滑动
            adapter = FragmentAdapter(this@MsgFragment, fragmentList)
        }
        IndicatorHolder(mTitleDataList, binding.indicator, binding.viewPager, "#333333", "#333333").bindIndicator52()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The clear button is shown only on the chat tab, position 0.
                binding.ivClear?.visibility = if (position == 0) View.VISIBLE else View.GONE
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        binding.apply {
            mViewModel.readMsgLiveData.observe(this@MsgFragment) {
                // Sent whatever value readMsgLiveData carries; only the arrival of a reply matters
                // here.
                LiveEventBus.post("clear_all_msg_event", "")
            }
            ivClear?.setOnClickListener(NoMultiClickListener {
                mViewModel.setRead("0")
                // This runs alongside setRead rather than after it; either result is only logged.
                IMUtils.markAllMessageAsRead(object : V2TIMCallback {
                    override fun onSuccess() {
                        LogUtil.d("清除所有会话", "未读数 onSuccess-->")
                    }

                    override fun onError(code: Int, desc: String) {
                        LogUtil.d("清除所有会话","未读数onError--> $code $desc")
                    }
                })
            })
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the list is emptied, so the pager lets go of the old
        // child fragments before initData rebuilds them.
        binding.viewPager.adapter = null
        fragmentList.clear()
    }
}
