package com.lanrenia.xiyuApp.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView

import app.tencent.qcloud.tuicore.TUILogin
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.trtc.TRTCCloud
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.LiveMsgAdapter
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.app.LiXinApp
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.LiveMsgBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.im.LiXinTUIC2CChatActivity
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel

class LiveRoomActivity : BaseSimpleActivity() {

    private var exitHolder: CommanConfimHolder? = null
    var inviteMai = 0
    var mAdapter: MaiWeiAdapter? = null
    private var mAdapter2: LiveMsgAdapter? = null
    var mCloud: TRTCCloud? = null
    var mUserResult: UserInfoBean.UserResult? = null
    private var retryImCount = 0
    var viewModel: LiveViewModel? = null
    var roomId = ""
    var mDataList = ArrayList<MaiWeiBean>()
    private var mDataList2 = ArrayList<LiveMsgBean.LiveMsgItemBean>()
    var isAuthor = "0"
    private var mIsAdimin: String? = null


    companion object {
        // 腾讯 IM SDKAppID
        private const val IM_SDK_APP_ID = 0

        /**
         * Held in the companion object, so it is shared by every instance of this screen and
         * outlives it.
         */
        var roomInfo: LiveRoomInfoBean.LiveRoomInfoResult? = null

        // 是否播放鱼动画
        var PLAY_FISH_ANI = false

    }

    fun moveMai() {
        // inviteMai must be a valid seat index here, or this throws before any seat is changed.
        if (mDataList[inviteMai].isLock) {
            ToastUtils.show("此麦位已被锁定")
            return
        }

        for (i in mDataList.indices) {
            // Only the first seat that holds the current user is moved. If the user holds no seat,
            // nothing changes and no move message is sent, but the list is still redrawn.
            if (mUserResult?.id == mDataList[i].userId) {
                mDataList[inviteMai].userId = mDataList[i].userId
                mDataList[inviteMai].userName = mDataList[i].userName
                mDataList[inviteMai].userAvatarIcon = mDataList[i].userAvatarIcon
                mDataList[inviteMai].isAdmin = mDataList[i].isAdmin
                // Only id, name and avatar are cleared on the old seat; isAdmin and the other seat
                // fields stay as they were.
                mDataList[i].userId = ""
                mDataList[i].userName = ""
                mDataList[i].userAvatarIcon = ""
                // Arguments are (old seat, new seat), sent after the local list is already
                // updated.
                sendMoveMaiMsg(i, inviteMai)
                break
            }
        }
        mAdapter?.setList(mDataList)
    }

    fun goToChat(uid: String) {
        val txUserSign = MMKVUtils.getTxUserSign()
        val realUserId = MMKVUtils.getRealUserId()
        if (realUserId != null) {
            // The chat screen opens only after the IM login succeeds; a failed login is only
            // logged. With no stored user id, the tap does nothing.
            TUILogin.login(LiXinApp.mContext!!, IM_SDK_APP_ID, realUserId, txUserSign, object : TUICallback() {
                override fun onError(errorCode: Int, errorMessage: String) {
                    AppUtil.debug("IM LOGIN ", "---> error $errorCode $errorMessage ")
                }

                override fun onSuccess() {
                    AppUtil.debug("IM LOGIN ", "---> success")
                    val intent = Intent(this@LiveRoomActivity, LiXinTUIC2CChatActivity::class.java)
                    intent.putExtra("chatType", 1)
                    intent.putExtra("chatId", uid)
                    this@LiveRoomActivity.startActivity(intent)
                }
            })
        }
    }

    private fun notifyMsgLocal(bean: MaiWeiBean) {
        var bean1 = LiveMsgBean.LiveMsgItemBean()
        bean1.url = bean.url
        bean1.userId = bean.uid
        bean1.userName = bean.nickname
        bean1.userIcon = bean.headImg
        bean1.context = bean.text
        bean1.meiLevel = bean.meiLevel
        bean1.caiLevel = bean.caiLevel
        bean1.fz = isAuthor
        bean1.admin = mIsAdimin
        bean1.vipLevel = bean.vipLevel
        // "1" maps to a text row and "2" to a picture row, as in handleTxtMsg and handlePicMsg.
        // Any other type keeps the bean's default showMsgType.
        if (bean.type == "1") {
            bean1.showMsgType = 1
        } else if (bean.type == "2") {
            bean1.showMsgType = 2
        }
        mDataList2.add(bean1)
        mAdapter2?.setList(mDataList2)
        // Own messages scroll right away, unlike notifyMsg, which waits 500 ms.
        findViewById<RecyclerView>(R.id.liveMsgRecyclerView)?.scrollToPosition(mDataList2.size - 1)
    }

