/*
 * Holds a list of ranked entries plus one separate extData entry of the same shape, with every
 * field nullable.
 */
package com.lanrenia.xiyuApp.bean

class GlobalResponse : BaseResponse(){
    val data:List<GlobalBean>?=null
    val extData:GlobalBean?=null

    class GlobalBean{
        val headImg:String?=null
        val houseId:String?=null
        val rank:String?=null
        val showVal:String?=null
        val title:String?=null
    }
}
