/*
 * Wraps a single mutable Boolean status with no default value.
 */
package com.lanrenia.baselib.event

class ReflushLiveList(var status: Boolean)
