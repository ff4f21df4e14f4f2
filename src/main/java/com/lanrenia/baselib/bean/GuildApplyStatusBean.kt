/*
 * Immutable record of an application id, contract URL and status, with no nullable fields.
 */
package com.lanrenia.baselib.bean

data class GuildApplyStatusBean(val applyId: Int, val signContractUrl: String, val status: String)
