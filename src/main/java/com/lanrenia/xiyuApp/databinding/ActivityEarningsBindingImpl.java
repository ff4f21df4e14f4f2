/*
 * Concrete earnings binding. A static table gives each of six views with an id a slot from 1 to 6.
 * mapBindings fills a 7-slot array with slot 0 as the root ConstraintLayout, and the constructor
 * passes the cast slots to the parent's fields. A long of dirty bits marks a pending rebind:
 * invalidateAll sets it and executeBindings clears it, applying no view updates.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityEarningsBindingImpl extends ActivityEarningsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order differs from parameter order. tvBalance sits in slot 3 but is the second view
        // argument, so the private constructor picks each view by slot number, not by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.actionBar, 1);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvTitleTips, 2);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvBalance, 3);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvTips, 4);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvConversion, 5);
        sViewsWithIds.put(com.lanrenia.xiyuApp.R.id.tvEmbody, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 7 is the highest slot, 6, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[2]
            );
        // Clearing the root's tag and calling setRootTag lets DataBindingUtil.getBinding(root)
        // return this binding.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so a binding pass is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit 0x2 under the lock, then asks
                // the library to schedule executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set; false only after executeBindings resets the flags to 0.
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
        // Only id 30 is accepted, with an unchecked cast that throws ClassCastException for the
        // wrong object type; other ids return false.
        if (30 == variableId) {
            setMEarningsViewModel((com.lanrenia.xiyuApp.mine.model.EarningsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setMEarningsViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.EarningsViewModel MEarningsViewModel) {
        this.mMEarningsViewModel = MEarningsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, matching the zero local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
