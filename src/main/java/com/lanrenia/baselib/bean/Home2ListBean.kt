/*
 * Holds one nullable-field home-list record and exposes its type as the item type used by a
 * multi-type list adapter.
 */
package com.lanrenia.baselib.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class Home2ListBean(
    var avatars: String?,
    var businessId: String?,
    var content: String?,
    var createDate: String?,
    var delFlag: String?,
    var houseStatus: String?,
    var houseTypeId: String?,
    var houseType: String?,

    var id: Int?,

    var img: String?,
    var num: Int?,
    var position: String?,
    var releaseDate: String?,
    var sort: Int?,
    var title: String?,
    var top: String?,

    var type: Int
) : MultiItemEntity {
    /**
     * Returns type as is, so layout choice follows whatever type was set; unlike other fields it
     * is non-null.
     */
    override val itemType: Int get() {
        return type;
    }
}
