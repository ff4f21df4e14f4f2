package com.lanrenia.xiyuApp.widget;

import android.animation.AnimatorListenerAdapter;

/**
 * 动画监听，只需重写关心的回调
 */
public abstract class SimpleAnimatorListener extends AnimatorListenerAdapter {
}
