/*
 * Fills the room-info dialog from a LiveRoomViewModel: the room LiveData's title and content go
 * into the two edit fields, and its notice count goes into tvCount. Changes are tracked as bits in
 * mDirtyFlags: 0x1 means the room LiveData changed, 0x2 the notice count changed, 0x4 a new view
 * model was set, and 0x8 everything is invalid. Setters and observer callbacks only set bits and
 * request a rebind. executeBindings then takes and clears the bits under the lock and writes only
 * the views whose inputs are marked. Each time it reads the two observables it also re-registers
 * them, so changes to a replaced model stop reaching this binding.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class LiveRoomInfoDialogLayoutBindingImpl extends LiveRoomInfoDialogLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views found only by ID their slots in the bindings array; slots 0 to 3 are the root,
     * editName, edtSign and tvCount, as the constructor's casts show.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvTips1, 5);
        sViewsWithIds.put(R.id.layoutEdit, 6);
        sViewsWithIds.put(R.id.tvTips2, 7);
        sViewsWithIds.put(R.id.publicBtn, 8);
    }
    /**
     * The top ConstraintLayout at slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveRoomInfoDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a nine-slot array, one slot per view
        // that has a binding tag or an ID listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveRoomInfoDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables this binding may watch: slot 0 for roomLiveModel and
        // slot 1 for noticeNum, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate these views, so they no longer carry binding
        // markers.
        this.editName.setTag(null);
        this.edtSign.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three text views, with null text if
        // no model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x8 alone is enough because every mask
                // checked in executeBindings (0xf, 0xd and 0xe) includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial 0x8, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 132, the same ID the setter notifies, is accepted; any other ID leaves
        // the state untouched and returns false, so callers can tell it was not handled.
        if (132 == variableId) {
            setMRoomInfoViewModel((com.lanrenia.xiyuApp.live.model.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMRoomInfoViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MRoomInfoViewModel) {
        this.mMRoomInfoViewModel = MRoomInfoViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so the next pass rereads the room LiveData and the
            // notice count and re-registers both against the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration;
        // returning true tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMRoomInfoViewModelRoomLiveModel((androidx.lifecycle.MutableLiveData<com.lanrenia.baselib.bean.RoomDetailsBean>) object, fieldId);
            case 1 :
                return onChangeMRoomInfoViewModelNoticeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRoomInfoViewModelRoomLiveModel(androidx.lifecycle.MutableLiveData<com.lanrenia.baselib.bean.RoomDetailsBean> MRoomInfoViewModelRoomLiveModel, int fieldId) {
        // Only fieldId 0 marks the room data dirty; any other ID from the source is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMRoomInfoViewModelNoticeNum(androidx.databinding.ObservableField<java.lang.String> MRoomInfoViewModelNoticeNum, int fieldId) {
        // Sets bit 0x2, which only the 0xe mask checks, so a notice-count change refreshes tvCount
        // alone and leaves the edit fields untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change that arrives while views are
        // being written sets new bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mRoomInfoViewModelRoomLiveModelTitle = null;
        java.lang.String mRoomInfoViewModelRoomLiveModelContent = null;
        java.lang.String mRoomInfoViewModelNoticeNumGet = null;
        com.lanrenia.baselib.bean.RoomDetailsBean mRoomInfoViewModelRoomLiveModelGetValue = null;
        androidx.lifecycle.MutableLiveData<com.lanrenia.baselib.bean.RoomDetailsBean> mRoomInfoViewModelRoomLiveModel = null;
        androidx.databinding.ObservableField<java.lang.String> mRoomInfoViewModelNoticeNum = null;
        com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mRoomInfoViewModel = mMRoomInfoViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8: the room data is reread when its LiveData changed, when the
            // model was replaced or after a full invalidation; a notice-count change alone (0x2)
            // skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (mRoomInfoViewModel != null) {
                    // read mRoomInfoViewModel.roomLiveModel
                    mRoomInfoViewModelRoomLiveModel = mRoomInfoViewModel.getRoomLiveModel();
                }
                // Called even when the LiveData is null, which drops any earlier observation in
                // slot 0; with a non-null LiveData, later value changes arrive through
                // onFieldChange case 0.
                updateLiveDataRegistration(0, mRoomInfoViewModelRoomLiveModel);

                if (mRoomInfoViewModelRoomLiveModel != null) {
                    mRoomInfoViewModelRoomLiveModelGetValue = mRoomInfoViewModelRoomLiveModel.getValue();
                }
                // With no model, no LiveData or no value yet, title and content stay null, and the
                // edit fields get null text.
                if (mRoomInfoViewModelRoomLiveModelGetValue != null) {
                    mRoomInfoViewModelRoomLiveModelTitle = mRoomInfoViewModelRoomLiveModelGetValue.getTitle();
                    mRoomInfoViewModelRoomLiveModelContent = mRoomInfoViewModelRoomLiveModelGetValue.getContent();
                }
            }
            // 0xe is 0x2|0x4|0x8, so the notice count is reread on its own change, when the model
            // is replaced, or after a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {
                if (mRoomInfoViewModel != null) {
                    // read mRoomInfoViewModel.noticeNum
                    mRoomInfoViewModelNoticeNum = mRoomInfoViewModel.getNoticeNum();
                }
                updateRegistration(1, mRoomInfoViewModelNoticeNum);

                if (mRoomInfoViewModelNoticeNum != null) {
                    mRoomInfoViewModelNoticeNumGet = mRoomInfoViewModelNoticeNum.get();
                }
            }
        }
        // Uses the same masks as the reads above, so each text view is written only when its
        // source was rechecked in this pass.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, mRoomInfoViewModelRoomLiveModelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSign, mRoomInfoViewModelRoomLiveModelContent);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, mRoomInfoViewModelNoticeNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
