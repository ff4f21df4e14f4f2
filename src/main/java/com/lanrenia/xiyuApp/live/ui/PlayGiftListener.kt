/*
 * Reacts to VAP gift-animation events for one gift, built with that gift's video info, the
 * fragment that shows it and an optional original message. On start it may show the single-gift
 * float. On completion or failure it calls the fragment's end-of-play handling. After a completed
 * animation of a gift revealed from a blind box, it rebuilds a SendGiftBean from the video info
 * and passes it back through handleGiftMsg. Fragment work runs inside AppUtils.runOnUiThread
 * because it changes fragment flags and views.
 */
package com.lanrenia.xiyuApp.live.ui

import com.alipay.xmedia.common.biz.utils.AppUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.mix.Resource
import com.lanrenia.baselib.bean.VapxVideoInfo
import com.lanrenia.baselib.impl.IVapxPlayListener
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import com.lanrenia.xiyuApp.bean.SendGiftBean

/**
 * 播放礼物的动画监听回调类。
 */
internal class PlayGiftListener(
    private val videoInfo: VapxVideoInfo,
    private val fragment: VoiceRoomFragment,
    private val msgBean: MaiWeiBean?
) : IVapxPlayListener {
        /**
         * These first three overrides only call the interface's own implementation and add no
         * behaviour here.
         */
        override fun onResourceClick(resource: Resource) {
            super.onResourceClick(resource)
        }

        override fun onVideoConfigReady(config: AnimConfig): Boolean {
            return super.onVideoConfigReady(config)
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            super.onVideoRender(frameIndex, config)
        }

        /**
         * The float is shown only if this gift asks for one and no secondary gift animation is
         * showing. isGiftTriggerFloat is set even for blind-box gifts, whose float is not shown.
         */
        override fun onVideoStart() {
            super.onVideoStart()
            AppUtils.runOnUiThread {
                LogUtil.e("onVideoStart", "礼物动画开始：${videoInfo.received}")
                // 需要显示浮窗，且secGiftAniSHowing不为true时才处理礼物浮窗
                if (videoInfo.isShowFloat && !fragment.secGiftAniSHowing) {
                    // 标记礼物触发了浮窗
                    fragment.isGiftTriggerFloat = true
                    // 只有非盲盒礼物才显示礼物浮窗
                    if (videoInfo.isBlindBox == "0" || videoInfo.isBlindBox.isEmpty()) {
                        fragment.showSingleGiftFloat(videoInfo)
                    }
                }
            }
        }

        /**
         * End handling runs first. A follow-up message is then re-dispatched only for a revealed
         * gift: for example, isBlindBox "0" with isBlindBoxResult "1" is re-dispatched, and
         * isBlindBox "1" is never re-dispatched.
         */
        override fun onVideoComplete() {
            super.onVideoComplete()

            AppUtils.runOnUiThread {
                LogUtil.e("onVideoComplete", "礼物动画完成：${videoInfo.received}")

                // 礼物动画播放结束处理
                fragment.handleGiftPlayEnd(videoInfo, msgBean)

                // With no original message, a new MaiWeiBean of type "5" is created to carry the
                // revealed gift. Otherwise the original message is reused.
                if (msgBean == null) {
                    // 盲盒开出的礼物：新建消息并重新处理礼物消息
                    if (videoInfo.isBlindBox != "1" && videoInfo.isBlindBoxResult == "1") {
                        // 构建礼物对应的用户信息
                        val bean = MaiWeiBean().also {
                            it.type = "5"
                        }
                        // The user info is filled in before the gift list is attached, so
                        // handleGiftMsg receives a complete message.
                        fragment.createUserInfo(bean)

                        // 构建礼物信息
                        val gifts = mutableListOf<SendGiftBean>()
                        val sendGiftBean = SendGiftBean()
                        sendGiftBean.effect = videoInfo.effect
                        sendGiftBean.suid = videoInfo.suid
                        sendGiftBean.img = videoInfo.giftImg
                        sendGiftBean.num = videoInfo.number
                        sendGiftBean.name = videoInfo.giftName
                        sendGiftBean.sname = videoInfo.received
                        sendGiftBean.price = videoInfo.giftPrice
                        // mhname is left empty, while blindBox, blindBoxResult and blindBoxName
                        // carry over the video info's blind-box fields.
                        sendGiftBean.mhname = ""
                        sendGiftBean.effectMd5 = videoInfo.md5
                        sendGiftBean.blindBox = videoInfo.isBlindBox
                        sendGiftBean.blindBoxResult = videoInfo.isBlindBoxResult
                        sendGiftBean.blindBoxName = videoInfo.BlindBoxName
                        gifts.add(sendGiftBean)
                        bean.gifts = gifts

                        // 处理礼物消息
                        fragment.handleGiftMsg(bean)
                    }
                } else {
                    // 盲盒开出的礼物：用原消息重新组装礼物后处理
                    if (videoInfo.isBlindBox != "1" && videoInfo.isBlindBoxResult == "1") {
                        // 更新 MaiWeiBean 的 gifts
                        val gifts = mutableListOf<SendGiftBean>() // 用于保存礼物对象列表
                        val sendGiftBean = SendGiftBean()
                        sendGiftBean.effect = videoInfo.effect
                        sendGiftBean.suid = videoInfo.suid
                        sendGiftBean.img = videoInfo.giftImg
                        sendGiftBean.num = videoInfo.number
                        sendGiftBean.name = videoInfo.giftName
                        sendGiftBean.sname = videoInfo.received
                        sendGiftBean.price = videoInfo.giftPrice
                        sendGiftBean.mhname = ""
                        sendGiftBean.effectMd5 = videoInfo.md5
                        sendGiftBean.blindBox = videoInfo.isBlindBox
                        sendGiftBean.blindBoxResult = videoInfo.isBlindBoxResult
                        sendGiftBean.blindBoxName = videoInfo.BlindBoxName
                        gifts.add(sendGiftBean)
                        msgBean.gifts = gifts
                        // 重新处理礼物消息
                        fragment.handleGiftMsg(msgBean)
                    }
                }
            }
        }

        /**
         * Only logs, and does not go through runOnUiThread because it touches no fragment state.
         */
        override fun onVideoDestroy() {
            super.onVideoDestroy()
            LogUtil.e("onVideoDestroy", "动画销毁")
        }

        /**
         * A failed play still runs end handling, so the fragment can move past this gift, but it
         * never re-dispatches a blind-box message.
         */
        override fun onFailed(errorType: Int, errorMsg: String?) {
            super.onFailed(errorType, errorMsg)
            AppUtils.runOnUiThread {
                LogUtil.e("onFailed", "播放失败 errorType=$errorType errorMsg=$errorMsg")
                // 播放失败同样按播放结束处理
                fragment.handleGiftPlayEnd(videoInfo, msgBean)
            }
        }
    }
