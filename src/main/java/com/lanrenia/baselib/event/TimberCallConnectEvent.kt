/*
 * Carries no fields, so a receiver can react only to its type.
 */
package com.lanrenia.baselib.event

class TimberCallConnectEvent {
    //电话打通
}
