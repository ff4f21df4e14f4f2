/*
 * Pairs a guidId string with its GHDetailResultBean in one mutable holder.
 */
package com.lanrenia.xiyuApp.bean

class ShowUnionInfoEvent(
    var guidId: String,
    var mGhResult: GHDetailBean.GHDetailResultBean
)
