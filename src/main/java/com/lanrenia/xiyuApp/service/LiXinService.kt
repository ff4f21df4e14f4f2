/*
 * Extends JPush's JCommonService without adding any members, giving the push SDK an app-owned
 * service class.
 */
package com.lanrenia.xiyuApp.service

import cn.jpush.android.service.JCommonService

class LiXinService : JCommonService() {

}
