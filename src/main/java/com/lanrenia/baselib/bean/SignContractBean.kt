/*
 * Carries the long and short forms of a contract link, both nullable.
 */
package com.lanrenia.baselib.bean

data class SignContractBean(
     var longUrl: String?,//长链
     var shortUrl: String?//短链
)
