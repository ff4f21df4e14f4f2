package com.lanrenia.xiyuApp.login.mode

/**
 * 手机模块通用入口模式
 */
enum class PhoneBindMode {
    /** 用户第一次绑定手机号 */
    BIND,

    /** 用户已经绑定手机号，需要更换手机号 */
    REPLACE
}
