/*
 * Event object carrying the invited user, who may be null.
 */
package com.lanrenia.xiyuApp.bean

class InviteUpMaiEvent(var inviteUser: CommonDataListBean.CommonBean?){

}
