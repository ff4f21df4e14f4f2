package com.lanrenia.xiyuApp.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.trtc.TRTCCloud
import com.tencent.trtc.TRTCCloudDef
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel

class LiveRoomActivity : BaseSimpleActivity() {

    var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null
    var mAdapter: MaiWeiAdapter? = null
    private var mAllSendGift: CommonDataListBean.CommonBean? = null
    private var mAllUserList: List<MaiWeiBean>? = null
    var mCloud: TRTCCloud? = null
    var mUserResult: UserInfoBean.UserResult? = null
    var viewModel: LiveViewModel? = null
    var roomId = ""
    var mDataList: ArrayList<MaiWeiBean> = ArrayList<MaiWeiBean>()
    private var liveRoomUserList: ArrayList<MaiWeiBean> = ArrayList<MaiWeiBean>()
    /**
     * This starts true, so joining a mic begins muted.
     */
    private var isMute = true
    private var mAllcount = "1"
    private val gson = Gson()
    private var mIsAdimin: String? = null
    var mInMai: String? = null

    private fun reflushMeiLi(meiLiValue: String?, uid: String?) {
        try {
            AppUtil.debug("更新魅力", "-->$uid  ${liveInfoResult?.huid} $meiLiValue")
            // The host's count lives in liveInfoResult and is updated apart from the slots. A host
            // who also sits in a slot is updated in both places.
            if (uid == liveInfoResult?.huid) {
                val mei = liveInfoResult?.meiNum ?: "0.0"
                // A null value counts as "0.0", so the total is left unchanged.
                val add = BigDecimalUtils.add(mei, meiLiValue ?: "0.0", 0)
                findViewById<TextView>(R.id.tvHotMeiCount)?.text = add
                liveInfoResult?.meiNum = add
            }
            for (i in mDataList.indices) {
                AppUtil.debug("更新魅力", "-->麦位用户id:${mDataList[i].userId}")
                if (uid == mDataList[i].userId) {
                    val mei = mDataList[i].hotCount ?: "0.0"
                    val add = BigDecimalUtils.add(mei, meiLiValue ?: "0.0", 0)
                    mDataList[i].hotCount = add
                    liveInfoResult?.userStatus?.meiliNum = add
                }
            }
            mAdapter?.setList(mDataList)
        } catch (e: Exception) {
            AppUtil.debug("reflushMeiLi", "-->Exception $e")
        }
    }


    private fun reflushMaiUser() {
        // The list is rebuilt from scratch, and the host is always the first entry, even when huid
        // is empty.
        liveRoomUserList.clear()
        run {
            val bean = MaiWeiBean()
            bean.userId = liveInfoResult?.huid ?: ""
            bean.userAvatarIcon = liveInfoResult?.himg ?: ""
            bean.userName = liveInfoResult?.hname ?: ""
            liveRoomUserList.add(bean)
        }
        mDataList.forEach { data ->
            if (!data.userId.isNullOrEmpty()) {
                val bean = MaiWeiBean()
                bean.userId = data.userId ?: ""
                bean.userAvatarIcon = data.userAvatarIcon ?: ""
                bean.userName = data.userName ?: ""
                bean.isAdmin = data.isAdmin
                liveRoomUserList.add(bean)

            }
        }

    }

    private fun removeMaiUser(maiUserId: String?) {
        // Removal goes through the iterator so the list can change during the loop. Every entry
        // with that id is removed, duplicates included.
        val iter = liveRoomUserList.iterator()
        while (iter.hasNext()) {
            val next = iter.next()
            if (next.userId == maiUserId) {
                iter.remove()
            }
        }
    }

