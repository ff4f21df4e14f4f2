/*
 * Implements the music binding. Only the banner is found through the id table. The root
 * SmartRefreshLayout fills slot 0, and the RecyclerView, found by its layout tag, fills slot 1.
 * Three dirty bits drive updates: 0x1 for a change inside the observed adapter field, 0x2 for a
 * replaced view model, and 0x4 for a full invalidation. Either kind of change requests a rebind.
 * The rebind pulls the adapter out of the view model's ObservableField and installs it on rv.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentHomeMusicBindingImpl extends FragmentHomeMusicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the banner in slot 2. Slots 0 and 1 are taken by the tagged root and the tagged
        // RecyclerView.
        sViewsWithIds.put(R.id.banner, 2);
    }

    public FragmentHomeMusicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, rv and banner.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMusicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which updateRegistration later points at the adapter
        // field.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.refreshLayout.setTag(null);
        // Both tagged views lose their tags once mapped. setRootTag then marks the root with this
        // binding.
        this.rv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. Since any bit triggers the adapter pass, the
                // first executeBindings installs the adapter.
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
        if (55 == variableId) {
            setMHomeMusicViewModel((com.lanrenia.xiyuApp.home.model.HomeMusicViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMHomeMusicViewModel(@Nullable com.lanrenia.xiyuApp.home.model.HomeMusicViewModel MHomeMusicViewModel) {
        this.mMHomeMusicViewModel = MHomeMusicViewModel;
        synchronized(this) {
            // ORs 0x2 so a pending 0x1 bit survives. notifyPropertyChanged(55) informs listeners
            // on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable, the view model's adapter field.
                return onChangeMHomeMusicViewModelMHomeMusicDataAdapter((androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHomeMusicViewModelMHomeMusicDataAdapter(androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter> MHomeMusicViewModelMHomeMusicDataAdapter, int fieldId) {
        // ObservableField.set reports fieldId 0, so only a new adapter value marks 0x1. The method
        // returns true so the base class schedules a rebind.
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
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // during the pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter javaLangObjectNullMHomeMusicViewModelMHomeMusicDataAdapterGet = null;
        androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter> mHomeMusicViewModelMHomeMusicDataAdapter = null;
        com.lanrenia.xiyuApp.home.model.HomeMusicViewModel mHomeMusicViewModel = mMHomeMusicViewModel;

        // Any of the three bits can alter the adapter, so all of them lead to re-reading it.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mHomeMusicViewModel != null) {
                    // read mHomeMusicViewModel.mHomeMusicDataAdapter
                    mHomeMusicViewModelMHomeMusicDataAdapter = mHomeMusicViewModel.getMHomeMusicDataAdapter();
                }
                // Moves the slot 0 listener to the current field, or drops it when the field is
                // null. A replaced view model's old field then no longer triggers rebinds.
                updateRegistration(0, mHomeMusicViewModelMHomeMusicDataAdapter);

                // If the view model or its field is null, the adapter stays null.
                if (mHomeMusicViewModelMHomeMusicDataAdapter != null) {
                    // read mHomeMusicViewModel.mHomeMusicDataAdapter.get()
                    javaLangObjectNullMHomeMusicViewModelMHomeMusicDataAdapterGet = mHomeMusicViewModelMHomeMusicDataAdapter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, after setMHomeMusicViewModel(null), the flags are 0x2, the read is
            // skipped, and rv.setAdapter(null) empties the list.
            this.rv.setAdapter(javaLangObjectNullMHomeMusicViewModelMHomeMusicDataAdapterGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
