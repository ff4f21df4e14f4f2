// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (…model.android): measures and draws a
// comment's text; subclasses draw their own.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.text.TextPaint;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer {
    /**
     * Measures the text as a single line with measureText; the library lays spanned text out with
     * a StaticLayout.
     */
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        String text = danmaku.text == null ? "" : danmaku.text.toString();
        danmaku.paintWidth = paint.measureText(text);
        danmaku.paintHeight = paint.getFontMetrics().bottom - paint.getFontMetrics().top;
    }

    public void clearCaches() {}

    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {}

    public void drawText(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint,
                         boolean fromWorkerThread) {
        String text = lineText != null ? lineText : danmaku.text == null ? "" : danmaku.text.toString();
        canvas.drawText(text, left, top - paint.ascent(), paint);
    }
}
