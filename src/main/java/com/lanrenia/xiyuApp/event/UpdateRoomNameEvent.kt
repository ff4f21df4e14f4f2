/*
 * An event that carries a room name, and the name can be reassigned after it is built.
 */
package com.lanrenia.xiyuApp.event

class UpdateRoomNameEvent(var name: String)
