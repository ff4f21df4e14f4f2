/*
 * Holds one mutable CommonDataListBean.CommonBean user as a single-value event payload.
 */
package com.lanrenia.xiyuApp.bean

class SeeUserInfoEvent(
    var user:CommonDataListBean.CommonBean
)
