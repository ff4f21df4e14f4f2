/*
 * Named stages of a room, declared from UI_CREATED through DESTROYED.
 */
package com.lanrenia.xiyuApp.live.holder

enum class RoomState {
    UI_CREATED,

    DATA_LOADING,

    READY_TO_SWITCH,

    SWITCHED_IN,

    DESTROYED
}