    /**上麦 */
    fun unMai(mai: Int) {
        // The lock check runs only after the microphone permission is granted. mai must be a valid
        // index into mDataList, or this callback throws.
        XXPermissions.with(this@LiveRoomActivity)?.permission(Permission.RECORD_AUDIO)
            ?.request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    if (mDataList[mai].isLock) {
                        return
                    }
                    mInMai = "1"
                    val bean = MaiWeiBean()
                    bean.type = "3"
                    bean.uid = mUserResult?.id ?: ""
                    bean.uimg = mUserResult?.headImg ?: ""
                    bean.uname = mUserResult?.nickname ?: ""
                    bean.isAdmin = mIsAdimin
                    bean.meiNum = liveInfoResult?.userStatus?.meiliNum
                    bean.headKuang = mUserResult?.headKuang
                    bean.mai = mai
                    val msg = gson.toJson(bean)
                    // The type "3" message goes out before the local slot and adapter are updated.
                    sendMsg(msg)
                    isMute = true
                    // The user always joins the mic muted, and a slot whose isb is "1" stays muted
                    // whatever isMute holds.
                    mCloud?.muteLocalAudio(if (mDataList[mai].isb == "1") true else isMute)
                    // With isb "1" the voice button is hidden, so the user cannot unmute that
                    // slot.
                    findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = if ( mDataList[mai].isb=="1") View.GONE else View.VISIBLE
                    findViewById<AppCompatImageView>(R.id.voiceBtn)?.setImageResource(R.mipmap.ic_live_msg1)
                    // The role switches to anchor before local audio starts, because an audience
                    // role does not publish audio.
                    mCloud?.switchRole(TRTCCloudDef.TRTCRoleAnchor)
                    mCloud?.startLocalAudio(TRTCCloudDef.TRTC_AUDIO_QUALITY_SPEECH)
                    mDataList[mai].userId = mUserResult?.id ?: ""
                    mDataList[mai].userName = mUserResult?.nickname ?: ""
                    mDataList[mai].userAvatarIcon = mUserResult?.headImg ?: ""
                    mDataList[mai].isAdmin = mIsAdimin
                    mDataList[mai].isMute = isMute
                    mDataList[mai].headKuang = mUserResult?.headKuang
                    mDataList[mai].hotCount = liveInfoResult?.userStatus?.meiliNum ?: "0"
                    mAdapter?.setData(mai, mDataList[mai])
                    // The speaker list is rebuilt from mDataList, so the slot must be filled
                    // first.
                    reflushMaiUser()
                    //handle msg
                    handUnMaiMsg(bean)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    super.onDenied(permissions, doNotAskAgain)
                    ToastUtils.show("请先允许麦克风权限")
                }
            })
    }


    /**
     * 本地移除
     */
    fun downMai(mai: Int, downUserId: String = "", nickname: String = "") {
        findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = View.GONE
        mInMai = "0"
        val bean = MaiWeiBean()
        bean.type = "4"
        // An empty downUserId or nickname falls back to the current user, so a plain downMai(mai)
        // takes the current user off that slot.
        bean.uid = if(downUserId.isEmpty()) (mUserResult?.id ?: "") else downUserId
        bean.mai = mai
        bean.uname = if(nickname.isEmpty()) (mUserResult?.nickname ?: "") else nickname
        val msg = gson.toJson(bean)
        sendMsg(msg)
        // After the type "4" message is sent, the user returns to audience and stops publishing.
        mCloud?.switchRole(TRTCCloudDef.TRTCRoleAudience)
        mDataList[mai].userId = ""
        mDataList[mai].userName = ""
        mDataList[mai].userAvatarIcon = ""
        mDataList[mai].isMute = false
        mAdapter?.setData(mai, mDataList[mai])
        removeMaiUser(mUserResult?.id ?: "")
        //handle msg
        handDownMaiMsg(mUserResult?.nickname ?: "")
    }


    /**发消息 */
    fun sendTxtMsg(txt: String) {
        val bean = MaiWeiBean()
        bean.type = "1"
        bean.text = txt
        createUserInfo(bean)
        val msg = gson.toJson(bean)

        sendMsg(msg)
        // The sender's own message is shown through notifyMsgLocal.
        notifyMsgLocal(bean)
        // It is uploaded with the same type code as the message, "1" for text and "2" for an
        // image.
        viewModel?.uploadIm(roomId, "1", txt)
    }


    /**发送图片 */
    fun sendPic(url: String) {
        val bean = MaiWeiBean()
        bean.type = "2"
        bean.url = url
        createUserInfo(bean)
        val msg = gson.toJson(bean)
        sendMsg(msg)
        notifyMsgLocal(bean)
        viewModel?.uploadIm(roomId, "2", url)
    }

    /**全麦送礼物 */
    private fun sendAllMaiGiftMsg() {
        val bean = MaiWeiBean()
        bean.type = "5"
        createUserInfo(bean)
        val list = arrayListOf<SendGiftBean>()
        // If mAllUserList is null, a type "5" message with an empty gift list is still sent.
        this.mAllUserList?.forEach {
            // With no effects, each user gets one gift of mAllcount, so 3 users give 3 entries.
            // Otherwise, effects entries carry their own recipient and count.
            if (this.mAllSendGift?.effects.isNullOrEmpty()) {
                val gift = SendGiftBean()
                gift.effect = this.mAllSendGift?.effect ?: ""
                gift.suid = it.userId ?: ""
                gift.img = this.mAllSendGift?.img ?: ""
                gift.num = mAllcount
                gift.name = this.mAllSendGift?.name ?: ""
                gift.sname = it.userName ?: ""
                gift.price = this.mAllSendGift?.price ?: ""
                gift.mhname = ""
                list.add(gift)
            } else {
                this.mAllSendGift?.effects?.forEach { data ->
                    val gift = SendGiftBean()
                    gift.effect = data.effect ?: ""
                    gift.suid = data.suid ?: ""
                    gift.img = data.img ?: ""
                    gift.num = data.num ?: ""
                    gift.name = data.name ?: ""
                    gift.sname = data.sname ?: ""
                    gift.price = data.price ?: ""
                    gift.mhname = data.mhname ?: ""
                    list.add(gift)
                }

            }

        }
        bean.gifts = list
        val msg = gson.toJson(bean)
        sendMsg(msg)
        //更新热力值
        updateLiveTopThree()
        handleGiftMsg(bean)
    }


}
