/*
 * Implements the privacy-screen binding. Ten id-bearing views are mapped into slots 1 to 10 of an
 * 11-slot array, with slot 0 the root. The private constructor casts them into the parent's
 * fields, regrouped as four rows followed by five texts. The only variable, id 168, stores a
 * BaseEmptyViewModel. Binding passes write no view and just clear the dirty flags that
 * construction and invalidateAll set.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityPrivacyBindingImpl extends ActivityPrivacyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order row by row: a row layout and its status text sit next to each
        // other, for example item2Layout at 5 and tvStatus2 at 6.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.item1Layout, 2);
        sViewsWithIds.put(R.id.tvNameTips, 3);
        sViewsWithIds.put(R.id.tvStatus1, 4);
        sViewsWithIds.put(R.id.item2Layout, 5);
        sViewsWithIds.put(R.id.tvStatus2, 6);
        sViewsWithIds.put(R.id.item3Layout, 7);
        sViewsWithIds.put(R.id.tvStatus3, 8);
        sViewsWithIds.put(R.id.item4Layout, 9);
        sViewsWithIds.put(R.id.tvStatus4, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is the ten mapped slots plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The row layouts come from the odd slots 2, 5, 7 and 9, and the texts from 3, 4, 6, 8 and
        // 10. This regroups the interleaved slot order into the parent's grouped parameter order.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is cleared first, then this binding is attached to the root view before the
        // initial invalidation.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is always 0x2 after this call, whatever was set before, so a pending
                // state is guaranteed until the next binding pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that guards every write to the flags in this class.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 168 is recognised. The value is cast to BaseEmptyViewModel, so a wrong type
        // throws, and other ids return false.
        if (168 == variableId) {
            setMViewModel((com.lanrenia.baselib.base.BaseEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel MViewModel) {
        // Stores the model without touching the flags or requesting a rebind.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked, so nothing outside the setters can schedule a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and does nothing else, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
