/*
 * Binds the live-room view tree into ActivityLiveRoomBinding, where the root itself is the
 * llContentLayout field rather than a separate container. mapBindings fills a two-slot array, with
 * slot 0 the root and slot 1 the ViewPager2, and the constructor then marks the binding dirty.
 * mDirtyFlags tracks pending work between invalidateAll and executeBindings. The view model is
 * stored but never pushed into views.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public class ActivityLiveRoomBindingImpl extends ActivityLiveRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the pager needs an id entry. The root reaches slot 0 through its layout tag, which
        // gives the array size 2 used below.
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    private long mDirtyFlags = -1L;

    public ActivityLiveRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLiveRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Clears the tag that mapBindings read on the root. Because the root is llContentLayout,
        // no extra root field is kept.
        this.llContentLayout.setTag(null);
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
        // Only variable id 77 is accepted; other ids return false.
        if (77 == variableId) {
            setMLiveRoomViewModel((LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference without setting a dirty bit, because executeBindings never reads it.
     */
    public void setMLiveRoomViewModel(@Nullable LiveRoomViewModel MLiveRoomViewModel) {
        this.mMLiveRoomViewModel = MLiveRoomViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions touch views, so this only resets the flags that hasPendingBindings
            // checks.
            mDirtyFlags = 0;
        }
    }
}
