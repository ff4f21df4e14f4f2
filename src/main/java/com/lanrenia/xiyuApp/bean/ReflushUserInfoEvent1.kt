package com.lanrenia.xiyuApp.bean

/**
 * Declares a second empty class, separate from ReflushUserInfoEvent, with no fields.
 */
class ReflushUserInfoEvent1
