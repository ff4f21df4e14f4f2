/*
 * Implements the audience dialog binding: it gathers the layout's views into an array, keeps the
 * view model set through setMOnlineViewModel, and shows the count from the model's
 * mPeopleBeanLiveData in tvName. Pending work is tracked as bits in mDirtyFlags under the instance
 * lock: setting the model, an update from the LiveData, or invalidateAll each set a bit and
 * request a rebind. executeBindings takes and clears all bits at once, then reads the model chain
 * afresh. The LiveData is registered as local field 0, so its updates come back through
 * onFieldChange.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class LiveOnlineAudienceDialogLayoutBindingImpl extends LiveOnlineAudienceDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array: refreshLayout to 2 and recyclerView to 3.
        // Slots 0 and 1, the root and tvName, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LiveOnlineAudienceDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array, one slot for each view this class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LiveOnlineAudienceDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers only the LiveData watched in executeBindings; slots 3, 2
        // and 1 become recyclerView, refreshLayout and tvName.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit and requests a rebind, so the first pass calls setLineNum
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since bit 0x4 alone already makes executeBindings
                // recompute everything.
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
        // 106 is the id this class also passes to notifyPropertyChanged for the view model; any
        // other id returns false and changes nothing.
        if (106 == variableId) {
            setMOnlineViewModel((com.lanrenia.xiyuApp.live.model.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMOnlineViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MOnlineViewModel) {
        this.mMOnlineViewModel = MOnlineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(106);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; other local field
                // ids are ignored.
                return onChangeMOnlineViewModelMPeopleBeanLiveData((androidx.lifecycle.MutableLiveData<com.lanrenia.baselib.https.ApiResponse<com.lanrenia.baselib.bean.LineAudienceListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMOnlineViewModelMPeopleBeanLiveData(androidx.lifecycle.MutableLiveData<com.lanrenia.baselib.https.ApiResponse<com.lanrenia.baselib.bean.LineAudienceListBean>> MOnlineViewModelMPeopleBeanLiveData, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports the change as handled.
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
            // Bits are copied and cleared under the lock, so a change arriving while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrenia.xiyuApp.live.model.LiveRoomViewModel mOnlineViewModel = mMOnlineViewModel;
        java.lang.Integer mboundView1Count = null;
        androidx.lifecycle.MutableLiveData<com.lanrenia.baselib.https.ApiResponse<com.lanrenia.baselib.bean.LineAudienceListBean>> mOnlineViewModelMPeopleBeanLiveData = null;
        com.lanrenia.baselib.https.ApiResponse<com.lanrenia.baselib.bean.LineAudienceListBean> value = null;
        com.lanrenia.baselib.bean.LineAudienceListBean data = null;

        // Any of the three bits causes the whole chain to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (mOnlineViewModel != null) {
                    // read mOnlineViewModel.mPeopleBeanLiveData
                    mOnlineViewModelMPeopleBeanLiveData = mOnlineViewModel.getMPeopleBeanLiveData();
                }
                // Runs even when the LiveData is null, so the watch moves to the current model's
                // LiveData or is dropped.
                updateLiveDataRegistration(0, mOnlineViewModelMPeopleBeanLiveData);


                if (mOnlineViewModelMPeopleBeanLiveData != null) {
                    // read mOnlineViewModel.mPeopleBeanLiveData.getValue()
                    value = mOnlineViewModelMPeopleBeanLiveData.getValue();
                }


                if (value != null) {
                    // read mOnlineViewModel.mPeopleBeanLiveData.getValue().getData()
                    data = value.getData();
                }


                // Each link is null-checked: a count of 12 reaches tvName as 12, while any null
                // link leaves mboundView1Count null.
                if (data != null) {
                    // read mOnlineViewModel.mPeopleBeanLiveData.getValue().getData().getCount()
                    mboundView1Count = data.getCount();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setLineNum receives the boxed count, null included.
            com.lanrenia.baselib.utils.ImageBindingAdapters.setLineNum(this.tvName, mboundView1Count);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mOnlineViewModel.mPeopleBeanLiveData
        flag 1 (0x2L): mOnlineViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
