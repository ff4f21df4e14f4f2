/*
 * Draws two concentric rings that grow from startRadius to endRadius while fading from startAlpha
 * to endAlpha, looping forever. In AVATAR mode the second ring trails the first by half a cycle.
 * playAnimation builds four ValueAnimators whose update listeners only write the current radius
 * and alpha fields. onDraw reads those fields and keeps re-posting invalidate while drawingCircle
 * is set, so drawing, not the animators, drives each new frame. The radius, alpha, style and
 * padding setters must run before the first playAnimation, because the animator set is built once
 * and keeps the values it captured.
 */
package com.lanrenia.xiyuApp.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanrenia.xiyuApp.utils.PixelUtils;

public class CircleAnim2View extends View {

    /**
     * A stroke-style paint with the default hairline width draws each animated ring; strokePaint
     * draws a second ring of 2dp width at the same radius when drawStroke is set.
     */
    private Paint paint;
    private Paint strokePaint;
    /**
     * start() sets this and stop() clears it; while it is true onDraw re-posts invalidate on every
     * frame, and while it is false nothing is drawn even if the animators run.
     */
    private boolean drawingCircle = false;
    private int centerX;
    private int centerY;
    private int width;
    private int height;
    private AnimatorSet animatorSet;
    /**
     * Keeps playAnimation from building or restarting the set twice; only stop() resets it, and
     * only once animatorSet exists.
     */
    private boolean playAnimation = false;
    private int startColor = Color.parseColor("#FF3F64");
    private int endColor;
    private int oneAnimTime = 2000;
    private int startRadius;
    private int endRadius;
    private int secondCircleMarginTime = 500;
    private int firstCircleMarginTime = 0;
    private int radiusPaddingBottom = 0;
    private int startAlpha = 100;
    private int endAlpha = 0;
    /**
     * The animator update listeners write these and onDraw reads them; a radius of 0 skips the
     * hairline ring for that circle.
     */
    private int currentFirstAlpha = 100;
    private int currentFirstRadius = 0;
    private int currentSecondAlpha = 100;
    private int currentSecondRadius = 0;
    private AnimatorSet scaleSet;
    private SimpleDraweeView quickUserIcon;
    private int strokeWidth = 0;
    private CenterYStyle style = CenterYStyle.CENTER_SELF;
    private LoopMode loopMode = LoopMode.AVATAR;
    public int strokeColor;
    private boolean drawStroke = true;

    public enum LoopMode {
        MATCH,
        AVATAR,
    }

    public void setStartAlpha(int startAlpha) {
        this.startAlpha = startAlpha;
    }

    public enum CenterYStyle {
        CUSTOM,
        CENTER_SELF,
        ;
    }

    private void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(startColor);

