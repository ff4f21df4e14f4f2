/*
 * Emoji entry whose largePicture defaults to 0 and is left out of equals, hashCode and copy.
 */
package com.lanrenia.baselib.bean

data class EmojiItemBean(
    var id: String?,
    var fileUrl: String?,
    var img: String?,
    var type: String?
) {
    /** 动画结束后停留的结果大图（资源 id） */
    var largePicture: Int = 0
}
