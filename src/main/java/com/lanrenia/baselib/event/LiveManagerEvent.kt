/*
 * Pairs a mutable type string with a read-only LineAudienceBean reference fixed at construction.
 */
package com.lanrenia.baselib.event

import com.lanrenia.baselib.bean.LineAudienceBean

class LiveManagerEvent(var type: String, val user: LineAudienceBean)
