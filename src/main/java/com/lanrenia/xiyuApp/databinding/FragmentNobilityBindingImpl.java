/*
 * Concrete binding for fragment_nobility. It turns the layout into an array of six views through
 * an id-to-slot table and hands five of them to the parent's fields. It keeps slot 0 as the root
 * ConstraintLayout and tracks pending binding work in one flag word. No view is written during a
 * binding pass. Storing the NobilityFragViewModel therefore has no visible effect here.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentNobilityBindingImpl extends FragmentNobilityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order ivMedal 1, ivMedalTips 2, ivEffect 3, tvNumber 4, recyclerView 5 differs from
        // the parent's parameter order, so the constructor reads slots 3, 1, 2, 5, 4.
        sViewsWithIds.put(R.id.ivMedal, 1);
        sViewsWithIds.put(R.id.ivMedalTips, 2);
        sViewsWithIds.put(R.id.ivEffect, 3);
        sViewsWithIds.put(R.id.tvNumber, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNobilityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five mapped child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNobilityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag records this binding on the root so a
        // later bind of the same view returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a non-zero flag so the binding reports pending work until its first
        // executeBindings.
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
            // Only executeBindings clears the flags; every other path leaves them non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 102 is the only one handled; other ids return false and leave the model as
        // it was.
        if (102 == variableId) {
            setMNobilityFragViewModel((com.lanrenia.xiyuApp.mine.model.NobilityFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMNobilityFragViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.NobilityFragViewModel MNobilityFragViewModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested.
        this.mMNobilityFragViewModel = MNobilityFragViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 there are no observed fields, so every change report is
        // declined.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole pass: nothing is read from the view model and no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
