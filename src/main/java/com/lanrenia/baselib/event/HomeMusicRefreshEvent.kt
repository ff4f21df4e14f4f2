/*
 * Empty marker class with no constructor parameters or stored state.
 */
package com.lanrenia.baselib.event

class HomeMusicRefreshEvent
