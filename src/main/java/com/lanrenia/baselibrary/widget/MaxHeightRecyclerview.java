/*
 * Caps the RecyclerView's height at a size read from the maxHeight layout attribute. A zero or
 * negative value leaves measuring unchanged. The one-argument constructor never reads attributes,
 * so it leaves the cap at 0 and off.
 */
package com.lanrenia.baselibrary.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselibrary.R;

public class MaxHeightRecyclerview extends RecyclerView {
    private int mMaxHeight;

    public MaxHeightRecyclerview(Context context) {
        super(context);
    }

    public MaxHeightRecyclerview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context,attrs);
    }

    public MaxHeightRecyclerview(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context,attrs);
    }
    private void initialize(Context context, AttributeSet attrs){
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // mMaxHeight is still 0 here, so a missing attribute yields 0. Layout constants such as
        // wrap_content come back negative, and both cases disable the cap.
        mMaxHeight =  typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxHeight, mMaxHeight);
        typedArray.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This replaces the parent's spec. With mMaxHeight 300, a list whose content needs 120px
        // measures 120, and one needing 800px measures 300 and scrolls.
        heightMeasureSpec = mMaxHeight > 0 ?  MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST):heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
