/*
 * Binds a screen with a back action bar, title and description TextViews, a tag flow layout, a
 * RecyclerView and a ShapeTextView, all under a root ConstraintLayout. The public constructor has
 * mapBindings gather them into a seven-slot array. The private constructor reorders slots 1 to 6
 * into the superclass parameter order and keeps slot 0 as the root. A long of dirty bits, guarded
 * by synchronized(this), records pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it. The view model feeds no view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityNeutralLableBindingImpl extends ActivityNeutralLableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots by view id in layout order, from 1 to 6. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.flowLayout, 4);
        sViewsWithIds.put(R.id.mRv, 5);
        sViewsWithIds.put(R.id.tvEnter, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNeutralLableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNeutralLableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 1, 4, 5, 3, 6, 2 to match the superclass parameters. For example,
        // tvTitle sits in slot 2 but is passed last. tvDesc and tvTitle share the TextView type,
        // so swapping slots 3 and 2 would compile and bind the wrong views.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer set all bits once super returned. invalidateAll narrows them
        // to 0x2L and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings treats any nonzero value as pending.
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
        // Only variable id 101 is accepted. Any other id returns false and changes nothing. A
        // value of the wrong type makes the cast throw ClassCastException.
        if (101 == variableId) {
            setMNeutralLabelViewModel((com.lanrenia.xiyuApp.login.model.NeutralLabelViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMNeutralLabelViewModel(@Nullable com.lanrenia.xiyuApp.login.model.NeutralLabelViewModel MNeutralLabelViewModel) {
        // Only keeps the reference. It sets no dirty bit and calls no rebind.
        this.mMNeutralLabelViewModel = MNeutralLabelViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expression reading the view model, a pass consists of zeroing the flags
            // under the lock the writers use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
