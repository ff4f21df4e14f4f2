/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface. Retrofit generates an
 * implementation that turns each call into one request and parses the reply into the ApiResponse
 * wrapper, with a typed data field. Most endpoints are suspend functions: they return the parsed
 * body directly inside a coroutine and throw on network errors or non-2xx statuses. Some are
 * mirrored by RxJava 3 Observable methods, and some exist only in that form; these send their
 * request when subscribed. Request data travels as a body map named parm serialized by the
 * client's converter, as a query map, as single query or path values, or as multipart file parts,
 * and no state is kept between calls.
 */
package com.lanrenia.baselib.https

import com.lanrenia.baselib.bean.AccountSecurityBean
import com.lanrenia.baselib.bean.ActivityBean
import com.lanrenia.baselib.bean.ActivityVo
import com.lanrenia.baselib.bean.AliBean
import com.lanrenia.baselib.bean.AnchorGradeCurrentBean
import com.lanrenia.baselib.bean.AnchorGradeDeployBean
import com.lanrenia.baselib.bean.AnchorGradeState
import com.lanrenia.baselib.bean.AnchorGradeTaskBean
import com.lanrenia.baselib.bean.AppAdPopupBean
import com.lanrenia.baselib.bean.ApplyMaiBean
import com.lanrenia.baselib.bean.BannerListBean
import com.lanrenia.baselib.bean.BaseConfigBean
import com.lanrenia.baselib.bean.BaseDataBean
import com.lanrenia.baselib.bean.BaseDataRoomNoBean
import com.lanrenia.baselib.bean.BattleApplyBean
import com.lanrenia.baselib.bean.BattleBean
import com.lanrenia.baselib.bean.BattleRecordListBean
import com.lanrenia.baselib.bean.CallConfirmBean
import com.lanrenia.baselib.bean.CallConfirmV2Bean
import com.lanrenia.baselib.bean.CategoryBean
import com.lanrenia.baselib.bean.CategoryIssueBean
import com.lanrenia.baselib.bean.CategorySkillBean
import com.lanrenia.baselib.bean.CommentBean
import com.lanrenia.baselib.bean.CosSTSBean
import com.lanrenia.baselib.bean.CustomerLiveStateBean
import com.lanrenia.baselib.bean.DataCenterBean
import com.lanrenia.baselib.bean.Day
import com.lanrenia.baselib.bean.DiamondBean
import com.lanrenia.baselib.bean.DiamondConfigBean
import com.lanrenia.baselib.bean.DiscussionBean
import com.lanrenia.baselib.bean.DismissHouseBean
import com.lanrenia.baselib.bean.DynamicBean
import com.lanrenia.baselib.bean.EffectInfo
import com.lanrenia.baselib.bean.EmojiItemBean
import com.lanrenia.baselib.bean.FindShareUserBean
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.bean.ForumTypeBean
import com.lanrenia.baselib.bean.GameCardAuthBean
import com.lanrenia.baselib.bean.GameCardInfoBean
import com.lanrenia.baselib.bean.GameCategoryBean
import com.lanrenia.baselib.bean.GamePlaymateRecordBean
import com.lanrenia.baselib.bean.GameRoomCreateBean
import com.lanrenia.baselib.bean.GameUserBean
import com.lanrenia.baselib.bean.GameUserInfoBean
import com.lanrenia.baselib.bean.GiftGuildBean
import com.lanrenia.baselib.bean.GiftListByUserBean
import com.lanrenia.baselib.bean.GiftTuJianBean
import com.lanrenia.baselib.bean.GiftsByTypeBean
import com.lanrenia.baselib.bean.GiftsTypesBean
import com.lanrenia.baselib.bean.GlobalBean
import com.lanrenia.baselib.bean.GlobalBroadcastBean
import com.lanrenia.baselib.bean.GlobalBroadcastHomeBean
import com.lanrenia.baselib.bean.GlobalBroadcastJumpBean
import com.lanrenia.baselib.bean.GuildApplyStatusBean
import com.lanrenia.baselib.bean.GuildCustBean
import com.lanrenia.baselib.bean.GuildHouseLeaderBean
import com.lanrenia.baselib.bean.GuildInfoBean
import com.lanrenia.baselib.bean.GuildNoticeBean
import com.lanrenia.baselib.bean.GuildNoticeListBean
import com.lanrenia.baselib.bean.GuildOperateBean
import com.lanrenia.baselib.bean.GuildSignStatBean
import com.lanrenia.baselib.bean.Home2Bean
import com.lanrenia.baselib.bean.HomeBottomBean
import com.lanrenia.baselib.bean.HomeDataBean
import com.lanrenia.baselib.bean.HomeDataListBean
import com.lanrenia.baselib.bean.HomeTopicBean
import com.lanrenia.baselib.bean.HomeTopicListBean
import com.lanrenia.baselib.bean.HotTopicBean
import com.lanrenia.baselib.bean.HouseBgListBean
import com.lanrenia.baselib.bean.HouseCashoutListBean
import com.lanrenia.baselib.bean.HouseDataCenterBean
import com.lanrenia.baselib.bean.HouseRoomBean
import com.lanrenia.baselib.bean.HouseSettingBean
import com.lanrenia.baselib.bean.HouseStartInformationBean
import com.lanrenia.baselib.bean.HouseStatusBean
import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.bean.HouseUserAnchorInfoListBean
import com.lanrenia.baselib.bean.HouseUserInfoBean
import com.lanrenia.baselib.bean.InteractItemBean
import com.lanrenia.baselib.bean.KeFuCategoryBean
import com.lanrenia.baselib.bean.LineAudienceListBean
import com.lanrenia.baselib.bean.LiveHousePopupBean
import com.lanrenia.baselib.bean.MBTIResultBean
import com.lanrenia.baselib.bean.MatchGameUserBean
import com.lanrenia.baselib.bean.MatchPageBean
import com.lanrenia.baselib.bean.MatchUserBean
import com.lanrenia.baselib.bean.MateVoiceUserBean
import com.lanrenia.baselib.bean.NobilityBean
import com.lanrenia.baselib.bean.NobilityResult
import com.lanrenia.baselib.bean.NoticeMsgBean
import com.lanrenia.baselib.bean.OpenInteractBean
import com.lanrenia.baselib.bean.OrderBean
import com.lanrenia.baselib.bean.OrderConfirmBean
import com.lanrenia.baselib.bean.PageUserVoiceAuthListVo
import com.lanrenia.baselib.bean.PreGameRoomBean
import com.lanrenia.baselib.bean.ProductBean
import com.lanrenia.baselib.bean.ProductDetailBean
import com.lanrenia.baselib.bean.ProgramLatelyBean
import com.lanrenia.baselib.bean.QuestionBean
import com.lanrenia.baselib.bean.QuestionResultBean
import com.lanrenia.baselib.bean.QuickChatBean
import com.lanrenia.baselib.bean.RandomUserInfoBean
import com.lanrenia.baselib.bean.RealAuthAnchorBean
import com.lanrenia.baselib.bean.RealInfoBean
import com.lanrenia.baselib.bean.RecommendUserRandBean
import com.lanrenia.baselib.bean.RelationBean
import com.lanrenia.baselib.bean.RelationDetailBean
import com.lanrenia.baselib.bean.RelationIntimacyBean
import com.lanrenia.baselib.bean.RelationRankWeekBean
import com.lanrenia.baselib.bean.RelationUserBean
import com.lanrenia.baselib.bean.RemainCountBean
import com.lanrenia.baselib.bean.ReplyBean
import com.lanrenia.baselib.bean.ReportTypeBean
import com.lanrenia.baselib.bean.RightIconBean
import com.lanrenia.baselib.bean.RoomDetailsBean
import com.lanrenia.baselib.bean.RoomRandBean
import com.lanrenia.baselib.bean.SearchPKRoomBean
import com.lanrenia.baselib.bean.SearchUserBean
import com.lanrenia.baselib.bean.ShouYiDataBean
import com.lanrenia.baselib.bean.SignAnchorMyBean
import com.lanrenia.baselib.bean.SignContractBean
import com.lanrenia.baselib.bean.SignGongHuiBean
import com.lanrenia.baselib.bean.SignReceivedBean
import com.lanrenia.baselib.bean.SkillPriceBean
import com.lanrenia.baselib.bean.TopicTypeBean
import com.lanrenia.baselib.bean.UnreadNumBean
import com.lanrenia.baselib.bean.UpdateInformationBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.bean.UserBagBean
import com.lanrenia.baselib.bean.UserDetailBean
import com.lanrenia.baselib.bean.UserDetailIMBean
import com.lanrenia.baselib.bean.UserDetailIMCardBean
import com.lanrenia.baselib.bean.UserHouseBean
import com.lanrenia.baselib.bean.UserIdentityBean
import com.lanrenia.baselib.bean.UserInfoBean
import com.lanrenia.baselib.bean.UserLabelBean
import com.lanrenia.baselib.bean.UserPhoneLoginBean
import com.lanrenia.baselib.bean.UserSettingBean
import com.lanrenia.baselib.bean.VersionBean
import com.lanrenia.baselib.bean.VipBean
import com.lanrenia.baselib.bean.VoiceAuthStatusBean
import com.lanrenia.baselib.bean.VoiceLineBean
import com.lanrenia.baselib.bean.VoiceRecommendPartyBean
import com.lanrenia.baselib.bean.WXArticleBean
import com.lanrenia.baselib.bean.WealthBean
import com.lanrenia.baselib.bean.WeekCardHomeBean
import com.lanrenia.baselib.bean.WeekCardRecordsBean
import com.lanrenia.baselib.bean.WishBottleSalvageBean
import com.lanrenia.baselib.bean.WishbottleConfigBean
import com.lanrenia.baselib.bean.WishbottleRecordBean
import com.lanrenia.baselib.bean.WxResultBean
import com.lanrenia.xiyuApp.bean.MaiWeiBean

