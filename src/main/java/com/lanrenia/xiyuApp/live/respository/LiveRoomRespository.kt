/*
 * Gives the live room one suspend entry point per server endpoint. Every method has an expression
 * body that makes a single apiService call inside the inherited apiCall wrapper and returns what
 * apiCall yields. The class holds no fields of its own, so calls share no state here and need no
 * fixed order. Most methods pass a caller-built Map<String, Any> through unchanged. A few build a
 * one-entry map from a String, and two pass a multipart list or a plain string instead.
 */
package com.lanrenia.xiyuApp.live.respository

import com.lanrenia.baselib.base.BaseRepository
import com.lanrenia.baselib.bean.AliBean
import com.lanrenia.baselib.bean.ApplyMaiBean
import com.lanrenia.baselib.bean.BattleBean
import com.lanrenia.baselib.bean.DismissHouseBean
import com.lanrenia.baselib.bean.GameCardAuthBean
import com.lanrenia.baselib.bean.GiftsTypesBean
import com.lanrenia.baselib.bean.HomeDataBean
import com.lanrenia.baselib.bean.HouseBgListBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.bean.WxResultBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.bean.MaiWeiBean
import okhttp3.MultipartBody

/**
 * 类     描   述:直播间数据
 */

class LiveRoomRespository : BaseRepository() {

    /**
     * No parameters are sent. Like every method here, its return type is inferred from apiCall, so
     * changing the matching apiService signature changes this method's type with no edit here.
     */
    suspend fun soundTranLatest() = apiCall { apiService.soundTranLatest() }


    //支付宝支付
    suspend fun tradeAppPay(parm: Map<String,Any>) = apiCall { apiService.tradeAppPay(parm) }

    //微信支付
    suspend fun wxAppPay(parm: Map<String,Any>) = apiCall { apiService.wxAppPay(parm) }

    /**
     * 获取房间内土豪弹窗
     * */
    suspend fun getHousePopup() = apiCall { apiService.getHousePopup() }

    /*
    * 游戏卡 是否授权
    * */
    suspend fun gameCardAuth() = apiCall { apiService.gameCardAuth() }

    /**
     * No parameters are sent. The result comes straight back from apiCall, with no check or
     * mapping in this class.
     */
    suspend fun getCanSendImMessage() = apiCall { apiService.getCanSendImMessage() }

    /**
     * The map reaches apiService as is: no key is added, checked or renamed here. Whatever the
     * room endpoint needs must already be in parm.
     */
    suspend fun intoRoom(parm: Map<String,Any>) = apiCall { apiService.intoRoom(parm) }

    /**
     * Same pass-through shape as intoRoom. An empty map is forwarded as an empty map.
     */
    suspend fun followUser(parm: Map<String,Any>) = apiCall { apiService.followUser(parm) }

    /**
     * A pass-through wrapper. Duplicate calls each go to the server, since nothing here remembers
     * an earlier call.
     */
    suspend fun createGroup(parm: Map<String,Any>) = apiCall { apiService.createGroup(parm) }

    /**
     * This endpoint and getHouseListV2 take the same parameter type. The repository does not
     * choose between them, so the caller decides which list endpoint to use.
     */
    suspend fun getHouseList(parm: Map<String,Any>) = apiCall { apiService.getHouseList(parm) }

    /**
     * A separate endpoint from getHouseList, and it receives the same map unchanged.
     */
    suspend fun getHouseListV2(parm: Map<String,Any>) = apiCall { apiService.getHouseListV2(parm) }

    /**
     * A pass-through. Nothing here ties quitting to an earlier intoRoom call; any such order is
     * kept by the caller.
     */
    suspend fun quitRoom(parm: Map<String,Any>) = apiCall { apiService.quitRoom(parm) }

    //获取直播间麦位信息
    suspend fun getHousePeopleList(parm: Map<String,Any>) = apiCall { apiService.getHousePeopleList(parm) }

    //获取房间内贵宾和管理员
    suspend fun getHouseNobilityList(parm: Map<String,Any>) = apiCall { apiService.getHouseNobilityList(parm) }

    //获取房间背景
    suspend fun getHouseBgList(parm: Map<String,Any>) = apiCall { apiService.getHouseBgList(parm) }

    //房间背景设置
    suspend fun backgroundImg(parm: Map<String,Any>) = apiCall { apiService.backgroundImg(parm) }

