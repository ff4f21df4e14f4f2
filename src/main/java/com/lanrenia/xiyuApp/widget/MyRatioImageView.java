/*
 * An image view that derives one side from the other using a height-to-width ratio when the parent
 * fixes exactly one dimension; in every other case it measures normally.
 */
package com.lanrenia.xiyuApp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.lanrenia.xiyuApp.R;

public class MyRatioImageView extends AppCompatImageView {

	/**
	 * 比率 高 / 宽
	 */
	private float ratio;


	public MyRatioImageView(Context context) {
		super(context);
	}

	public MyRatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyRatioImageView);
		ratio = array.getFloat(R.styleable.MyRatioImageView_ratio, 0);
		array.recycle();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		// Width 300 exact with ratio 0.5 gives height 150, and height 150 exact with ratio 0.5
		// gives width 300. The default ratio of 0 turns both branches off.
		if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY && ratio != 0) {
			int height = (int) (widthSize * ratio + 0.5f);
			heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		} else if (widthMode != MeasureSpec.EXACTLY & heightMode == MeasureSpec.EXACTLY & ratio != 0) {
			int width = (int) (heightSize / ratio + 0.5f);
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}

		// The ratio branches skip super.onMeasure, so the image's own size plays no part.
		setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * The new ratio takes effect at the next measure pass, because no layout is requested here.
	 */
	public void setRatio(float ratio) {
		this.ratio = ratio;
	}
}
