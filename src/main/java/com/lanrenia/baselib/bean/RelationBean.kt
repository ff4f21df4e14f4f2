/*
 * Holds a relation's display, price and status data; every property is mutable.
 */
package com.lanrenia.baselib.bean

/**
 * isSelect defaults to false, so callers may leave it out when constructing.
 */
data class RelationBean(
    var bgImg: String?,
    var fontColor: String?,
    var genderRule: Int,
    var id: Int,
    var price: Int,
    var relationCategory: Int,//关系类型
    var relationIcon: String?,//关系图标
    var relationIconLarge: String?,//关系图标
    var relationName: String?,//关系名称
    var status: Int,//状态
    var isSelect: Boolean = false
)
