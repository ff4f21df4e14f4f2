/*
 * A dialog fragment that shows a "chat" and a "friends" tab in a pager with a title indicator.
 * onViewCreated builds both child fragments, binds the indicator and adapter to the same pager,
 * and registers this dialog as the chat fragment's control listener. When that listener's onCancel
 * is called, the dialog dismisses itself.
 */
package com.lanrenia.xiyuApp.live.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.lanrenia.baselib.adapter.FragmentTabAdapter
import com.lanrenia.baselib.base.BaseDiaogFragment
import com.lanrenia.baselib.holder.IndicatorHolder2
import com.lanrenia.baselib.impl.LiveChatControlListener
import com.lanrenia.baselib.widget.YiXuanViewPager
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.msg.ui.ChatFragment
import com.lanrenia.xiyuApp.msg.ui.FriendMsgFragment

class LiveChatHolder : BaseDiaogFragment(), LiveChatControlListener {

    /**
     * Tab titles are matched to pages by position, so their order must match fragmentList: chat
     * first, friends second.
     */
    private var mTitleDataList = arrayListOf("聊天", "好友")

    private lateinit var fragmentList: ArrayList<Fragment>
    private  var controlListener : LiveChatControlListener? =null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return inflater.inflate(R.layout.fragment_msg_layout, container, false);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageFragment = ChatFragment.getInstances("2")
        // The listener is attached only when getInstances returns a ChatFragment; otherwise
        // onCancel is never wired to this dialog.
        if (messageFragment is ChatFragment) {
            messageFragment.setControlListener(this)
        }
        val friendFragment = FriendMsgFragment()
        // The list is built here, not in a field, because the pager adapter below reads it once
        // the view exists.
        fragmentList = arrayListOf(messageFragment, friendFragment)

        var indicator5 =
            IndicatorHolder2(mTitleDataList, view?.findViewById(R.id.indicator), view?.findViewById(R.id.viewPager), "#333333", "#999999", null)
        indicator5.bindIndicator5()


        view?.findViewById<YiXuanViewPager>(R.id.viewPager)
            ?.apply {
                // childFragmentManager is used because the pages are nested inside this dialog
                // fragment, so their lifecycle follows the dialog.
                adapter = FragmentTabAdapter(fragmentList, childFragmentManager)
                // The offscreen limit equals the page count (2), so neither tab is torn down when
                // the user switches tabs.
                offscreenPageLimit = fragmentList.size
            }

    }

    companion object {
        fun newInstance() = LiveChatHolder()
    }

    private fun getCurrentActivity() = activity as? AppCompatActivity

    /**
     * This is the LiveChatControlListener callback the chat fragment can trigger, and it closes
     * the whole dialog.
     */
    override fun onCancel() {
        dismiss()
    }
}
