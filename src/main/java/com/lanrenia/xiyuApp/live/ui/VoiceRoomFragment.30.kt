package com.lanrenia.xiyuApp.live.ui

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.UserZuoBean
import com.lanrenia.baselib.bean.VapxVideoInfo
import com.lanrenia.baselib.holder.LiveMixHelper
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.IVapxResourceFetcher
import com.lanrenia.baselib.impl.LiveGuideCallback
import com.lanrenia.baselib.impl.ViewPagerSwipeController
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.widget.VapxPlayerInstance
import com.lanrenia.baselib.widget.VapxPlayerManager
import com.lanrenia.xiyuApp.bean.SendGiftBean
import com.lanrenia.xiyuApp.databinding.FragmentLiveVoiceRoomBinding
import com.lanrenia.xiyuApp.live.holder.RoomState
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class VoiceRoomFragment : BaseFragment<LiveRoomViewModel, FragmentLiveVoiceRoomBinding>() {

    /**
     * 麦位布局：0=普通模式 1=音乐模式 2=国战模式 3=对战模式 4=相亲模式
     */
    enum class AudioRoomMicStyle { NORMAL, MUSIC, GAME, BATTLE, PERSON }

    private var isFirstEnter = false
    private var swipeController: ViewPagerSwipeController? = null
    private var guideCallback: LiveGuideCallback? = null

    private var currentState: RoomState = RoomState.DESTROYED
    var isZuoPlaying = false

    private var mZuoPlayer: VapxPlayerInstance? = null  //坐骑
    private var mBannerPlayer: VapxPlayerInstance? = null  //横幅

    /**
     * Must be assigned before playZuo or playBanner runs. Both read its size in the log line
     * first, and lateinit throws if it is unset.
     */
    lateinit var zuoPlayUrlList: ArrayList<UserZuoBean>

    private var isAuthor = "0"

    @JvmField
    var mRoomId = ""   //房间ID

    var isMix = true

    /**
     * 播放座驾动画，正在播放时加入队列（类型 "1"）
     */
    fun playZuo(url: String, headUrl: String, nickName: String, caiIcon: String) {

        LogUtil.e("播放座驾", "--> $isZuoPlaying  ${zuoPlayUrlList.size} $url")
        // One flag covers both players. While either a mount or a banner is playing, every new
        // request is queued here with its type ("1" here, "3" from playBanner).
        if (isZuoPlaying) {
            zuoPlayUrlList.add(UserZuoBean(url, headUrl, nickName, caiIcon, "1"))
        } else {
            // When gift playback is off, nothing plays and every queued mount and banner is
            // dropped.
            if (LiveMixHelper.isPlayGift()) {

                isZuoPlaying = true
                // Only one of the two animation views is shown at a time. The other is hidden so
                // the two effects never overlap.
                binding.zuoAnim!!.visibility = View.VISIBLE
                binding.bannerAnim!!.visibility = View.GONE

                mZuoPlayer?.setScaleType(ScaleType.FIT_CENTER)
                // The fetcher is set again on every call so its lambdas capture this call's
                // avatar, badge and nickname. It must be in place before playAnim asks for
                // resources.
                mZuoPlayer?.setResourceFetcher(object : IVapxResourceFetcher {
                    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                        // A null or empty tag gets no callback at all. Any unknown tag gets null.
                        if (resource?.tag?.isNotEmpty() == true) {
                            when (resource.tag) {
                                "avatar" -> {
                                    /**
                                     * 加载用户头像
                                     */
                                    VapxPlayerManager.loadBitmapByGlide(
                                        requireContext(),
                                        headUrl
                                    ) { bitmap ->
                                        result.invoke(bitmap)
                                    }

                                }
                                "medal" -> {
                                    /**
                                     * 加载用户装备的徽章
                                     */
                                    VapxPlayerManager.loadBitmapByGlide(
                                        requireContext(),
                                        caiIcon
                                    ) { bitmap ->
                                        result.invoke(bitmap)
                                    }
                                }
                                else -> result.invoke(null)
                            }
                        }
                    }

                    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                        if (resource?.tag?.isNotEmpty() == true) {
                            when (resource.tag) {
                                "name" -> {
                                    // The welcome text is only given when a user name is stored
                                    // locally. It shows the nickName argument, not the stored
                                    // name.
                                    val userName = MMKVUtils.getUserName()
                                    if (!userName.isNullOrEmpty()) {
                                        result.invoke("欢迎$nickName 进入直播间")
                                    } else {
                                        result.invoke(null)
                                    }
                                }
                                "nickname" -> {
                                    val userName = MMKVUtils.getUserName()
                                    if (!userName.isNullOrEmpty()) {
                                        result.invoke("欢迎$nickName")
                                    } else {
                                        result.invoke(null)
                                    }
                                }
                                "tips" -> {
                                    result.invoke("进入直播间")
                                }
                                else -> result.invoke(null)
                            }
                        }
                    }

                    override fun releaseResource(resources: List<Resource>) {

                    }

                })
                mZuoPlayer?.playAnim(url)
            } else {
                zuoPlayUrlList.clear()
            }
        }
    }

    /**
     * This follows the same queueing rules as playZuo, but plays on the banner player and
     * stretches the video with FIT_XY.
     */
    fun playBanner(url: String, headUrl: String, nickName: String, caiIcon: String) {
        LogUtil.e("播放进场横幅", "--> $isZuoPlaying  ${zuoPlayUrlList.size} $url")
        if (isZuoPlaying) {
            zuoPlayUrlList.add(UserZuoBean(url, headUrl, nickName, caiIcon, "3"))
        } else {

            // When gift playback is off, the shared queue is cleared here too.
            if (LiveMixHelper.isPlayGift()) {
                isZuoPlaying = true
                binding.bannerAnim!!.visibility = View.VISIBLE
                binding.zuoAnim!!.visibility = View.GONE
                mBannerPlayer?.setScaleType(ScaleType.FIT_XY)
                mBannerPlayer?.setResourceFetcher(object : IVapxResourceFetcher {
                    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
                        LogUtil.e("fetchImage ${resource.tag}")
                        if (resource?.tag?.isNotEmpty() == true) {
                            when (resource.tag) {
                                "avatar" -> {
                                    /**
                                     * 加载用户头像
                                     */
                                    VapxPlayerManager.loadBitmapByGlide(
                                        requireContext(),
                                        headUrl
                                    ) { bitmap ->
                                        result.invoke(bitmap)
                                    }

                                }
                                "medal" -> {
                                    /**
                                     * 加载用户装备的徽章
                                     */
                                    VapxPlayerManager.loadBitmapByGlide(
                                        requireContext(),
                                        caiIcon
                                    ) { bitmap ->
                                        result.invoke(bitmap)
                                    }
                                }
                                else -> result.invoke(null)
                            }
                        }
                    }

                    override fun fetchText(resource: Resource, result: (String?) -> Unit) {
                        LogUtil.e("fetchText ${resource.tag}")
                        if (resource?.tag?.isNotEmpty() == true) {
                            when (resource.tag) {
                                "name" -> {
                                    val userName = MMKVUtils.getUserName()
                                    if (!userName.isNullOrEmpty()) {
                                        result.invoke("欢迎$nickName 进入直播间")
                                    } else {
                                        result.invoke(null)
                                    }
                                }
                                "nickname" -> {
                                    val userName = MMKVUtils.getUserName()
                                    if (!userName.isNullOrEmpty()) {
                                        result.invoke("欢迎$nickName")
                                    } else {
                                        result.invoke(null)
                                    }
                                }
                                "tips" -> {
                                    result.invoke("进入直播间")
                                }
                                else -> result.invoke(null)
                            }
                        }
                    }

                    override fun releaseResource(resources: List<Resource>) {
                    }

                })
                mBannerPlayer?.playAnim(url)
            } else {
                zuoPlayUrlList.clear()
            }
        }
    }

    /**
     * Builds the playback queue of gift effects for one send event. Each entry carries fromData
     * and the gift's display fields.
     */
    private fun generateGiftVideoList(
        fromData: String,
        gifts: List<SendGiftBean>,
    ): ArrayList<VapxVideoInfo> {
        val videoInfoList = ArrayList<VapxVideoInfo>()
        // The count and the fallback blind-box name are both read from the first gift only, so
        // list order matters. An empty list gives 0 and "", and the method returns an empty list.
        val giftNum = gifts.firstOrNull()?.num?.toIntOrNull() ?: 0
        val blindBoxNm = gifts.firstOrNull()?.name ?: ""
        gifts.forEach { gift ->
            val currentNum = gift.num?.toIntOrNull() ?: 0
            // Gifts with a missing, non-numeric or non-positive count, or with no effect, add
            // nothing. return@forEach skips only this gift, like continue.
            if (currentNum > 0) {
                if (gift?.effect.isNullOrEmpty()) {
                     return@forEach
                }
                val isBlindBox = gift.isBlindBox() ?: ""
                val isBlindBoxResult = gift.isBlindBoxResult() ?: ""
                // A blind-box gift or its result adds exactly one entry, whatever its count. When
                // its own blindBoxName is null or empty it takes the first gift's name.
                if (isBlindBox == "1" || isBlindBoxResult == "1") {

                    videoInfoList.add(
                        VapxVideoInfo(
                            videoUrl = gift.effect ?: "",
                            effectMd5 = gift.effectMd5 ?: "",
                            isLocalFirst = true,
                            fromData = fromData,
                            sName = gift.sname ?: "",
                            effectUrl = gift.effect ?: "",
                            giftNum = gift.num ?: "1",
                            giftName = gift.name ?: "",
                            giftImg = gift.img ?: "",
                            giftPrice = gift.price ?: "",
                            gifSuId = gift.suid ?: "",
                            isBlindBox = isBlindBox,
                            isBlindBoxResult = isBlindBoxResult,
                            blindBoxName = gift.blindBoxName.takeIf { !it.isNullOrEmpty() } ?: blindBoxNm,
                        )
                    )
                } else {
                    videoInfoList.add(
                        VapxVideoInfo(
                            videoUrl = gift.effect ?: "",
                            effectMd5 = gift.effectMd5 ?: "",
                            isLocalFirst = true,
                            fromData = fromData,
                            sName = gift.sname ?: "",
                            effectUrl = gift.effect ?: "",
                            giftNum = gift.num ?: "1",
                            giftName = gift.name ?: "",
                            giftImg = gift.img ?: "",
                            giftPrice = gift.price ?: "",
                            gifSuId = gift.suid ?: "",
                            isBlindBox = isBlindBox,
                            isBlindBoxResult = isBlindBox,
                        )
                    )
                    // Extra entries need a whole-number price above 100 and a first-gift count
                    // above 1. A price such as "150.5" parses to 0 and adds no extras.
                    if (((gift.price ?: "").toIntOrNull() ?: 0) > 100 && giftNum > 1) {
                        // This pass walks the whole list, not just the current gift. It runs once
                        // for each outer gift that reaches this check.
                        gifts.forEach { extraGift ->
                            val extraGiftNum = extraGift.num?.toIntOrNull() ?: 0
                            if (extraGiftNum > 1) {
                                if (extraGift?.effect.isNullOrEmpty()) {
                                    return@forEach
                                }
                                // A gift with count n adds n - 1 entries with isLocalFirst false
                                // after the single first entry. For example, one gift with num "3"
                                // and price "200" yields 3 entries in all.
                                repeat(extraGiftNum - 1) {

                                    videoInfoList.add(
                                        VapxVideoInfo(
                                            videoUrl = extraGift.effect ?: "",
                                            effectMd5 = extraGift.effectMd5 ?: "",
                                            isLocalFirst = false,
                                            fromData = fromData,
                                            sName = extraGift.sname ?: "",
                                            effectUrl = extraGift.effect ?: "",
                                            giftNum = extraGift.num ?: "0",
                                            giftName = extraGift.name ?: "",
                                            giftImg = extraGift.img ?: "",
                                            giftPrice = extraGift.price ?: "",
                                            gifSuId = extraGift.suid ?: "",
                                            isBlindBox = isBlindBox,
                                            isBlindBoxResult = isBlindBoxResult,
                                            blindBoxName = "",
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
        return videoInfoList
    }

    @SuppressLint("CheckResult")
    //    "接听"接口
    private fun callConnectV2Observable(fromUid: String, houseId: String, strRoomId: String) {
        // Only the request is sent. Both the result and any error are ignored.
        RetrofitManager.getService(ApiService::class.java).callConnectV2Observable(
            mapOf(
                "fromUid" to fromUid, "houseId" to houseId, "strRoomId" to strRoomId
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->

        }, { t -> })
    }

    @SuppressLint("CheckResult")
    //    "挂断/拒绝"接口
    private fun callHangupV2Observable(fromUid: String, strRoomId: String) {
        // Same pattern as the answer call: the reply is not handled and "type" is always "4".
        RetrofitManager.getService(ApiService::class.java).callHangupV2Observable(
            mapOf(
                "fromUid" to fromUid, "type" to "4", "strRoomId" to strRoomId
            )
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->

        }, { t -> })
    }

    /**
     * Hands the room details, game id and current chat messages to the LiveMixHelper singleton so
     * they outlive this fragment. It reads binding, so it has to run before the view is destroyed.
     */
    fun onActivityDestroyed() {
        LiveMixHelper.getInstance()?.setRoomDetailsBean(mViewModel.roomLiveModel.value)
        LiveMixHelper.getInstance().gameRoom = mViewModel.roomLiveModel.value?.gameId ?: ""
        // Clearing first means the helper holds only this room's messages, not an append onto
        // older ones.
        LiveMixHelper.getInstance().msgList?.clear()
        LiveMixHelper.getInstance().msgList?.addAll(binding.roomChatView.getMessageList())
    }

    companion object {
        fun newInstance(
            roomId: String,
            followUserName: String,
            followUserId: String,
            isAuthor: String,
            isFirstEnter: Boolean = false
        ): VoiceRoomFragment {
            // The argument keys here are the ones the fragment reads back. Renaming one on either
            // side loses that value.
            return VoiceRoomFragment().apply {
                arguments = Bundle().apply {
                    putString("room_id", roomId)
                    putBoolean("is_first_enter", isFirstEnter)
                    putString("followUserId", followUserId)
                    putString("followUserName", followUserName)
                    putString("isAuthor", isAuthor)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Edit mode is switched off and the state manager is told before super tears the view
        // down. currentState goes back to DESTROYED so a later view starts from the same state as
        // a new fragment.
        onEditModeChanged(false)
        getStateManager().onFragmentDestroyed(mRoomId)
        currentState = RoomState.DESTROYED
        super.onDestroyView()
        // The IM exit is only done when not in mix mode.
        if (isMix){

        }else{
            exitIm()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the references to host callbacks once detached, so the fragment no longer holds
        // them.
        guideCallback = null
        swipeController = null
    }
}
