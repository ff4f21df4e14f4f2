// Stand-in for camera-scan's CameraScan (com.king.camera.scan): no camera runs here, so frames
// come from whoever holds the scanner (analyzeFrame); while analysing is on, each is given to the
// analyzer and the first result goes to the callback, with a beep if asked.
package com.king.camera.scan;

import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import com.king.camera.scan.analyze.Analyzer;

public class CameraScan<T> {
    public interface OnScanResultCallback<T> {
        void onScanResultCallback(AnalyzeResult<T> result);
    }

    private Analyzer<T> analyzer;
    private OnScanResultCallback<T> callback;
    private boolean analyzeImage = true;
    private boolean playBeep;

    public CameraScan<T> setAnalyzer(Analyzer<T> analyzer) {
        this.analyzer = analyzer;
        return this;
    }

    public CameraScan<T> setOnScanResultCallback(OnScanResultCallback<T> callback) {
        this.callback = callback;
        return this;
    }

    public CameraScan<T> setAnalyzeImage(boolean analyze) {
        analyzeImage = analyze;
        return this;
    }

    public CameraScan<T> setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
        return this;
    }

    public void analyzeFrame(Bitmap frame) {
        if (!analyzeImage || analyzer == null) return;
        AnalyzeResult<T> result = analyzer.analyze(frame);
        if (result == null) return;
        if (playBeep) new ToneGenerator(AudioManager.STREAM_NOTIFICATION, 80).startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        if (callback != null) callback.onScanResultCallback(result);
    }
}
