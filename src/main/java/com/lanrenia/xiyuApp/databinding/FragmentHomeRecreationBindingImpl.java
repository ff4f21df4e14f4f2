/*
 * Connects the recreation fragment's layout, a SmartRefreshLayout and a RecyclerView, to a
 * HomeRecreationViewModel whose ObservableField holds the RecyclerView's adapter. Setting the view
 * model, a change of that field, or invalidateAll each sets a bit in mDirtyFlags under the object
 * lock and leads to a rebind request. executeBindings then takes and clears the bits, reads the
 * field from the current model, moves the change listener onto it, and gives its value to
 * rv.setAdapter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeRecreationBindingImpl extends FragmentHomeRecreationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FragmentHomeRecreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentHomeRecreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 of the 2 mapped views is the refresh layout and slot 1 the RecyclerView; the 1 is
        // the number of observable local fields, which is the adapter field under local id 0.
        super(bindingComponent, root, 1
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // The first bind runs even if no view model is ever set, and in that case rv gets a null
        // adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced; 0x4 alone still
                // passes every 0x7 test in executeBindings.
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
        // 56: binding id of mHomeRecreationViewModel
        if (56 == variableId) {
            // A value of another type throws ClassCastException; an unknown id returns false and
            // changes nothing.
            setMHomeRecreationViewModel((com.lanrenia.xiyuApp.home.model.HomeRecreationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMHomeRecreationViewModel(@Nullable com.lanrenia.xiyuApp.home.model.HomeRecreationViewModel MHomeRecreationViewModel) {
        this.mMHomeRecreationViewModel = MHomeRecreationViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHomeRecreationViewModelMHomeRecreationDataAdapter((androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHomeRecreationViewModelMHomeRecreationDataAdapter(androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter> MHomeRecreationViewModelMHomeRecreationDataAdapter, int fieldId) {
        // 0: change of the whole field
        if (fieldId == 0) {
            // Only whole-field changes mark 0x1; returning true makes the base class schedule a
            // rebind.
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
            // Copying and zeroing the flags in one locked step means a change during the bind sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrenia.xiyuApp.home.model.HomeRecreationViewModel mHomeRecreationViewModel = mMHomeRecreationViewModel;
        androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter> MHomeRecreationViewModelMHomeRecreationDataAdapter = null;
        com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter androidxDatabindingViewDataBindingSafeUnboxMHomeRecreationViewModelMHomeRecreationDataAdapterGet = null;

        // Every bit lies in mask 0x7, so any pending change enters; for example, a field change
        // leaves 0x1, and 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                        if (mHomeRecreationViewModel != null) {
                            // read mHomeRecreationViewModel.mHomeRecreationDataAdapter
                            MHomeRecreationViewModelMHomeRecreationDataAdapter = mHomeRecreationViewModel.getMHomeRecreationDataAdapter();
                        }
                        // Moves the listener for local id 0 to the current field; with a null view
                        // model, null is passed and the old field is no longer observed.
                        updateRegistration(0, MHomeRecreationViewModelMHomeRecreationDataAdapter);


                        if (MHomeRecreationViewModelMHomeRecreationDataAdapter != null) {
                            // read mHomeRecreationViewModel.mHomeRecreationDataAdapter.get()
                            androidxDatabindingViewDataBindingSafeUnboxMHomeRecreationViewModelMHomeRecreationDataAdapterGet = MHomeRecreationViewModelMHomeRecreationDataAdapter.get();
                        }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter is null when the view model, its field or the field's value is null.
            this.rv.setAdapter(androidxDatabindingViewDataBindingSafeUnboxMHomeRecreationViewModelMHomeRecreationDataAdapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHomeRecreationViewModel.mHomeRecreationDataAdapter
        flag 1 (0x2L): mHomeRecreationViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
