package com.lanrenia.baselib.bean

//房间分类
data class HouseTypeDataListBean(
    var title: String?,
    var showName: String?,
    var id: String?,
    var type: String?,
    var isSelect: Boolean=false
)
