/*
 * Holds a nullable total count and a nullable list of user entries.
 */
package com.lanrenia.baselib.bean

data class FollowBean(
    var count: Int?,
    var list: List<FollowListBean>?
)
{
    /**
     * Every string field is nullable but has no default, so each must be passed; isSelect and
     * isYao default to false and can be omitted.
     */
    data class FollowListBean(
        var age: String?,
        var custNo: String?,
        var border: String?,
        var followDate: String?,
        var visitDate: String?,
        var headImg: String?,
        var isMyFollow: String?,
        var nickname: String?,
        var online: String?,
        var sex: String?,
        var houseId: String?,
        var houseTypeId: String?,
        var isBlack: String?,
        var uid: String?,

        var isSelect:Boolean = false,
        var isYao:Boolean = false
    )

}
