/*
 * Declares an empty class with no members, state or behavior.
 */
package com.lanrenia.baselib.bean

class `Card$$ExternalSyntheticBackport0`
