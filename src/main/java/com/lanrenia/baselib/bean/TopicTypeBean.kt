package com.lanrenia.baselib.bean

/**
 * 社区主题列表
 * @property delFlag String?
 * @property id String?
 * @property name String?
 * @property remarks String?
 * @property sort Int?
 * @property isSelected Boolean
 */
data class TopicTypeBean(
    var delFlag: String?,
    var id: String?,
    var name: String?,
    var remarks: String?,
    var sort: Int?,
    var isSelected: Boolean = false,
)
