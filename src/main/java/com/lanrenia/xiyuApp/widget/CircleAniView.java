/*
 * Shows expanding, fading circles centred in the view, the circles started one after another at a
 * fixed spacing. A main-looper Handler reposts a runnable every refreshTime ms that only
 * invalidates the view. Each onDraw first advances every Circle by one step and then paints it.
 * Animation speed therefore follows the number of draws: each draw adds refreshSize to a radius
 * and subtracts refreshTime from a pending delay. The maximum radius comes from the measured size
 * in onMeasure, or optionally from spacing and circle count at start. startAnimation must run
 * before anything is drawn, since it builds the circles.
 */
package com.lanrenia.xiyuApp.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.lanrenia.xiyuApp.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class CircleAniView extends View {
    private Paint paint;
    private int startRadius;
    private int maxRadius;
    private boolean isPlaying = false;
    private List<Circle> circleList;
    private int circleCount = 2;
    private Handler handler;
    private String TAG = "CircleAniView";
    private ShowType showType = ShowType.STROKE;
    private int circleSpaceTime = 600;
    private int refreshTime = 100;

    /**
     * 是否根据扩散间隔和圆的数量计算最大半径
     */
    private boolean isMaxRadiusByCircleCount = false;

    /**
     * 控制扩散速度
     */
    private float refreshSize = 1.0f;

    /**
     * 是否被释放
     */
    private boolean hasRelease;

    private int minAlpha = 0;

    /**
     * Self-reposting tick; stopAnimation removes it, and the checks below end the loop once
     * released or the hosting Activity is finishing.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //已释放或页面已结束时停止刷新
            if (hasRelease){
                return;
            }
            if (getContext()==null){
                return;
            }
            if (getContext() instanceof Activity &&((Activity)getContext()).isFinishing()){
                return;
            }
            invalidate();
            handler.postDelayed(this, getRefreshTime());
        }
    };

    public enum ShowType {
        FILL, STROKE
    }

    public CircleAniView(Context context) {
        super(context);
        init();
    }

    public CircleAniView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleAniView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 是否根据扩散间隔和圆的数量计算最大半径
     */
    public void setMaxRadiusByCircleCount(boolean maxRadiusByCircleCount) {
        isMaxRadiusByCircleCount = maxRadiusByCircleCount;
    }

    public boolean isMaxRadiusByCircleCount() {
        return isMaxRadiusByCircleCount;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
        if (paint != null) {
            if (showType == ShowType.FILL) {
                paint.setStyle(Paint.Style.FILL);
            } else {
                // Stroke width is reset only for STROKE; FILL keeps whatever width was last set.
                paint.setStrokeWidth(2);
                paint.setStyle(Paint.Style.STROKE);
            }
        }
    }

    public ShowType getShowType() {
        return showType;
    }


    private void init() {
        // Pins callbacks to the main thread, as required by invalidate in the runnable.
        this.handler = new Handler(getContext().getMainLooper());
        initMaxRadius();
        circleList = new ArrayList<>();
        paint = new Paint();
        paint.setAntiAlias(true);
        setShowType(showType);
    }

    /**
     * 初始化最大半径
     */
    public void initMaxRadius() {
        // Radius is half the smaller measured side plus the offset; for example 200x300 with
        // offset 20 gives 120, and a start radius of 150 is then cut to 60.
        int minSize = (getMeasuredWidth() > getMeasuredHeight()) ? getMeasuredHeight() : getMeasuredWidth();
        maxRadius = minSize / 2;
        // Before measurement maxRadius stays at 0 or less, so circles cannot draw (canDraw) and
        // the offset is not applied.
        if (maxRadius > 0) {
            maxRadius += getMaxCircleRadiusOff();
            if (startRadius > maxRadius) {
                startRadius = maxRadius / 2;
            }
            if (isNotCollectionEmpty(circleList)) {
                for (Circle circle : circleList) {
                    circle.setMaxRadius(maxRadius);
                }
            }
        }
    }

    private int maxCircleRadiusOff = 0;

    public void setMaxCircleRadiusOff(int maxCircleRadiusOff) {
        this.maxCircleRadiusOff = maxCircleRadiusOff;
    }

    public int getMaxCircleRadiusOff() {
        return this.maxCircleRadiusOff;
    }

    public void setRefreshTime(int refreshTime) {
        this.refreshTime = refreshTime;
    }

    public int getRefreshTime() {
        return this.refreshTime;
    }

    /**
     * 设置扩散间隔时间
     */
    public void setCircleSpaceTime(int circleSpaceTime) {
        this.circleSpaceTime = circleSpaceTime;
    }

    public int getCircleSpaceTime() {
        return this.circleSpaceTime;
    }

    private void resetMaxRaduis() {
        if (startRadius > 0) {
            // Integer division: defaults 600/100 = 6 and two circles give startRadius + 6. A later
            // onMeasure pass replaces this value through initMaxRadius.
            maxRadius = startRadius + (circleSpaceTime / refreshTime) * (circleCount - 1);
        }
    }

    /**
     * 启动动画
     */
    public void startAnimation() {
        if (isPlaying) {
            return;
        }
        // Clears the released flag so the tick loop runs again after a previous release.
        hasRelease = false;
        if (isMaxRadiusByCircleCount()) {
            resetMaxRaduis();
        }
        isPlaying = true;
        initCircles();
        handler.post(runnable);
        AppUtil.Companion.debug(TAG, "startAnimation startRadius " + startRadius + " refreshTime " + refreshTime + " circleCount " + circleCount+" maxRadius "+maxRadius);
    }

    /**
     * 结束动画
     */
    public void stopAnimation() {
        isPlaying = false;
        handler.removeCallbacks(runnable);
        // Clears every pending message on this handler, not only the tick; the circles are kept,
        // and startAnimation rebuilds them.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        initMaxRadius();
    }

    public void setRefreshSize(float refreshSize) {
        this.refreshSize = refreshSize;
    }

    public float getRefreshSize() {
        return refreshSize;
    }

    private void initCircles() {
        // A count of zero or less leaves the existing list untouched.
        if (circleCount > 0) {
            circleList.clear();
            for (int i = 0; i < circleCount; i++) {
                // Circle i waits i spacing intervals before appearing, which staggers the rings.
                Circle circle = new Circle(i, startRadius, maxRadius, i * getCircleSpaceTime(), getRefreshSize());
                circleList.add(circle);
            }
        }
    }

    class Circle {
        private float startRadius;
        private int maxRadius;
        private float radius;
        private int delayTime;
        private int alpha;


        private int position;

        private float refreshSize;

        public Circle(int position, float startRadius, int maxRadius, int delayTime, float refreshSize) {
            this.startRadius = startRadius;
            if (startRadius < 0) {
                this.startRadius = 0f;
            }
            this.radius = startRadius;
            this.maxRadius = maxRadius;
            this.position = position;
            this.delayTime = delayTime;
            this.refreshSize = refreshSize;
        }

        public void setMaxRadius(int maxRadius) {
            this.maxRadius = maxRadius;
        }

        private boolean canDraw() {
            return delayTime <= 0 && maxRadius > 0;
        }

        public float getRadius() {
            return radius;
        }

        public void refresh() {
            if (delayTime > 0) {
                // The delay is counted down once per refresh, so 600 ms at 100 ms per step takes
                // six draws.
                delayTime -= getRefreshTime();
            } else if (canDraw()) {
                // Wraps the circle back to its start before growing, so it loops indefinitely.
                if (radius >= maxRadius) {
                    radius = startRadius;
                }
                radius += refreshSize;
                // Linear fade from 255 at startRadius to minAlpha at maxRadius; with start 60, max
                // 120, minAlpha 0 and radius 90 this gives 127. The result is then clamped to the
                // range minAlpha to 255.
                int tempAlpha = (int) ((255 - minAlpha) * (maxRadius - radius) / (maxRadius - startRadius)) + minAlpha;
                alpha = tempAlpha > 255 ? 255 : tempAlpha < minAlpha ? minAlpha : tempAlpha;
            }
        }

        public void setRadius(int radius) {
            this.radius = radius;
        }

        public int getAlpha() {
            return alpha;
        }

        public void setAlpha(int alpha) {
            this.alpha = alpha;
        }

        public void onDraw(Canvas canvas, Paint paint) {
            if (canDraw()) {
                // Overrides the alpha of the colour set by setColor on every draw.
                paint.setAlpha(alpha);
                canvas.drawCircle(getCenterX(), getCenterY(), radius, paint);
            }
        }

    }

    public void setColor(int color) {
        if (this.paint != null) {
            this.paint.setColor(color);
        }
    }

    public void release() {
        // Set before stopping so an already queued tick returns without reposting.
        hasRelease=true;
        stopAnimation();
        circleList.clear();
    }

    public void setMinAlpha(int minAlpha) {
        this.minAlpha = minAlpha;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
    }

    public void setStartRadius(int startRadius) {
        this.startRadius = startRadius;
        // The clamp applies only once a maximum radius is known.
        if (maxRadius > 0 && startRadius > maxRadius) {
            this.startRadius = maxRadius / 2;
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }


    public void refresh() {
        if (!isNotCollectionEmpty(circleList)) {
            return;
        }
        for (Circle circle : circleList) {
            circle.refresh();
        }
    }

    private int getCenterX() {
        return getWidth() / 2;
    }

    private int getCenterY() {
        return getHeight() / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Advancing inside onDraw ties animation progress to draw count, including redraws not
        // caused by the tick.
        refresh();
        if (!isNotCollectionEmpty(circleList)) {
            return;
        }
        for (Circle circle : circleList) {
            circle.onDraw(canvas, paint);
        }

    }

    public static boolean isNotCollectionEmpty(List<?> list) {
        return list != null && list.size() != 0;
    }

}
