/*
 * Coroutine context element that carries an API URL, stored under API_URL_CONTEXT_KEY.
 */
package com.lanrenia.baselib.https

import kotlin.coroutines.CoroutineContext

class ApiUrlContextElement(val apiUrl: String) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*> get() = API_URL_CONTEXT_KEY
}
