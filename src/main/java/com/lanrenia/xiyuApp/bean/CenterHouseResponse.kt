/*
 * Response whose data wraps a list of houses. Each house has income totals for all time, today and
 * this week, plus the house's and the anchor's identity fields.
 */
package com.lanrenia.xiyuApp.bean

class CenterHouseResponse : BaseResponse() {
    var data: CenterHouse? = null

    class CenterHouse {
        /**
         * Both data and list are nullable, so callers must check both levels before iterating.
         */
        var list: ArrayList<CenterHouseListBean>? = null

        class CenterHouseListBean {
            var totalIncome //明细-总收入
                    : String? = null
            var todayIncome //明细-今日收益
                    : String? = null
            var weekIncome //明细-本周收益
                    : String? = null
            var avatar //主播头像
                    : String? = null
            var houseName //主播名字
                    : String? = null
            var houseNo: String? = null
            var nickName //主播昵称
                    : String? = null
            var custNo //主播号
                    : String? = null
            var uid //主播id
                    : String? = null
        }
    }
}
