/*
 * Adds a nullable string data to BaseResponse, readable outside but settable only inside.
 */
package com.lanrenia.xiyuApp.bean

class StringDataResponse :BaseResponse() {
    var data: String? = null
        private set

}
