/*
 * Nullable gift-record row that a multi-type list adapter shows as view type 2.
 */
package com.lanrenia.baselib.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MultiEntityGiftListByUserBean2(
    var avatar: String? = null,
    var createDate: String? = null,
    var curMonth: String? = null,
    var curMonthTotal: Long? = null,
    var custNo: String? = null,
    var giftImg: String? = null,
    var giftNum: String? = null,
    var nickname: String? = null,
    var price: Long? = null,
    var uid: String? = null
) : MultiItemEntity {
    /**
     * A getter outside the constructor, so it stays out of equals, hashCode and copy.
     */
    override val itemType: Int get() = 2
}
