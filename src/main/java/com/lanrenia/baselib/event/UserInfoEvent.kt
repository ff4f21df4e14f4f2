package com.lanrenia.baselib.event

/** H5 请求打开用户主页 */
class UserInfoEvent(var userId: String)
