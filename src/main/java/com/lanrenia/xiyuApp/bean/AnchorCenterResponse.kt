/*
 * Response carrying one nullable set of income totals, for all time, yesterday, today, this week,
 * last week and last month, each held as a nullable string.
 */
package com.lanrenia.xiyuApp.bean

class AnchorCenterResponse :BaseResponse() {
    var data: AnchorCenter? = null

    class AnchorCenter {
        var totalIncome //明细-总收入
                : String? = null
        var yesterdayIncome //明细-昨日收益
                : String? = null
        var todayIncome //明细-今日收益
                : String? = null
        var weekIncome //明细-本周收益
                : String? = null
        var lastWeekIncome //明细-上周收益
                : String? = null
        var lastMonthIncome //明细-上月收益
                : String? = null
    }
}
