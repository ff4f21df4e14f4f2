/*
 * Fieldless marker class whose only information is its type, with no data attached.
 */
package com.lanrenia.baselib.event

class FinishSignPageEvent
