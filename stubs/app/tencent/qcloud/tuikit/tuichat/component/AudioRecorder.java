// Stand-in for the TUIChat module (not in the tree): records the microphone to an AAC file with MediaRecorder.
package app.tencent.qcloud.tuikit.tuichat.component;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import app.tencent.qcloud.tuicore.TUIConfig;
import java.io.File;

public class AudioRecorder {
    private static final AudioRecorder INSTANCE = new AudioRecorder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private Callback callback;
    private String path;
    private long startTime, endTime;

    public interface Callback {
        void onCompletion(Boolean success);
        void onVoiceDb(double db);
    }

    public static AudioRecorder getInstance() { return INSTANCE; }

    public void startRecord(Callback callback) { startRecord1(callback); }

    public void startRecord1(Callback callback) {
        stopRecord();
        this.callback = callback;
        File dir = new File(TUIConfig.getAppContext().getCacheDir(), "record");
        dir.mkdirs();
        path = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
            startTime = endTime = System.currentTimeMillis();
            handler.postDelayed(level, 100);
        } catch (Exception e) {
            release();
            finish(false);
        }
    }

    private final Runnable level = new Runnable() {
        @Override public void run() {
            if (recorder == null) return;
            int amp = recorder.getMaxAmplitude();
            if (callback != null) callback.onVoiceDb(amp > 1 ? 20 * Math.log10(amp) : 0);
            handler.postDelayed(this, 100);
        }
    };

    public void stopRecord() {
        if (recorder == null) return;
        boolean ok = true;
        try { recorder.stop(); } catch (Exception e) { ok = false; }
        endTime = System.currentTimeMillis();
        release();
        finish(ok);
    }

    /** Length of the last recording in milliseconds. */
    public int getDuration() { return (int) (endTime - startTime); }
    public String getPath() { return path; }

    private void release() {
        handler.removeCallbacks(level);
        if (recorder != null) { try { recorder.release(); } catch (Exception ignored) { } recorder = null; }
    }
    private void finish(boolean success) {
        Callback cb = callback;
        callback = null;
        if (cb != null) cb.onCompletion(success);
    }
}
