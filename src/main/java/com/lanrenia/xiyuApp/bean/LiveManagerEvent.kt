/*
 * Event pairing a type string with a user, and neither may be null.
 */
package com.lanrenia.xiyuApp.bean

class LiveManagerEvent(var type: String, var user: CommonDataListBean.CommonBean) {

}
