/*
 * Implements the HuoDong binding for a layout with no binding expressions. The public constructor
 * runs one mapBindings walk into a four-slot array, and the private constructor casts slots 3, 1
 * and 2 into the parent's actionBar, refreshLayout and rv. The dirty flag is the only state that
 * changes afterwards: invalidateAll sets it and executeBindings clears it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_huo_dong (no binding expressions: it resolves the views with ids). */
public class ActivityHuoDongBindingImpl extends ActivityHuoDongBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // refreshLayout maps to 1, rv to 2 and actionBar to 3; for example bindings[3] is cast to
        // BackActionBar and passed as the parent's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.actionBar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHuoDongBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHuoDongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view after the root's own layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value when called from the constructor and
                // schedules a binding pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.mHuoDongViewModel is accepted; a value of another class under that id throws
        // ClassCastException at the cast.
        if (BR.mHuoDongViewModel == variableId) {
            setMHuoDongViewModel((com.lanrenia.xiyuApp.msg.model.HuoDongViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMHuoDongViewModel(@Nullable com.lanrenia.xiyuApp.msg.model.HuoDongViewModel mHuoDongViewModel) {
        // Stores the reference without setting a dirty bit, so no rebind is queued.
        this.mMHuoDongViewModel = mHuoDongViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since super received a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings report false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
