/*
 * Plain holder of three mutable non-null Strings: uid, uname and number.
 */
package com.lanrenia.xiyuApp.bean

class ExchangeDiamonEvent (var uid: String, var uname:String, var number: String)
