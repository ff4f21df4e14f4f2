/*
 * Binds the sign-editing layout: a four-entry table maps each view id to a slot in the array that
 * mapBindings fills from the root. The constructor casts those slots into the parent's fields,
 * clears the root's tag, tags the root and calls invalidateAll. The one view-model variable is
 * only stored, and executeBindings resets the dirty flags that invalidateAll and
 * hasPendingBindings share under the instance lock.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

@SuppressWarnings("unchecked")
public class ActivityEditSignBindingImpl extends ActivityEditSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 go to the ids; slot 0 is kept for the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.edtSign, 3);
        sViewsWithIds.put(R.id.tvCount, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEditSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four table ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order actionBar, edtSign, tvConfirm, tvCount. edtSign is
        // slot 3 in the table, so bindings[3] is the second argument. The 0 means no observable
        // fields.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole value with 0x2; any nonzero value means a binding is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set, so this is true before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 32 is accepted; other ids return false, and a value of the wrong type throws at
        // the cast.
        if (32 == variableId) {
            setMEditSignViewModel((com.lanrenia.baselib.base.BaseEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMEditSignViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel MEditSignViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mMEditSignViewModel = MEditSignViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is reported as changed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression reads the model, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
