/*
 * Draws three rounded vertical bars whose tops bounce up and down out of step, like a playing
 * indicator. onMeasure derives the bar geometry from the measured size. The first onDraw builds
 * and starts three repeating animators that write the shared top fields. Each draw copies those
 * tops into the rectangles. Detaching cancels the animators and clears mValueAnimatorA, so the
 * next draw rebuilds them with the current sizes.
 */
package com.lanrenia.baselibrary.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.lanrenia.baselibrary.R;

public class PlayingView extends View {
    private RectF mRectFA,mRectFB,mRectFC;
    private float radius,topA,topB,topC,perHeight,rectWidth;
    private float mWidth;
    private float mHeight;
    private ValueAnimator mValueAnimatorA,mValueAnimatorB,mValueAnimatorC;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PlayingView(Context context) {
        super(context);
    }

    public PlayingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray =  context.obtainStyledAttributes(attrs, R.styleable.PlayingView);
        // Only this constructor reads lineColor, falling back to white. The other constructors
        // leave the paint at its default color.
        mPaint.setColor(typedArray.getColor(R.styleable.PlayingView_lineColor,context.getResources().getColor(R.color.white)));
    }

    public PlayingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public PlayingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        //TODO: 是否 写成 width/5f ? 造成 rectWidth 变成 width
        rectWidth = mWidth/6f;
        mHeight = getMeasuredHeight();
        perHeight = mHeight/4f;

        radius = rectWidth/2;
        // Each bar starts at a quarter of the height. For a height of 40, perHeight is 10, so tops
        // start at 30.
        topA = topB = topC = mHeight - perHeight;
        mRectFA = new RectF(radius,topA,rectWidth + radius,mHeight);
        mRectFB = new RectF(2*rectWidth + radius,topB,rectWidth * 3 + radius,mHeight);
        mRectFC = new RectF(4*rectWidth + radius,topC,rectWidth * 5 + radius,mHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The animators are built on the first draw, once the sizes from onMeasure are known, and
        // are rebuilt on the first draw after the view is attached to a window again.
        if (mValueAnimatorA == null) {
            mValueAnimatorA = getValueAnimator();
            mValueAnimatorA.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    topA = (float) animation.getAnimatedValue();
                }
            });
            // A 200ms delay and C's 400ms delay put the three bars at different points of the
            // 600ms sweep.
            mValueAnimatorA.setStartDelay(200);
            mValueAnimatorA.start();
            // B
            mValueAnimatorB = getValueAnimator();
            mValueAnimatorB.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    topB = (float) animation.getAnimatedValue();
                    // Only B requests a redraw. A and C only update their fields and appear on B's
                    // redraws, so A also stays still until B starts.
                    postInvalidate();
                }
            });
            mValueAnimatorB.start();
            // C
            mValueAnimatorC = getValueAnimator();
            mValueAnimatorC.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    topC = (float) animation.getAnimatedValue();
                }
            });
            mValueAnimatorC.setStartDelay(400);
            mValueAnimatorC.start();
        }
        // Only the top moves, and the bottom stays at mHeight. Bars therefore grow upward from the
        // baseline.
        mRectFA.top = topA;
        mRectFB.top = topB;
        mRectFC.top = topC;
        canvas.drawRoundRect(mRectFA,radius,radius,mPaint);
        canvas.drawRoundRect(mRectFB,radius,radius,mPaint);
        canvas.drawRoundRect(mRectFC,radius,radius,mPaint);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mValueAnimatorA != null) {
            mValueAnimatorA.cancel();
            mValueAnimatorB.cancel();
            mValueAnimatorC.cancel();
            // Clearing A alone is enough, because onDraw checks only A before rebuilding all
            // three.
            mValueAnimatorA = null;
        }
    }

    private ValueAnimator getValueAnimator() {
        // The top moves from three quarters of the height down to one quarter, then reverses
        // without end. With height 40, a bar grows from 10 to 30 tall and back.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mHeight - perHeight,perHeight);
        valueAnimator.setDuration(600);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(ValueAnimator.INFINITE);
        return valueAnimator;
    }
}
