/*
 * Binds a screen with a back action bar, a tab layout and a view pager under a root
 * ConstraintLayout. The public constructor has mapBindings collect those views into a four-slot
 * array. The private constructor sends slots 1 to 3 to the superclass and keeps slot 0 as the
 * root. A single long of dirty bits, always guarded by synchronized(this), records whether a
 * binding pass is due: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it. No view property depends on the view model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityMineDressBindingImpl extends ActivityMineDressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each child view id a slot in the mapBindings array. Slot 0 belongs to the root, so the
     * ids take 1, 2 and 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMineDressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMineDressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, so onFieldChange has nothing to
        // handle and returns false.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.lanrenia.baselib.widget.YiXuanViewPager) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag mapBindings relied on, then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer ran after super returned and set every bit. invalidateAll
        // replaces that with 0x2L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value is reported as pending, so this single bit is enough to force
                // the next executeBindings.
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
        // Only variable id 95 is taken. For any other id the method returns false and changes
        // nothing. An argument of the wrong type makes the cast throw ClassCastException.
        if (95 == variableId) {
            setMMineDressViewModel((com.lanrenia.xiyuApp.mine.model.MineDressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMineDressViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.MineDressViewModel MMineDressViewModel) {
        // Only keeps the reference. It marks nothing dirty and requests no rebind.
        this.mMMineDressViewModel = MMineDressViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The view model feeds no view, so a pass consists of zeroing the flags under the
            // shared lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
