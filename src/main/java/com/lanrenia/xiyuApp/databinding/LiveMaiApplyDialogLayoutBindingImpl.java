/*
 * Binds the apply-list dialog so its RecyclerView shows the adapter in the LiveRoomViewModel.
 * Three flag bits mark why a rebind is due: 0x4 from invalidateAll, 0x2 when the model is
 * replaced, and 0x1 when the adapter's ObservableField changes. executeBindings handles all three
 * the same way: it reads the field, registers it as observed field 0, and sets its value as the
 * adapter. All flag changes after construction are made under the instance lock.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class LiveMaiApplyDialogLayoutBindingImpl extends LiveMaiApplyDialogLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only three id lookups are listed. The RecyclerView in slot 1 is not among them.
        sViewsWithIds.put(R.id.tvApplyMaiNum, 2);
        sViewsWithIds.put(R.id.smartLayout, 3);
        sViewsWithIds.put(R.id.tvApplyMai, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit starts set. invalidateAll in the constructor turns this into 0x4.
     */
    private long mDirtyFlags = -1L;
    public LiveMaiApplyDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the RecyclerView at 1, and 2 to 4 from this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveMaiApplyDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed-field slot, index 0, is reserved for the model's adapter field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After mapping, the RecyclerView's tag is cleared, as the root's is.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (84 == variableId) {
            setMMaiApplyLiveModel((com.lanrenia.xiyuApp.live.model.LiveRoomViewModel) variable);
        }
        else {
            // An unknown id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMaiApplyLiveModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MMaiApplyLiveModel) {
        this.mMMaiApplyLiveModel = MMaiApplyLiveModel;
        synchronized(this) {
            // Marks the model as replaced, so the next executeBindings reads the new model's
            // adapter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered. A true result makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMMaiApplyLiveModelMApplyMaiAdapter((androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMaiApplyLiveModelMApplyMaiAdapter(androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter> MMaiApplyLiveModelMApplyMaiAdapter, int fieldId) {
        // A new value stored through ObservableField.set arrives with field id 0 and sets 0x1. Any
        // other id is ignored.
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
            // Snapshot and reset happen in one locked step, so a change during binding sets a new
            // bit and causes its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter> mMMaiApplyLiveModelMApplyMaiAdapterGet = null;
        com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mMMaiApplyLiveModel = this.mMMaiApplyLiveModel;
        com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter mMMaiApplyLiveModelMApplyMaiAdapterGet1 = null;

        // Any of the three bits runs the read. For example, right after construction dirtyFlags is
        // 0x4, and 0x4 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mMMaiApplyLiveModel != null) {
                    // read mMMaiApplyLiveModel.mApplyMaiAdapter
                    mMMaiApplyLiveModelMApplyMaiAdapterGet = mMMaiApplyLiveModel.getMApplyMaiAdapter();
                }
                // Re-points the observer at the current model's field, or removes it when the
                // model is null, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, mMMaiApplyLiveModelMApplyMaiAdapterGet);

                if (mMMaiApplyLiveModelMApplyMaiAdapterGet != null) {
                    // read mMMaiApplyLiveModel.mApplyMaiAdapter.get()
                    mMMaiApplyLiveModelMApplyMaiAdapterGet1 = mMMaiApplyLiveModelMApplyMaiAdapterGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model, field or stored value gives null here, which clears the RecyclerView's
            // adapter.
            this.recyclerView.setAdapter(mMMaiApplyLiveModelMApplyMaiAdapterGet1);
        }
    }
}
