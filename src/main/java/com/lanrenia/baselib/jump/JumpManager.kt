/*
 * Holds one global IJumpHelper; registering again replaces it, and any lookup before registration
 * throws IllegalStateException.
 */
package com.lanrenia.baselib.jump

/**
 * 跳转管理器，用于统一调用App模块中的跳转方法
 */
object JumpManager {
    private var helper: IJumpHelper? = null

    /**
     * 注册跳转帮助类实现
     */
    fun registerJumpHelper(helper: IJumpHelper) {
        JumpManager.helper = helper
    }

    /**
     * 获取跳转帮助类实例
     */
    fun getJumpHelper(): IJumpHelper {
        return helper ?: throw IllegalStateException("JumpHelper未初始化，请在App模块中注册")
    }

    val jumpHelper: IJumpHelper
        /**
         * The JvmName keeps this getter from clashing with getJumpHelper on the JVM.
         */
        @JvmName("jumpHelper") get() = getJumpHelper()
}
