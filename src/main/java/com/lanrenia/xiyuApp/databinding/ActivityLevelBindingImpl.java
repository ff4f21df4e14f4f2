/*
 * Connects the level screen's inflated view tree to the action bar, indicator and ViewPager2
 * fields of ActivityLevelBinding, and holds one view-model variable. The public constructor maps
 * the layout's views into a four-slot array. The private constructor hands slots 1 to 3 to the
 * parent and keeps slot 0 as the root container. mDirtyFlags is the only state: invalidateAll sets
 * it, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No view is
 * ever updated from the view model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityLevelBindingImpl extends ActivityLevelBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that mapBindings fills with that view. Slot 0 is kept for
        // the root, so three ids plus the root give the size 4 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so a new binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets, and any nonzero value counts as pending.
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
        // Only variable id 168 is accepted. Any other id returns false so the caller can tell it
        // was not handled.
        if (168 == variableId) {
            setMViewModel((com.lanrenia.baselib.base.BaseEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. No view expression reads it, so no dirty bit is set.
     */
    public void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel MViewModel) {
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views here, so running bindings only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
