/*
 * Implements the recommend-party binding. The layout has no id-mapped views. The root
 * SmartRefreshLayout and the RecyclerView are both found by their layout tags and stored in slots
 * 0 and 1. A dirty-flag word guarded by this object's monitor collects three causes: 0x1 when the
 * observed adapter field changes, 0x2 when the view model is replaced, and 0x4 for a full
 * invalidation. executeBindings reads the adapter from the view model's ObservableField and sets
 * it on rv.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeRecommendPartyLayoutBindingImpl extends FragmentHomeRecommendPartyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every bound view is reached through its layout tag rather than its id.
        sViewsWithIds = null;
    }

    public FragmentHomeRecommendPartyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecommendPartyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One listener slot, index 0, reserved for the adapter field.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Removes the tags mapBindings used to find the views. setRootTag then makes the root
        // point back to this binding.
        this.refreshLayout.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Starts with the 0x4 bit so the first pass installs whatever adapter the view model
        // holds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces any pending bits. That is harmless because every bit
                // leads to the same full re-read.
                mDirtyFlags = 0x4L;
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
        // Id 125 is the only variable this layout accepts. Other ids return false without side
        // effects.
        if (125 == variableId) {
            setMRecommendPartyViewModel((com.lanrenia.xiyuApp.home.model.HomeRecommendPartyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMRecommendPartyViewModel(@Nullable com.lanrenia.xiyuApp.home.model.HomeRecommendPartyViewModel MRecommendPartyViewModel) {
        this.mMRecommendPartyViewModel = MRecommendPartyViewModel;
        synchronized(this) {
            // The OR keeps a pending 0x1 bit intact. notifyPropertyChanged(125) informs binding
            // listeners, and requestRebind schedules the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 was registered by updateRegistration(0, ...) in executeBindings.
                return onChangeMRecommendPartyViewModelMHomeRecommendDataAdapter((androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRecommendPartyViewModelMHomeRecommendDataAdapter(androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter> MRecommendPartyViewModelMHomeRecommendDataAdapter, int fieldId) {
        // Only fieldId 0, which ObservableField.set reports, marks a change. Returning false for
        // other ids means no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags under the lock. Changes made during the pass then start a
            // new one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter> mRecommendPartyViewModelMHomeRecommendDataAdapter = null;
        com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter javaLangObjectNullMRecommendPartyViewModelMHomeRecommendDataAdapterGet = null;
        com.lanrenia.xiyuApp.home.model.HomeRecommendPartyViewModel mRecommendPartyViewModel = mMRecommendPartyViewModel;

        // All three bits affect the adapter, so any one of them triggers the read.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mRecommendPartyViewModel != null) {
                    // read mRecommendPartyViewModel.mHomeRecommendDataAdapter
                    mRecommendPartyViewModelMHomeRecommendDataAdapter = mRecommendPartyViewModel.getMHomeRecommendDataAdapter();
                }
                // Re-points slot 0 at the current field, or clears it when the field is null.
                // Changes in an old view model's field stop causing rebinds.
                updateRegistration(0, mRecommendPartyViewModelMHomeRecommendDataAdapter);

                // A null view model or a null field leaves the adapter null.
                if (mRecommendPartyViewModelMHomeRecommendDataAdapter != null) {
                    // read mRecommendPartyViewModel.mHomeRecommendDataAdapter.get()
                    javaLangObjectNullMRecommendPartyViewModelMHomeRecommendDataAdapterGet = mRecommendPartyViewModelMHomeRecommendDataAdapter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, when the field's set replaces the adapter, 0x1 is raised, the pass
            // reads the new value, and setAdapter swaps it into rv.
            this.rv.setAdapter(javaLangObjectNullMRecommendPartyViewModelMHomeRecommendDataAdapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
