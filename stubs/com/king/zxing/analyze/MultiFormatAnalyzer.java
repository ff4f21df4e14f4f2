// Stand-in for zxing-lite's MultiFormatAnalyzer (com.king.zxing.analyze): decodes any barcode
// format with ZXing; also tries the frame turned a quarter and/or with light and dark swapped
// when the config asks.
package com.king.zxing.analyze;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.DecodeConfig;
import java.util.EnumMap;
import java.util.Map;

public class MultiFormatAnalyzer implements Analyzer<Result> {
    private final DecodeConfig config;
    private final MultiFormatReader reader = new MultiFormatReader();

    public MultiFormatAnalyzer(DecodeConfig config) {
        this.config = config;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // TRY_HARDER is always set here, whereas zxing-lite takes its hints from the DecodeConfig.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        if (config.isSupportLuminanceInvert()) hints.put(DecodeHintType.ALSO_INVERTED, Boolean.TRUE);
        reader.setHints(hints);
    }

    @Override
    public AnalyzeResult<Result> analyze(Bitmap frame) {
        Result r = decode(frame);
        if (r == null && config.isSupportVerticalCode()) {
            Matrix m = new Matrix();
            m.postRotate(90);
            r = decode(Bitmap.createBitmap(frame, 0, 0, frame.getWidth(), frame.getHeight(), m, true));
        }
        return r == null ? null : new AnalyzeResult<>(frame, r);
    }

    private Result decode(Bitmap bitmap) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels))));
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
