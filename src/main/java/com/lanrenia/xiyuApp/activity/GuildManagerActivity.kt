/*
 * Hub screen for managing one guild: each menu row opens a screen for the guildId passed in the
 * launching intent. The optional mGhResult parcel is handed to the edit and member screens and
 * sets whether the contribution row is shown. The activity is registered on EventBus between
 * onCreate and onDestroy, and a ReflushGHRoomEvent hides that row.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.view.View

import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GHDetailBean
import com.lanrenia.xiyuApp.bean.ReflushGHRoomEvent
import com.lanrenia.xiyuApp.ldj.fragment.GxListFra
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.UserInfoUtils

import kotlinx.android.synthetic.main.activity_guild_manager.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

//公会管理页面
class GuildManagerActivity : BaseSimpleActivity() {

    private var ghCount = ""
    private var guidId = ""
    private var mGhResult: GHDetailBean.GHDetailResultBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ghCount = intent?.getStringExtra("ghCount")?:""
        // May be null if no parcel was passed. The rows still work, but itemLayout7 then stays
        // hidden.
        mGhResult = intent?.getParcelableExtra("mGhResult")
        guidId = intent?.getStringExtra("guidId")?:""
        toolbarTitle?.text = "公会管理"

        itemLayout1?.setOnClickListener {
            JumpUtils.startUpdateGuildInfoActivity(this,guidId,mGhResult)
        }
        itemLayout2?.setOnClickListener {
            JumpUtils.startGuildNoticeActivity(this,guidId)
        }
        itemLayout3?.setOnClickListener {
            JumpUtils.startGuildBillListActivity(this,guidId)
        }
        itemLayout4?.setOnClickListener {
            JumpUtils.startGuildMemberListActivity(this,guidId,mGhResult)
        }
        itemLayout5?.setOnClickListener {
            JumpUtils.startJoinGuildListActivity(this,guidId)
        }
        itemLayout6?.setOnClickListener {
            JumpUtils.startRoomMangerActivity(this,guidId)
        }
        itemLayout7?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("ghid", guidId)
            ActivitySwitcher.startFragment(this, GxListFra::class.java, bundle)
        }
        // Shown only for status "4". onMsgReceive can hide it again later.
        itemLayout7?.visibility = if (mGhResult?.status == "4") View.VISIBLE else View.GONE
        itemLayout8?.setOnClickListener {//跳转到房间创建
            // With no cached user the tap does nothing. Room creation goes ahead only when isReal
            // is "1".
            val userInfo = UserInfoUtils.getCurrentUserInfo()?:return@setOnClickListener
            if (userInfo.isReal == "1"){
                JumpUtils.startCreateRoomActivity(this,guidId)
            }else{
                ToastUtils.show("请前往设置-实名认证完成认证")
            }
        }

        // Paired with the unregister in onDestroy, so events stop reaching this activity once it
        // is gone.
        EventBus.getDefault()?.register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()?.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onMsgReceive(event: ReflushGHRoomEvent) {
        itemLayout7?.visibility = View.GONE
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_guild_manager
    }
}
