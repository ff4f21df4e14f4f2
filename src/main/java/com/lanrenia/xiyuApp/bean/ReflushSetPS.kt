package com.lanrenia.xiyuApp.bean

/**
 * Declares an empty class with no fields, so only its type carries meaning.
 */
class ReflushSetPS
