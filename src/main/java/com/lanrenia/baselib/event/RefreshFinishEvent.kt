/*
 * Fieldless marker class; instances hold no state and differ only by identity.
 */
package com.lanrenia.baselib.event

class RefreshFinishEvent
