/*
 * Fieldless marker; instances hold no state, so any one serves as well as another.
 */
package com.lanrenia.baselib.event

class H5LoginEvent
