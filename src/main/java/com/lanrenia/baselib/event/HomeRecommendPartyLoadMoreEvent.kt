/*
 * Holds no fields, so instances differ only by identity, not by content.
 */
package com.lanrenia.baselib.event

class HomeRecommendPartyLoadMoreEvent
