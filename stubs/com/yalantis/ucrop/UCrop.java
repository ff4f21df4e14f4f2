// Stand-in for uCrop (com.yalantis.ucrop): with no cropping screen here, the image is cut to the
// chosen aspect ratio around its centre, saved as JPEG to the output uri, and the result is handed
// to the fragment's onActivityResult as the crop screen would.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine engine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.engine = engine;
    }

    /**
     * uCrop opens its crop screen here; this stub shows nothing and posts the result to the
     * fragment on the main thread once a background thread has written the cropped file.
     */
    public void startEdit(Context context, Fragment fragment, int requestCode) {
        Handler main = new Handler(Looper.getMainLooper());
        UCropImageEngine.OnCallbackListener<Bitmap> done = bitmap -> new Thread(() -> {
            Intent data = new Intent();
            int result = Activity.RESULT_OK;
            try {
                Bitmap in = bitmap;
                if (in == null) {
                    try (InputStream is = context.getContentResolver().openInputStream(source)) { in = BitmapFactory.decodeStream(is); }
                }
                Bitmap out = crop(in);
                try (OutputStream os = context.getContentResolver().openOutputStream(destination)) {
                    out.compress(Bitmap.CompressFormat.JPEG, 90, os);
                }
                data.putExtra(MediaStore.EXTRA_OUTPUT, destination);
                data.putExtra("com.yalantis.ucrop.ImageWidth", out.getWidth());
                data.putExtra("com.yalantis.ucrop.ImageHeight", out.getHeight());
                data.putExtra("com.yalantis.ucrop.CropAspectRatio", out.getWidth() / (float) out.getHeight());
            } catch (Exception e) {
                result = 96;
                data.putExtra("com.yalantis.ucrop.Error", e);
            }
            int code = result;
            main.post(() -> fragment.onActivityResult(requestCode, code, data));
        }).start();
        if (engine != null) engine.loadImage(context, source, 4096, 4096, done);
        else done.onCall(null);
    }

    /**
     * uCrop lets the user move and zoom the frame; here the largest centred area of the ratio is
     * cut, e.g. 4000x3000 at 1:1 gives cw = ch = 3000 taken from x = 500, y = 0.
     */
    private Bitmap crop(Bitmap in) {
        if (options.aspectX <= 0 || options.aspectY <= 0) return in;
        int w = in.getWidth(), h = in.getHeight();
        float ratio = options.aspectX / options.aspectY;
        int cw = w, ch = h;
        if (w / (float) h > ratio) cw = Math.round(h * ratio);
        else ch = Math.round(w / ratio);
        return Bitmap.createBitmap(in, (w - cw) / 2, (h - ch) / 2, cw, ch);
    }

    public static class Options {
        float aspectX, aspectY;

        public void withAspectRatio(float x, float y) { aspectX = x; aspectY = y; }

        /**
         * These setters ignore their arguments; in uCrop they style and restrict the crop screen,
         * which this stub never shows.
         */
        public void setMaxScaleMultiplier(float v) {}

        public void setHideBottomControls(boolean v) {}

        public void setFreeStyleCropEnabled(boolean v) {}

        public void setShowCropFrame(boolean v) {}

        public void setShowCropGrid(boolean v) {}

        public void setCircleDimmedLayer(boolean v) {}

        public void isCropDragSmoothToCenter(boolean v) {}

        public void isForbidCropGifWebp(boolean v) {}

        public void isForbidSkipMultipleCrop(boolean v) {}

        public void isDarkStatusBarBlack(boolean v) {}

        public void setStatusBarColor(int color) {}

        public void setToolbarColor(int color) {}

        public void setToolbarWidgetColor(int color) {}
    }
}
