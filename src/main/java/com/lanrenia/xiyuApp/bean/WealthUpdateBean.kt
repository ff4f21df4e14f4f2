/*
 * Plain holder for a resource id, title and description, each with an extra setter.
 */
package com.lanrenia.xiyuApp.bean

class WealthUpdateBean {
    var resId: Int = 0
    /**
     * JvmName avoids a JVM signature clash with the property's generated setter.
     */
    @JvmName("setResIdFun") fun setResId(resId: Int) { this.resId = resId }
    var updateTitle: String? = null
    @JvmName("setUpdateTitleFun") fun setUpdateTitle(updateTitle: String?) { this.updateTitle = updateTitle }
    var updateDesc: String? = null
    @JvmName("setUpdateDescFun") fun setUpdateDesc(updateDesc: String?) { this.updateDesc = updateDesc }
}
