/*
 * Bundles a forumId string, a status string and an Int number, all reassignable.
 */
package com.lanrenia.baselib.event

class DyanimicLikeStatusEvent(var forumId: String, var status: String, var number: Int)