        strokeWidth = PixelUtils.Companion.dip2px(getContext(), 2);
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(startColor);
        strokePaint.setStrokeWidth(strokeWidth);
    }

    public void setStartColor(String startColorInt) {
        try {
            startColor = Color.parseColor(startColorInt);
            paint.setColor(startColor);
            strokePaint.setColor(startColor);
        } catch (Exception e) {

        }
    }

    /**
     * AVATAR mode forces a 2000 ms cycle with the second ring delayed 1000 ms, so the two rings
     * are half a cycle apart. Only the first call creates the set; calls after stop() restart the
     * same animators with their original ranges.
     */
    public void playAnimation() {
        if (playAnimation) {
            return;
        }

        if (loopMode == LoopMode.AVATAR) {
            oneAnimTime = 2000;
            firstCircleMarginTime = 0;
            secondCircleMarginTime = oneAnimTime / 2;
        }

        playAnimation = true;
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.start();

            CircleAnimationModel firstCircle = new CircleAnimationModel(firstCircleMarginTime);
            CircleAnimationModel secondCircle = new CircleAnimationModel(secondCircleMarginTime);

            firstCircle.setListener(animation -> {
                if (animation != null) {
                    int curValue = (int) animation.getAnimatedValue();
                    currentFirstRadius = curValue;
                }
            }, animation -> {
                if (animation != null) {
                    int curValue = (int) animation.getAnimatedValue();
                    currentFirstAlpha = curValue;
                }
            });
            secondCircle.setListener(animation -> {
                if (animation != null) {
                    int curValue = (int) animation.getAnimatedValue();
                    currentSecondRadius = curValue;
                }
            }, animation -> {
                if (animation != null) {
                    int curValue = (int) animation.getAnimatedValue();
                    currentSecondAlpha = curValue;
                }
            });

            firstCircle.setListener(new SimpleAnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    super.onAnimationRepeat(animation);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }
            }, null);

            // All four animators run in parallel, and each ring's radius and alpha share one
            // duration and delay, so a ring reaches endAlpha just as it reaches endRadius.
            animatorSet.playTogether(
                    firstCircle.radius, firstCircle.alpha,
                    secondCircle.radius, secondCircle.alpha
            );
        }

        animatorSet.start();

        if (drawingCircle) postInvalidate();
    }

    public void setTargetScaleView(SimpleDraweeView img) {
        quickUserIcon = img;
    }

    public void setDrawingStroke(boolean flag) {
        drawStroke = flag;
    }

    public CircleAnim2View(Context context) {
        this(context, null);

        init();
    }

    public CircleAnim2View(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

        init();
    }

    public CircleAnim2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (drawingCircle && width != 0 && height != 0) {
            if (currentFirstRadius != 0) {
                paint.setAlpha(currentFirstAlpha);
                canvas.drawCircle(centerX, centerY, currentFirstRadius, paint);
            }
            // Stroke alpha runs 30 above the fill, so currentFirstAlpha 50 gives 80. At 5 or below
            // for the first ring, or 10 or below for the second, the stroke is hidden and drops
            // out before the fade ends.
            if (drawStroke) {
                if (currentFirstAlpha <= 5) {
                    strokePaint.setAlpha(0);
                } else {
                    strokePaint.setAlpha(currentFirstAlpha + 30);
                }
                canvas.drawCircle(centerX, centerY, currentFirstRadius, strokePaint);
                if (currentSecondAlpha <= 10) {
                    strokePaint.setAlpha(0);
                } else {
                    strokePaint.setAlpha(currentSecondAlpha + 30);
                }
                canvas.drawCircle(centerX, centerY, currentSecondRadius, strokePaint);
            }
            if (currentSecondRadius != 0) {
                paint.setAlpha(currentSecondAlpha);
                canvas.drawCircle(centerX, centerY, currentSecondRadius, paint);
            }
        }
        // Requests the next frame while drawingCircle is true, even before the view has a size;
        // only stop() ends this loop.
        if (drawingCircle) postInvalidate();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);

        // Posting defers calculate() until after the pending layout so that getWidth and getHeight
        // are real. Animators can start here before start() is called, but nothing is drawn until
        // drawingCircle is set.
        if (hasWindowFocus) {
            post(() -> {
                calculate();

                if (width != 0 && height != 0) playAnimation();
            });
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    public void setEndAlpha(int endAlpha) {
        this.endAlpha = endAlpha;
    }

    /**
     * Recomputes only while centerY or endRadius is still 0, so once set the geometry is fixed and
     * a later resize does not update it. In CUSTOM style with no bottom padding both stay 0 and
     * are retried on each call.
     */
    private void calculate() {
        if (centerY == 0 || endRadius == 0) {
            width = getWidth();
            height = getHeight();
            centerX = width / 2;
            calculateCenterY();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    /**
     * Applies at once only if the height is already known; otherwise calculate() applies it after
     * layout.
     */
    public void setRadiusPaddingBottom(int radiusPaddingBottom) {
        this.radiusPaddingBottom = radiusPaddingBottom;
        calculateCenterY();
    }

    public void setStartRadius(int startRadius) {
        this.startRadius = startRadius;
    }

    /**
     * CENTER_SELF with height 200 gives centerY 100 and endRadius 100, so the rings reach the top
     * and bottom edges. CUSTOM with height 200, padding 20 and startRadius 30 gives centerY 150
     * and endRadius 150. CUSTOM changes neither value when the padding is 0 or not below the
     * height.
     */
    private void calculateCenterY() {
        if (height == 0) return;

        if (style == CenterYStyle.CUSTOM) {
            if (radiusPaddingBottom != 0 && height > radiusPaddingBottom) {
                centerY = height - radiusPaddingBottom - startRadius;
                endRadius = centerY;
            }
        } else if (style == CenterYStyle.CENTER_SELF) {
            centerY = height / 2;
            endRadius = centerY;
        }
    }

    /**
     * In MATCH mode without window focus nothing is posted here; playback then begins from
     * onWindowFocusChanged when focus arrives.
     */
    public void start() {
        drawingCircle = true;
        if ((hasWindowFocus() || loopMode == LoopMode.AVATAR)) {
            post(() -> {
                calculate();

                if (drawingCircle && width != 0 && height != 0) playAnimation();
            });
        }
    }

    public void setCenterYStyle(CenterYStyle centerYStyle) {
        this.style = centerYStyle;
    }

    public void setLoopMode(LoopMode loopMode) {
        this.loopMode = loopMode;
    }

    /**
     * Clearing drawingCircle first stops the onDraw loop after its current frame; resetting
     * playAnimation lets a later start() restart the existing set.
     */
    public void stop() {
        drawingCircle = false;
        if (scaleSet != null) {
            scaleSet.cancel();
        }
        if (quickUserIcon != null) {
            quickUserIcon.clearAnimation();
        }
        if (animatorSet != null) {
            playAnimation = false;

            animatorSet.cancel();
            this.clearAnimation();
        }
    }

    /**
     * Pairs a radius animator with an alpha animator for one ring, reading startRadius, endRadius,
     * startAlpha, endAlpha and oneAnimTime from the view at construction time.
     */
    class CircleAnimationModel {

        public ValueAnimator radius;
        public ValueAnimator alpha;

        public CircleAnimationModel(int startDelay) {
            radius = ValueAnimator.ofInt(startRadius, endRadius);
            alpha = ValueAnimator.ofInt(startAlpha, endAlpha);

            // -1 is ValueAnimator.INFINITE, so each ring loops until the set is cancelled.
            radius.setRepeatCount(-1);
            alpha.setRepeatCount(-1);

            radius.setDuration(oneAnimTime);
            alpha.setDuration(oneAnimTime);

            // A ValueAnimator's start delay applies only before its first run, not between
            // repeats, so the 1000 ms offset between the rings persists across loops.
            radius.setStartDelay(startDelay);
            alpha.setStartDelay(startDelay);
        }

        public void setListener(ValueAnimator.AnimatorUpdateListener radiusListener,
                                ValueAnimator.AnimatorUpdateListener alphaListener) {
            radius.addUpdateListener(radiusListener);
            alpha.addUpdateListener(alphaListener);
        }

        /**
         * This overload skips null listeners, while the update-listener overload passes both
         * listeners straight to addUpdateListener.
         */
        public void setListener(SimpleAnimatorListener radiusListener,
                                SimpleAnimatorListener alphaListener) {
            if (radiusListener != null) radius.addListener(radiusListener);
            if (alphaListener != null) alpha.addListener(alphaListener);
        }
    }
}
