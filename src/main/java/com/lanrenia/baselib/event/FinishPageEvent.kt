/*
 * Has no fields; two instances compare unequal because equals falls back to identity.
 */
package com.lanrenia.baselib.event

class FinishPageEvent
