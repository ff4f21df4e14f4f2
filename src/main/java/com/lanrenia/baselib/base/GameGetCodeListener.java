package com.lanrenia.baselib.base;

/**
 * 获取游戏登录 code 的结果.
 */
public interface GameGetCodeListener {
    void onSuccess(String code);

    void onFailed();
}
