package com.lanrenia.xiyuApp.activity

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.facebook.drawee.view.SimpleDraweeView
import com.tencent.trtc.TRTCCloud
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.MaiWeiAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel

class LiveRoomActivity : BaseSimpleActivity() {

    companion object {
        var roomInfo: LiveRoomInfoBean.LiveRoomInfoResult? = null

        var PLAY_FISH_ANI: Boolean = true
    }

    private var mAllSendGift: CommonDataListBean.CommonBean? = null
    private var mSendGift: CommonDataListBean.CommonBean? = null


    var viewModel: LiveViewModel? = null
    var roomId = ""    //房间id
    var mDataList = ArrayList<MaiWeiBean>()

    private var mLockDataList = ArrayList<Int>() //锁麦列表
    private var mBMaiDataList = ArrayList<Int>() //闭麦列表
    var mAdapter: MaiWeiAdapter? = null

    var liveInfoResult: LiveRoomInfoBean.LiveRoomInfoResult? = null

    var isAuthor: String = "0"      //是否是主播
    private var isMute: Boolean = true
    var isMix: Boolean = true           //是否已经进入房间了
    var mUserResult: UserInfoBean.UserResult? = null
    private var mIsAdimin: String? = null        //是否是管理员
    var mInMai: String? = null           //是否在麦上


    var mCloud: TRTCCloud? = null          //trtc


    private var giftPlayUrlList: ArrayList<String>? = null

