/*
 * Plain holder pairing two mutable Ints, an index and a status.
 */
package com.lanrenia.xiyuApp.bean

class FiltrateTingStatusEvent(var index : Int,
                              var status: Int) {
}
