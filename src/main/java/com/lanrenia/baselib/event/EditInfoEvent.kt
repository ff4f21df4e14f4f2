/*
 * Carries a type string and a content string; either may be reassigned after construction.
 */
package com.lanrenia.baselib.event

class EditInfoEvent(var type: String,var content: String)
