/*
 * Holds one non-null time string, supplied when constructed and reassignable.
 */
package com.lanrenia.xiyuApp.bean

class VoiceTimeEvent {
    var time: String

    constructor(time: String) {
        this.time = time
    }
}
