/*
 * Supplies a dated list entry whose item type is always 1, so a multi-item adapter can pick its
 * layout.
 */
package com.lanrenia.baselib.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class MultiEntityDynamicListByUserBean1(
    var month: String? = null,//几月
    var createDate: String? = null,//几号
    var publicTime: String? = null
) : MultiItemEntity {

    override val itemType: Int
        get() = 1


}