    /*
    * 房间麦位操作================================================================
    * */
    //申请上麦
    suspend fun applyMai(parm: Map<String,Any>) = apiCall { apiService.applyMai(parm) }

    //取消申请上麦
    suspend fun cancelMai(parm: Map<String,Any>) = apiCall {  apiService.cancelMai(parm) }

    //获取等待麦位列表
    suspend fun pageList(parm: Map<String,Any>) = apiCall {  apiService.pageList(parm) }

    //审核上麦排麦
    suspend fun applyAudit(parm: Map<String,Any>) = apiCall {  apiService.applyAudit(parm) }

    //直接上老板麦
    suspend fun upMain(parm: Map<String,Any>) = apiCall { apiService.upMain(parm) }

    //下麦
    suspend fun downMai(parm: Map<String,Any>) = apiCall { apiService.downMai(parm) }

    //锁麦解麦
    suspend fun maiLock(parm: Map<String,Any>) = apiCall { apiService.maiLock(parm) }

    //老板 编辑资料
    suspend fun editInfo(parm: Map<String,Any>) = apiCall { apiService.editInfo(parm) }
    //老板 麦模式切换
    suspend fun maiInfoSwitch(parm: Map<String,Any>) = apiCall { apiService.maiInfoSwitch(parm) }

    /*点歌===================================================*/
    suspend fun songPageList(parm: Map<String,Any>) = apiCall {  apiService.songPageList(parm) }
    /**
     * Each song-queue method forwards its map to its own endpoint. The repository adds no queue
     * state between apply, cancel, audit and down calls.
     */
    suspend fun songApply(parm: Map<String,Any>) = apiCall {  apiService.songApply(parm) }
    /**
     * Cancels a song request through its own endpoint, with the map unchanged.
     */
    suspend fun songApplyCancel(parm: Map<String,Any>) = apiCall {  apiService.songApplyCancel(parm) }
    /**
     * The audit decision must already be in parm, because nothing is added here.
     */
    suspend fun songApplyAudit(parm: Map<String,Any>) = apiCall {  apiService.songApplyAudit(parm) }
    /**
     * Uses a separate endpoint from downMai, even though both take the same map type.
     */
    suspend fun downSongMai(parm: Map<String,Any>) = apiCall {  apiService.downSongMai(parm) }

    /*PK===================================================*/
    suspend fun createBattle(parm: Map<String,Any>) = apiCall {  apiService.createBattle(parm) }
    /**
     * endBattle, battleEnd and battleCancel2 below are three different apiService calls. This
     * class links none of them to the others.
     */
    suspend fun endBattle(parm: Map<String,Any>) = apiCall {  apiService.endBattle(parm) }

    /**
     * No parameters are sent.
     */
    suspend fun getFensNoticeNum() = apiCall {  apiService.getFensNoticeNum() }
    /**
     * Forwards the caller's map unchanged.
     */
    suspend fun fensNotice(parm: Map<String,Any>) = apiCall {  apiService.fensNotice(parm) }

    //老板操作
    suspend fun houseJinyan(parm: Map<String,Any>) = apiCall { apiService.houseJinyan(parm) }
    //禁言列表
    suspend fun jinyanPageList(parm: Map<String,Any>) = apiCall { apiService.jinyanPageList(parm) }
    //禁言解禁
    suspend fun jinyanUser(parm: Map<String,Any>) = apiCall { apiService.jinyanUser(parm) }

    //老板端 清除麦上魅力值
    suspend fun clearMaiMeiLi(parm: Map<String,Any>) = apiCall { apiService.clearMaiMeiLi(parm) }

    //获取用户 房间详细信息
    suspend fun getHouseUserInfo(parm: Map<String,Any>) = apiCall { apiService.getHouseUserInfo(parm) }

    //获取礼物列表
    suspend fun getGiftsTypes() = apiCall { apiService.getGiftsTypes() }

    //获取已开播房间剩余金度
    suspend fun getMyMoney() = apiCall { apiService.getMyMoney() }

    //当前主播金额
    suspend fun walletUserWealth() = apiCall { apiService.walletUserWealth() }

    //关闭房间
    suspend fun dismissHouse(parm: Map<String,Any>) = apiCall { apiService.dismissHouse(parm) }

    //老板端赠送礼物
    suspend fun giveUser(parm: Map<String,Any>) = apiCall { apiService.giveUser(parm) }

    //老板端一键赠送钱数
    suspend fun giveAllMaiUser(parm: Map<String,Any>) = apiCall { apiService.giveAllMaiUser(parm) }

