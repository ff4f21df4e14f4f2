package com.lanrenia.baselib.bean

/**
 * 回答结果
 */
data class QuestionResultBean(
    var id: Int?,//题目id
    var option: String?//结果 A B
)
