/*
 * Event object that holds one non-null, mutable category id string.
 */
package com.lanrenia.xiyuApp.bean

class BuyGuardEvent(var cateId: String)
