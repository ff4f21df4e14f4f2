/*
 * Response wrapper holding a nullable list of DataListBean items, null until set.
 */
package com.lanrenia.xiyuApp.bean

/**
 * 房间类型实体类
 */
class HouseTypeResponse : BaseResponse() {

    var dataList: List<DataListBean>? = null

}
