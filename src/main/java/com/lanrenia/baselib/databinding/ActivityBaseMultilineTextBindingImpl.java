/*
 * Concrete binding for the activity_base_multiline_text layout. Its constructor calls mapBindings
 * once to walk the inflated tree and fill a five-slot array: slot 0 is the root ConstraintLayout
 * and slots 1–4 are the views whose ids are listed in sViewsWithIds. It then hands those views to
 * the parent constructor. A long dirty-flag word tracks pending work: invalidateAll sets it and
 * requests a rebind, and executeBindings only clears it.
 */
package com.lanrenia.baselib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.BR;
import com.lanrenia.baselib.R;

public class ActivityBaseMultilineTextBindingImpl extends ActivityBaseMultilineTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array, so the action bar lands in bindings[1].
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.edtSign, 3);
        sViewsWithIds.put(R.id.tvNumber, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBaseMultilineTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBaseMultilineTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order differs from the index order; for example, the edit field is
        // bindings[3] but is passed second.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, then setRootTag stores this binding on the root so
        // DataBindingUtil.getBinding can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts in a dirty state so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by bit 1 alone;
                // hasPendingBindings then reports true until executeBindings clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.mBaseEmptyViewModel, so callers learn that other variable ids
        // do not belong to this layout; a value of the wrong type throws ClassCastException on the
        // cast.
        if (BR.mBaseEmptyViewModel == variableId) {
            setMBaseEmptyViewModel((com.lanrenia.baselib.base.BaseEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMBaseEmptyViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel MBaseEmptyViewModel) {
        // Only stores the model; it neither sets a dirty bit nor requests a rebind.
        this.mMBaseEmptyViewModel = MBaseEmptyViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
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
