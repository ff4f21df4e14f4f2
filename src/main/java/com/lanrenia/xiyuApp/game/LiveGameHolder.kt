/*
 * Keeps a nullable Activity given at construction and does nothing else.
 */
package com.lanrenia.xiyuApp.game

import android.app.Activity

class LiveGameHolder {
    private val activity: Activity?

    constructor(activity: Activity?) {
        this.activity = activity
    }
}
