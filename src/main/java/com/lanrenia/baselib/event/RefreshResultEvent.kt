/*
 * Holds one reassignable Boolean status, which must be supplied when the class is built.
 */
package com.lanrenia.baselib.event

class RefreshResultEvent(var status: Boolean)
