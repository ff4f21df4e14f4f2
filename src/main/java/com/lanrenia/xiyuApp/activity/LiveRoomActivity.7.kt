package com.lanrenia.xiyuApp.activity

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.google.gson.Gson
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMGroupListener
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.ReflushLiveListEvent
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.holder.InviteUserHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.greenrobot.eventbus.EventBus

class LiveRoomActivity : BaseSimpleActivity() {
    //是否是黑名单
    private var isBlackRoom = false
    var isMix = true
    var viewModel: LiveViewModel? = null
    var mDataList: java.util.ArrayList<MaiWeiBean> = ArrayList()
    var roomId = ""
    var mUserResult: UserInfoBean.UserResult? = null
    var mCloud: TRTCCloud?=null
    //是否禁言
    private var isJy = false
    var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult?=null
    var mAdapter: MaiWeiAdapter?=null
    private var giftPlayUrlList = ArrayList<String>()
    private lateinit var gson: Gson
    var mInMai: String? = null
    private var mIsAdimin:String?=null
    private fun addImMsgListener() {
        V2TIMManager.getInstance()?.addSimpleMsgListener(object :
            V2TIMSimpleMsgListener() {
            override fun onRecvGroupTextMessage(
                msgID: String?,
                groupID: String?,
                sender: V2TIMGroupMemberInfo?,
                text: String?
            ) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text)
                try {
                    if (sender?.userID == mUserResult?.id) {
                        AppUtil.debug("IM 消息", "收到自己发的了")
                        return
                    }
                    if (groupID!=roomId){
                        AppUtil.debug("IM 消息", "收到其他群消息")
                        return
                    }
                    val parseObject =gson.fromJson(text, MaiWeiBean::class.java)
                    AppUtil.debug("IM MSG TYPE ", "-->${parseObject?.type} $text")
                    when (parseObject?.type) {
                        "1"->handleTxtMsg(parseObject)
                        "2" -> handlePicMsg(parseObject)
                        "3" -> handleUpMaiMsg(parseObject)
                        "4" -> {
                            handleDownMaiMsg(parseObject)
                            runOnUiThread {
                                //下麦的是自己时切换为观众
                                if (parseObject.uid == mUserResult?.id) {
                                    findViewById<AppCompatImageView>(R.id.voiceBtn)?.gone()
                                    mInMai="0"
                                    mCloud?.switchRole(TRTCCloudDef.TRTCRoleAudience)
                                }
                            }
                        }
                        //礼物消息
                        "5" -> {
                            runOnUiThread {
                                if (!parseObject.gifts.isNullOrEmpty()) {
                                    playGift(parseObject.gifts!![0].effect ?: "")
                                    //多次赠送去播放
                                    for (i in 1 until parseObject.gifts!!.size) {
                                        giftPlayUrlList.add(parseObject.gifts!![i].effect ?: "")
                                    }
                                }
                                updateLiveTopThree()
                                handleGiftMsg(parseObject)
                            }
                        }
                        //群公告
                        "6" -> runOnUiThread {
                            findViewById<TextView>(R.id.roomNotice)?.text = parseObject.content ?: ""
                        }
                        //禁麦
                        "7" -> runOnUiThread {
                            for (index in 0 until mDataList.size) {
                                if (parseObject.uid == mDataList[index].userId)
                                    mDataList[index].mute = true
                            }
                            mAdapter?.setList(mDataList)
                            //判断是否是主播禁麦
                            if (parseObject.uid == liveInfoResult?.huid) {
                                updateAuthorMuteIcon("1")
                            }
                        }
                        //取消禁麦
                        "8" -> runOnUiThread {
                            for (index in 0 until mDataList.size) {
                                if (parseObject.uid == mDataList[index].userId)
                                    mDataList[index].mute = false
                            }
                            mAdapter?.setList(mDataList)
                            //判断是否是主播取消禁麦
                            if (parseObject.uid == liveInfoResult?.huid) {
                                updateAuthorMuteIcon("2")
                            }
                        }

                        //管理员邀请上麦
                        "9" -> runOnUiThread {
                            if (parseObject.uid == mUserResult?.id) {
                                val holder = InviteUserHolder(this@LiveRoomActivity)
                                holder.setCallBack(InviteCallBack(this@LiveRoomActivity,parseObject))
                                holder.show("您被管理员邀请上${parseObject.mai + 1}号麦")
                            }
                        }
                        //互动玩法
                        "15" -> runOnUiThread {
                            updateLiveTopThree()
                            handleHDMsg(parseObject)

                            if (parseObject.uid == mUserResult?.id){
                                ToastUtils.show("${parseObject.huname?:""}向您发起了互动玩法")
                            }

                            reflushMeiLi(parseObject.money,parseObject.uid?:"")
                        }
                        //进入房间
                        "11" -> handJoinRoomMsg(parseObject)
                        //切换管理员
                        "12" -> runOnUiThread {
                            if (parseObject.uid == mUserResult?.id) {
                                mIsAdimin = if (mIsAdimin == "0") "1" else "0"
                            }
                            for (index in 0 until mDataList.size) {
                                if (parseObject.uid == mDataList[index].userId)
                                    mDataList[index].isAdmin =
                                        if (mDataList[index].isAdmin == "1") "0" else "1"
                            }
                            mAdapter?.setList(mDataList)
                        }
                        //修改禁言状态
                        "13" -> runOnUiThread {
                            if (parseObject.uid == mUserResult?.id) {
                                isJy = !isJy
                                findViewById<ShapeTextView>(R.id.sendMsgBtn)?.text =
                                    if (isJy) "您已被禁言" else "说点什么..."
                            }
                        }
                        //踢出直播间
                        "14" -> runOnUiThread {
                            if (parseObject.uid == mUserResult?.id) {
                                isMix = false
                                LiveMixHelper.getInstance()?.roomDetailsResponse = null
                                ToastUtils.show("您已被踢出直播间")
                                finish()
                            } else {
                                for (index in 0 until mDataList.size) {
                                    if (mDataList[index].userId == parseObject.uid) {
                                        mDataList[index].userId = ""
                                        mDataList[index].userName = ""
                                        mDataList[index].userAvatarIcon = ""
                                        mAdapter?.setData(index,mDataList[index])
                                        return@runOnUiThread
                                    }
                                }
                            }
                        }

                        //拉黑
                        "18" -> runOnUiThread {
                            if (parseObject.uid == mUserResult?.id) {
                                isBlackRoom = !isBlackRoom
                                ToastUtils.show(if (isBlackRoom) "您已被加入黑名单" else "您已被解除黑名单")
                                for (index in 0 until mDataList.size) {
                                    if (mDataList[index].userId == parseObject.uid) {
                                        downMai(index)
                                        findViewById<SimpleDraweeView>(R.id.roomIcon)?.postDelayed({
                                            isMix = false
                                            LiveMixHelper.getInstance()?.roomDetailsResponse = null
                                            finish()
                                        },1000L)
                                        break
                                    }
                                }
                            }
                        }
                        //禁止自己上麦
                        "19" -> {
                            runOnUiThread {
                                if (parseObject.uid == mUserResult?.id) {
                                    for (index in 0 until mDataList.size) {
                                        if (mDataList[index].userId == parseObject.uid) {
                                            mInMai="0"
                                            downMai(index)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        //公示值
                        "17" -> {
                            runOnUiThread {
                                for (index in 0 until mDataList.size) {
                                    if (mDataList[index].userId == parseObject.uid ) {
                                        mDataList[index].hotCount = "0"
                                        mAdapter?.setData(index,mDataList[index])
                                        break
                                    }
                                }
                                if (parseObject.uid == mUserResult?.id) {
                                    liveInfoResult?.userStatus?.meiliNum="0"
                                }
                                if (parseObject.uid == liveInfoResult?.huid) {
                                    findViewById<TextView>(R.id.tvHotMeiCount)?.text = "0"
                                    liveInfoResult?.meiNum = "0"
                                }
                            }
                        }


                        //在线人数
                        "16" -> {
                            runOnUiThread {
                                updateLiveTopThree()
                                viewModel?.getUserInfo("1")
                            }
                        }
                        //超时下麦
                        "400" -> {
                            runOnUiThread {
                                AppUtil.debug("超时","自己超时退出--->" )
                                if (parseObject.uid == mUserResult?.id) {
                                    findViewById<AppCompatImageView>(R.id.voiceBtn)?.gone()
                                }
                                for (index in 0 until mDataList.size) {
                                    if (parseObject.uid == mDataList[index].userId) {
                                        mDataList[index].userId = ""
                                        mDataList[index].userName = ""
                                        mDataList[index].userAvatarIcon = ""
                                        mAdapter?.setData(index,mDataList[index])
                                        break
                                    }
                                }

                            }
                        }
                        //房间状态切换：锁麦
                        "20" -> {
                            runOnUiThread {
                                for (index in 0 until mDataList.size) {
                                    if (index == parseObject.mai) {
                                        mDataList[index].lock = true
                                        mAdapter?.setData(index,mDataList[index])
                                        break
                                    }
                                }
                            }
                        }
                        //房间状态切换：解锁麦
                        "21" -> {
                            runOnUiThread {
                                for (index in 0 until mDataList.size) {
                                    if (index == parseObject.mai) {
                                        mDataList[index].lock = false
                                        mAdapter?.setData(index,mDataList[index])
                                        break
                                    }
                                }
                            }
                        }
                        //房间状态切换：换麦位
                        "22" -> {
                            runOnUiThread {
                                for (index in 0 until mDataList.size) {
                                    if (index == parseObject.mai) {
                                        mDataList[parseObject.mai1].userId = mDataList[index].userId
                                        mDataList[parseObject.mai1].userName = mDataList[index].userName
                                        mDataList[parseObject.mai1].userAvatarIcon = mDataList[index].userAvatarIcon

                                        mDataList[index].userId = ""
                                        mDataList[index].userName = ""
                                        mDataList[index].userAvatarIcon = ""
                                    }
                                }
                                mAdapter?.setList(mDataList)

                            }
                        }
                        //公告消息
                        "23" -> {
                            runOnUiThread {
                                liveInfoResult?.wanInfo =parseObject.content

                            }
                        }
                        //红娘领麦
                        "24" -> {
                            runOnUiThread {
                                for (index in 0 until mDataList.size) {
                                    if (index == parseObject.mai) {
                                        mDataList[index].isb ="1"
                                        mAdapter?.setData(index,mDataList[index])
                                        break
                                    }
                                }
                            }
                        }
                        //红娘取消领麦
                        "25" -> {
                            runOnUiThread {
                                runOnUiThread {
                                    for (index in 0 until mDataList.size) {
                                        if (index == parseObject.mai) {
                                            mDataList[index].isb ="0"
                                            mAdapter?.setData(index,mDataList[index])
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        //切换锁房
                        "26" -> {
                            runOnUiThread {
                                liveInfoResult?.suo =parseObject.suoType

                            }
                        }
                    }
                } catch (e:Exception){
                    AppUtil.debug("IM MSG 解析", "异常: $e")
                }

            }

        })

        V2TIMManager.getMessageManager()?.addAdvancedMsgListener(object :
            V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(msg: V2TIMMessage?) {
                super.onRecvNewMessage(msg)
                AppUtil.debug("IM ", "收到新消息--->${msg?.groupID}")
                if (msg?.groupID.isNullOrEmpty()){
                    runOnUiThread {
                        findViewById<ShapeTextView>(R.id.tvNewMsgTips)?.setVisible(true)
                    }
                }

            }
        })



        V2TIMManager.getInstance()?.addGroupListener(object : V2TIMGroupListener() {
            override fun onGroupDismissed(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupDismissed(groupID, opUser)
                AppUtil.debug("IM ", "--->onGroupDismissed $groupID")
                runOnUiThread {
                    if (groupID != roomId) return@runOnUiThread
                    LiveMixHelper.getInstance()?.liveClose()
                    LiveMixHelper.getInstance()?.roomDetailsResponse = null
                    EventBus.getDefault()?.post(ReflushLiveListEvent())
                    ToastUtils.show("直播已关闭")
                    finish()
                }
            }

            override fun onGroupRecycled(groupID: String?, opUser: V2TIMGroupMemberInfo?) {
                super.onGroupRecycled(groupID, opUser)
                AppUtil.debug("IM ", "--->onGroupRecycled $groupID")
            }
        })

    }


}
