package com.lanrenia.baselib.bean

/**
 *厅主数据中心统计
 */
data class HouseDataCenterBean(
    var incomeAnchorNum: String?,//有收入主播个数
    var page: Page?,
    var ratio: String?,//抽成比例
    var total: Long?//厅主总收入

) {
    /**
     * count is stored apart from list and is never computed from its size.
     */
    data class Page(
        var count: Int?,//总数
        var list: List<HouseDataCenterListBean>?
    ) {
        /**
         * Income and uid are Long, while the anchor count stays a String.
         */
        data class HouseDataCenterListBean(
            var avatar: String?,//主播头像
            var  custNo:String?,//厅id
            var incomeAnchorNum:String?,//有收入主播个数
            var isSign:String?,//是否签约
            var nickname:String?,//主播昵称 或者 厅名称
            var recordIncome:Long?,//收入
            var uid: Long?//uid

        )
    }
}
