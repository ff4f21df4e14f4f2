package com.lanrenia.xiyuApp.bean

/**
 * Declares an empty class whose instances hold no data beyond the type.
 */
class ReflushGHRoomEvent
