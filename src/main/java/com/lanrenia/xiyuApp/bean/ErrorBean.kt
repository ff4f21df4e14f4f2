package com.lanrenia.xiyuApp.bean

/**
 * ErrorBean(
 *   type : String = ""  : 请求失败默认返回type为空的数据
 *   result : String?    ：失败原因
 * )
 */
class ErrorBean(var result: String?, var type: String = "")
