/*
 * Declares no properties, so creating one needs no arguments and stores nothing.
 */
package com.lanrenia.baselib.event

class HomeRecreationRefreshEvent
