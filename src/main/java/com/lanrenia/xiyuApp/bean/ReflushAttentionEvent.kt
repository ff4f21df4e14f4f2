package com.lanrenia.xiyuApp.bean

/**
 * Declares an empty class, so its instances carry nothing but their type.
 */
class ReflushAttentionEvent
