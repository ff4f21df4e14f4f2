/*
 * A ViewPager for the looping gallery that turns a short tap on a page into a jump to that page,
 * and that can install a scroller with its own duration. dispatchTouchEvent records where the
 * finger went down. On up or cancel it compares the end point with that start, and if the movement
 * is small enough it finds the touched child with getViewByTouch and moves to the matching logical
 * page. The jump reads the real position tag and the real count supplied by ViewPagerAdapter, so
 * it acts only when that adapter is set. setScrollDuration is independent of the touch handling.
 */
package com.lanrenia.baselib.widget.viewpager_gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanrenia.baselib.R;

import java.lang.reflect.Field;

/**
 * 作用：自定义画廊效果viewPager
 */
public class GalleryViewPager extends ViewPager {

    /**
     * 关注手指按下时就记住它的位置
     */
    private float downX;
    private float downY;
    /**
     * Maximum movement per axis, in raw screen pixels, for a gesture to still count as a tap, so
     * slight jitter is not read as a swipe.
     */
    private static final float TOUCH_THRESHOLD = 5.0f;


    public GalleryViewPager(Context context) {
        super(context);
    }

    public GalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * 按下时禁止父控件拦截事件；轻点（移动距离小于阈值）时切换到被点击的item
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch(action) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                // Asking the parent not to intercept keeps the whole gesture in this pager, so an
                // enclosing scrolling parent does not take over the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                final float rawX = ev.getRawX();
                final float rawY = ev.getRawY();
                // Both axes must stay under the threshold. For example, down at (100,200) and up
                // at (103,204) is a tap, while up at (106,200) is not.
                if(Math.abs(rawX - downX) < TOUCH_THRESHOLD && Math.abs(rawY - downY) < TOUCH_THRESHOLD) {
                    final View itemView = getViewByTouch(ev);
                    if(itemView != null) {
                        final Integer realPosition = (Integer)itemView.getTag(R.id.vp_item_real_position);
                        final PagerAdapter adapter = getAdapter();
                        if(adapter instanceof ViewPagerAdapter) {
                            final int currentItem = getCurrentItem();
                            // Keeps the jump inside the current block of realCount logical pages.
                            // With currentItem 1003 and 4 real items this gives 1003 - 3 +
                            // realPosition, so tapping real item 1 moves to 1001.
                            setCurrentItem(currentItem - (currentItem % ((ViewPagerAdapter)adapter).getRealCount()) + realPosition);
                        }
                    }
                }
                break;
            default:
                break;
        }
        // The event is always forwarded after the tap check, so normal paging and the child's own
        // click handling still run.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 通过触摸事件，遍历GalleryViewPager的子视图，找到发生触摸点对应的子视图
     */
    private View getViewByTouch(MotionEvent ev) {
        // Compares the event's raw coordinates with each visible child's on-screen bounds. Edges
        // are excluded, the first match in child order wins, and null is returned if no child
        // contains the point.
        final int count = getChildCount();
        final int[] location = new int[2];
        final float rawX = ev.getRawX();
        final float rawY = ev.getRawY();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if(child.getVisibility() == View.VISIBLE) {
                child.getLocationOnScreen(location);
                final int left = location[0];
                final int top = location[1];
                final int w = child.getWidth();
                final int h = child.getHeight();
                final int right = left + w;
                final int bottom = top + h;
                if(rawX > left && rawX < right && rawY > top && rawY < bottom) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * 通过反射，使用自定义的Scroller，设置滚动时长
     */
    public void setScrollDuration(int duration){
        try {
            Class<ViewPager> clz = ViewPager.class;
            // Replaces ViewPager's private mScroller field. If the field cannot be found or set,
            // the exception is printed and the pager keeps its own scroller; the duration is
            // passed only after the new scroller is installed.
            Field field = clz.getDeclaredField("mScroller");
            field.setAccessible(true);
            final Context context = getContext();
            final Interpolator accelerateInterpolator = new AccelerateInterpolator();
            final SpeedScroller scroller = new SpeedScroller(context, accelerateInterpolator);
            field.set(this, scroller);
            scroller.setDuration(duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
