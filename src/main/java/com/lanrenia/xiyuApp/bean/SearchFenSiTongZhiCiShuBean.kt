/*
 * Extends BaseResponse with one nullable string property, data, which defaults to null.
 */
package com.lanrenia.xiyuApp.bean

class SearchFenSiTongZhiCiShuBean : BaseResponse(){
    //主动与被动之间关注总次数
    var data:String? =null
}
