/*
 * Version reply: result holds the version number, a type flag, the content text and a url.
 */
package com.lanrenia.xiyuApp.bean

class VersionBean : BaseResponse() {
    var result: Version? = null

    class Version {
        var number: String? = null //版本号
        var version: String? = null
        var type: String? = null //1 强制更新
        var content: String? = null
        var url: String? = null
    }
}
