/*
 * Marker class without fields, so its type is the only information it carries.
 */
package com.lanrenia.baselib.event

class LiveRoomGameEvent
