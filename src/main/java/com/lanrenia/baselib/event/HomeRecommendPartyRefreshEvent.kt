/*
 * Fieldless marker class; its type alone distinguishes it from the other classes here.
 */
package com.lanrenia.baselib.event

class HomeRecommendPartyRefreshEvent
