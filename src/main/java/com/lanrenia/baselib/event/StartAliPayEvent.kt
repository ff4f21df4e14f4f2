/*
 * Pairs a msg string with a dsbridge CompletionHandler<String> for returning a String result.
 */
package com.lanrenia.baselib.event

import wendu.dsbridge.CompletionHandler

class StartAliPayEvent(var msg: String, var handler: CompletionHandler<String>)
