/*
 * Response listing banner items. Each item's itype picks image or video, img gives the cover and
 * url the playback link.
 */
package com.lanrenia.xiyuApp.bean

class BannerBean  : BaseResponse() {
    var dataList: List<BannerItem>? = null

    class BannerItem {
        var itype // 0图片，1视频
                : String? = null
        var img // 封面图
                : String? = null
        var url // 播放链接
                : String? = null
    }
}