    /**
     * 填充当前用户信息
     */
    private fun createUserInfo(bean: MaiWeiBean) {
        // Null profile fields become "" or 0, so the outgoing message never carries null for
        // these.
        bean.uid = mUserResult?.id ?: ""
        bean.headImg = mUserResult?.headImg ?: ""
        bean.nickname = mUserResult?.nickname ?: ""
        bean.caiLevel = mUserResult?.caiLevel?.toInt() ?: 0
        bean.meiLevel = mUserResult?.meiLevel?.toInt() ?: 0
        bean.headKuang = mUserResult?.headKuang ?: ""
        bean.vipLevel = mUserResult?.vipInfo?.icon ?: ""
        bean.isAdmin = mIsAdimin
        bean.isFz = isAuthor
        bean.zuoj = mUserResult?.zuoj
    }

    /**
     * 发射消息
     */
    private fun sendMsg(json: String) {
        AppUtil.debug("IM MSG SEND JSON ", "-->$json")
        V2TIMManager.getInstance()?.sendGroupTextMessage(json, roomId, V2TIMMessage.V2TIM_PRIORITY_NORMAL, object : V2TIMValueCallback<V2TIMMessage?> {
                    override fun onSuccess(v2TIMMessage: V2TIMMessage?) {
                        AppUtil.debug("IM SEND MSG ", "-->onSuccess")
                    }

                    override fun onError(code: Int, s: String?) {
                        AppUtil.debug("IM SEND MSG ", "-->onError $code $s")
                        // The counter is bumped before the check and is never reset here, so only
                        // the first five failures re-join; from the sixth on, a failed send is
                        // just logged.
                        retryImCount++
                        if (retryImCount > 5)return
                        // The SDK callback may arrive off the main thread, so the re-join is
                        // posted to the UI thread.
                        runOnUiThread {
                            joinIm()
                            val param: MutableMap<String, String> = HashMap()
                            param["roomId"] = roomId
                            param["code"] = code.toString()
                            param["error"] = s ?: ""
                        }
                    }
                })
    }


