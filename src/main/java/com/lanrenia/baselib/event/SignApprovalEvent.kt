/*
 * Being a data class, it gets value-based equals, hashCode, copy and toString over inviteId and
 * isAgree.
 */
package com.lanrenia.baselib.event

data class SignApprovalEvent(var inviteId: String, var isAgree: String)
