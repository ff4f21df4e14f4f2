/*
 * Holds a count and a list of signing entries. Each entry reports an item type derived from its
 * applyStatus, which a multi-type list adapter can use to pick a row layout for it.
 */
package com.lanrenia.baselib.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SignAnchorMyBean(
     var count: Int?,
     var list: MutableList<SignAnchorMyListBean>?
){
     data class SignAnchorMyListBean(
          var applyStatus: String?,//申请状态 1申请中 2已通过 3已拒绝
          var applyTime: String?,
          var avatar: String?,
          var contractYear: String?,//合同有效期
          var contractTime: String?,//签约时间
          var custNo: String?,//YYID
          var nickname: String?,//昵称
          var ghId: String?,//工会ID
          var inviteId: Int?,
          var inviteType: String?,//邀约类型 1-已公会-未签约 2-未公会-未签约 3-已签约
          var title: String?,//签约公会
          var state: String?,//合同状态 1正常2过期 3终止
          var uid: String?,
          var signContractUrl: String?//合同地址
     ): MultiItemEntity {
          override val itemType: Int get() {
               // A status of "3" and a null status both give 1, so they share a type with "1",
               // while "2" gives 2. A non-numeric status makes toInt throw NumberFormatException.
               return if (applyStatus != null && applyStatus!!.toInt() == 3) 1 else if(applyStatus != null) applyStatus!!.toInt() else 1
          }
     }
}
