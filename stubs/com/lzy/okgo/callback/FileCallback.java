// Stand-in for OkGo's FileCallback (com.lzy.okgo.callback): saves the body under the Download
// directory with the given name, reporting download progress.
package com.lzy.okgo.callback;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import com.lzy.okgo.model.Progress;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String fileName;
    private final Handler main = new Handler(Looper.getMainLooper());

    public FileCallback(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        // With a null name this stub always uses the last URL path segment, while the real
        // FileCallback first looks for a file name in the response headers.
        String name = fileName != null ? fileName : response.request().url().pathSegments()
                .get(response.request().url().pathSize() - 1);
        File file = new File(dir, name);
        long total = response.body().contentLength();
        long done = 0;
        long lastPost = 0;
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - lastPost >= 100 || done == total) {
                    lastPost = now;
                    Progress p = new Progress(done, total);
                    main.post(() -> downloadProgress(p));
                }
            }
        }
        return file;
    }
}
