// Stand-in for CardStackView's CardStackLayoutManager (com.yuyakaido.android.cardstackview): lays
// the top visibleCount cards over each other (smaller and shifted towards stackFrom the deeper they
// are); a horizontal drag moves the top card, and letting go past swipeThreshold of its width in
// an allowed direction swipes it away, otherwise it springs back.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;
import androidx.recyclerview.widget.RecyclerView;
import java.util.Collections;
import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    private final Context context;
    private final CardStackListener listener;
    private StackFrom stackFrom = StackFrom.None;
    private int visibleCount = 3;
    private float translationInterval = 8f;
    private float scaleInterval = 0.95f;
    private float swipeThreshold = 0.3f;
    private float maxDegree = 20f;
    /**
     * The library's default is both Left and Right; here only a left swipe counts until
     * setDirections is called.
     */
    private List<Direction> directions = Collections.singletonList(Direction.Left);
    private SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    private int topPosition;
    private float dragX;
    private boolean dragging;
    private int appearedPosition = -1;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setStackFrom(StackFrom v) { stackFrom = v; }

    /**
     * The library throws IllegalArgumentException for a count below 1; this stub quietly raises it
     * to 1.
     */
    public void setVisibleCount(int v) { visibleCount = Math.max(1, v); }

    public void setTranslationInterval(float v) { translationInterval = v; }

    public void setScaleInterval(float v) { scaleInterval = v; }

    public void setSwipeThreshold(float v) { swipeThreshold = v; }

    public void setMaxDegree(float v) { maxDegree = v; }

    public void setDirections(List<Direction> v) { directions = v; }

    /**
     * Ignored: cards never move vertically here, whereas the library lets a vertical drag move and
     * swipe the card when this is enabled.
     */
    public void setCanScrollVertical(boolean v) {}

    public void setSwipeableMethod(SwipeableMethod v) { swipeableMethod = v; }

    /**
     * Ignored, as this stub draws no overlay on the dragged card.
     */
    public void setOverlayInterpolator(Interpolator v) {}

    public int getTopPosition() { return topPosition; }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (topPosition >= state.getItemCount()) topPosition = Math.max(0, state.getItemCount() - 1);
        float px = translationInterval * context.getResources().getDisplayMetrics().density;
        int last = Math.min(topPosition + visibleCount, state.getItemCount()) - 1;
        for (int i = last; i >= topPosition; i--) {
            View v = recycler.getViewForPosition(i);
            addView(v);
            measureChildWithMargins(v, 0, 0);
            layoutDecoratedWithMargins(v, getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            int depth = i - topPosition;
            float scale = (float) Math.pow(scaleInterval, depth);
            v.setScaleX(scale);
            v.setScaleY(scale);
            v.setTranslationX(depth == 0 ? dragX : stackFrom == StackFrom.Right ? depth * px : stackFrom == StackFrom.Left ? -depth * px : 0);
            v.setTranslationY(stackFrom == StackFrom.Bottom ? depth * px : stackFrom == StackFrom.Top ? -depth * px : 0);
            v.setRotation(depth == 0 && getWidth() > 0 ? maxDegree * dragX / getWidth() : 0);
            if (depth == 0 && appearedPosition != i && listener != null) {
                appearedPosition = i;
                listener.onCardAppeared(v, i);
            }
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return swipeableMethod == SwipeableMethod.AutomaticAndManual || swipeableMethod == SwipeableMethod.Manual;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    private View topView() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (getPosition(v) == topPosition) return v;
        }
        return null;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View top = topView();
        if (!dragging || top == null) return 0;
        dragX -= dx;
        top.setTranslationX(dragX);
        top.setRotation(getWidth() > 0 ? maxDegree * dragX / getWidth() : 0);
        if (listener != null && getWidth() > 0) {
            listener.onCardDragging(dragX < 0 ? Direction.Left : Direction.Right, Math.min(1f, Math.abs(dragX) / (getWidth() * swipeThreshold)));
        }
        return dx;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            dragging = true;
            return;
        }
        if (!dragging) return;
        dragging = false;
        View top = topView();
        if (top == null) return;
        Direction direction = dragX < 0 ? Direction.Left : Direction.Right;
        if (getWidth() > 0 && Math.abs(dragX) >= getWidth() * swipeThreshold && directions.contains(direction)) {
            int position = topPosition;
            top.animate().translationX(dragX < 0 ? -getWidth() * 1.5f : getWidth() * 1.5f).setDuration(200).withEndAction(() -> {
                dragX = 0;
                topPosition++;
                if (listener != null) {
                    listener.onCardDisappeared(top, position);
                    listener.onCardSwiped(direction);
                }
                requestLayout();
            }).start();
        } else {
            dragX = 0;
            top.animate().translationX(0).rotation(0).setDuration(150).start();
            if (listener != null) listener.onCardCanceled();
        }
    }
}
