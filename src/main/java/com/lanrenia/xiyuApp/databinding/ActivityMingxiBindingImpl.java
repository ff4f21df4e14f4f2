/*
 * Binds a screen with a back action bar, a SmartRefreshLayout and a RecyclerView inside a root
 * ConstraintLayout. The public constructor has mapBindings gather the views into a four-slot
 * array. The private constructor hands the three children to the superclass, in the superclass
 * parameter order rather than slot order, and keeps slot 0 as the root. One long of dirty bits
 * under synchronized(this) tracks whether a pass is due: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityMingxiBindingImpl extends ActivityMingxiBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns array slots by view id. Slot 0 is the root, so refreshLayout gets 2 and recyclerView
     * gets 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMingxiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMingxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes recyclerView before refreshLayout, so slot 3 is passed before slot
        // 2. Swapping them would make the casts fail. Zero local fields means nothing observable
        // is watched.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer already set all bits once super returned. invalidateAll
        // lowers them to 0x2L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings.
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
        // Only variable id 98 is accepted. Other ids return false with nothing changed. A value of
        // the wrong type throws ClassCastException at the cast.
        if (98 == variableId) {
            setMMingXiViewModel((com.lanrenia.xiyuApp.mine.model.MingXiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMingXiViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.MingXiViewModel MMingXiViewModel) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.mMMingXiViewModel = MMingXiViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing reads the view model, so a pass only zeroes the flags under the lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
