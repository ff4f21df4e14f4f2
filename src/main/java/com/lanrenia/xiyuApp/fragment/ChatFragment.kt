/*
 * Builds a message tab that logs into the Tencent IM SDK through TUILogin with the stored user id
 * and signature. Once the login succeeds, it adds a conversation list as a child fragment. The
 * "type" argument from getInstances decides whether the two system-message rows are shown and
 * whether an OtherViewModel is created. Only for type "1" does the tab observe msgConfigLiveData
 * to fill in the latest message text and the unread badge. Row clicks open system messages,
 * dynamic messages, an activity page or a one-to-one chat.
 */
package com.lanrenia.xiyuApp.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.tencent.qcloud.tuicore.TUILogin

import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.timcommon.component.UnreadCountTextView
import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.im.LiXinTUIC2CChatActivity
import com.lanrenia.xiyuApp.im.LiXinTUIConversationFragment
import com.lanrenia.xiyuApp.ldj.fragment.HuodongFra
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel

class ChatFragment : BaseLazyFragment() {

    companion object {
        /**
         * The type goes into the arguments Bundle so it survives recreation of the fragment;
         * onCreate reads it back.
         */
        fun getInstances(type: String): Fragment {
            val fra = ChatFragment()
            Bundle().run {
                putString("type", type)
                fra.arguments = this
            }
            return fra
        }
    }

    /**
     * Stays "1" when no argument or no "type" key is given.
     */
    private var type ="1"

    private var viewModel: OtherViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            type = getString("type")?:"1"
        }
    }

    override fun onResume() {
        super.onResume()
        // Does nothing while viewModel is still null, which holds until loadData has run with type
        // "1"; the result arrives through msgConfigLiveData.
        viewModel?.getMsgConfig()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        val sign = MMKVUtils.getTxUserSign()
        val userId = MMKVUtils.getRealUserId()
        // Login is attempted only when a real user id is stored; with a null id no conversation
        // list is ever added.
        userId?.also {

            TUILogin.login(LiXinApp.mContext!!, 1600084493, it, sign, object : TUICallback() {
                override fun onSuccess() {
                    AppUtil.debug("IM LOGIN ", "---> success")
                    // The conversation list is shown only after the IM login succeeded
                    this@ChatFragment.view?.findViewById<RelativeLayout>(R.id.sysMsgLayout)?.run {
                        post {
                            // The tag lookup stops a second conversation list from being added if
                            // login succeeds again while one is already attached.
                            if (childFragmentManager.findFragmentByTag(LiXinTUIConversationFragment::class.java.name) == null) {
                                addFragment(LiXinTUIConversationFragment())
                            }
                        }
                    }

                }

                override fun onError(errorCode: Int, errorMessage: String) {
                    AppUtil.debug("IM LOGIN ", "---> error $errorCode $errorMessage ")
                }
            })
        }

    }

    override fun loadData() {

        // For any type other than "1", both system-message rows are hidden.
        requireView()?.findViewById<RelativeLayout>(R.id.sysMsgLayout)?.visibility = if (type=="1") View.VISIBLE else View.GONE
        requireView()?.findViewById<RelativeLayout>(R.id.sysMsgLayout2)?.visibility = if (type=="1") View.VISIBLE else View.GONE

        if (type == "1"){

            viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
            viewModel?.run {
                getErrorLiveData().observe(this@ChatFragment, Observer {

                })
            }
            viewModel?.run {
                // Observed with the fragment as lifecycle owner, so updates stop when the fragment
                // is destroyed.
                msgConfigLiveData?.observe(this@ChatFragment, Observer {

                    requireView()?.findViewById<TextView>(R.id.tvMsgDesc2)?.run {
                        // A null or empty msgInfo shows the "暂无内容" placeholder instead.
                        text = if (it.msgInfo==null || it.msgInfo?.isEmpty()==true){
                            "暂无内容"
                        } else{
                            it.msgInfo
                        }
                    }


                    requireView()?.findViewById<UnreadCountTextView>(R.id.tvSysRedNum)?.run {
                        // Example: a msgNum of 120 shows "99+" and 5 shows "5"; the next block
                        // hides the badge for 0 or less.
                        text = if (it.msgNum >99) "99+" else it.msgNum.toString()
                    }
                    requireView()?.findViewById<UnreadCountTextView>(R.id.tvSysRedNum)?.run {
                        visibility = if (it.msgNum <=0) View.GONE else View.VISIBLE
                    }


                })
            }
        }

        // Click listeners are set whatever the type, including on rows hidden above.
        requireView()?.findViewById<RelativeLayout>(R.id.sysMsgLayout)?.setOnClickListener {
            JumpUtils.startSysMsgActivity(context,"1")


        }
        requireView()?.findViewById<RelativeLayout>(R.id.sysMsgLayout2)?.setOnClickListener {

            JumpUtils.startDyanimicMsgActivity(context)
        }

        requireView()?.findViewById<RelativeLayout>(R.id.huodongLayout)?.setOnClickListener {
            ActivitySwitcher.startFragment(activity,HuodongFra::class.java)
        }
        requireView()?.findViewById<RelativeLayout>(R.id.sysMsgLayout)?.setOnClickListener {
            JumpUtils.startSysMsgActivity(context,"1")
        }
        requireView()?.findViewById<RelativeLayout>(R.id.kefuLayout)?.setOnClickListener {
            // Opens a one-to-one chat, passing chatType 1 and the fixed chatId as extras.
            val intent = Intent(activity, LiXinTUIC2CChatActivity::class.java)
            intent.putExtra("chatType",1)
            intent.putExtra("chatId","1c613b68d600458da64d3585d5761d71")
            startActivity(intent)
        }

    }

    /**
     * Tags the fragment with its class name so the lookup in the login callback can find it.
     * commitAllowingStateLoss lets the add go through even after the state is saved, though the
     * add may then be missing after a restore.
     */
    private fun addFragment(targetFragment: Fragment) {
        // 获取Fragment管理器
        val fragmentManager = this.childFragmentManager
        // 开启一个事务
        val transaction = fragmentManager.beginTransaction()

        // 使用 FragmentTransaction 来添加 Fragment
        transaction.add(R.id.fragment_container, targetFragment, targetFragment::class.java.name)

        // 提交事务
        transaction.commitAllowingStateLoss()
    }

}