import io.reactivex.rxjava3.core.Observable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * 所有的接口请求，返回的 ApiResponse<T> 对应后台接口返回的数据
 * 传入Map结构参数的，参数名字统一叫 parm
 */
interface ApiService {

    //获取验证码
    @POST("api/sms/sendCode")
    suspend fun sendCode(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //登录发送验证码
    @POST("api/login/sendCode")
    suspend fun sendLoginCode(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //手机号登录
    @POST("api/login/phoneCodeLogin")
    suspend fun phoneCodeLogin(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<UserPhoneLoginBean>

    //个人信息完成
    @POST("api/login/perfectUserInfo")
    suspend fun perfectUserInfo(@Body parm: Map<String, String?>): ApiResponse<String>

    //微信登录
    @POST("api/login/wxUserLogin")
    suspend fun wxUserLogin(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<UserPhoneLoginBean>

    //qq登录
    @POST("api/login/qqUserLogin")
    suspend fun qqUserLogin(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<UserPhoneLoginBean>

    //一键登录
    @POST("api/login/userPhoneLogin")
    suspend fun oneKeyLogin(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<UserPhoneLoginBean>

    @POST("api/login/userPhoneLogin")
    fun oneKeyLogin2(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<UserPhoneLoginBean>>

    //获取用户信息
    @GET("api/mine/getUserInfo")
    suspend fun getUserInfo(): ApiResponse<UserInfoBean>

    //获取用户详情
    @GET("api/mine/getUserDetail")
    suspend fun getUserDetail(@Query("uid") uid: String): ApiResponse<UserDetailBean>

    //查看我的标签
    @GET("api/mine/getUserLabelList")
    suspend fun getUserLabelList(): ApiResponse<List<VoiceLineBean>>

    //设置标签
    @POST("api/mine/setUserLabel")
    suspend fun setUserLabel(@Body parm: Map<String, String?>): ApiResponse<Any>

    //我关注的列表
    @GET("api/mine/getMyFollowList")
    suspend fun getMyFollowList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String, @Query("input") input: String): ApiResponse<FollowBean>

    //搜索用户
    @GET("api/base/indexSearch")
    suspend fun indexSearch2(@QueryMap parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<FollowBean>

    //搜索用户
    @GET("api/base/indexSearch")
    fun indexSearch3(@QueryMap parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<FollowBean>>

    //关注用户 取消
    @POST("api/base/followUser")
    suspend fun followUser(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Boolean>

    //我关注的列表
    @GET("api/mine/getMyFollowList")
    fun getMyFollowList2(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String, @Query("input") input: String): Observable<ApiResponse<FollowBean>>

    //关注用户 取消
    @POST("api/base/followUser")
    fun followUser2(@Body parm: Map<String, String>): Observable<ApiResponse<Boolean>>

    //我的粉丝列表
    @GET("api/mine/getMyFansList")
    suspend fun getMyFansList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String, @Query("input") input: String): ApiResponse<FollowBean>

    //我的访客列表
    @GET("api/mine/getMyVisitorList")
    suspend fun getMyVisitorList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String, @Query("input") input: String): ApiResponse<FollowBean>

    //我的黑名单列表
    @GET("api/mine/getMyBlackList")
    suspend fun getMyBlackList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<FollowBean>

    //我的好友列表
    @POST("api/mine/myFriendList")
    suspend fun getMyFriendList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<FollowBean>

    //移除全部粉丝
    @POST("api/mine/removeAllFans")
    suspend fun removeAllFans(): ApiResponse<Any>

    //编辑自己信息
    @GET("api/mine/editInfo")
    suspend fun editInfoData(): ApiResponse<UpdateInformationBean>

    //编辑房间信息
    @POST("api/house/edit/info")
    suspend fun editInfo(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房间设置-修改背景图
    @POST("api/house/edit/backgroundImg")
    suspend fun backgroundImg(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //我的钻石
    @GET("api/wallet/getMyMoney")
    suspend fun getMyMoney(): ApiResponse<String>

    /**
     * Same GET as getMyMoney, for callers working in RxJava chains instead of coroutines. The
     * balance comes back as a String inside ApiResponse, so any arithmetic needs an explicit parse
     * by the caller, and a non-numeric value fails at that parse, not here. The method carries no
     * user identifier, so nothing passed here decides whose balance is returned. Because the
     * Observable is cold, a caller that wants a fresh balance must subscribe again.
     */
    @GET("api/wallet/getMyMoney")
    fun getMyMoney2(): Observable<ApiResponse<String>>

    //充值模块
    @GET("api/wallet/getDiamondConfig")
    suspend fun getDiamondConfig(@Query("platform") platform: String): ApiResponse<MutableList<DiamondConfigBean>>

    //收益钱包数据--我的收入
    @GET("api/mine/getUserWealth")
    suspend fun getUserWealth(): ApiResponse<WealthBean>

    //钱包收益数据
    @GET("api/wallet/getUserWealth")
    suspend fun walletUserWealth(): ApiResponse<WealthBean>

    //我的礼物列表
    @POST("api/wallet/getMyGiftList")
    suspend fun getMyGiftList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GiftListByUserBean>

    //钻石兑换
    @POST("api/wallet/exchangeDiamond")
    suspend fun exchangeDiamond(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * Posts to api/order/confirm and types the data field as Any, so no result is parsed. Its name
     * differs only in letter case from orderConfirm further down, which targets
     * api/order/orderConfirm and returns OrderConfirmBean. Kotlin treats the two names as separate
     * members, so a case slip silently picks the other endpoint instead of failing to compile.
     * Check the path before choosing either one. Map values must be non-null, since the declared
     * value type is Any without a question mark.
     */
    @POST("api/order/confirm")
    suspend fun orderconfirm(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //退出
    @POST("api/login/logout")
    fun logout(): Observable<ApiResponse<Any>>

    //取消注销
    @POST("api/login/cancel/logout")
    suspend fun cancelLogout(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //账号注销(发送验证码)
    @POST("api/mine/logOffSendCode")
    suspend fun logOffSendCode(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //账号注销(验证)
    @POST("api/mine/logOff")
    suspend fun logOff(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //用户反馈
    @POST("api/feedback/save")
    suspend fun feedbackSvae(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //首页列表
    @POST("api/base/room/list")
    suspend fun getHouseListV2(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<HomeDataBean>

    //首页列表-推荐
    @POST("api/base/home/page/list")
    suspend fun getHouseListV3(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<VoiceRecommendPartyBean>

    //首页列表
    @GET("api/base/getHouseListV2")
    suspend fun getHouseList(@QueryMap parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<HomeDataBean>

    //按类型查找房间列表
    @GET("api/base/findHouseListByType")
    suspend fun findHouseListByType(@QueryMap parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<HomeDataBean>

    //首页顶部列表
    @GET("api/base/getHouseTop2")
    suspend fun getHouseTop(): ApiResponse<List<HomeDataListBean>>

    //首页Tab类型列表
    @GET("api/base/getHouseTypeList")
    suspend fun getHouseTypeListV1(): ApiResponse<MutableList<HouseTypeDataListBean>>

    //Tab类型列表
    @GET("api/base/room/typeList")
    suspend fun getHouseTypeList(): ApiResponse<MutableList<HouseTypeDataListBean>>

    //Tab类型列表
    @GET("api/base/room/typeList")
    suspend fun typeList(): ApiResponse<List<HouseTypeDataListBean>>

    //查找节目菜单列表
    @GET("api/base/findProgramLately")
    suspend fun getFindProgramLately(): ApiResponse<List<ProgramLatelyBean>>

    //首页top列表
    @GET("api/home/roomList")
    suspend fun roomList(): ApiResponse<List<HomeTopicListBean>>

    //首页话题列表
    @GET("api/home/topicList")
    suspend fun topicList(@Query("type") type: String, @Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<HomeTopicBean>

    //首页热门列表
    @GET("api/home/hotList")
    suspend fun homeHotList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<Home2Bean>

    //获取表情列表
    @GET("api/mine/getRecommendEmojiList")
    suspend fun getUserEmojiList2(): ApiResponse<List<EmojiItemBean>>

    //获取用户表情列表
    @GET("api/mine/getRecommendEmojiList")
    fun getUserEmojiList(): Observable<ApiResponse<List<EmojiItemBean>>>

    //获取表情列表
    @GET("api/mine/getEmojiList")
    fun getEmojiList(): Observable<ApiResponse<List<EmojiItemBean>>>

    //房间详情相关数据
    @POST("api/house/intoRoom")
    suspend fun intoRoom(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<RoomDetailsBean>

    //提示用户 来聊天
    @POST("api/kefu/tip")
    suspend fun kefuTip(@Body parm: Map<String, String>): ApiResponse<Any>

    //获取客服id
    @GET("api/kefu/get")
    suspend fun kefuUid(): ApiResponse<String>

    //通知列表
    @POST("api/notice/page/list")
    suspend fun noticeMsg(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<NoticeMsgBean>

    //房间内所有活动列表
    @GET("api/activity/house/list")
    suspend fun getHouseActivity(): ApiResponse<List<NoticeMsgBean.NoticeMsgItemBean>>

    //活动页面列表
    @POST("api/activity/page/listV2")
    suspend fun huodongPage(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ArrayList<ActivityVo>>

    //我的动态列表
    @POST("api/forum/user/forumList")
    suspend fun forumUserList(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<DynamicBean>

    //动态--热门动态
    @POST("api/forum/list")
    suspend fun dynamicList(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<DynamicBean>

    //关注用户动态
    @POST("api/forum/follow/user/forumList")
    suspend fun forumList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<DynamicBean>

    //最新动态列表
    @POST("api/forum/latest/forumList")
    suspend fun latestForumList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<DynamicBean>

    //扒皮动态列表
    @POST("api/forum/roast/list")
    suspend fun roastForumList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<DynamicBean>

    //健康关系动态列表
    @POST("api/forum/healthy-rela/list")
    suspend fun healthyForumList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<DynamicBean>

    //动态详情
    @GET("api/forum/detail/{forumId}")
    suspend fun dynamicDetail(@Path("forumId") forumId: String): ApiResponse<DynamicBean.DynamicListBean>

    //动态点赞
    @POST("api/forum/forumLike")
    suspend fun forumLike(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    //评论点赞
    @POST("api/forum/comment/like")
    suspend fun commentLike(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //我的认证
    @GET("api/auth/getRealInfo")
    suspend fun getRealInfo(): ApiResponse<RealInfoBean>

    //我的认证结果查看
    @POST("api/auth/realAuthResult")
    suspend fun realAuthResult(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<RealInfoBean>

    //主播提交 实名认证
    @POST("api/auth/realAuth")
    suspend fun realAuth(@Body parm: Map<String, String?>): ApiResponse<String>

    //提交实名认证
    @POST("api/auth/submitRealAuth")
    suspend fun submitRealAuth(): ApiResponse<Any>

    //获取实名认证状态
    @GET("api/auth/getRealAuthStatus")
    suspend fun getRealAuthStatus(): ApiResponse<RealAuthAnchorBean>

    //上传文件
    @Multipart
    @POST("api/upload/uploadFile")
    suspend fun uploadFile(@Part file: MultipartBody.Part): ApiResponse<UrlBean>

    @Multipart
    @POST("api/upload/uploadFile")
    fun uploadFile2(@Part file: MultipartBody.Part): Observable<ApiResponse<UrlBean>>

    //上传多张图片
    @Multipart
    @POST("api/upload/uploadFiles")
    suspend fun uploadFileList(@Part files: List<MultipartBody.Part>): ApiResponse<UrlsBean>

    /**
     * Observable form of uploadFileList. Each list element is added as its own part in list order,
     * and the result is a UrlsBean rather than the single UrlBean of the one-file upload. An empty
     * list yields no parts, and OkHttp refuses to build a multipart body without parts. That error
     * therefore surfaces through onError once the Observable is subscribed. As with the
     * single-file upload, each part supplies its own name.
     */
    @Multipart
    @POST("api/upload/uploadFiles")
    fun uploadFileList2(@Part files: List<MultipartBody.Part>): Observable<ApiResponse<UrlsBean>>

    //获取上传临时凭证
    @GET("api/upload/getCosSTS")
    suspend fun getCosSTS(): ApiResponse<CosSTSBean>

    //获取语音认证文字
    @GET("api/auth/getVoiceTextRandom")
    suspend fun getVoiceTextRandom(): ApiResponse<String>

    //上传音频
    @Multipart
    @POST("api/auth/uploadVoiceInfo")
    suspend fun uploadVoiceInfo(@Query("fileSecond") fileSecond: String, @Part file: MultipartBody.Part): ApiResponse<String>

    //提交语音认证审核
    @POST("api/auth/voiceAuth")
    suspend fun voiceAuth(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //获取语音认证状态
    @POST("api/auth/voice/status")
    suspend fun voiceAuthStatus(): ApiResponse<VoiceAuthStatusBean>

    //官网趣闻
    @GET("wxarticle/chapters/json")
    suspend fun wxArticle(): ApiResponse<List<WXArticleBean>>

    /**
     * Observable form of wxArticle. Its path has no api/ prefix, unlike most endpoints here, yet
     * it is still resolved relative to the same Retrofit base URL. Paths without a leading slash
     * are appended to the base URL's own path, whereas a leading slash would drop any path segment
     * the base URL carries. The reply is parsed as a list of WXArticleBean inside the same
     * ApiResponse wrapper as every other method.
     */
    @GET("wxarticle/chapters/json")
    fun wxArticle2(): Observable<ApiResponse<List<WXArticleBean>>>

    //轮播图数据
    @GET("api/base/getBannerList")
    suspend fun getBannerList(@Query("location") location: String): ApiResponse<List<BannerListBean>>

    //搜索
    @GET("api/base/indexSearch")
    suspend fun indexSearch(@QueryMap parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<SearchUserBean>

    //搜索
    @GET("api/base/indexSearch")
    fun indexHomeSearch(@QueryMap parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<SearchUserBean>>

    //获取随机昵称和头像
    @GET("api/login/getRandomUserInfo")
    suspend fun getRandomUserInfo(@QueryMap parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<RandomUserInfoBean>

    //获取基础配置
    @GET("api/login/getBaseConfig")
    suspend fun getBaseConfig(): ApiResponse<BaseConfigBean>

    //获取论坛分类
    @GET("api/forum/forumTypePageList")
    suspend fun forumTypePageList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String, @Query("keyword") typeId: String): ApiResponse<ForumTypeBean>

    //获取分类下的话题
    @GET("api/forum/forumTypeListByTypeId")
    suspend fun forumTypeListByTypeId(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String, @Query("typeId") typeId: String): ApiResponse<ForumTypeBean>

    //创建论坛主题
    @POST("api/forum/addForum")
    suspend fun addForum(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //热门话题Tab
    @GET("api/forum/formTypeList")
    suspend fun hotTopic(): ApiResponse<List<HotTopicBean>>

    //话题详情
    @GET("api/forum/topicDetail/{topicId}")
    suspend fun topicDetail(@Path("topicId") topicId: String): ApiResponse<HotTopicBean>

    //话题类型列表
    @GET("api/forum/topicTypeList")
    suspend fun topicTypeList(): ApiResponse<List<TopicTypeBean>>

    //删除我发布的论坛主题
    @POST("api/forum/deleteForum")
    suspend fun deleteForum(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //论坛评论列表
    @POST("api/forum/comment/list")
    suspend fun commentList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<CommentBean>

    //发布评论
    @POST("api/forum/comment/publish")
    suspend fun publishComment(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //回复评论列表
    @POST("api/forum/comment/reply/list")
    suspend fun replyList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ReplyBean>

    //回复评论
    @POST("api/forum/comment/reply")
    suspend fun replyComment(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //删除评论
    @POST("api/forum/comment/delete")
    suspend fun commentDelete(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //公会信息
    @GET("api/mine/getGuildInfo")
    suspend fun getGuildInfo(): ApiResponse<GuildInfoBean>

    //保存公会信息
    @POST("api/mine/saveGuildInfo")
    suspend fun saveGuildInfo(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //List<公会操作日志>
    @GET("api/mine/guildOperateList")
    suspend fun guildOperateList(): ApiResponse<MutableList<GuildOperateBean>>

    //公会收益记录
    @GET("api/mine/getGuildCustList")
    suspend fun getGuildCustList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<GuildCustBean>

    //添加黑名单
    @POST("api/mine/addCustBlack")
    suspend fun addCustBlack(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //获取公会签约状态
    @GET("api/signStat/getGuildSignStat")
    suspend fun getGuildSignStat(): ApiResponse<GuildSignStatBean>

    //获取房间签约状态
    @GET("api/signStat/getHouseSignStat")
    suspend fun getHouseSignStat(): ApiResponse<GuildSignStatBean>

    //公会 房间解约
    @POST("api/signHouse/guildBreak")
    suspend fun guildBreak(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    //check公会合同签约申请
    @GET("api/sign/guildApplyStatus")
    suspend fun guildApplyStatus(): ApiResponse<String>

    /**
     * Second form of the guild contract application check. It calls api/sign/guild/applyStatus, a
     * different path from guildApplyStatus above, and parses the reply into GuildApplyStatusBean
     * instead of a bare String. Callers moving between the two must also change how they read the
     * status. Neither method takes parameters. The converter parses against the declared type, so
     * pointing this method at the old path would work only if the reply there matched
     * GuildApplyStatusBean.
     */
    @GET("api/sign/guild/applyStatus")
    suspend fun guildApplyStatusV2(): ApiResponse<GuildApplyStatusBean>

    //公会同意房间解约
    @POST("api/sign/guildHouseCancelAgree")
    suspend fun guildHouseCancelAgree(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房间提现申请通过/拒绝
    @POST("api/sign/guildCashoutApplyApproval")
    suspend fun guildCashoutApplyApproval(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房间提现申请列表
    @GET("api/sign/guildCashoutApplyList")
    suspend fun guildCashoutApplyList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<HouseCashoutListBean>

    //主播搜索房间号
    @GET("api/signAnchor/anchorSearchHouseOwner")
    suspend fun anchorSearchHouseOwner(@Query("custNo") custNo: String): ApiResponse<FindShareUserBean>

    //主播申请签约房间
    @POST("api/signAnchor/anchorApplySignHouse")
    suspend fun anchorApplySignHouse(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //签约主播/房间查看合同
    @POST("api/sign/guildContractView")
    suspend fun guildContractView(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //查看公会合同
    @POST("api/sign/guild/contractView")
    suspend fun contractView(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //公会签约年限列表
    @GET("api/sign/guildSignYearList")
    suspend fun guildSignYearList(@Query("userType") userType: String): ApiResponse<List<Int>>

    //房间邀请主播
    @POST("api/signHouse/houseInviteAnchor")
    suspend fun houseInviteAnchor(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //查询申请解约列表
    @GET("api/sign/guildHouseCancelList")
    suspend fun guildHouseCancelList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<SignReceivedBean>

    //设置主播为房管
    @POST("api/sign/guildSetHouseLeader")
    suspend fun guildSetHouseLeader(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //取消主播房管身份
    @POST("api/sign/guildCancelHouseLeader")
    suspend fun guildCancelHouseLeader(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //取消主播房管身份-公会解约
    @POST("api/sign/guildBreakHouseLeader")
    suspend fun guildBreakHouseLeader(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房间 公会处理解约/不处理
    @GET("api/sign/guildHouseDealList")
    suspend fun guildHouseDealList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<SignReceivedBean>

    //房间 查询公会解约列表
    @GET("api/signHouse/signBreakList")
    suspend fun signBreakList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<SignReceivedBean>

    //房间 解约审批
    @POST("api/signHouse/signBreakApproval")
    suspend fun signBreakApproval(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //主播收益记录
    @GET("api/wallet/getColorList")
    suspend fun getColorList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<ShouYiDataBean>

    //我的靓号币
    @GET("api/wallet/getMyColor")
    suspend fun getMyColor(): ApiResponse<String>

    //贡献榜
    @POST("api/ranklist/contribute")
    suspend fun contributeHouse(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GlobalBean>

    //人气榜
    @POST("api/ranklist/popularity")
    suspend fun popularityHouse(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GlobalBean>

    //房间榜
    @POST("api/ranklist/house")
    suspend fun rankHouse(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GlobalBean>

    //公会榜
    @POST("api/ranklist/guild")
    suspend fun rankGuild(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GlobalBean>

    //游戏榜 局数
    @POST("api/game/rank/round")
    suspend fun rankRound(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GlobalBean>

    //游戏榜 胜场
    @POST("api/game/rank/win")
    suspend fun rankWin(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GlobalBean>

    //全球榜 contribute
    @POST("api/ranklist/global/contribute")
    suspend fun globalContribute(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GlobalBean>

    //全球榜 receive
    @POST("api/ranklist/global/receive")
    suspend fun globalReceive(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GlobalBean>

    //公会通知列表
    @GET("api/mine/guildNoticeList")
    suspend fun guildNoticeList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<GuildNoticeListBean>


    //新增公会房间通知
    @POST("api/mine/guildAddNotice")
    suspend fun guildAddNotice(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //删除公会房间通知
    @POST("api/mine/guildDeleteNotice")
    suspend fun guildDeleteNotice(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    //查询公会房间通知详情
    @GET("api/mine/guildNoticeDetail")
    suspend fun guildNoticeDetail(@Query("noticeId") noticeId: String): ApiResponse<GuildNoticeBean>

    //房间禁言
    @POST("api/house/jinyan/setHouse")
    suspend fun houseJinyan(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //查找公会主播
    @GET("api/sign/guildSearchUser")
    suspend fun guildSearchUser(@Query("custNo") custNo: String): ApiResponse<FindShareUserBean>

    //公会邀请房间
    @POST("api/sign/guildInviteHouse")
    suspend fun guildInviteHouse(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //我的签约公会
    @GET("api/signHouse/mySign")
    suspend fun signHouseMySign(): ApiResponse<SignGongHuiBean>

    //主播我的签约
    @GET("api/signAnchor/mySign")
    suspend fun signAnchorMySign(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<SignAnchorMyBean>

    //结束PK
    @POST("api/house/cross/battle/end")
    suspend fun battleEnd(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //PK认输
    @POST("api/house/cross/battle/admitDefeat")
    suspend fun admitDefeat(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //申请PK
    @POST("api/house/cross/battle/apply")
    fun battleApply(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<BattleApplyBean>>

    //发起PK
    @POST("api/house/createBattle")
    suspend fun createBattle(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BattleBean>

    //结束对战
    @POST("api/house/endBattle")
    suspend fun endBattle(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //发送公共广播
    @POST("api/house/fensNotice")
    suspend fun fensNotice(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //查询公共消息次数
    @POST("api/house/getFensNoticeNum")
    suspend fun getFensNoticeNum(): ApiResponse<String>

    //全局广播 send
    @POST("api/globalBroadcast/send")
    suspend fun globalBroadcastSend(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //全局广播 send
    @POST("api/globalBroadcast/send")
    fun globalBroadcastSend2(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //全局广播 home
    @GET("api/globalBroadcast/home")
    suspend fun globalBroadcastHome(): ApiResponse<GlobalBroadcastHomeBean>

    //全局广播 jump
    @GET("api/globalBroadcast/jump")
    suspend fun globalBroadcastJump(@Query("id") id: String): ApiResponse<GlobalBroadcastJumpBean>

    //全局广播 list
    @POST("api/globalBroadcast/list")
    suspend fun globalBroadcastList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GlobalBroadcastBean>

    //获取首页右上角图标
    @GET("api/home/rightTopIcon")
    suspend fun rightTopIcon(): ApiResponse<RightIconBean>

    //禁言用户
    @POST("api/house/jinyan/setUser")
    suspend fun jinyanUser(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //禁言用户列表
    @POST("api/house/jinyan/pageList")
    suspend fun jinyanPageList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LineAudienceListBean>

    //房间管理员列表
    @POST("api/house/getHouseAdminList")
    suspend fun getHouseAdminList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LineAudienceListBean>

    //房间黑名单列表
    @POST("api/house/getHouseBlackList")
    suspend fun getHouseBlackList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LineAudienceListBean>

    //移出房间黑名单
    @POST("api/house/black/remove")
    suspend fun removeBlack(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //设置房间管理员
    @POST("api/house/setAdmin")
    suspend fun setAdmin(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //设置PK访问方式
    @POST("api/house/cross/battle/setMicLink")
    suspend fun setBattleMicLink(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //公会PK 同意开启连麦
    @POST("api/house/cross/battle/audit")
    suspend fun battleAudit(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房管查看房间资料
    @POST("api/house/getHouseUserInfo")
    suspend fun getHouseUserInfo(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<HouseUserInfoBean>

    //房间在线用户列表
    @POST("api/house/getHousePeopleList")
    suspend fun getHousePeopleList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LineAudienceListBean>

    //房间贵族用户列表
    @POST("api/house/getHouseNobilityList")
    suspend fun getHouseNobilityList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<LineAudienceListBean>

    //赠送礼物给全麦
    @POST("api/gift/giveAllMaiUser")
    suspend fun giveAllMaiUser(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<String>>

    //赠送背包礼物给全麦
    @POST("api/gift/bag/giveAllMaiUser")
    suspend fun giveAllMaiUserBad(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<OpenInteractBean>

    //赠送礼物给全麦 V2
    @POST("api/gift/v2/giveAllMaiUser")
    suspend fun giveAllMaiUserV2(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<OpenInteractBean>

    //创建群组
    @POST("api/house/createGroup")
    suspend fun createGroup(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //创建群组
    @POST("api/house/createGroupStr")
    suspend fun createGroupStr(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //牌友-房间关闭
    @POST("api/game/room/close")
    suspend fun roomClose(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //牌友-房间invite
    @POST("api/game/room/invite")
    suspend fun roomInvite(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //牌友-预创建房间
    @POST("api/game/create/preRoom")
    suspend fun preRoom(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<PreGameRoomBean>

    //牌友-游戏记录
    @POST("api/game/record/list")
    suspend fun recordList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GamePlaymateRecordBean>

    //牌友-创建房间
    @POST("api/game/room/create")
    suspend fun gameRoomCreate(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GameRoomCreateBean>

    //牌友-加入房间
    @POST("api/game/room/join")
    suspend fun gameRoomJoin(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GameRoomCreateBean>

    //牌友-房间检查
    @POST("api/game/room/check")
    suspend fun matchCheck(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //牌友-房间检查
    @POST("api/game/room/check")
    fun matchCheck2(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //牌友-匹配用户
    @POST("api/game/match/getUser")
    suspend fun matchUser(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<MatchGameUserBean>

    //牌友-匹配用户
    @POST("api/game/match/getUser")
    fun matchUser2(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<MatchGameUserBean>>

    //牌友-取消匹配
    @POST("api/game/match/cancel")
    suspend fun matchCancel(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //牌友-重新匹配
    @POST("api/game/rematch/getUser")
    fun rematchUser(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //游戏用户主页
    @POST("api/game/user/home")
    suspend fun gameUserInfo(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GameUserInfoBean>

    //游戏认证用户列表
    @POST("api/game/auth/list")
    suspend fun gameUserList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GameUserBean>

    //游戏分类
    @GET("api/game/category/list")
    suspend fun gameCategory(): ApiResponse<List<CategorySkillBean>>

    //分类下的游戏列表
    @GET("api/game/getList")
    suspend fun gameGetList(@Query("categoryId") categoryId: String): ApiResponse<List<GameCategoryBean>>

    //游戏卡认证
    @GET("api/game/card/auth")
    suspend fun gameCardAuth(): ApiResponse<GameCardAuthBean>

    //游戏卡信息
    @GET("api/game/card/info")
    fun getGameCardInfo(): Observable<ApiResponse<GameCardInfoBean>>

    //购买游戏卡
    @POST("api/game/card/buy")
    fun getCardBuy(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //技能价格
    @GET("api/game/skill/getPrice")
    suspend fun getSkillPrice(@Query("gameType") gameType: String): ApiResponse<List<SkillPriceBean>>

    //设置技能价格
    @POST("api/game/auth/setPrice")
    suspend fun gameAuthPrice(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //技能认证申请
    @POST("api/game/auth/apply")
    suspend fun skillApply(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //技能认证详情
    @GET("api/game/auth/detail")
    fun skillDetail(@Query("uid") uid: String): Observable<ApiResponse<GameUserBean.GameUserListBean>>

    //技能认证详情
    @GET("api/game/auth/detail")
    suspend fun skillDetailInfo(@Query("uid") uid: String): ApiResponse<GameUserBean.GameUserListBean>

    //用户设置
    @POST("api/mine/setUserSetting")
    suspend fun setUserSetting(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //匹配剩余次数
    @GET("api/voice/match/remainCount")
    suspend fun remainCount(): ApiResponse<RemainCountBean>

    //开始匹配用户
    @GET("api/voice/match/getUser")
    suspend fun getUser(): ApiResponse<MateVoiceUserBean>

    //匹配用户列表
    @POST("api/voice/match/userList")
    suspend fun matchUserList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<List<MatchUserBean>>

    //匹配用户列表 V2
    @POST("api/voice/v2/match/userList")
    suspend fun matchUserListV2(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<PageUserVoiceAuthListVo>

    //pk页接口
    @POST("api/house/room/searchById")
    fun searchById(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<SearchPKRoomBean>>

    //可用弹窗活动列表
    @GET("api/appPopup/available/list")
    suspend fun available(): ApiResponse<List<ActivityBean>>

    //最新广告弹窗
    @GET("api/appPopup/ad/latest")
    suspend fun appAdPopup(): ApiResponse<AppAdPopupBean>

    //房间匹配
    @POST("api/voice/match/pageList")
    suspend fun matchPageList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<MatchPageBean>

    //通话列表
    @POST("api/voice/call/pageList")
    suspend fun callPageList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<MatchPageBean>

    //确认通话
    @POST("api/voice/match/callConfirm")
    suspend fun callConfirm(@Body parm: Map<String, String>): ApiResponse<CallConfirmBean>

    //确认通话
    @POST("api/voice/v2/call/confirm")
    fun callConfirmV2(@Body parm: Map<String, @JvmSuppressWildcards Any?>): Observable<ApiResponse<CallConfirmV2Bean>>

    //接通通话
    @POST("api/voice/call/connect")
    suspend fun callConnect(@Body parm: Map<String, String>): ApiResponse<Any>

    //接通通话
    @POST("api/voice/call/connect")
    fun callConnect2(@Body parm: Map<String, String?>): Observable<ApiResponse<Any>>

    //接通通话
    @POST("api/voice/v2/call/connect")
    fun callConnectV2Observable(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<CallConfirmV2Bean>>

    //挂断通话
    @POST("api/voice/call/hangup")
    suspend fun callHangup(@Body parm: Map<String, String>): ApiResponse<Any>

    //挂断通话
    @POST("api/voice/v2/call/hangup")
    suspend fun callHangupV2(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    //挂断通话
    @POST("api/voice/call/hangup")
    fun callHangup2(@Body parm: Map<String, String?>): Observable<ApiResponse<Any>>

    //挂断通话
    @POST("api/voice/v2/call/hangup")
    fun callHangupV2Observable(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //延长通话
    @POST("api/voice/call/prolong")
    suspend fun callProlong(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    /**
     * Version 2 of the call extension, posting to the v2 path beside the v2 confirm, connect and
     * hangup calls. Unlike callProlong, its map allows null values, so an optional field can be
     * passed as null. How a null entry appears in the body depends on the converter's null
     * handling; Gson, for one, drops null keys by default. The result is typed Any, so callers get
     * no typed data back.
     */
    @POST("api/voice/v2/call/prolong")
    suspend fun callProlongV2(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    //通话评价
    @POST("api/voice/v2/call/rating")
    fun callRating(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //关闭连麦
    @POST("api/house/cross/battle/cancel")
    suspend fun battleCancel2(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //关闭连麦
    @POST("api/house/cross/battle/cancel")
    fun battleCancel(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //mbti问题
    @GET("api/mbti/getRandomQuestions")
    suspend fun getRandomQuestions(): ApiResponse<List<QuestionBean>>

    //获取全部问题
    @GET("api/mbti/getAllQuestions")
    suspend fun getAllQuestions(): ApiResponse<List<QuestionBean>>

    //获取mbtiresult
    @POST("api/mbti/getTestResult")
    suspend fun getTestResult(@Body parm: List<QuestionResultBean>): ApiResponse<MBTIResultBean>

    //首页底部图标
    @GET("api/voice/v2/getHomeIcon")
    suspend fun getHomeIcon(): ApiResponse<HomeBottomBean>

    //获取阿里alipay
    @POST("api/aliPay/tradeAppPay")
    suspend fun tradeAppPay(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<AliBean>

    //获取支付宝授权信息
    @GET("api/aliPay/getAuthInfoStr")
    suspend fun getAuthInfoStr(): ApiResponse<String>

    //获取支付宝授权信息
    @GET("api/aliPay/getAuthInfoStr")
    fun getAuthInfoStr2(): Observable<ApiResponse<String>>

    //获取结果
    @POST("api/aliPay/authCode")
    suspend fun authCode(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //获取结果
    @POST("api/aliPay/authCode")
    fun authCode2(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<String>>

    //获取随机列表 RecommendUserRandBean
    @GET("api/home/recommend/user/rand")
    suspend fun recommendUserRand(@Query("pageSize") pageSize: String): ApiResponse<List<RecommendUserRandBean>>

    //随机推荐房间
    @GET("api/home/recommend/room/rand")
    suspend fun recommendRoomRand(): ApiResponse<RoomRandBean>

    //互动列表
    @GET("api/house/getInteractList")
    suspend fun getInteractList(): ApiResponse<List<InteractItemBean>>

    //互动列表
    @GET("api/house/getInteractList")
    fun getInteractList2(): Observable<ApiResponse<List<InteractItemBean>>>

    //打开互动游戏
    @POST("api/house/open/interact")
    suspend fun openInteract(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<OpenInteractBean>

    //关闭互动游戏
    @POST("api/house/interact/game/close")
    suspend fun closeInteract(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<OpenInteractBean>

    //开启互动游戏
    @POST("api/house/interact/game/open")
    suspend fun openGameInteract(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<OpenInteractBean>

    //server房间打开（切换房间）
    @POST("api/house/openUserHouse")
    suspend fun openUserHouse(@Body parm: Map<String, String?>): ApiResponse<UserHouseBean>

    //解散房间
    @POST("api/house/dismissHouse")
    suspend fun dismissHouse(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<DismissHouseBean>

    //解散房间
    @POST("api/house/dismissHouse")
    fun dismissHouse2(@Body parm: Map<String, String>): Observable<ApiResponse<DismissHouseBean>>

    //举报
    @POST("api/report/save")
    suspend fun reportUser(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //举报类型
    @GET("api/report/type/list")
    suspend fun getReportType(): ApiResponse<List<ReportTypeBean>>

    //校验房间密码
    @POST("api/house/checkHousePass")
    suspend fun checkHousePass(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //房管踢出房间
    @POST("api/house/kickoutHouse")
    suspend fun kickoutHouse(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房间主播列表
    @POST("api/house/getRoomAnchorList")
    suspend fun getRoomAnchorList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<HouseUserAnchorInfoListBean>

    //申请上麦列表
    @POST("api/maiInfo/apply/pageList")
    suspend fun pageList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ApplyMaiBean>

    //申请上麦
    @POST("api/maiInfo/apply")
    suspend fun applyMai(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //申请上麦审核
    @POST("api/maiInfo/apply/audit")
    suspend fun applyAudit(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //锁麦
    @POST("api/maiInfo/lock")
    suspend fun maiLock(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //麦位开关
    @POST("api/maiInfo/switch")
    suspend fun maiInfoSwitch(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //清空麦位魅力值
    @POST("api/maiInfo/clearHeartNum")
    suspend fun clearMaiMeiLi(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //上麦
    @POST("api/maiInfo/onSeat")
    suspend fun upMain(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //下麦
    @POST("api/maiInfo/offSeat")
    suspend fun downMai(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //下麦
    @POST("api/maiInfo/offSeat")
    fun downMai2(@Body parm: Map<String, String>): Observable<ApiResponse<Any>>

    //取消上麦申请
    @POST("api/maiInfo/apply/cancel")
    suspend fun cancelMai(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房间号麦-点歌点单 发起申请
    @POST("api/house/song/apply")
    suspend fun songApply(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房间号麦-点歌点单 申请列表
    @POST("api/house/song/apply/pageList")
    suspend fun songPageList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ApplyMaiBean>

    //房间号麦-点歌点单 房主点歌审核
    @POST("api/house/song/apply/audit")
    suspend fun songApplyAudit(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房间号麦-点歌点单 取消申请
    @POST("api/house/song/apply/cancel")
    suspend fun songApplyCancel(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房间号麦-点歌点单 下麦
    @POST("api/house/song/down")
    suspend fun downSongMai(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //话题讨论列表
    @POST("api/topic/discussion/list")
    fun discussion(@Body parm: Map<String, String>): Observable<ApiResponse<DiscussionBean>>

    //后台动态消息列表
    @POST("api/message/page/list")
    suspend fun dynamicMsgList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<NoticeMsgBean>

    //消息设为已读
    @POST("api/message/setRead")
    suspend fun setRead(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //未读消息数
    @GET("api/message/unreadNum")
    suspend fun unreadNum(): ApiResponse<UnreadNumBean>

    //绑定关系
    @POST("api/relation/bind")
    suspend fun relationBind(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //发布最新评论
    @POST("api/topic/discussion/publish")
    fun discussionPublish(@Body parm: Map<String, String>): Observable<ApiResponse<Any>>

    @POST("api/topic/discussion/delete")
    fun discussionDelete(@Body parm: Map<String, String>): Observable<ApiResponse<Any>>

    /**
     * Posts a like on a topic discussion entry. Like the other discussion calls it returns
     * ApiResponse<Any>, so no new like count or state is parsed here. A caller that shows the
     * count must update it locally or reload the list through discussion. Each subscription sends
     * another request, so retry operators or repeated subscriptions on the chain send the like
     * more than once. The effect of repeats depends on the server.
     */
    @POST("api/topic/discussion/like")
    fun discussionLike(@Body parm: Map<String, String>): Observable<ApiResponse<Any>>

    //话题讨论打赏
    @POST("api/topic/discussion/reward")
    fun discussionReward(@Body parm: Map<String, String>): Observable<ApiResponse<Any>>

    //我的cp列表
    @GET("api/relation/list")
    suspend fun relationList(): ApiResponse<List<RelationBean>>

    //查看上周榜单
    @GET("api/relation/rank/week")
    suspend fun relationRankWeek(): ApiResponse<RelationRankWeekBean>

    //亲密度列表
    @POST("api/relation/intimacy/pageList")
    suspend fun relationIntimacyPageList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<RelationIntimacyBean>

    //用户礼物列表
    @POST("api/gift/user/page/list")
    suspend fun getGiftGuildList(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<GiftGuildBean>

    //分享海报
    @POST("api/house/share")
    suspend fun houseShare(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //礼物列表
    @POST("api/gift/page/list")
    suspend fun getGiftsListByType(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GiftsByTypeBean>

    //礼物类型
    @GET("api/gift/type/list")
    suspend fun getGiftsTypes(): ApiResponse<List<GiftsTypesBean>>

    //用户关系列表
    @GET("api/relation/list/user")
    suspend fun relationUser(@Query("uid") uid: String): ApiResponse<RelationUserBean>

    //礼物图鉴
    @POST("api/gift/user/home/page/list")
    suspend fun giftList(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<GiftTuJianBean>

    //关系详情
    @GET("api/relation/detail")
    suspend fun relationDetail(@Query("userRelationId") userRelationId: String): ApiResponse<RelationDetailBean>

    //编辑关系宣言
    @POST("api/relation/edit/manifesto")
    suspend fun editManifesto(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //关系展示，隐藏情况
    @POST("api/relation/edit/visibility")
    suspend fun editVisibility(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //申请解绑
    @POST("api/relation/unbind/apply")
    suspend fun unbindApply(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //取消解绑
    @POST("api/relation/unbind/apply/cancel")
    suspend fun unbindApplyCancel(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //同意绑定
    @POST("api/relation/bind/agree")
    suspend fun relationAgree(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //同意绑定
    @POST("api/relation/bind/agree")
    fun relationAgree2(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //拒绝绑定
    @POST("api/relation/bind/refuse")
    suspend fun relationRefuse(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //拒绝绑定
    @POST("api/relation/bind/refuse")
    fun relationRefuse2(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //礼物赠送给指定用户
    @POST("api/gift/giveUser")
    suspend fun giveUser(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //获取用户IM资料
    @GET("api/mine/getUserIMProfile")
    suspend fun userDetailIM(@Query("uid") uid: String): ApiResponse<UserDetailIMBean>

    //获取用户IM用户资料
    @GET("api/mine/getUserIMCardDetail")
    suspend fun userIMCardDetail(@Query("uid") uid: String): ApiResponse<UserDetailIMCardBean>

    //版本更新日志
    @GET("api/base/versionUpdate")
    suspend fun getVersionUpdate(): ApiResponse<VersionBean>

    //贵族列表
    @GET("api/nobility/list")
    suspend fun nobilityList(): ApiResponse<MutableList<NobilityBean>>

    //开通贵族
    @POST("api/nobility/activate")
    suspend fun nobilityActivate(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<NobilityResult>

    //续费贵族
    @POST("api/nobility/renewal")
    suspend fun nobilityRenewal(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Boolean>

    //获取我的   礼物     背包
    @POST("api/user/bag/list")
    suspend fun bagList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<UserBagBean>

    //背包  礼物     赠送
    @POST("api/user/bag/giveToUser")
    suspend fun bagGiveToUser(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //VIP列表
    @GET("api/nobility/vip/list")
    suspend fun vipList(): ApiResponse<List<VipBean>>

    //背包    佩戴
    @POST("api/user/bag/putOn")
    suspend fun bagPutOn(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //背包 装饰    佩戴
    @POST("api/mine/adornment/putOn")
    suspend fun adornmentPutOn(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //退出房间
    @POST("api/house/quitRoom")
    suspend fun quitRoom(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //退出房间
    @POST("api/house/quitRoom")
    fun quitRoom2(@Body parm: Map<String, String>): Observable<ApiResponse<Any>>

    //常见问题
    @POST("api/mine/faq")
    suspend fun questionList(): ApiResponse<List<GuildOperateBean>>

    //获取当前用户是否有发送IM权限
    @GET("api/mine/getCanSendImMessage")
    suspend fun getCanSendImMessage(): ApiResponse<Boolean>

    //环信是否能发送消息
    @GET("api/mine/getCanSendImMessage")
    fun getCanSendImMessage2(): Observable<ApiResponse<Boolean>>

    //获取快捷文字
    @GET("api/quickChat/list")
    fun quickChat2(@Query("type") type: String): Observable<ApiResponse<List<QuickChatBean>>>

    //用户设置
    @GET("api/mine/getUserSetting")
    suspend fun getUserSetting(): ApiResponse<UserSettingBean>

    //语音音色
    @GET("api/mine/getUserVoiceList")
    suspend fun getUserVoiceList(): ApiResponse<List<VoiceLineBean>>

    //用户人气
    @GET("api/mine/getUserPopularity")
    suspend fun getUserPopularity(): ApiResponse<WealthBean>

    //获取快捷文字
    @GET("api/quickChat/list")
    suspend fun quickChat(@Query("type") type: String): ApiResponse<List<QuickChatBean>>

    //获取用户身份
    @GET("api/mine/getUserIdentity")
    suspend fun getUserIdentity(): ApiResponse<UserIdentityBean>

    //获取用户头衔图标
    @GET("api/mine/titleInfoIcon")
    suspend fun getApprove(@Query("uid") uid: String): ApiResponse<List<String>>

    //检查进行中的订单
    @POST("api/order/checkInProgress")
    suspend fun checkInProgress(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //服务端获取房间背景图列表
    @POST("api/house/getHouseBgList")
    suspend fun getHouseBgList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<MutableList<HouseBgListBean>>

    //礼物特效列表
    @GET("api/gift/effect/list")
    suspend fun getEffectList(): ApiResponse<List<EffectInfo>>

    //主播签约审批
    @POST("api/signAnchor/anchorSignApproval")
    suspend fun anchorSignApproval(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //主播申请解约
    @POST("api/signAnchor/anchorBreakApply")
    suspend fun anchorBreakApply(@Body parm: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<Any>

    //房间设置
    @GET("api/signStat/getHouseSetting")
    suspend fun getHouseSetting(): ApiResponse<HouseSettingBean>

    //客服问题分类
    @GET("api/faq/category/list")
    suspend fun getKeFuCategory(): ApiResponse<MutableList<KeFuCategoryBean>>

    //分类下问题列表
    @POST("api/faq/listByCategory")
    suspend fun listByCategory(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<MutableList<CategoryIssueBean>>

    //房间数据
    @POST("api/signStat/getHouseDataCenter")
    suspend fun getHouseDataCenter(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<HouseDataCenterBean>

    //房间签约成员数据
    @POST("api/signHouse/signMemberList")
    suspend fun signMemberList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<GuildHouseLeaderBean>

    //房间签约成员数据
    @GET("api/sign/guildHouseLeaderByPage")
    suspend fun guildHouseLeaderByPage(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String, @Query("custNo") custNo: String, @Query("signStatus") signStatus: String): ApiResponse<GuildHouseLeaderBean>

    //提现比例列表
    @GET("api/signHouse/withdrawRatioList")
    suspend fun withdrawRatioList(): ApiResponse<List<String>>

    //房间与主播解约
    @POST("api/signHouse/houseBreakAnchor")
    suspend fun houseBreakAnchor(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //房间 签约审批
    @POST("api/signHouse/signApproval")
    suspend fun signApproval(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //后台下发弹窗
    @GET("api/house/getHousePopup")
    suspend fun getHousePopup(): ApiResponse<LiveHousePopupBean>

    //房间 收到的签约列表
    @GET("api/signHouse/signReceivedList")
    suspend fun signReceivedList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<SignReceivedBean>

    //房间 发出的签约列表
    @GET("api/signHouse/signSendList")
    suspend fun signSendList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<SignReceivedBean>

    //申请房间提现
    @POST("api/signHouse/houseCashoutApply")
    suspend fun houseCashoutApply(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //获取房间信息
    @POST("api/house/houseStartInformation")
    suspend fun houseStartInformation(): ApiResponse<HouseStartInformationBean>

    //获取背包装饰列表
    @POST("api/mine/adornment/list")
    suspend fun getAdornment(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ProductBean>

    //装扮中心类型列表
    @GET("api/mall/product/category/list")
    suspend fun getCategory(@Query("from") from: String): ApiResponse<List<CategoryBean>>

    //装扮中心
    @POST("api/mall/product/list")
    suspend fun getProduct(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<ProductBean>

    //装扮中心详情
    @GET("api/mall/product/detail/{productId}")
    fun getProductDetail(@Path("productId") productId: String): Observable<ApiResponse<ProductDetailBean>>

    //获取主播分成信息
    @POST("api/signStat/rebate/getDataCenter")
    suspend fun getDataCenter(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<DataCenterBean>

    //主播数据中心
    @POST("api/signStat/getAnchorDataCenter")
    suspend fun getAnchorDataCenter(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<BaseDataBean>

    //公会数据中心
    @POST("api/signStat/getGuildDataCenter")
    suspend fun getGuildDataCenter(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<HouseDataCenterBean>

    //协议内容
    @GET("api/sign/getAgreementContent")
    suspend fun display(@Query("title") title: String): ApiResponse<String>

    /**
     * Observable form of display, fetching agreement content by title as a String. Retrofit
     * percent-encodes the title in the query string, so a title such as a&b is sent as a%26b and
     * stays one parameter. Callers must therefore pass the raw title, not a pre-encoded one, or it
     * is encoded twice. The title is a non-null String, so the query parameter is always present.
     */
    @GET("api/sign/getAgreementContent")
    fun display2(@Query("title") title: String): Observable<ApiResponse<String>>

    //房间状态
    @POST("api/house/getHouseStatus")
    suspend fun getHouseStatus(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<HouseStatusBean>

    //房间号基础数据
    @GET("api/base/getBaseDataRoomNo")
    suspend fun getBaseDataRoomNo(@Query("type") type: String): ApiResponse<BaseDataRoomNoBean>

    //钻石收入 明细
    @GET("api/wallet/getDiamondInList")
    suspend fun getDiamondInList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<DiamondBean>

    //钻石支出 明细
    @GET("api/wallet/getDiamondOutList")
    suspend fun getDiamondOutList(@Query("pageNo") pageNo: String, @Query("pageSize") pageSize: String): ApiResponse<DiamondBean>

    //申请公会合同
    @POST("api/sign/guildApply")
    suspend fun guildApply(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //家族合同签约
    @POST("api/signAnchor/signContract")
    suspend fun signContract(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<SignContractBean>

    //客服在线状态
    @GET("api/base/customerLiveState")
    suspend fun customerLiveState(): ApiResponse<CustomerLiveStateBean>

    //微信支付下单
    @POST("api/wxPay/createOrder")
    suspend fun wxAppPay(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<WxResultBean>

    //保存用户信息
    @POST("api/mine/saveUserInfo")
    suspend fun saveUserInfo(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //pk时间列表
    @GET("api/house/getPkTimeList")
    fun getPkTimeList(): Observable<ApiResponse<List<String>>>

    //pk对战记录
    @POST("api/house/cross/battle/getRecord")
    fun getRecord(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<BattleRecordListBean>>

    //开启中的房间列表
    @POST("api/house/getOpenRoomList")
    fun getOpenRoomList(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<HouseRoomBean>>

    //创建订单
    @POST("api/order/create")
    suspend fun orderCreate(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //创建订单
    @POST("api/order/create")
    fun orderCreate2(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<String>>

    //订单列表
    @POST("api/order/list")
    suspend fun orderList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<OrderBean>

    //取消订单
    @POST("api/order/cancel")
    suspend fun orderCancel(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //订单评价
    @POST("api/order/rating")
    suspend fun orderRating(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //订单支付
    @POST("api/order/pay")
    suspend fun orderPay(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //订单支付
    @POST("api/order/pay")
    fun orderPay2(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<String>>

    //接单
    @POST("api/order/accept")
    suspend fun orderAccept(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //删除订单
    @POST("api/order/delete")
    suspend fun orderDelete(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //订单确认信息
    @POST("api/order/orderConfirm")
    suspend fun orderConfirm(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<OrderConfirmBean>

    //选择标签
    @GET("api/mine/getLabelList")
    suspend fun getUserLabelListV2(@Query("sex") sex: String): ApiResponse<List<UserLabelBean>>

    //账号安全信息
    @GET("api/account/security/getInfo")
    suspend fun getInfo(): ApiResponse<AccountSecurityBean>

    //绑定手机号
    @POST("api/account/security/phone/bind")
    suspend fun securityPhoneBind(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //验证原手机号
    @POST("api/account/security/phone/verifyOld")
    suspend fun verifyOld(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<String>

    //绑定第三方账号
    @POST("api/account/security/third/bind")
    suspend fun securityThirdBind(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //解绑第三方账号
    @POST("api/account/security/third/unbind")
    suspend fun securityThirdUnBind(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //青少年模式
    @GET("api/mine/getYoungMode")
    suspend fun getYoungMode(): ApiResponse<Boolean>

    //开启青少年模式
    @POST("api/mine/setYoungMode")
    suspend fun setYoungMode(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //关闭青少年模式
    @POST("api/mine/cancelYoungMode")
    suspend fun cancelYoungMode(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //扫码登录 取消
    @POST("api/assistant/qr-login/cancel")
    suspend fun qrLoginCancel(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //扫码登录 确认
    @POST("api/assistant/qr-login/confirm")
    suspend fun qrLoginConfirm(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //扫码登录 扫描
    @POST("api/assistant/qr-login/scan")
    suspend fun qrLoginScan(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //主播等级 当前等级
    @GET("api/anchor/grade/current")
    suspend fun anchorGradeCurrent(): ApiResponse<AnchorGradeCurrentBean>

    //主播等级 配置列表
    @GET("api/anchor/grade/list")
    suspend fun anchorGradeDeployList(): ApiResponse<List<AnchorGradeDeployBean>>

    //主播等级 任务列表
    @GET("api/anchor/grade/task/list")
    suspend fun anchorGradeList(): ApiResponse<AnchorGradeTaskBean>

    //主播等级 状态
    @GET("api/anchor/grade/state")
    suspend fun anchorGradeState(): ApiResponse<AnchorGradeState>

    //最新变声记录
    @GET("api/sound/tran/latest")
    suspend fun soundTranLatest(): ApiResponse<MaiWeiBean>

    // 房间: 意向任务失效, 转盘, 点击音效, 挑战音效, 七牛token, 任务可否修改, 音乐直播, 录播列表, 录播播放数统计
    @POST("api/house/closeAdvice")
    suspend fun closeAdvice(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>
    /**
     * Fetches turntable data for the room with a plain GET and no parameters. The data is declared
     * as Any, so nothing is mapped to a bean. The caller receives whatever the converter builds
     * for an untyped value, typically nested maps and lists for a JSON converter, and must check
     * types before casting. Changing the declared type here changes how every caller reads the
     * result.
     */
    @GET("api/house/turntable")
    suspend fun turntable(): ApiResponse<Any>
    /**
     * GET for click sound data, with no parameters and an untyped Any result like the other room
     * calls in this group. As a suspend function it must be called from a coroutine. A failed
     * network call or a non-2xx status is thrown as an exception rather than returned, so callers
     * need their own try-catch or a surrounding error handler.
     */
    @GET("api/house/clickSound")
    suspend fun clickSound(): ApiResponse<Any>
    /**
     * Same shape as clickSound but for the challenge sound: a GET with no parameters and an Any
     * result. The two are separate paths, so reading one never refreshes the other. A screen that
     * needs both issues two requests, which can run concurrently from separate coroutines because
     * the interface keeps no state between calls.
     */
    @GET("api/house/challengeSound")
    suspend fun challengeSound(): ApiResponse<Any>
    /**
     * Fetches the Qiniu token named in the group comment. Its path sits under api/base, not
     * api/house like its neighbours, even though the comment above groups it with the room calls.
     * The token comes back untyped as Any, so the caller must pull the value out itself. This is
     * separate from getCosSTS, which returns typed temporary credentials as CosSTSBean.
     */
    @GET("api/base/getQiniuToken")
    suspend fun getQiniuToken(): ApiResponse<Any>
    /**
     * Posts a body map to check whether a task may be edited, with no typed data returned. As with
     * the other body-map calls, the keys must match the field names the server reads. A misspelled
     * key is not caught here and simply travels in the body. Values must be non-null because the
     * map's value type is Any without a question mark.
     */
    @POST("api/house/checkEditTask")
    suspend fun checkEditTask(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>
    /**
     * Posts a body map for music live and returns an untyped result. This method and live below
     * use separate paths, api/house/musicLive and api/house/live, but have identical signatures.
     * The compiler cannot tell them apart by argument type, so the choice rests on the method name
     * alone.
     */
    @POST("api/house/musicLive")
    suspend fun musicLive(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>
    /**
     * Posts for the recorded-broadcast list named in the group comment. Despite the list name, the
     * data is declared as Any, so no paging bean or item type is parsed. The method has no page
     * parameters, so if the list is paged, any page values must travel inside the body map. The
     * caller extracts the items from the untyped result.
     */
    @POST("api/house/demandList")
    suspend fun demandList(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>
    /**
     * Posts a body map to api/house/live, which the group comment lists as counting replay plays.
     * Being suspend and untyped, it returns only after the server replies. A caller that fires it
     * as a side count can launch it in a coroutine it does not await, so a slow reply does not
     * hold up the code that follows.
     */
    @POST("api/house/live")
    suspend fun live(@Body parm: Map<String, @JvmSuppressWildcards Any>): ApiResponse<Any>

    //提交变声
    @POST("api/sound/tran/submit")
    fun soundTranSubmit(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //周卡是否有效
    @GET("api/gift/weekcard/active")
    suspend fun weekcard(): ApiResponse<Boolean>

    //购买周卡
    @POST("api/gift/weekcard/buy/{cardId}")
    fun weekCardBuy(@Path("cardId") cardId: String): Observable<ApiResponse<Any>>

    //周卡首页
    @GET("api/gift/weekcard/home")
    fun weekCardHome(): Observable<ApiResponse<WeekCardHomeBean>>

    //周卡补签
    @POST("api/gift/weekcard/makeup")
    fun weekCardMakeup(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Day>>

    //周卡购买记录
    @POST("api/gift/weekcard/order/records")
    fun weekCardRecords(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<WeekCardRecordsBean>>

    //周卡签到
    @POST("api/gift/weekcard/sign")
    fun weekCardSign(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Day>>

    //周卡签到领取
    @POST("api/gift/weekcard/sign/receive")
    fun weekCardSignReceive(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //心愿瓶配置
    @GET("api/wishbottle/config")
    fun wishBottleConfig(): Observable<ApiResponse<WishbottleConfigBean>>

    //丢弃心愿瓶
    @POST("api/wishbottle/discard")
    fun wishBottleListDiscard(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //心愿瓶记录
    @POST("api/wishbottle/listRecord")
    fun wishBottleListRecord(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<WishbottleRecordBean>>

    //打捞心愿瓶
    @POST("api/wishbottle/salvage")
    fun wishBottleSalvage(): Observable<ApiResponse<WishBottleSalvageBean>>

    //回复心愿瓶
    @POST("api/wishbottle/reply")
    fun wishbottleReply(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>

    //投出心愿瓶
    @POST("api/wishbottle/sendout")
    fun wishbottleSendout(@Body parm: Map<String, @JvmSuppressWildcards Any>): Observable<ApiResponse<Any>>
}
