package com.lanrenia.xiyuApp.activity

/** The voice room under the name that the older screens give it. */
typealias LiveRoomV2Activity = com.lanrenia.xiyuApp.live.ui.LiveRoomActivity
