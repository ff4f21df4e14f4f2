// Stand-in for TagFlowLayout (com.zhy.view.flowlayout): a FlowLayout of the adapter's tags with
// click and selection (up to maxSelectCount, -1 for no limit).
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter<?> adapter;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public int getMaxSelectCount() {
        return maxSelectCount;
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.owner = this;
        selected.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        TagAdapter<Object> a = (TagAdapter<Object>) adapter;
        selected.clear();
        selected.addAll(a.checked);
        for (int i = 0; i < a.getCount(); i++) {
            View view = a.getView(this, i, a.getItem(i));
            // Each tag view becomes a direct child here and gets its own click listener; the
            // library wraps each one in a TagView and finds the clicked tag from the layout's own
            // touch events.
            addView(view);
            final int position = i;
            if (selected.contains(i)) {
                view.setSelected(true);
                a.onSelected(i, view);
            }
            view.setOnClickListener(v -> {
                toggle(v, position);
                if (onTagClickListener != null) onTagClickListener.onTagClick(v, position, this);
            });
        }
    }

    @SuppressWarnings("unchecked")
    private void toggle(View view, int position) {
        TagAdapter<Object> a = (TagAdapter<Object>) adapter;
        if (maxSelectCount == 0) return;
        if (selected.remove(position)) {
            view.setSelected(false);
            a.unSelected(position, view);
        } else {
            if (maxSelectCount == 1 && selected.size() == 1) {
                int old = selected.iterator().next();
                selected.clear();
                View oldView = getChildAt(old);
                oldView.setSelected(false);
                a.unSelected(old, oldView);
            } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
                return;
            }
            selected.add(position);
            view.setSelected(true);
            a.onSelected(position, view);
        }
    }
}
