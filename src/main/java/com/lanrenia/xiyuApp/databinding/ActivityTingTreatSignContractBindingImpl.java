/*
 * Concrete binding for activity_ting_treat_sign_contract. It maps the inflated tree into a
 * four-slot array, passes slots 1 to 3 to the parent as the action bar, indicator and pager, and
 * keeps slot 0 as the root. A dirty-flag word guarded by synchronized(this) links invalidateAll,
 * which sets a flag and requests a rebind, executeBindings, which clears the flags, and
 * hasPendingBindings, which reads them. The view model is only stored; no view reads it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityTingTreatSignContractBindingImpl extends ActivityTingTreatSignContractBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so the three ids take slots 1 to 3 and mapBindings is
        // asked for four slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTingTreatSignContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must be built before the private constructor runs, since that constructor
        // casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTingTreatSignContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order: actionBar is slot 1, indicator is slot 2 and
        // viewPager is slot 3. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.lanrenia.baselib.widget.YiXuanViewPager) bindings[3]
            );
        // The root ConstraintLayout from slot 0 has its tag cleared before setRootTag attaches
        // this binding to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate flag and schedules the first bind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the flag mapped to null below, and so replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the all-ones value the field holds before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 155 is accepted, and every other id returns false. A value of the wrong type
        // fails at the cast with ClassCastException.
        if (155 == variableId) {
            setMTingTreatSignContractViewModel((com.lanrenia.xiyuApp.mine.model.TingTreatSignContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTingTreatSignContractViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.TingTreatSignContractViewModel MTingTreatSignContractViewModel) {
        // Stores the reference without dirtying the binding or requesting a rebind.
        this.mMTingTreatSignContractViewModel = MTingTreatSignContractViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observable fields exist, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind pass only resets the flags, because no view is set from the view model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mMTingTreatSignContractViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
