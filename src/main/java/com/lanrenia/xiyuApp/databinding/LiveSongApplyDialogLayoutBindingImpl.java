/*
 * Binds the song-apply dialog layout to a LiveRoomViewModel, keeping recyclerView's adapter equal
 * to the current value of the model's ObservableField of ApplyMaiUserAdapter. Three other views
 * are located only by id and take no expressions. Replacing the model, a set() on the watched
 * field, or invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then
 * snapshots and clears the bits, re-registers the watch on the field it finds now, and applies the
 * adapter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

public class LiveSongApplyDialogLayoutBindingImpl extends LiveSongApplyDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are located by id, with each R.id mapped to its slot
        // in the bindings array: tvApplyMaiNum at 2, smartLayout at 3 and tvApplySong at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvApplyMaiNum, 2);
        sViewsWithIds.put(R.id.smartLayout, 3);
        sViewsWithIds.put(R.id.tvApplySong, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LiveSongApplyDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0, the tagged RecyclerView at 1, and the three id-mapped
        // views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveSongApplyDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, so smartLayout comes from
        // slot 3 before tvApplyMaiNum from slot 2.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the list carry binding tags to clear; the id-mapped views have none.
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, the invalidate-all bit; since executeBindings masks with 0x7,
                // this bit alone is enough to refresh the adapter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any flag still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 matches the id notified in the setter; an unknown id leaves the binding untouched and
        // returns false.
        if (65 == variableId) {
            setMLiveApplySongLiveModel((com.lanrenia.xiyuApp.live.model.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMLiveApplySongLiveModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MLiveApplySongLiveModel) {
        this.mMLiveApplySongLiveModel = MLiveApplySongLiveModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the model's adapter ObservableField, as registered through
                // updateRegistration in executeBindings.
                return onChangeMLiveApplySongLiveModelMApplySongAdapter((androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMLiveApplySongLiveModelMApplySongAdapter(androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter> MLiveApplySongLiveModelMApplySongAdapter, int fieldId) {
        // Only BR._all, the id a whole-value set() sends, marks 0x1; returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a bit set concurrently by a setter from being lost;
            // it will survive into the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter> mLiveApplySongLiveModelMApplySongAdapterGet = null;
        com.lanrenia.xiyuApp.live.adapter.ApplyMaiUserAdapter mLiveApplySongLiveModelMApplySongAdapterGetAndroidxDatabindingObservableFieldGet = null;
        com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mLiveApplySongLiveModel = mMLiveApplySongLiveModel;

        // For example, when the adapter field is set on an unchanged model, onFieldChange sets
        // 0x1, and 0x1 & 0x7 is nonzero, so the field is read again and its new adapter installed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mLiveApplySongLiveModel != null) {
                    // read MLiveApplySongLiveModel.mApplySongAdapter
                    mLiveApplySongLiveModelMApplySongAdapterGet = mLiveApplySongLiveModel.getMApplySongAdapter();
                }
                // Moves the single observer onto the field found now, or removes it when the model
                // or field is null.
                updateRegistration(0, mLiveApplySongLiveModelMApplySongAdapterGet);


                if (mLiveApplySongLiveModelMApplySongAdapterGet != null) {
                    // read MLiveApplySongLiveModel.mApplySongAdapter.get()
                    mLiveApplySongLiveModelMApplySongAdapterGetAndroidxDatabindingObservableFieldGet = mLiveApplySongLiveModelMApplySongAdapterGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when the model or its field is null, leaving the list with no adapter.
            this.recyclerView.setAdapter(mLiveApplySongLiveModelMApplySongAdapterGetAndroidxDatabindingObservableFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MLiveApplySongLiveModel.mApplySongAdapter
        flag 1 (0x2L): MLiveApplySongLiveModel
        flag 2 (0x4L): null
    flag mapping end*/
}
