/*
 * Wraps one mutable string, useImag, passed along as an event object.
 */
package com.lanrenia.xiyuApp.bean

class UserRoomBgEvent (var useImag:String){
}
