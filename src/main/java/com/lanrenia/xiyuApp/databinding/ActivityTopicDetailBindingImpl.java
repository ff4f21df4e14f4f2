/*
 * Implements ActivityTopicDetailBinding for a layout with no binding expressions. The constructor
 * maps the root LinearLayout and ten views with ids into an 11-slot array and passes them to the
 * parent in field order. It then flags a rebind. mDirtyFlags, held under synchronized(this), is
 * the only mutable binding state: invalidateAll raises it, hasPendingBindings tests it and
 * executeBindings clears it. The TopicDetailViewModel setter stores its argument and schedules
 * nothing.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_topic_detail (no binding expressions: it resolves the views with ids). */
public class ActivityTopicDetailBindingImpl extends ActivityTopicDetailBinding {

    /**
     * The layout has no include tags, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and the ids fill 1 to 10; the first three (topicIcon, tvTopicTitle,
        // tvTopicDesc) take the lowest slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topicIcon, 1);
        sViewsWithIds.put(R.id.tvTopicTitle, 2);
        sViewsWithIds.put(R.id.tvTopicDesc, 3);
        sViewsWithIds.put(R.id.actionBar, 4);
        sViewsWithIds.put(R.id.itemLayout, 5);
        sViewsWithIds.put(R.id.ivBigBg, 6);
        sViewsWithIds.put(R.id.publicDynamic, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTopicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 is the root plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTopicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in field order, not slot order. For example, refreshLayout is the sixth
        // argument, taken from bindings[8] because R.id.refreshLayout was put at 8. topicIcon
        // comes eighth, from bindings[1].
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag read during mapping before setRootTag ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Lowers the all-ones starting flags to 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a rebind is still scheduled; they are zero only after
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.mTopicDetailViewModel == variableId) {
            setMTopicDetailViewModel((com.lanrenia.xiyuApp.commounity.model.TopicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTopicDetailViewModel(@Nullable com.lanrenia.xiyuApp.commounity.model.TopicDetailViewModel mTopicDetailViewModel) {
        // Only stores the reference; views are not updated because executeBindings reads nothing.
        this.mMTopicDetailViewModel = mTopicDetailViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
