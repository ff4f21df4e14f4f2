/*
 * Holds authentication state: an image count, pass status and three Boolean flags.
 */
package com.lanrenia.baselib.bean

data class RealAuthAnchorBean(
    var imgNum: Int?,
    var isPass: String?,//是否已认证
    var isReal: Boolean?,//是否接受真人认证
    var isRecord: Boolean?,//是否录过视频
    var isVoice: Boolean?//是否录过语音
)
