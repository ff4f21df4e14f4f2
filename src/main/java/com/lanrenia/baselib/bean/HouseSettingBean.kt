/*
 * Holds house settings as immutable values, with the ratio's effect time kept as an unparsed
 * String.
 */
package com.lanrenia.baselib.bean

data class HouseSettingBean(val ratio:Int,
                        val remainder:Int,//剩余免费创建次数
                        val usedCount:Int,//已使用免费创建次数
                        val weekLimit:Int,//考核要求 e豆数量
                        val houseRatioEffectTime:String)