    //房间信息
    private fun onLiveRoomInfo(bean: LiveRoomInfoBean) {
        // Requested before the null check, so the live status is fetched even when the response
        // has no result.
        viewModel?.getLiveStatus(roomId)
        dismissLoading()
        bean.result?.let { result ->
            liveInfoResult = result
            roomInfo = result
            findViewById<SimpleDraweeView>(R.id.roomIcon)?.setImageURI(Uri.parse(result.img ?: ""))
            findViewById<SimpleDraweeView>(R.id.roomBg)?.setImageURI(Uri.parse(result.bgImg ?: ""))
            findViewById<SimpleDraweeView>(R.id.roomBg2)?.setImageURI(Uri.parse(result.bgImg ?: ""))
            findViewById<TextView>(R.id.tvUserName)?.text = result.title ?: ""
            findViewById<TextView>(R.id.tvIdNum)?.text = "ID：" + (result.houseNo ?: "")
            findViewById<SimpleDraweeView>(R.id.liveuserHeadKIcon)?.setImageURI(result.headKuang ?: "")
            findViewById<SimpleDraweeView>(R.id.authorIcon)?.setImageURI(Uri.parse(result.himg ?: ""))
            findViewById<TextView>(R.id.tvAuthorName)?.text = result.hname ?: ""
            // Both null and empty show "0".
            findViewById<TextView>(R.id.tvHotMeiCount)?.text =
                    if (result.meiNum.isNullOrEmpty()) "0" else result.meiNum ?: "0"
            findViewById<TextView>(R.id.roomNotice)?.text = "官方公告：" + (result.content ?: "")

            //房主进入自己的房间
            if (result.huid == mUserResult?.id) {
                isMute = result.isb == "1"
                isAuthor = "1"
                //切换为主播角色
                mCloud?.switchRole(20)
                mCloud?.startLocalAudio(1)
                mCloud?.muteLocalAudio(result.isb == "1")
                findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.voiceBtn)?.setImageResource(
                        if (isMute) R.mipmap.ic_live_msg1 else R.mipmap.ic_live_voice)
            }
            // A missing isb is treated as "1", i.e. muted.
            updateAuthorMuteIcon(result.isb ?: "1")
            viewModel?.getMaiWeiList(roomId)
            // Must follow the owner check, which is the only place isAuthor becomes "1".
            LiveMixHelper.getInstance()?.setAuthor(isAuthor == "1")
            authorSpeackAni()
        }
        bean.result?.userStatus?.let { userStatus ->
            mIsAdimin = userStatus.isAdmin ?: "0"
            if (userStatus.isFz == "1") {
                findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = View.VISIBLE
            }
            //黑名单用户不能进入
            if (userStatus.isBlack == "1" && isAuthor != "1") {
                isMix = false
                LiveMixHelper.getInstance()?.roomDetailsResponse = null
                ToastUtils.show("您在当前房间的黑名单中，不能进入")
                finish()
            }
        }
    }

    //贡献榜前三
    private fun onTopThree(bean: CommonDataListBean) {
        bean.dataList?.let { updateTopthree(it) }
    }

    //全麦送礼物结果
    private fun onAllMaiGiftSent(response: BaseResponse) {
        dismissLoading()
        AppUtil.debug("全麦送礼物", "动效个数 -->${response.effects?.size}")
        // With no effects returned, the gift's own single effect is played instead, if it has one.
        if (response.effects.isNullOrEmpty()) {
            mAllSendGift?.effects = ArrayList()
            sendAllMaiGiftMsg()
            if (mAllSendGift?.effect?.isNotEmpty() == true) {
                playGift(mAllSendGift?.effect ?: "")
            }
        } else {
            // Replaced with a new list so effects from an earlier send are not carried into this
            // message.
            mAllSendGift?.effects = ArrayList()
            mAllSendGift?.effects?.addAll(response.effects!!)
            sendAllMaiGiftMsg()
            playGift(response.effects!![0].effect ?: "")
            //其余动效排队播放
            for (i in 1 until response.effects!!.size) {
                giftPlayUrlList!!.add(response.effects!![i].effect ?: "")
            }
        }
    }

    //送礼物结果
    private fun onGiftSent(response: BaseResponse) {
        dismissLoading()
        viewModel?.getUserInfo("1")
        AppUtil.debug("送礼物", "动效个数 -->${response.effects?.size}")
        if (response.effects.isNullOrEmpty()) {
            mSendGift?.effects = ArrayList()
            sendGiftMsg()
            if (mSendGift?.effect?.isNotEmpty() == true) {
                playGift(mSendGift?.effect ?: "")
            }
        } else {
            mSendGift?.effects = ArrayList()
            mSendGift?.effects?.addAll(response.effects!!)
            sendGiftMsg()
            playGift(response.effects!![0].effect ?: "")
            //其余动效排队播放
            for (i in 1 until response.effects!!.size) {
                giftPlayUrlList!!.add(response.effects!![i].effect ?: "")
            }
        }
    }

    //麦位列表
    private fun onMaiWeiList(bean: CommonDataListBean) {
        // Both lists hold seat indexes and are rebuilt on every refresh, so a seat unlocked or
        // unmuted since the last call stops being marked.
        mLockDataList.clear()
        mBMaiDataList.clear()
        bean.suoList?.let { suoList ->
            mLockDataList.addAll(suoList)
            mDataList.forEachIndexed { index, item ->
                item.isLock = mLockDataList.contains(index)
            }
        }
        bean.biList?.let { biList ->
            mBMaiDataList.addAll(biList)
            mDataList.forEachIndexed { index, item ->
                item.isb = if (mBMaiDataList.contains(index)) "1" else "0"
            }
        }
        bean.dataList?.forEach { item ->
            if (mDataList.size > item.mai) {
                mDataList[item.mai].isb = item.isb
                mDataList[item.mai].isAdmin = item.isAdmin
                mDataList[item.mai].userId = item.id
                mDataList[item.mai].userName = item.uname
                mDataList[item.mai].mai = item.mai
                mDataList[item.mai].userAvatarIcon = item.uimg
                mDataList[item.mai].isMute = item.isb == "1"
                mDataList[item.mai].headKuang = item.headKuang
                mDataList[item.mai].isLock = mLockDataList.contains(item.mai)
            }
        }
        mAdapter?.setList(mDataList)
        reflushMaiUser()
        //自己在麦上时同步闭麦状态
        mDataList.forEach { item ->
            if (item.userId == mUserResult?.id) {
                findViewById<AppCompatImageView>(R.id.voiceBtn)?.visibility = View.VISIBLE
                mInMai = "1"
                isMute = item.isb == "1"
                mCloud?.muteLocalAudio(isMute)
                findViewById<AppCompatImageView>(R.id.voiceBtn)?.setImageResource(
                        if (isMute) R.mipmap.ic_live_msg1 else R.mipmap.ic_live_voice)
            }
        }
    }

    //麦位点击
    private fun onMaiWeiChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Guards against indexing an empty seat list.
        if (mDataList.isEmpty()) {
            return
        }
        if (view.id == 2131362681) {
            // Seat number is passed 1-based: position 0 becomes "1".
            showMLDialog((position + 1).toString(), mDataList[position].userId ?: "")
        }
    }
}
