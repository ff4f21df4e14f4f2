/*
 * Holds one monthly gift summary row and reports item type 1 for a multi-type list.
 */
package com.lanrenia.baselib.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MultiEntityGiftListByUserBean1(
    var month: String? = null,
    var allMoney: Long? = null,
    var createDate: String? = null
):MultiItemEntity {
    override val itemType: Int get() {
        return 1
    }
}
