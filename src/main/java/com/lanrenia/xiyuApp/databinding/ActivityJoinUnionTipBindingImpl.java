/*
 * Concrete binding for activity_join_union_tip, working like ActivityJoinUnionBindingImpl on a
 * smaller scale: actionBar and tvGo map to slots 1 and 2 of a three-slot array, and slot 0 holds
 * the root ConstraintLayout. The dirty-flag long is set by invalidateAll and cleared by
 * executeBindings under the object's lock, and no expressions or observable fields are bound.
 * Setting the BaseEmptyViewModel only stores it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityJoinUnionTipBindingImpl extends ActivityJoinUnionTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        // The highest slot is 2, which is why the constructor asks mapBindings for 3 slots.
        sViewsWithIds.put(R.id.tvGo, 2);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so a rebind counts as pending from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityJoinUnionTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityJoinUnionTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1] becomes actionBar and bindings[2] becomes tvGo, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 168 is the generated id of the mViewModel variable
        if (168 == variableId) {
            // Only id 168 is accepted; any other id leaves variableSet false and returns false.
            setMViewModel((com.lanrenia.baselib.base.BaseEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel MViewModel) {
        // Stores without a change notification or dirty flag, so no rebind follows.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
