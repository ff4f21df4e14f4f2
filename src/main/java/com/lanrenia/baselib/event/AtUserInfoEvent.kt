/*
 * Wraps one mutable LineAudienceBean reference; the bean is shared with the sender, not copied.
 */
package com.lanrenia.baselib.event

import com.lanrenia.baselib.bean.LineAudienceBean

class AtUserInfoEvent(var user: LineAudienceBean)
