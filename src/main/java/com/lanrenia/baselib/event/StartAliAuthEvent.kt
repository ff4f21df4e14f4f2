/*
 * Wraps a dsbridge CompletionHandler<String> through which a String result can be sent back.
 */
package com.lanrenia.baselib.event

import wendu.dsbridge.CompletionHandler

class StartAliAuthEvent(var handler: CompletionHandler<String>)
