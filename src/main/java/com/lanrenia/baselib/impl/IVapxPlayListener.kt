package com.lanrenia.baselib.impl

import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.mix.Resource

interface IVapxPlayListener {
    /**
     * video配置信息准备好回调
     * @param config 视频配置信息
     */
    fun onVideoConfigReady(config: AnimConfig): Boolean = true

    /**
     * video开始播放回调
     */
    fun onVideoStart() {}

    /**
     * video播放中每一帧回调
     * @param frameIndex 帧索引
     * @param config 视频配置信息
     */
    fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

    /**
     * video完成播放回调
     */
    fun onVideoComplete() {}

    /**
     * video销毁回调
     */
    fun onVideoDestroy() {}

    /**
     * video播放失败回调
     * @param errorType 错误码
     * @param errorMsg 错误信息
     */
    fun onFailed(errorType: Int, errorMsg: String?) {}

    /**
     * video点击事件回调
     */
    fun onResourceClick(resource: Resource) {}
}
