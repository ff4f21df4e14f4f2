/*
 * Concrete binding for ActivityAppAdPopupBinding. Three ids map to slots 1 to 3, the root takes
 * slot 0, and the constructor unpacks the slots into the parent's fields. The dirty flag works as
 * in the anchor task binding: it is set by invalidateAll and cleared by executeBindings.
 * setMEmptyViewModel only stores its argument.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

@SuppressWarnings("unchecked")
public class ActivityAppAdPopupBindingImpl extends ActivityAppAdPopupBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot indexes 1 to 3 plus the root at 0 give the count of 4 passed to mapBindings.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.tvGo, 2);
        sViewsWithIds.put(R.id.tvSkip, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L on creation; invalidateAll in the constructor replaces it with 0x2L, and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityAppAdPopupBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAppAdPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[3]
            );
        // The root's tag is cleared, this binding is stored on the root, and the first rebind is
        // scheduled, in that order.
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
        // Id 33 routes to setMEmptyViewModel; any other id returns false with nothing changed, and
        // a value of the wrong type throws ClassCastException.
        if (33 == variableId) {
            setMEmptyViewModel((com.lanrenia.baselib.base.BaseEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMEmptyViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel MEmptyViewModel) {
        // Stores the model without marking the binding dirty or requesting a rebind, so the views
        // are unaffected.
        this.mMEmptyViewModel = MEmptyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable local fields (count 0), so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; nothing is written to the three views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
