// Stand-in for Luban (top.zibin.luban): scales images down and re-encodes them as JPEG in the
// app's cache; small files (under 100 KB) are handed back as they are.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.exifinterface.media.ExifInterface;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private final Context context;
    private final List<Object> sources = new ArrayList<>();
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(File file) {
        sources.add(file);
        return this;
    }

    public Luban load(String path) {
        sources.add(path);
        return this;
    }

    public Luban load(Uri uri) {
        sources.add(uri);
        return this;
    }

    public <T> Luban load(List<T> list) {
        if (list != null) sources.addAll(list);
        return this;
    }

    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses every source on the calling thread. */
    public List<File> get() throws IOException {
        List<File> out = new ArrayList<>();
        for (Object source : sources) out.add(compress(source));
        return out;
    }

    /** Compresses on a worker thread, reporting each result on the main thread. */
    public void launch() {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            for (int i = 0; i < sources.size(); i++) {
                int index = i;
                if (listener != null) main.post(listener::onStart);
                try {
                    File file = compress(sources.get(i));
                    if (listener != null) main.post(() -> listener.onSuccess(index, file));
                } catch (Exception e) {
                    if (listener != null) main.post(() -> listener.onError(index, e));
                }
            }
        }).start();
    }

    private InputStream open(Object source) throws IOException {
        if (source instanceof Uri) return context.getContentResolver().openInputStream((Uri) source);
        String path = String.valueOf(source);
        if (path.startsWith("content://")) return context.getContentResolver().openInputStream(Uri.parse(path));
        return new java.io.FileInputStream(path.startsWith("file://") ? path.substring(7) : path);
    }

    private File compress(Object source) throws IOException {
        File original = source instanceof File ? (File) source : null;
        if (original == null && !(source instanceof Uri) && !String.valueOf(source).startsWith("content://")) {
            String path = String.valueOf(source);
            original = new File(path.startsWith("file://") ? path.substring(7) : path);
        }
        if (original != null && original.length() <= 100 * 1024) return original;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        try (InputStream in = open(source)) { BitmapFactory.decodeStream(in, null, opts); }
        if (opts.outWidth <= 0 || opts.outHeight <= 0) {
            if (original != null) return original;
            throw new IOException("not an image: " + source);
        }
        int longSide = Math.max(opts.outWidth, opts.outHeight);
        // The sample size is the largest power of two that keeps the decoded long side at 1280 px
        // or more, not Luban's own size rule. A 4000 px side gives 2 (2000 px), and a 2000 px side
        // stays at 1.
        int sample = 1;
        while (longSide / (sample * 2) >= 1280) sample *= 2;
        opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(source)) { bitmap = BitmapFactory.decodeStream(in, null, opts); }
        if (bitmap == null) throw new IOException("cannot decode " + source);
        int degrees;
        try (InputStream in = open(source)) { degrees = new ExifInterface(in).getRotationDegrees(); }
        if (degrees != 0) {
            Matrix m = new Matrix();
            m.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        }
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        dir.mkdirs();
        File out = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 1000) + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os); }
        bitmap.recycle();
        return out;
    }
}
