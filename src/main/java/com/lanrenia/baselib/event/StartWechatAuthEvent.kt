/*
 * Holds one reassignable dsbridge CompletionHandler<String> for passing back a String result.
 */
package com.lanrenia.baselib.event

import wendu.dsbridge.CompletionHandler

class StartWechatAuthEvent(var handler: CompletionHandler<String>)
