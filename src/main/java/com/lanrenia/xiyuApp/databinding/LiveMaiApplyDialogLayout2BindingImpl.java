/*
 * Keeps the apply-list dialog's RecyclerView showing the adapter held in the LiveRoomViewModel.
 * Three dirty bits lead to one path: 0x4 from invalidateAll, 0x2 when a new view model is set, and
 * 0x1 when the ObservableField holding the adapter changes. Each one requests a rebind.
 * executeBindings then re-reads the field, registers it as observed field 0, and gives the adapter
 * to the RecyclerView. After construction, every read or write of the flags happens under the
 * instance lock.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class LiveMaiApplyDialogLayout2BindingImpl extends LiveMaiApplyDialogLayout2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView in slot 1 is not listed here, so mapBindings must find it some other
        // way than these id entries.
        sViewsWithIds.put(R.id.tvApplyMaiNum, 2);
        sViewsWithIds.put(R.id.smartLayout, 3);
        sViewsWithIds.put(R.id.tvApplyMai, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * -1 sets every bit. The constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    public LiveMaiApplyDialogLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, the RecyclerView at 1, and 2 to 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveMaiApplyDialogLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed-field slot 0 for the view model's adapter field.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The RecyclerView's tag is cleared, like the root's, after mapping.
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
            // Any other variable id returns false and leaves the model unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMMaiApplyLiveModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MMaiApplyLiveModel) {
        this.mMMaiApplyLiveModel = MMaiApplyLiveModel;
        synchronized(this) {
            // Records that the view model itself was replaced, so the next executeBindings reads
            // the adapter from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field registered, in executeBindings. Returning true asks the
        // base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMMaiApplyLiveModelMApplyMaiAdapter((androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMMaiApplyLiveModelMApplyMaiAdapter(androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter> MMaiApplyLiveModelMApplyMaiAdapter, int fieldId) {
        // ObservableField.set reports a change with field id 0, so storing a new adapter sets 0x1.
        // Other ids are ignored.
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
            // Copying and clearing happen in one locked step. A change that arrives while binding
            // runs sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter> mMMaiApplyLiveModelMApplyMaiAdapterGet = null;
        com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mMMaiApplyLiveModel = this.mMMaiApplyLiveModel;
        com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter mMMaiApplyLiveModelMApplyMaiAdapterGet1 = null;

        // 0x7 covers all three bits, so every cause takes the same path. For example, after only
        // setMMaiApplyLiveModel, dirtyFlags is 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (mMMaiApplyLiveModel != null) {
                    // read mMMaiApplyLiveModel.mApplyMaiAdapter
                    mMMaiApplyLiveModelMApplyMaiAdapterGet = mMMaiApplyLiveModel.getMApplyMaiAdapter();
                }
                // Moves the observer to the current model's field, or drops it when the model is
                // null, so a replaced model's field stops marking this binding dirty.
                updateRegistration(0, mMMaiApplyLiveModelMApplyMaiAdapterGet);

                if (mMMaiApplyLiveModelMApplyMaiAdapterGet != null) {
                    // read mMMaiApplyLiveModel.mApplyMaiAdapter.get()
                    mMMaiApplyLiveModelMApplyMaiAdapterGet1 = mMMaiApplyLiveModelMApplyMaiAdapterGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, null field or empty field, the value is null and any existing
            // adapter is detached.
            this.recyclerView.setAdapter(mMMaiApplyLiveModelMApplyMaiAdapterGet1);
        }
    }
}
