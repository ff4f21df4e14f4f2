/*
 * Draws concentric rings that grow from a start radius to an end radius around the view centre,
 * fading out as they grow, with a new ring starting every interval. The animator in startCountDown
 * does not animate values itself: its update listener only records the elapsed play time in
 * mStartTime and requests a redraw. onDraw then works out each ring's radius and alpha from that
 * time alone. A play time of zero means idle, so nothing is drawn; ending or cancelling the
 * animator resets it to zero, and detaching from the window cancels it.
 */
package com.lanrenia.xiyuApp.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.lanrenia.xiyuApp.R;

/**
 * 水波扩散动画控件
 */

public class ChatHouseWaterWaveView extends View {


    private int mWaterWaveIntervalTime = 1000;

    private float mWaterWaveSpeed = 0.05f;

    private Paint mProgressPaint;
    private long mStartTime;

    private float mProgressBarWidth;

    /**
     * 水波起始半径
     */
    private float mWaterWaveStartRadius = 100;

    /**
     * 水波结束半径
     */
    private float mWaterWaveEndRadius = 400;
    ValueAnimator mValueAnimator;

    public ChatHouseWaterWaveView(Context context) {
        this(context, null);
    }

    public ChatHouseWaterWaveView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatHouseWaterWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStartTime = 0;
        mProgressBarWidth = 10;
        init(context, attrs);

    }

    /*
    获取控件属性值
     */
    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by raw index into the styleable array, so these indices must match
        // the declared attribute order.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ChatHouseWaterWaveView);
        mProgressBarWidth = a.getDimension(0, 10);
        String defaultColor="#FF5FE0FF";
        int mBgColor = a.getColor(1, Color.parseColor(defaultColor));
        mWaterWaveStartRadius = a.getDimension(5, 100f);
        mWaterWaveEndRadius = a.getDimension(2, 400f);
        // The default here is 400, so the field's initial 1000 only lasts until construction
        // finishes.
        mWaterWaveIntervalTime = a.getInt(3, 400);
        mWaterWaveSpeed = a.getDimension(4, 0.05f);
        a.recycle();

        mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        //进度条样式
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(mProgressBarWidth);
        mProgressPaint.setColor(mBgColor);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
    }



    @Override
    protected void onDraw(Canvas canvas) {

        super.onDraw(canvas);
        if (mStartTime==0) return;
        //一轮水波从起始半径扩散到结束半径所需的时间
        float timeAll = (mWaterWaveEndRadius-mWaterWaveStartRadius)/mWaterWaveSpeed;

        //同时显示的水波数
        float sideNum = timeAll/mWaterWaveIntervalTime;
        // Ring i starts i intervals later; with 6000 ms and a 400 ms interval, rings 0 to 14 are
        // considered.
        for (int i =0;i<sideNum;i++){

            // Skips rings whose start lies in the future: at 1000 ms only rings 0, 1 and 2 (1000,
            // 600, 200 ms) are drawn.
            if (mStartTime-(long)i*mWaterWaveIntervalTime>=0){
                // The modulo restarts each ring from the start radius once a full cycle has
                // elapsed.
                float timeRun = (mStartTime-i*mWaterWaveIntervalTime)%timeAll;
                //当前水波的扩散进度
                float degree = timeRun/timeAll;
                // The span is reduced by twice the stroke width. At 1000 ms, progress is 1/6 and
                // the span is 300 - 20, giving about 46.7, so the radius is about 146.7.
                float stopRadius = degree*(mWaterWaveEndRadius-mWaterWaveStartRadius-2*mProgressBarWidth);
                // Alpha falls linearly from 255 to 0 over one cycle; at 1/6 progress it is about
                // 212.
                mProgressPaint.setAlpha((int)(255-255*degree));

                canvas.drawCircle(getWidth()/2f,getHeight()/2f,mWaterWaveStartRadius+stopRadius,mProgressPaint);
            }
        }
    }

    /**
     * 开始水波动画
     */


    public void startCountDown() {

        // The animator and its end listener are created once and reused on later starts.
        if (mValueAnimator==null){
            mValueAnimator = ValueAnimator.ofFloat(0,1);
            mValueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Clearing the play time makes the next draw paint nothing.
                    mStartTime=0;
                }


            });

        }
        if (mValueAnimator.isRunning()) return;
        mStartTime=0;
        // An effectively endless duration, so the animation runs until cancelCountDown or
        // detachment.
        mValueAnimator.setDuration(Long.MAX_VALUE);
        // Dropping earlier listeners keeps repeated starts from stacking several update callbacks.
        mValueAnimator.removeAllUpdateListeners();
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mStartTime=animation.getCurrentPlayTime();
                postInvalidate();
            }
        });
        mValueAnimator.start();
        postInvalidate();
    }

    /**
     * 取消水波动画
     */
    public void cancelCountDown() {
        if (mValueAnimator!=null){
            mValueAnimator.cancel();
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelCountDown();
    }
}
