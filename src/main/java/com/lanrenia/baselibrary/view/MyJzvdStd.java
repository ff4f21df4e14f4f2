/*
 * Provides a JzvdStd player with its own layout whose fullscreen switch depends on
 * AppConsts.videoPoint. gotoFullscreen records where the player sat and leaves a clone in its old
 * parent. It then moves the player into the activity's decor view at full size. The fullscreen
 * orientation is forced only when videoPoint is 0.
 */
package com.lanrenia.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.jzvd.JZUtils;
import cn.jzvd.JzvdStd;

import com.lanrenia.baselibrary.AppConsts;
import com.lanrenia.baselibrary.R;

public class MyJzvdStd extends JzvdStd {
    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std_my;
    }


    @Override
    public void gotoFullscreen() {
        gotoFullscreenTime = System.currentTimeMillis();
        ViewGroup vg = (ViewGroup) getParent();
        jzvdContext = vg.getContext();
        blockLayoutParams = this.getLayoutParams();
        blockIndex = vg.indexOfChild(this);
        // A nonzero videoPoint swaps the saved width and height, and later skips the orientation
        // change. Both sizes are read before removeView while the view still has them.
        if (AppConsts.videoPoint == 0) {
            blockWidth = getWidth();
            blockHeight = getHeight();
        } else {
            blockWidth = getHeight();
            blockHeight = getWidth();
        }
        // The view must leave its parent before it is added to the decor view, because a view can
        // have only one parent. cloneAJzvd then fills the old parent, and that parent is recorded
        // in CONTAINER_LIST alongside the saved index and layout params.
        vg.removeView(this);
        cloneAJzvd(vg);
        CONTAINER_LIST.add(vg);
        vg = (ViewGroup) (JZUtils.scanForActivity(jzvdContext))
                .getWindow().getDecorView();
        vg.addView(this, new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setScreenFullscreen();
        JZUtils.hideStatusBar(jzvdContext);
        if (AppConsts.videoPoint == 0) {
            JZUtils.setRequestedOrientation(jzvdContext, FULLSCREEN_ORIENTATION);
        }
        JZUtils.hideSystemUI(jzvdContext);
    }

}