    //获取房间状态
    suspend fun getHouseStatus(parm: Map<String,Any>) = apiCall { apiService.getHouseStatus(parm) }

    /**
     * The room password check happens on the server. The map is forwarded without any local
     * comparison.
     */
    suspend fun checkHousePass(parm: Map<String, Any>) = apiCall { apiService.checkHousePass(parm) }

    //设置管理员
    suspend fun setAdmin(parm: Map<String, Any>) = apiCall { apiService.setAdmin(parm) }

    //上传图片
    suspend fun uploadFileList(files: List<MultipartBody.Part>) = apiCall { apiService.uploadFileList(files) }

    //房间活动公告
    suspend fun getHouseActivity() = apiCall { apiService.getHouseActivity() }

    //获取聊天预设语
    suspend fun quickChat(type: String) = apiCall { apiService.quickChat(type) }

    //踢出房间
    suspend fun kickoutHouse(parm: Map<String, Any>) = apiCall { apiService.kickoutHouse(parm) }

    //获取游戏和投骰子
    suspend fun getInteractList() = apiCall { apiService.getInteractList() }

    //开启投骰子_2
    suspend fun openInteract(parm: Map<String, Any>) = apiCall { apiService.openInteract(parm) }
    //关闭投骰子_1
    suspend fun closeInteract(parm: Map<String, Any>) = apiCall { apiService.closeInteract(parm) }
    //开启游戏_3
    suspend fun openGameInteract(parm: Map<String, Any>) = apiCall { apiService.openGameInteract(parm) }


    //一键赠送需要赠送的所有用户
    suspend fun giveAllMaiUserV2(parm: Map<String, Any>) = apiCall { apiService.giveAllMaiUserV2(parm) }

    //一键赠送坏蛋需要赠送的所有用户
    suspend fun giveAllMaiUserBad(parm: Map<String, Any>) = apiCall { apiService.giveAllMaiUserBad(parm) }

    //pk 审核
    suspend fun battleAudit(parm: Map<String, Any>) = apiCall { apiService.battleAudit(parm) }

    //pk 老板退出
    suspend fun battleEnd(parm: Map<String, Any>) = apiCall { apiService.battleEnd(parm) }

    //pk 主动链麦
    suspend fun setBattleMicLink(parm: Map<String, Any>) = apiCall { apiService.setBattleMicLink(parm) }

    //pk 认输
    suspend fun admitDefeat(parm: Map<String, Any>) = apiCall { apiService.admitDefeat(parm) }

    //pk 取消
    suspend fun battleCancel2(parm: Map<String, Any>) = apiCall { apiService.battleCancel2(parm) }

    // LiveRoomViewModel: 意向任务失效, 转盘, 音效, 七牛token, 任务可否修改, 音乐直播, 录播列表, 录播播放数统计
    suspend fun closeAdvice(id: String) = apiCall { apiService.closeAdvice(mapOf("id" to id)) }
    /**
     * No parameters are sent.
     */
    suspend fun turntable() = apiCall { apiService.turntable() }
    /**
     * No parameters are sent.
     */
    suspend fun clickSound() = apiCall { apiService.clickSound() }
    /**
     * A separate endpoint from clickSound, also with no parameters.
     */
    suspend fun challengeSound() = apiCall { apiService.challengeSound() }
    /**
     * No parameters are sent. The result is returned as apiCall gives it, with no caching, so each
     * call reaches the server.
     */
    suspend fun getQiniuToken() = apiCall { apiService.getQiniuToken() }
    /**
     * The map is built fresh with the single fixed key "uid", so a caller cannot add other fields.
     * An empty uid is still sent as the value.
     */
    suspend fun checkEditTask(uid: String) = apiCall { apiService.checkEditTask(mapOf("uid" to uid)) }
    /**
     * This, demandList and live all send the same one-entry map and differ only in endpoint. For
     * example, musicLive("12") sends mapOf("houseId" to "12").
     */
    suspend fun musicLive(houseId: String) = apiCall { apiService.musicLive(mapOf("houseId" to houseId)) }
    /**
     * Same map shape as musicLive, sent to the recorded-list endpoint.
     */
    suspend fun demandList(houseId: String) = apiCall { apiService.demandList(mapOf("houseId" to houseId)) }
    /**
     * Same one-entry "houseId" map as the two methods above.
     */
    suspend fun live(houseId: String) = apiCall { apiService.live(mapOf("houseId" to houseId)) }
}
