/*
 * Extensions that attach an API URL to a coroutine context and read it back, so code running
 * inside the launched coroutine can report which endpoint it belongs to.
 */
package com.lanrenia.baselib.https

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * There is a single shared key, so when contexts are combined a later URL element replaces an
 * earlier one.
 */
internal val API_URL_CONTEXT_KEY: CoroutineContext.Key<ApiUrlContextElement> = object : CoroutineContext.Key<ApiUrlContextElement> {}

fun String.asApiUrlContext() = ApiUrlContextElement(this)

fun CoroutineContext.getApiUrl(): String {
    // Falls back to a fixed placeholder string when the context holds no URL element.
    return get(API_URL_CONTEXT_KEY)?.apiUrl ?: "未知接口"
}

fun CoroutineScope.launchWithApiUrl(
    apiUrl: String,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // The dispatcher defaults to Main. The URL element joins the coroutine's context and is
    // inherited by its child coroutines.
    return launch(dispatcher + apiUrl.asApiUrlContext(), block = block)
}
