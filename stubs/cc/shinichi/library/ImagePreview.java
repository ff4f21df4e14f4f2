// Stand-in for BigImageViewPager's ImagePreview (cc.shinichi.library): shows the images full
// screen, handing on to XPopup's image viewer with Glide; a long press goes to the listener.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Each call makes a fresh object here, while the library hands back one shared instance.
 */
public final class ImagePreview {
    private Context context;
    private int index;
    private List<Object> images = new ArrayList<>();
    private OnBigImageLongClickListener longClickListener;

    public static ImagePreview getInstance() {
        return new ImagePreview();
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /**
     * The flag is ignored in this stub, so no download button appears; the library shows or hides
     * one.
     */
    public ImagePreview setShowDownButton(boolean show) {
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener listener) {
        longClickListener = listener;
        return this;
    }

    public ImagePreview setImageList(List<String> list) {
        images = new ArrayList<>(list);
        return this;
    }

    public ImagePreview setImage(String url) {
        images = new ArrayList<>(Collections.singletonList(url));
        index = 0;
        return this;
    }

    public void start() {
        if (context == null || images.isEmpty()) return;
        new XPopup.Builder(context).asImageViewer(null, Math.min(index, images.size() - 1), images, false, false, 0, 0, 0,
                false, 0xFF000000, null, new SmartGlideImageLoader(), longClickListener == null ? null
                        : (popup, position) -> longClickListener.onLongClick((Activity) context, popup, position)).show();
    }
}
