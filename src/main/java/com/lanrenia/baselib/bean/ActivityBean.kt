/*
 * Carries one activity entry's title, image size, content and jump settings.
 */
package com.lanrenia.baselib.bean

/**
 * Only imgHeight and imgWidth are non-null; every other field may be null.
 */
data class ActivityBean(
    var contentType: Int?,
    var contentValue: String?,
    var id: Int?,
    var imgHeight: Int,
    var imgWidth: Int,
    var jumpType: Int?,
    var jumpValue: String?,
    var title: String?,
    var type: Int?
)
