package com.lanrenia.baselib.bean

/**
 * Codes and dates are nullable strings, so parse before comparing numerically.
 */
data class SignGongHuiBean(
     var signName: String?,
     var ghNo: String?,
     /*
     * contractTime 合同开始时间
     * contractYear:':1 合同期内时间    2 合同期外时间
     * expireTime    合同结束时间
     * state:1正常、2过期 3终止'
     *
     * */
     var contractTime: String?,
     var contractYear: String?,
     var expireTime: String?,
     var state: String?,
)
