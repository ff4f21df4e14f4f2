package com.lanrenia.baselibrary.actlink;

import android.view.View;

/**
 * A fragment in NaviActivity that shows a right button in the title bar.
 */
public interface NaviRightListener {
    // 右侧按钮文字资源id
    int rightText();

    void onRightClicked(View v);
}
