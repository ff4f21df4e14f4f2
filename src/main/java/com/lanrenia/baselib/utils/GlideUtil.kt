/*
 * Declares an empty object with no members, state or behavior.
 */
package com.lanrenia.baselib.utils

object GlideUtil
