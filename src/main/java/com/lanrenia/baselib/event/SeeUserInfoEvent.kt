/*
 * Wraps a mutable LineAudienceBean reference that is shared with the sender, not copied.
 */
package com.lanrenia.baselib.event

import com.lanrenia.baselib.bean.LineAudienceBean

class SeeUserInfoEvent(var user: LineAudienceBean)
