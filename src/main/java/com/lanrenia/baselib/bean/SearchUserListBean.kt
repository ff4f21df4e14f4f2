package com.lanrenia.baselib.bean

/**
 * nickname	String	昵称
 * custNo	String	用户编号
 * id	String	用户id
 * isFollow	String	是否关注
 * headImg	String	头像
 * online	String	在线状态
 */
data class SearchUserListBean(
    val age: String?,
    val createDate: Long?,
    val custNo: String?,
    val headImg: String?,
    val id: String?,
    var isFollow: String?,
    val nickname: String?,
    val online: String?,
    val houseId: String?,
    val houseTypeId: String?,
    val sex: String?
)
