/*
 * Binds the picture dialog layout to a LiveRoomViewModel. Whenever the model is replaced, its
 * adapter field changes, or everything is invalidated, the next executeBindings pass reads the
 * model's ObservableField of LivePicAdapter and puts its current value on recyclerView. The
 * setters and the field-change callback only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the same lock and does the view work.
 * The constructor calls invalidateAll so a first pass runs even before a model is set, which
 * leaves the adapter null until one is.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.BR;

public class LiveRoomPicDialogLayoutBindingImpl extends LiveRoomPicDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views located by id, so
        // mapBindings finds the root and the list only through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public LiveRoomPicDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the size of the bindings array: slot 0 holds the root ConstraintLayout and slot 1
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LiveRoomPicDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; only field 0, the model's adapter
        // ObservableField, is watched.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views; setRootTag then stores this
        // binding on root so it can be looked up from the view.
        this.rootLayout.setTag(null);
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
        // This id is the same one passed to notifyPropertyChanged in setMPicViewModel; any other
        // id returns false, telling the caller the variable doesn't belong to this layout.
        if (112 == variableId) {
            setMPicViewModel((com.lanrenia.xiyuApp.live.model.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPicViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MPicViewModel) {
        this.mMPicViewModel = MPicViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMPicViewModelMPicAdapter((androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.LivePicAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMPicViewModelMPicAdapter(androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.LivePicAdapter> MPicViewModelMPicAdapter, int fieldId) {
        // Only a whole-object change marks flag 0x1, and BR._all is what ObservableField.set
        // sends. Returning true makes the base class schedule a rebind; other field ids are
        // ignored.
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
            // Snapshot and clear under the lock, so a flag set by another thread during this pass
            // lands in the fresh mDirtyFlags and triggers its own pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.lanrenia.xiyuApp.live.adapter.LivePicAdapter> mPicViewModelMPicAdapterGet = null;
        com.lanrenia.xiyuApp.live.adapter.LivePicAdapter mPicViewModelMPicAdapterGetAndroidxDatabindingObservableFieldGet = null;
        com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mPicViewModel = mMPicViewModel;

        // Any of the three bits means the adapter may differ. For example, after setMPicViewModel
        // only 0x2 is set, 0x2 & 0x7 is nonzero, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mPicViewModel != null) {
                    // read MPicViewModel.mPicAdapter
                    mPicViewModelMPicAdapterGet = mPicViewModel.getMPicAdapter();
                }
                // Moves the watch for local field 0 onto the current ObservableField, or drops it
                // when that is null, so later set() calls on it come back through onFieldChange.
                updateRegistration(0, mPicViewModelMPicAdapterGet);


                if (mPicViewModelMPicAdapterGet != null) {
                    // read MPicViewModel.mPicAdapter.get()
                    mPicViewModelMPicAdapterGetAndroidxDatabindingObservableFieldGet = mPicViewModelMPicAdapterGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when either the model or its field is null, which clears the
            // list's adapter.
            this.recyclerView.setAdapter(mPicViewModelMPicAdapterGetAndroidxDatabindingObservableFieldGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MPicViewModel.mPicAdapter
        flag 1 (0x2L): MPicViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
