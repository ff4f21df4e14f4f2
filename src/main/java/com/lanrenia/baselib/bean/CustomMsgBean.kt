/*
 * Holds one custom message as a mutable data class; all sixteen fields are nullable, so readers
 * must handle null for any of them.
 */
package com.lanrenia.baselib.bean

/**
 * No parameter has a default, so callers must pass every value, null where unused; the two result
 * indexes are the only Int fields.
 */
data class CustomMsgBean(var houseId :String?,//房间id
                         var houseImg :String?,//房间img
                         var title :String?,//房间title
                         var type :String?,
                         var typeId :String?,
                         var url :String?,
                         var houseTitle :String?,
                         var gameId :String?,
                         var gameType: String?,
                         var gameFormat :String?,
                         var productImg :String?,
                         var content :String?,
                         var multiple :String?,
                         var orderId :String?,
                         var rpsResultIndex :Int?,
                         var diceResultIndex :Int?

)
