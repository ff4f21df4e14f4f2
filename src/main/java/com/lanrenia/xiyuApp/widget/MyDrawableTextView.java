/*
 * A text view whose four compound drawables are drawn at fixed sizes read from layout attributes,
 * each defaulting to 20dp. On every measure pass onMeasure writes those sizes into the drawables'
 * bounds and reapplies them before the normal text measurement. The setDrawableRight overloads
 * therefore only set the drawable, the padding and, in one overload, the stored right size.
 */
package com.lanrenia.xiyuApp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.lanrenia.xiyuApp.R;

public class MyDrawableTextView extends AppCompatTextView {

	private float mLeftWidth;
	private float mLeftHeight;
	private float mTopWidth;
	private float mTopHeight;
	private float mRightWidth;
	private float mRightHeight;
	private float mBottomWidth;
	private float mBottomHeight;

	public MyDrawableTextView(Context context) {
		// This constructor uses the 20dp default for every size.
		super(context);
		mLeftWidth = mLeftHeight = mTopWidth = mTopHeight = mRightWidth = mRightHeight = mBottomWidth =
				mBottomHeight = MyDrawableTextView.dip2px(context, 20);
	}

	public MyDrawableTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Each missing attribute falls back to 20dp converted to pixels; getDimension already
		// returns pixels, so both sources are in px.
		TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyDrawableTextView);
		mLeftWidth = array.getDimension(R.styleable.MyDrawableTextView_myDrawableLeftWidth, MyDrawableTextView.dip2px
				(context, 20));
		mLeftHeight = array.getDimension(R.styleable.MyDrawableTextView_myDrawableLeftHeight, MyDrawableTextView
				.dip2px(context, 20));
		mTopWidth = array.getDimension(R.styleable.MyDrawableTextView_myDrawableTopWidth, MyDrawableTextView.dip2px
				(context, 20));
		mTopHeight = array.getDimension(R.styleable.MyDrawableTextView_myDrawableTopHeight, MyDrawableTextView.dip2px
				(context, 20));
		mRightWidth = array.getDimension(R.styleable.MyDrawableTextView_myDrawableRightWidth, MyDrawableTextView
				.dip2px(context, 20));
		mRightHeight = array.getDimension(R.styleable.MyDrawableTextView_myDrawableRightHeight, MyDrawableTextView
				.dip2px(context, 20));
		mBottomWidth = array.getDimension(R.styleable.MyDrawableTextView_myDrawableBottomWidth, MyDrawableTextView
				.dip2px(context, 20));
		mBottomHeight = array.getDimension(R.styleable.MyDrawableTextView_myDrawableBottomHeight, MyDrawableTextView
				.dip2px(context, 20));
		array.recycle();

	}

	/**
	 * setCompoundDrawables uses each drawable's existing bounds, so the bounds are set first;
	 * doing this before super.onMeasure lets the text layout reserve the configured sizes. Sizes
	 * are truncated to int, so 20.7px becomes 20.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// 获取四个方向的图片
		Drawable drawable0 = getCompoundDrawables()[0]; // 左
		Drawable drawable1 = getCompoundDrawables()[1]; // 上
		Drawable drawable2 = getCompoundDrawables()[2]; // 右
		Drawable drawable3 = getCompoundDrawables()[3]; // 底
		// 重新定义图片宽高
		if (drawable0 != null) {
			drawable0.setBounds(0, 0, (int) mLeftWidth, (int) mLeftHeight);
		}
		if (drawable1 != null) {
			drawable1.setBounds(0, 0, (int) mTopWidth, (int) mTopHeight);
		}
		if (drawable2 != null) {
			drawable2.setBounds(0, 0, (int) mRightWidth, (int) mRightHeight);
		}
		if (drawable3 != null) {
			drawable3.setBounds(0, 0, (int) mBottomWidth, (int) mBottomHeight);
		}
		setCompoundDrawables(drawable0, drawable1, drawable2, drawable3); // 设置图片生效

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * @param drawableRes 设置右边的icon
	 */
	public void setDrawableRight(int drawableRes) {
		// Replaces all four compound drawables with this right-hand one and uses a fixed 5dp gap;
		// its size comes from mRightWidth and mRightHeight at the next measure pass.
		Drawable drawable = getResources().getDrawable(drawableRes);
		int padding = dip2px(getContext(), 5);
		setCompoundDrawables(null, null, drawable, null);
		setCompoundDrawablePadding(padding);
	}

	/**
	 * @param drawableRes 设置右边的icon
	 */
	public void setDrawableRight(int drawableRes, int padding) {
		Drawable drawable = getResources().getDrawable(drawableRes);
		// Here the padding is given in dp and is converted the same way as the sizes.
		int realPadding = dip2px(getContext(), padding);
		setCompoundDrawables(null, null, drawable, null);
		setCompoundDrawablePadding(realPadding);
	}

	public void setDrawableRight(int drawableRes, int drawableSize, int padding) {
		Drawable drawable = getResources().getDrawable(drawableRes);
		int realDrawableSize = dip2px(getContext(), drawableSize);
		// Width and height both take the converted size, which makes the right icon square; the
		// other overloads keep the size from the attributes or the 20dp default.
		mRightHeight = mRightWidth = realDrawableSize;
		int realPadding = dip2px(getContext(), padding);
		setCompoundDrawables(null, null, drawable, null);
		setCompoundDrawablePadding(realPadding);
	}


	/**
	 * 根据手机的屏幕密度将 dp 转成 px
	 */
	public static int dip2px(Context context, float dpValue) {
		// Example: density 1.5 and 5dp give 7.5 + 0.5 = 8.0, so the result is 8; the added 0.5
		// rounds positive values to the nearest pixel.
		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
