/*
 * Describes income figures from a response: per-month totals in extData, plus per-user income rows
 * with a count under data. All figures are nullable strings, so callers must null-check and parse
 * them before doing any arithmetic.
 */
package com.lanrenia.xiyuApp.bean

class IncomeDataResponse : BaseResponse() {

    /**
     * These are vals with null initializers, so Kotlin code cannot assign them. They stay null
     * unless something writes the fields directly.
     */
    val extData: List<ExtDataListBean>? = null
    val data: IncomeDataBean? = null

    class ExtDataListBean {

        val betweenTotalIncome: String? = null
        val totalMonthIncome: String? = null
        val month: String? = null

    }

    class IncomeDataBean() {

        val list: List<IncomeDataListBean>? = null
        val count: String? = null

        class IncomeDataListBean {

            val avatar: String? = null
            val betweenTotalIncome: String? = null
            val date: String? = null
            val dayIncome: String? = null
            val houseName: String? = null
            val houseNo: String? = null
            val id: String? = null
            val month: String? = null
            val monthIncome: String? = null
            val nickname: String? = null
            val ucode: String? = null
            val uid: String? = null

        }
    }
}
