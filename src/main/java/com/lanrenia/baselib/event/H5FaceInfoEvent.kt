/*
 * Couples a mutable certifyId string with a fixed dsbridge CompletionHandler that returns a String
 * result.
 */
package com.lanrenia.baselib.event

import wendu.dsbridge.CompletionHandler

class H5FaceInfoEvent(var certifyId: String,val handler: CompletionHandler<String>)
