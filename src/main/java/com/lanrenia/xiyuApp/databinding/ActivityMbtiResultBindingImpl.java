/*
 * Concrete binding for activity_mbti_result: a static table maps three view ids to slots 1 to 3,
 * mapBindings fills a 4-entry array from the root, and the private constructor casts the slots
 * into the parent's fields, with slot 0 kept as the root ConstraintLayout. A lock-guarded dirty
 * mask records pending work; invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it, since no view is bound to an expression. Setting the view model stores the reference
 * without marking anything dirty.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityMbtiResultBindingImpl extends ActivityMbtiResultBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view id to slot; here ivBg takes slot 1 and actionBar slot 2, the reverse of the
        // constructor's parameter order.
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.actionBar, 2);
        sViewsWithIds.put(R.id.tvEnter, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMbtiResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 entries: the root at slot 0 and the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMbtiResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are taken by index, so actionBar comes from bindings[2] even though it is the
        // first parameter; the 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending.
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
        // Only variable id 168 is accepted and cast to BaseEmptyViewModel; a mismatched type
        // throws ClassCastException and other ids return false.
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
        // Reference store only; no rebind is requested.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
