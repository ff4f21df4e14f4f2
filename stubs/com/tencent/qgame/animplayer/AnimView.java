// Stand-in for Tencent VAP (not served; decoding needs MediaCodec/GL): accepts the calls and reports each animation as played through (or failed when the file is missing) on the main thread.
package com.tencent.qgame.animplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.inter.IFetchResource;
import com.tencent.qgame.animplayer.mix.Resource;
import com.tencent.qgame.animplayer.util.ScaleType;
import java.io.File;

public class AnimView extends FrameLayout {
    public static final int ERROR_TYPE_FILE_NOT_FOUND = 10007;
    private final Handler main = new Handler(Looper.getMainLooper());
    private IAnimListener animListener;
    private IFetchResource fetchResource;
    private OnResourceClickListener resourceClickListener;
    private ScaleType scaleType = ScaleType.FIT_XY;
    private int loop = 1;
    private boolean running;

    public interface OnResourceClickListener { void onClick(Resource resource); }

    public AnimView(Context context) { super(context); }
    public AnimView(Context context, AttributeSet attrs) { super(context, attrs); }
    public AnimView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void setAnimListener(IAnimListener listener) { animListener = listener; }
    public void setFetchResource(IFetchResource fetchResource) { this.fetchResource = fetchResource; }
    public void setOnResourceClickListener(OnResourceClickListener listener) { resourceClickListener = listener; }
    public void setScaleType(ScaleType scaleType) { this.scaleType = scaleType; }
    /**
     * Only stored; VAP repeats the animation this many times, while this stub always stops after
     * one pass.
     */
    public void setLoop(int loop) { this.loop = loop; }
    public boolean isRunning() { return running; }

    /**
     * Nothing is decoded, so onVideoRender never fires and fetchResource is never asked for slots,
     * unlike VAP, which renders each frame and fills slots through it.
     */
    public void startPlay(File file) {
        main.post(() -> {
            IAnimListener l = animListener;
            if (file == null || !file.isFile()) {
                if (l != null) l.onFailed(ERROR_TYPE_FILE_NOT_FOUND, "file not found: " + file);
                return;
            }
            running = true;
            if (l != null && !l.onVideoConfigReady(new AnimConfig())) { running = false; return; }
            if (l != null) l.onVideoStart();
            main.post(() -> {
                if (!running) return;
                running = false;
                if (animListener != null) { animListener.onVideoComplete(); animListener.onVideoDestroy(); }
            });
        });
    }

    public void stopPlay() {
        if (!running) return;
        running = false;
        if (animListener != null) animListener.onVideoDestroy();
    }
}
