/*
 * Declares no fields, so only the class type itself carries any meaning.
 */
package com.lanrenia.baselib.event

class CloseWebviewEvent
