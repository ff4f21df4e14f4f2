/*
 * Maps an inflated activity_comman_question tree onto the ActivityCommanQuestionBinding fields and
 * tracks one dirty-flag word. mapBindings collects the root plus the two ids listed in
 * sViewsWithIds into a 3-slot array. The constructor then casts slot 0 to the root
 * ConstraintLayout and slots 1 and 2 to the view fields. invalidateAll marks the binding pending,
 * and executeBindings only clears the flag because no expression reads the view model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityCommanQuestionBindingImpl extends ActivityCommanQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root, so these ids take slots 1 and 2, and the constructor casts
        // bindings[1] as actionBar.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    /**
     * The root view, kept privately because no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCommanQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root plus two ids. Adding an id to sViewsWithIds requires raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCommanQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root after mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 2L and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Only id 15 is accepted. Any other id returns false and leaves the stored model
        // unchanged.
        if (15 == variableId) {
            setMCommanQuestionViewModel((com.lanrenia.xiyuApp.mine.model.CommanQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCommanQuestionViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.CommanQuestionViewModel MCommanQuestionViewModel) {
        // Stores the model without marking anything dirty, so no rebind follows.
        this.mMCommanQuestionViewModel = MCommanQuestionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Ends the pending state; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