    /***处理文本消息*/
    private fun handleTxtMsg(msgBean: MaiWeiBean) {
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 1
        createMsgUserInfo(msgBean, liveMsg)
        liveMsg.context = msgBean.text ?: ""
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***创建消息用户信息*/
    private fun createMsgUserInfo(msgBean: MaiWeiBean, liveMsg: LiveMsgBean.LiveMsgItemBean) {
        liveMsg.userId = msgBean.uid
        liveMsg.userName = msgBean.nickname ?: ""
        liveMsg.userIcon = msgBean.headImg ?: ""
        liveMsg.caiLevel = msgBean.caiLevel
        liveMsg.meiLevel = msgBean.meiLevel
        liveMsg.fz = msgBean.isFz
        liveMsg.admin = msgBean.isAdmin
        liveMsg.vipLevel = msgBean.vipLevel
    }

    /***处理图片消息*/
    private fun handlePicMsg(msgBean: MaiWeiBean) {
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 2
        createMsgUserInfo(msgBean, liveMsg)
        liveMsg.url = msgBean.url ?: ""
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理全站礼物消息*/
    private fun handSendAllMsg(msgBean: MaiWeiBean) {
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 4
        liveMsg.userId = msgBean.uid
        liveMsg.userName = msgBean.uname ?: ""
        liveMsg.userIcon = msgBean.uimg ?: ""
        liveMsg.sendName = msgBean.sendName ?: ""
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理全麦礼物消息*/
    private fun handSendAllMaiMsg(msgBean: MaiWeiBean) {
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 5
        liveMsg.userId = msgBean.uid
        liveMsg.userName = msgBean.uname ?: ""
        liveMsg.userIcon = msgBean.uimg ?: ""
        liveMsg.sendName = msgBean.sendName ?: ""
        liveMsg.number = msgBean.number ?: ""
        liveMsg.giftName = msgBean.giftName ?: ""
        liveMsg.userList = msgBean.userList
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理上麦产生的消息*/
    private fun handUnMaiMsg(msgBean: MaiWeiBean) {
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 6
        liveMsg.userName = msgBean.uname ?: ""
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理下麦产生的消息*/
    private fun handDownMaiMsg(name: String) {
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 7
        liveMsg.userName = name
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理互动消息*/
    private fun handleHDMsg(msgBean: MaiWeiBean) {
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 9
        liveMsg.userName = msgBean.uname ?: ""
        liveMsg.huname = msgBean.huname ?: ""
        liveMsg.gameName = msgBean.gameName ?: ""
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理加入房间消息*/
    private fun handJoinRoomMsg(msgBean: MaiWeiBean) {
        val liveMsg = LiveMsgBean.LiveMsgItemBean()
        liveMsg.showMsgType = 8
        createMsgUserInfo(msgBean, liveMsg)
        mDataList2.add(liveMsg)
        notifyMsg()
    }

    /***处理礼物消息数据*/
    private fun handleGiftMsg(msgBean: MaiWeiBean) {
        // Each gift becomes its own chat row. The recipient's charm is raised by price × num, e.g.
        // "10" × 3 = 30. A bad price is caught per gift, so the other gifts are still counted.
        msgBean.gifts?.forEach {
            val liveMsg = LiveMsgBean.LiveMsgItemBean()
            liveMsg.showMsgType = 10
            createMsgUserInfo(msgBean, liveMsg)
            liveMsg.sendName = it.sname
            liveMsg.giftImg = it.img
            liveMsg.number = it.num
            liveMsg.mhname = it.mhname
            liveMsg.giftName = it.name
            mDataList2.add(liveMsg)
            try {
                val s = BigDecimalUtils.payPrice(it.price ?: "0", it.num.toString())
                reflushMeiLi(s, it.suid ?: "")
            } catch (e: Exception) {
                AppUtil.debug("handleGiftMsg--> ", e.toString())
            }
        }

        //显示礼物动画
        showLiveGiftAni(msgBean)
        notifyMsg()
    }

    /***处理上麦相关数据*/
    private fun handleUpMaiMsg(msgBean: MaiWeiBean) {
        // An out-of-range seat index is skipped, but the list is still redrawn and the join line
        // is still added.
        if (mDataList.size > msgBean.mai) {
            mDataList[msgBean.mai].userId = msgBean.uid ?: ""
            mDataList[msgBean.mai].userName = msgBean.uname ?: ""
            mDataList[msgBean.mai].userAvatarIcon = msgBean.uimg ?: ""
            mDataList[msgBean.mai].isAdmin = msgBean.isAdmin ?: ""
            mDataList[msgBean.mai].hotCount=msgBean.meiNum?:""
            mDataList[msgBean.mai].mai=msgBean.mai
            mDataList[msgBean.mai].headKuang=msgBean.headKuang
            // A newly seated user starts muted.
            mDataList[msgBean.mai].mute=true
        }
        runOnUiThread {
            mAdapter?.setList(mDataList)
        }
        //刷新上麦用户
        reflushMaiUser()
        handUnMaiMsg(msgBean)
    }

    /**
     * 处理下麦相关数据
     */
    private fun handleDownMaiMsg(msgBean: MaiWeiBean) {
        // As in moveMai, only id, name and avatar are cleared, so other seat fields outlive the
        // user.
        if (mDataList.size > msgBean.mai) {
            mDataList[msgBean.mai].userId = ""
            mDataList[msgBean.mai].userName = ""
            mDataList[msgBean.mai].userAvatarIcon = ""
        }
        runOnUiThread {
            mAdapter?.setList(mDataList)
        }
        //移出上麦用户记录
        removeMaiUser(msgBean.uid ?: "")
        handDownMaiMsg(msgBean.uname ?: "")
    }

    /***消息通知*/
    private fun notifyMsg() {
        runOnUiThread {
            // Every call posts its own delayed refresh; each one pushes the whole list and scrolls
            // to the newest row, so several messages arriving within 500 ms end up shown together.
            findViewById<RecyclerView>(R.id.liveMsgRecyclerView)?.postDelayed({
                mAdapter2?.setList(mDataList2)
                findViewById<RecyclerView>(R.id.liveMsgRecyclerView)
                    ?.scrollToPosition(mDataList2.size - 1)
            }, 500)
        }
    }

    // 退出IM
    private fun exitIm() {
        // The media room is left before the IM group; errors from quitting the group are ignored.
        mCloud?.exitRoom()
        V2TIMManager.getInstance()?.quitGroup(roomId, object : V2TIMCallback {
            override fun onSuccess() {
            }

            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    fun showConfimDialog() {
        // The dialog is built once and reused on later taps.
        if (exitHolder == null) {
            exitHolder = CommanConfimHolder(this, "温馨提示", "确定关闭直播吗？")
            exitHolder!!.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                override fun onClickConfim(isConfim: Boolean) {
                    if (isConfim) {
                        val helper=LiveMixHelper.getInstance()
                        // The cached room details are cleared before closing, so a later room
                        // entry does not reuse them.
                        helper?.roomDetailsResponse=null
                        showLoading()
                        viewModel?.closeLive(roomId)
                    }
                }
            })
        }
        exitHolder?.show()
    }

}
