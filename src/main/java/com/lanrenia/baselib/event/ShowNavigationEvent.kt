/*
 * Declares no fields, so its class type is its only content.
 */
package com.lanrenia.baselib.event

class ShowNavigationEvent
