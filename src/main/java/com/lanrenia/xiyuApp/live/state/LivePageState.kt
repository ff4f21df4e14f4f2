package com.lanrenia.xiyuApp.live.state

/**
 * Stages of one live page, from UI creation through display to destruction.
 */
enum class LivePageState {
    UI_CREATED,      // UI初始化完成（但未加载数据）
    DATA_LOADING,    // 数据加载中
    READY_TO_SWITCH, // 数据加载完成，支持平滑切换
    SWITCHED_IN,     // 页面已切换至前台（正在显示）
    DESTROYED        // 页面被销毁
}
