// Stand-in for ShadowLayout (com.lihang): a FrameLayout that draws a soft shadow round its content.
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        // Corner radius, fill colour and shadow are fixed here and attrs are never read, unlike
        // ShadowLayout, whose corner radius and shadow come from its XML attributes.
        radius = 8 * dp;
        paint.setColor(0xFFFFFFFF);
        paint.setShadowLayer(5 * dp, 0, 0, 0x2A000000);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = radius / 2;
        canvas.drawRoundRect(new RectF(inset, inset, getWidth() - inset, getHeight() - inset), radius, radius, paint);
        super.onDraw(canvas);
    }
}
