/*
 * Carries no fields, so a receiver can react only to its type.
 */
package com.lanrenia.baselib.event

class TimberCallTimeEvent {
    //电话计时
}
