// Stand-in for the app's HTTP backend: the return shape of every path of baselib.https.ApiService.
package backend

/**
 * What each ApiService path hands back in `data`, read from the method's return type ApiResponse<T>:
 * S = a string, B = a boolean, A = Any, L = a JSON array, P = a page object {count, list},
 * G = an object holding such a page under `page`, O = any other object; lower case = a GET path.
 * Paths are given without "api/".
 */
internal val SHAPES: Map<String, Char> = """
S: account/security/phone/verifyOld aliPay/authCode auth/realAuth auth/uploadVoiceInfo house/checkHousePass
S: house/createGroup house/createGroupStr house/fensNotice house/getFensNoticeNum house/jinyan/setHouse
S: house/jinyan/setUser login/cancel/logout login/perfectUserInfo login/sendCode mine/logOffSendCode order/create
S: order/pay sign/guild/contractView sign/guildContractView sms/sendCode
s: aliPay/getAuthInfoStr auth/getVoiceTextRandom kefu/get sign/getAgreementContent sign/guildApplyStatus
s: wallet/getMyColor wallet/getMyMoney
B: base/followUser nobility/renewal
b: gift/weekcard/active mine/getCanSendImMessage mine/getYoungMode
A: account/security/phone/bind account/security/third/bind account/security/third/unbind assistant/qr-login/cancel
A: assistant/qr-login/confirm assistant/qr-login/scan auth/submitRealAuth auth/voiceAuth feedback/save
A: forum/addForum forum/comment/delete forum/comment/like forum/comment/publish forum/comment/reply
A: forum/deleteForum forum/forumLike game/auth/apply game/auth/setPrice game/card/buy game/match/cancel
A: game/rematch/getUser game/room/check game/room/close game/room/invite gift/giveUser gift/weekcard/buy/{cardId}
A: gift/weekcard/sign/receive globalBroadcast/send house/black/remove house/cross/battle/admitDefeat
A: house/cross/battle/audit house/cross/battle/cancel house/cross/battle/end house/cross/battle/setMicLink
A: house/edit/backgroundImg house/edit/info house/endBattle house/kickoutHouse house/quitRoom house/setAdmin
A: house/share house/song/apply house/song/apply/audit house/song/apply/cancel house/song/down kefu/tip login/logout
A: maiInfo/apply maiInfo/apply/audit maiInfo/apply/cancel maiInfo/clearHeartNum maiInfo/lock maiInfo/offSeat
A: maiInfo/onSeat maiInfo/switch message/setRead mine/addCustBlack mine/adornment/putOn mine/cancelYoungMode
A: mine/guildAddNotice mine/guildDeleteNotice mine/logOff mine/removeAllFans mine/saveGuildInfo mine/saveUserInfo
A: mine/setUserLabel mine/setUserSetting mine/setYoungMode order/accept order/cancel order/checkInProgress
A: order/confirm order/delete order/rating relation/bind relation/bind/agree relation/bind/refuse
A: relation/edit/manifesto relation/edit/visibility relation/unbind/apply relation/unbind/apply/cancel report/save
A: sign/guildApply sign/guildBreakHouseLeader sign/guildCancelHouseLeader sign/guildCashoutApplyApproval
A: sign/guildHouseCancelAgree sign/guildInviteHouse sign/guildSetHouseLeader signAnchor/anchorApplySignHouse
A: signAnchor/anchorBreakApply signAnchor/anchorSignApproval signHouse/guildBreak signHouse/houseBreakAnchor
A: signHouse/houseCashoutApply signHouse/houseInviteAnchor signHouse/signApproval signHouse/signBreakApproval
A: sound/tran/submit topic/discussion/delete topic/discussion/like topic/discussion/publish topic/discussion/reward
A: user/bag/giveToUser user/bag/putOn voice/call/connect voice/call/hangup voice/call/prolong voice/v2/call/hangup
A: voice/v2/call/prolong voice/v2/call/rating wallet/exchangeDiamond wishbottle/discard wishbottle/reply
A: wishbottle/sendout
L: activity/page/listV2 faq/listByCategory gift/giveAllMaiUser house/getHouseBgList mine/faq voice/match/userList
l: activity/house/list anchor/grade/list appPopup/available/list base/findProgramLately base/getBannerList
l: base/getHouseTop2 base/getHouseTypeList base/room/typeList faq/category/list forum/formTypeList
l: forum/topicTypeList game/category/list game/getList game/skill/getPrice gift/effect/list gift/type/list
l: home/recommend/user/rand home/roomList house/getInteractList house/getPkTimeList mall/product/category/list
l: mbti/getAllQuestions mbti/getRandomQuestions mine/getEmojiList mine/getLabelList mine/getRecommendEmojiList
l: mine/getUserLabelList mine/getUserVoiceList mine/guildOperateList mine/titleInfoIcon nobility/list
l: nobility/vip/list quickChat/list relation/list report/type/list sign/guildSignYearList
l: signHouse/withdrawRatioList wallet/getDiamondConfig wxarticle/chapters/json
P: base/home/page/list base/room/list forum/comment/list forum/comment/reply/list forum/follow/user/forumList
P: forum/healthy-rela/list forum/latest/forumList forum/list forum/roast/list forum/user/forumList game/auth/list
P: game/rank/round game/rank/win game/record/list gift/page/list gift/weekcard/order/records globalBroadcast/list
P: house/cross/battle/getRecord house/getHouseAdminList house/getHouseBlackList house/getHouseNobilityList
P: house/getHousePeopleList house/getOpenRoomList house/getRoomAnchorList house/jinyan/pageList
P: house/song/apply/pageList maiInfo/apply/pageList mall/product/list message/page/list mine/adornment/list
P: mine/myFriendList notice/page/list order/list ranklist/contribute ranklist/global/contribute
P: ranklist/global/receive ranklist/guild ranklist/house ranklist/popularity relation/intimacy/pageList
P: signHouse/signMemberList user/bag/list voice/call/pageList voice/match/pageList voice/v2/match/userList
P: wallet/getMyGiftList wishbottle/listRecord
p: base/findHouseListByType base/getHouseListV2 base/indexSearch forum/forumTypeListByTypeId forum/forumTypePageList
p: home/hotList home/topicList mine/getGuildCustList mine/getMyBlackList mine/getMyFansList mine/getMyFollowList
p: mine/getMyVisitorList mine/guildNoticeList relation/rank/week sign/guildHouseCancelList sign/guildHouseDealList
p: sign/guildHouseLeaderByPage signAnchor/mySign signHouse/signBreakList signHouse/signReceivedList
p: signHouse/signSendList wallet/getColorList wallet/getDiamondInList wallet/getDiamondOutList
G: gift/user/home/page/list gift/user/page/list signStat/getGuildDataCenter signStat/getHouseDataCenter
G: signStat/rebate/getDataCenter topic/discussion/list
O: aliPay/tradeAppPay auth/realAuthResult auth/voice/status game/create/preRoom game/match/getUser game/room/create
O: game/room/join game/user/home gift/bag/giveAllMaiUser gift/v2/giveAllMaiUser gift/weekcard/makeup
O: gift/weekcard/sign house/createBattle house/cross/battle/apply house/dismissHouse house/getHouseStatus
O: house/getHouseUserInfo house/houseStartInformation house/interact/game/close house/interact/game/open
O: house/intoRoom house/open/interact house/openUserHouse house/room/searchById login/phoneCodeLogin
O: login/qqUserLogin login/userPhoneLogin login/wxUserLogin mbti/getTestResult nobility/activate order/orderConfirm
O: signAnchor/signContract signStat/getAnchorDataCenter upload/uploadFile upload/uploadFiles voice/match/callConfirm
O: voice/v2/call/confirm voice/v2/call/connect wishbottle/salvage wxPay/createOrder
o: account/security/getInfo anchor/grade/current anchor/grade/state anchor/grade/task/list appPopup/ad/latest
o: auth/getRealAuthStatus auth/getRealInfo base/customerLiveState base/getBaseDataRoomNo base/versionUpdate
o: forum/detail/{forumId} forum/topicDetail/{topicId} game/auth/detail game/card/auth game/card/info
o: gift/weekcard/home globalBroadcast/home globalBroadcast/jump home/recommend/room/rand home/rightTopIcon
o: house/getHousePopup login/getBaseConfig login/getRandomUserInfo mall/product/detail/{productId} message/unreadNum
o: mine/editInfo mine/getGuildInfo mine/getUserDetail mine/getUserIMCardDetail mine/getUserIMProfile
o: mine/getUserIdentity mine/getUserInfo mine/getUserPopularity mine/getUserSetting mine/getUserWealth
o: mine/guildNoticeDetail relation/detail relation/list/user sign/guild/applyStatus sign/guildCashoutApplyList
o: sign/guildSearchUser signAnchor/anchorSearchHouseOwner signHouse/mySign signStat/getGuildSignStat
o: signStat/getHouseSetting signStat/getHouseSignStat sound/tran/latest upload/getCosSTS voice/match/getUser
o: voice/match/remainCount voice/v2/getHomeIcon wallet/getUserWealth wishbottle/config""".trim().lines().flatMap { line -> line.substringAfter(':').trim().split(' ').map { it to line[0] } }.toMap()
