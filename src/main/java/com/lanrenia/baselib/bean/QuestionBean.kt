package com.lanrenia.baselib.bean

/**
 * 问题数据
 */
data class QuestionBean(
    var id: Int?,//题目id
    var optionA: String?,//选项A
    var optionB: String?,//选项B
    var questionContent: String?//题目主内容
)
