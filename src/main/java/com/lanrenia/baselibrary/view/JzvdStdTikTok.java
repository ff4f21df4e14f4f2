/*
 * Adapts the JzvdStd video player to a full-screen, feed-style clip. It uses its own layout and
 * keeps the top container hidden through every UI change. The start button's icon and visibility
 * follow the player state. The base class calls these overrides as the player changes state. Pause
 * shows the bottom container and hides the thin progress bar, and playing does the reverse. A tap
 * on the blank area is passed on to the start button.
 */
package com.lanrenia.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import cn.jzvd.JzvdStd;

import com.lanrenia.baselibrary.R;

public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void init(Context context) {
        // super.init must run first because it inflates the layout and binds topContainer and
        // posterImageView. FIT_CENTER shows the whole poster, scaled to fit, instead of cropping
        // it.
        super.init(context);
        topContainer.setVisibility(GONE);//不出现顶部容器
        posterImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
    }

    @Override
    public int getLayoutId() {
        return R.layout.jz_layout_std_tiktok;
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        topContainer.setVisibility(GONE);//无论什么样的转换不出现顶部容器
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLay) {
        // Only four of the seven values are applied. bottomCon, loadingPro and bottomPro are
        // ignored, so the bottom container and the progress bar are set only by onStatePause and
        // onStatePlaying.
        topContainer.setVisibility(topCon);
        startButton.setVisibility(startBtn);
        posterImageView.setVisibility(posterImg);
        mRetryLayout.setVisibility(retryLay);
    }

    @Override
    public void dissmissControlView() {
        // Auto-hide is skipped in the normal, error and completed states, so the start button
        // stays as updateStartImage left it. post queues the change on the view's UI thread.
        // INVISIBLE keeps the controls' layout space.
        if (state != STATE_NORMAL
                && state != STATE_ERROR
                && state != STATE_AUTO_COMPLETE) {
            post(() -> {
                topContainer.setVisibility(INVISIBLE);
                startButton.setVisibility(INVISIBLE);
                if (clarityPopWindow != null) {
                    clarityPopWindow.dismiss();
                }
            });
        }
    }

    @Override
    public void onStatePause() {
        super.onStatePause();
        bottomContainer.setVisibility(VISIBLE);
        bottomProgressBar.setVisibility(GONE);

    }

    @Override
    public void onStatePlaying() {
        super.onStatePlaying();
        bottomContainer.setVisibility(GONE);
        bottomProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onClickUiToggle() {
        super.onClickUiToggle();
        Log.i("JZVD", "click blank");
        // Passing the tap to the start button makes a tap anywhere act like pressing start. The
        // top container is hidden again afterwards because the super call may have shown it.
        startButton.performClick();
        topContainer.setVisibility(GONE);

    }

    @Override
    public void updateStartImage() {
        // Every state that sets an icon uses the same play drawable, so states differ only in
        // visibility. Playing and completed show the button, and completed also shows the replay
        // text. Error, preparing and normal hide the button. Any other state, such as pause, keeps
        // its current visibility.
        if (state == STATE_PLAYING) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_ERROR) {
            startButton.setVisibility(INVISIBLE);
            replayTextView.setVisibility(GONE);
        } else if (state == STATE_AUTO_COMPLETE) {
            startButton.setVisibility(VISIBLE);
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
            replayTextView.setVisibility(VISIBLE);
        } else if (state == STATE_PREPARING || state == STATE_NORMAL) {
            startButton.setVisibility(INVISIBLE);
        } else {
            startButton.setImageResource(R.drawable.tiktok_play_tiktok);
            replayTextView.setVisibility(GONE);
        }
    }
}
