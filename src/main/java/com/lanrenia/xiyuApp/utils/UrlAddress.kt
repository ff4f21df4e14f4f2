/*
 * Holds the server endpoint paths the app requests, as compile-time string constants grouped by
 * feature inside a companion object, so callers read them as UrlAddress.NAME without an instance.
 * Every value starts with a slash and carries no scheme or host, so a full request address needs a
 * base part put in front of it. Some names share one path string, and several paths differ only by
 * a prefix or suffix. Editing one constant leaves its look-alikes unchanged.
 */
package com.lanrenia.xiyuApp.utils

/**
 * Only the companion object has members, so an instance of this class holds nothing.
 */
class UrlAddress {

    /**
     * Because these are const val, each use site gets the string inlined at compile time, so a
     * changed path reaches callers only when they are rebuilt; const also lets the values appear
     * in annotation arguments.
     */
    companion object {
        //需要手机号密码方式登录
        const val PS_LOGIN = "/pwdUserLogin"

        //需要token登录
        const val ONE_KEY_LOGIN = "/userPhoneLogin"
        const val ACCOUNT_LIST = "/getZhanghaoList"   //查询客户已绑定账号
        const val REAL_NAME_CARD = "/getCertifyId"   //获取实名验证id
        const val REAL_NAME = "/alipayFaceResult"   //客户传验证结果到后台

        //需要手机号验证码方式登录
        const val LOGIN = "/phoneCodeLogin"
        const val GET_VCODE = "/sendCode"          //登录验证码
        const val IMPROVE_INFO = "/perfectUserInfo" //完善个人信息

        //主页
        const val HOME_lIST = "/findUserList"          //首页页面数据
        /**
         * A different path from HOME_lIST even though both carry the same description; the
         * lower-case l inside both names is part of the identifiers.
         */
        const val NEW_HOME_lIST = "/findNavUserList"          //首页页面数据
        const val RANK_USER_LIST = "/findkingbangList" //用户排行榜
        /**
         * The only path with a /v4/ prefix; the rest are unprefixed or use /v2/, /app/, /my/ or
         * /display/, and the prefix is part of the route, so dropping it yields a different path.
         */
        const val HOUSE_BEIJING_LIST = "/v4/house_beijing_list"//直播间背景列表
        const val HOT_TOPIC = "/getForumTypeList" //热门话题
        const val DYANMIC_DETAIL = "/getForumInfoById" //动态详情
        const val LIVE_LUCK_ROOM_GIFT_LIST = "/getManghList" //直播间盲盒礼物列表
        //直播
        const val LIVE_ROOM_LIST = "/v2/findHourseListByType"    //馆直播列表
        const val LIVE_ROOM_CATE = "/getHouseTypeList" //直播间分类
        const val LIVE_ROOM_DETAIL = "/getHouseDetailById" //直播间详情
        const val LIVE_ROOM_INFO = "/getHourseJcInfo" //直播间基础信息
        /**
         * Same string as CHECK_INTO_ROOM further down, so the two names reach one endpoint and
         * must change together if that route moves.
         */
        const val LIVE_STATUS = "/getHouseStatus" //直播间状态
        const val LIVE_TOP_THREE = "/getHousePeoplimit3" //直播间前三用户
        const val LIVE_MEI_LIST = "/getMaiMeiliList" //麦位魅力值列表
        const val LIVE_HD = "/saveCustHd"
        const val END_LIVE = "/houseEndInfo" //直播结束信息
        const val ADD_BLACK_LIVE = "/saveHouseBlack" //直播间拉黑
        const val UPDATE_MAI_NAME = "/v2/updateRoomMaiweiname" //修改麦位名称
        const val CREATE_ROOM = "/openUserHouse"
        const val GIFT_TUJIAN = "/getGiftListByUser" //获取礼物图鉴总数
        const val GIFT_TUJIAN_INFO = "/getGiftInfoList" //获取礼物具体信息
        const val HOT_LIST = "/getHourseByHot" // 热门列表
        const val BANNER_LIST = "/getBannerList" //banner列表
        const val ALL_USETR = "/getHousePeopList" //全部用户
        const val RANDOM = "/getRandomUserInfo" //随机快速进房配置
        const val NICKNAME_CHECK = "/v2/checkNickname" //昵称校验
        /**
         * Shares its stem with JD_HISTORY_LIST, QF_JD_HISTORY_LIST and ZAJD, which append Record,
         * Record_quanfu and Choujiang to it; renaming the stem means editing all four strings.
         */
        const val JD_CONFIG_LIST = "/v2/xindongxinyuanMh"
        const val LOCK_ROOM = "/editHouseSuo"
        const val PUBLIC_NOTICE = "/saveGhNotice" //发布公会公告
        const val SET_ADMIN = "/setHouseUserAdmin" //取消/设置管理员
        const val GH_SET_MANAGER = "/saveGonghgl" //取消/设置公会里直播间管理员
        const val T_OUT_LIVE = "/kickOutRoom"     //踢出房间
        const val T_GH_OUT = "/userOffGongh"     //踢出工会
        const val SHOP_LIST = "/findZhuangbanProdList"  //装扮列表
        const val SEND_FIFT = "/GivingGiftsToUser" //赠送礼物
        const val SEND_RED_BAG = "/v2/fahongbao" //发红包
        const val SEND_ALL_FIFT = "/beibaoGiftAll" //同意背包转全麦
        const val SEND_ALL_MAI = "/maiAllGivingGifts" //同意全麦送礼物
        /**
         * Differs from SEND_ALL_MAI only by the trailing 2; the compiler cannot catch a swap
         * between the two, since both are plain strings.
         */
        const val SEND_ALL_MAI2 = "/maiAllGivingGifts2" //不全麦同意全麦送礼物
        const val ZUAN_BILL = "/findMiZuanList" //钻石流水
        const val MI_ZUAN_BILL = "/findMibalanceList" //秘币流水
        const val CON_GH = "/juanGonghZuan" //捐赠工会
        const val T_AND_BLACK = "/v2/roomTichulahei" //请离并拉黑
        const val REPORT_LIVE = "/v2/jubaoRoom" //房间举报
        const val REPORT_DYNAMIC = "/reportInfoById" //动态举报
        const val REPORT_USER = "/reportUserById" //用户举报
        const val REPORT_TYPE = "/getReportTitleList" //用户举报类型
        const val USERINFO_DETAIL = "/getUserDetailById" //用户详情
        const val CREATE_GH_ROOM = "/saveGhHouseInfo" //创建公会直播间
        const val IM_ERROR = "/addIMInfo" //IM报错
        const val GIFT_DIY_LIST = "/v2/giftDiyList" //自定义礼物列表

        //发布动态
        const val PUBLIC_DYNAMIC = "/saveForumInfo"   //发布动态
        const val DYANMIC_LIST = "/findForumListByUser"   //动态列表
        const val LIKE_DYNAMIC = "/saveForumZan"   //点赞/取消点赞 动态
        const val DYANMIC_COMMENT_LIST = "/findForumPingList"   //评论列表
        const val SEND_COMMENT = "/saveInfoEval"   //发布评论
        const val DYANMIC_LIKE_LIST = "/findForumZanList"   //点赞列表

        //客户
        const val AGREE_NOR_MAI = "/v2/maiweiApplyAudit" //非马甲直播间同意用户上麦
        /**
         * Same string as AGREE_NOR_MAI, so any difference between the two cases described in their
         * comments has to be carried in the request's body or parameters, not in the path.
         */
        const val AGREE_MAI_APPLY = "/v2/maiweiApplyAudit" //同意用户上麦
        const val USER_INFO = "/getUserInfo"  //获取用户信息
        const val EXCHANGE_CONFIG = "/getSetconfig"  //兑换配置
        const val RECHARGE_ZUAN = "/userMizuanChongPay" //充值钻石
        const val CHANGE_PHONE = "/updCustPhone"  //变更手机号码
        const val START_GXH = "/userUpdIsTui" //开启个性化推荐
        /**
         * START_PK and ROOM_PK_AGREE_OR_NOT near the end use other paths; ROOM_PK_AGREE_OR_NOT is
         * this path with Audit appended.
         */
        const val START_ROOM_PK = "/v2/faqiRoomPk" //开启PK
        const val BALANCE_SAFE = "/updCustIsBao"  //钻石余额安全设置
        const val LOCK_MAI = "/suoHouseMai"  //麦位锁定
        const val ATTENTION_CANCLE = "/saveUserFollow"  //取消关注
        /**
         * Distinct from ADD_BLACK_LIVE (/saveHouseBlack) and from T_AND_BLACK, which use their own
         * paths.
         */
        const val ADD_BLACK = "/saveUserBlace"  //加入黑名单
        const val EMOI_LIST = "/getAdminBqImg"  //表情包
        const val HD_LIST = "/getHouseHdList"  //获取直播间活动列表
        const val CLEAR_GIFT = "/clearUserLiwuNum"  //清除送礼物数量
        const val JOIN_GH = "/applyGonghui" //申请加入公会
        const val USER_SONGS = "/v2/memberGedanPage" //用户歌单
        const val VIP_INFO = "/getVIpInfoShuom"  //获取vip配置弹窗
        const val APPLY_SONG_LIST = "/songApplyPage" //用户点歌列表
        const val DELETE_GG = "/delGonghNoticeById" //删除工会公告
        const val PUBLIC_CHAT_INFO = "/v2/gongliaodatingPeoplePage" //公聊大厅消息
        const val DESTORY_ACCOUNT = "/logOffCust" //注销账号
        const val BUY_MAI = "/v2/buyMaiwei"        //购买麦位
        const val MSG_READ_CONFIG = "/getMessageNoReadNum"        //未读消息数
        const val GET_ZEGO_INFO = "/v2/getZegoInfo"        //获取Zego配置信息
        const val SET_PS = "/updCustPasswd"        //设置密码

        //获取后台直播间相关配置
        const val FISH_CONFIG = "/getHouseGameSet"  //打鱼游戏配置信息
        const val VIP_CONFIG = "/getVipSetInfoList" //Vip等级配置列表
        const val WEALTH_CONFIG = "/getCaifuSetList" //财富等级配置列表
        const val POPULAR_CONFIG = "/getRenqiSetList" //人气等级配置列表
        const val RECHARGE_CONFIG_LIST = "/getMiZuanClist" //充值钻石列表
        const val PRICE_CONFIG = "/v2/platformset" //获取接口价格数据

        //宝箱&打鱼
        const val FISH_RANK_LIST = "/findGamebangdList" //打鱼排行榜
        /**
         * Separate path from FISH_RANK_LIST despite the name differing only by the 1.
         */
        const val FISH_RANK_LIST1 = "/getGameJiangchiList" //打鱼奖池排行榜
        const val GET_FISH = "/gofishing" //获取鱼
        const val JD_HISTORY_LIST = "/v2/xindongxinyuanMhRecord" //开盲盒记录
        /**
         * The JD_HISTORY_LIST path with _quanfu appended.
         */
        const val QF_JD_HISTORY_LIST = "/v2/xindongxinyuanMhRecord_quanfu" //全服开盲盒记录
        const val ZAJD = "/v2/xindongxinyuanMhChoujiang" //砸礼盒

        //我的
        const val WALLET = "/getMyMibalanceInfo"    //我的钱包
        const val MY_DRESS_SHOP_LIST = "/findMyZbList"   //我的装扮列表
        const val ATTENTION_LIST = "/findMyFollowList"   //我的关注列表
        const val FRIENDS_LIST = "/findMyFensiList"    //好友列表
        /**
         * Same string as FRIENDS_LIST above, so both names reach one endpoint; FRIEND_LIST on the
         * next line is a different path.
         */
        const val FANS_LIST = "/findMyFensiList"   //粉丝列表
        const val FRIEND_LIST = "/getHaoyouList"   //好友列表
        const val VISTOR_LIST = "/findMyFangkeList"   //访客列表
        const val INVITE_LIST = "/findMyShareUserList"   //分享列表
        const val EXCHANGE_MI = "/mibiZhuanMizuan" //秘币兑换钻石
        const val MI_ZUAN_EXHANGE = "/zhuanMizuanToUser" //钻石转账
        const val BLACK_LIST = "/findBlackUserList"   //黑名单列表
        const val QUESTION_LIST = "/findCommmonProblem"   //常见问题
        const val LAST_VERSION = "/versionUpdate"  //获取最新版本
        const val UPDATE_USER_INFO = "/editCustInfo" //编辑个人信息
        const val UPDATE_MPTICE = "/editHouseNoticeInfo"  //修改房间公告
        const val UPDATE_ROOM_INFO = "/editGhHouseInfo"  //修改房间信息
        const val UPDATE_PKAY_INFO = "/editHouseWanInfo"  //修改房间玩法信息
        const val DELETE_GROUP_MEMBER = "/v2/deleteguanli"  //移除用群组
        const val ADD_GROUP_MEMBER_LIST = "/v2/addguanli"  //许多人添加群组
        const val ADD_GROUP_MEMBER = "/v2/larenjinqun"  //一键拉人进群
        const val REMOVE_GROUP_MEMBER = "/v2/tirenchuqun"  //踢人出群
        const val UPDATE_GROUP_NAME = "/v2/updategroupInfo"  //修改群组信息
        const val ROOM_JINYAN_USER_LIST = "/findHouseJinList" //直播间禁言用户列表
        const val ROOM_BLACK_USER_LIST = "/findHouseBlackList" //直播间黑名单用户列表
        /**
         * UPLOAD_APP and UPLOAD_LIST_APP below repeat these two paths under an /app prefix, so
         * each upload has two distinct routes here.
         */
        const val UPLOAD = "/uploadFile"            //图片上传
        const val UPLOAD_LIST = "/uploadFiles"            //多图上传
        const val UPLOAD_IM = "/saveCustFliao"
        /**
         * CREATE_IM_GROP uses /createGroup, which differs from this one by the missing /v2 prefix
         * and the capital G.
         */
        const val CREATE_GROUP = "/v2/creategroup"          //创建群组
        const val CLOSE_LIVE = "/dissolutionHouse"          //关闭直播
        const val DYNAMIC_MSG_LIST = "/getHuMessageList"          //互动信息
        const val ROOM_USER_LIST = "/findHouseGlList"          //直播间管理列表
        const val ROOM_PS_CHECK = "/checkHousePass"          //进房间校验房间密码接口
        const val CHANGE_GH = "/editGhInfo"          //修改工会信息
        /**
         * The only path under /my/.
         */
        const val FIND_PS = "/my/forgotpassword"          //忘记密码
        const val GH_NOTICE_LIST = "/findGhNoticeList"          //工会公告列表
        const val SY_MSG = "/getSysMessage"          //系统信息
        const val GF_MSG = "/findSysNoticeList"          //官方信息

        //用户播放视屏UI接口
        const val CHECK_LIVE_STATUS =
            "/v2/customerLiveState" //用户重新上麦校验，判断用户是否直接连麦，还是打开礼物弹窗
        const val UP_MAI = "/houseShangmai" //用户上麦
        const val DOWN_MAI = "/houseXiaomai" //用户下麦
        /**
         * APPLY_MAI_LIST, AGREE_MAI_APPLY and APPLY_MAI_CANCEL share the /v2/maiweiApply stem with
         * Page, Audit and Cancel appended, while APPLY_MAI on the next line uses /v2/applyMaiwei
         * instead.
         */
        const val APPLY_MAI_LIST = "/v2/maiweiApplyPage" //上麦申请列表
        const val APPLY_MAI = "/v2/applyMaiwei" //申请上麦
        const val BANK_WEITHDAW = "/applyUserTixian" //提现
        const val WX_LOGIN = "/wxUserLogin" //微信登录
        const val USE_DRESS = "/userUsedZb" //使用装扮
        const val BUY_SHOP = "/userbyZhuangbanPay" //购买装扮
        const val AUTHENTICATION = "/authentication" //主播实名认证接口

        const val MAI_EMO = "/v2/biaoqingbaoPage" //表情包列表
        const val UPLOAD_APP = "/app/uploadFile"            //图片上传
        const val UPLOAD_LIST_APP = "/app/uploadFiles"            //多图上传
        const val ROOM_BG_LIST = "/getHouseBgList" //房间背景列表
        const val LIVE_ROOM_GIFT_LIST = "/getGiftsList"  //直播间礼物列表
        const val ROOM_BILL = "/v2/roomliushui"  //房间流水
        /**
         * This and GH_BILLS_LIST end in 2; the digit is part of the route string.
         */
        const val GH_BILL = "/v2/gonghuiliushui2"  //公会流水
        const val ROOM_MEMBER_BILL =
            "/v2/roomGerenliushui"             //房间个人流水
        const val GH_BILLS_LIST = "/v2/gonghuiLiushuiList2" //公会礼物流水
        const val GH_APPLY_LIST = "/findGhApplyInfoList" //公会申请记录
        const val GH_IUPDATYE_INFO = "/getGonghSjInfo" //公会升级提示
        const val GH_APPLY_USER = "/examineGhApply" //公会审核加入列表/同意或拒绝
        const val MAIWEISONGAPPLYAUDIT = "/maiweiSongApplyAudit" //麦位用户同意点歌（普通直播间）

        const val ADD_WISH = "/v2/addXinyuandan" //保存许愿单
        const val WISH_LIST = "/v2/xinyuandanPage" //许愿单
        const val SEND_DIY_GIFT = "/v2/songGiftDiy" //送出自定义礼物
        const val APPLY_MAI_CANCEL = "/v2/maiweiApplyCancel" //下麦以后取消麦序排名

        //世界消息
        const val WORLD_MSG_CONFIG = "/v2/getShijieSet" //世界消息配置
        const val WORLD_MSG_LIST = "/v2/shijieRecordPage" //世界消息记录
        const val WORLD_MSG_PUBLIC = "/v2/publishworld" //发布世界消息

        const val GROUP_MEMBER_LIST = "/v2/qunpeoplePage" //群组列表
        const val MAI_USER_INFO = "/getHouseUserInfo" //麦序列表
        const val MAI_WEI_USER_LIST = "/getMaiUserInfoList" //麦上用户列表
        /**
         * Holds the same string as LIVE_STATUS.
         */
        const val CHECK_INTO_ROOM = "/getHouseStatus" //进房间查询房间状态
        const val CREATE_IM_GROP = "/createGroup" //创建群聊
        const val CLEAR_MAI_MEI = "/v2/qingchumeilizhi" //清除麦霸(房间管理)

        //公会详情
        const val GH_LIST = "/findGonghuiLIst" //精选公会
        const val GH_DETAIL = "/getGonghuiDetailById" //公会详情
        const val GH_USER_LIST = "/findGhPeopList" //工会成员列表
        const val GH_ROOM_LIST = "/findGhHouseList" //工会直播间列表

        //手机核实
        const val BINAD_PHONE = "/userWxBangPhone"
        /**
         * Constants from here through LIVE_GIFT_HIS have no descriptions, so their path strings
         * are the only record of the endpoint each one names.
         */
        const val BIND_WX_NAME = "/userBangWxNo"
        const val UN_BIND_WX_NAME = "/userJieBangWxNo"
        const val GH_SE = "/getGhYunyscList"
        const val IM_CHECK = "/v2/faxiaoxi"
        const val JIN_YAN = "/saveHouseJinyan"
        const val MULTI_LIVE = "/saveHouseMaiJin"
        const val B_MAI_POS = "/houseBimaisave"
        /**
         * A different path from START_ROOM_PK (/v2/faqiRoomPk), although both names refer to PK.
         */
        const val START_PK = "/v2/setRoomPk"
        const val ROOM_PK_DETAIL = "/v2/roomPkDetails"
        const val ROOM_PK_AGREE_OR_NOT = "/v2/faqiRoomPkAudit"
        const val LIVE_GIFT_HIS = "/v2/roomGiftPage"

        /**
         * The only value ending in an open query parameter, so the id is appended straight onto
         * it: DISPLAY + "7" gives "/display/appAgreement?id=7"; nothing here encodes that id.
         */
        const val DISPLAY = "/display/appAgreement?id="
    }
}
