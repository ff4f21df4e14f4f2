/*
 * Binds the voice fragment layout to a VoiceViewModel and keeps the RecyclerView's adapter in step
 * with an observable adapter field on that model. The constructor maps the 17 bound views into an
 * array, passes them to the base class and marks everything dirty. Setting the model, or a change
 * to its observed adapter field, sets a bit in mDirtyFlags and leads to a rebind. executeBindings
 * then snapshots and clears those bits under the lock, re-registers the observable field and
 * pushes the current adapter, or null, into rv.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class FragmentVoiceBindingImpl extends FragmentVoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1 is rv,
        // which is absent from this table and has its tag cleared in the constructor. Indices 2 to
        // 16 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.imgSong, 4);
        sViewsWithIds.put(R.id.imgHeartWish, 5);
        sViewsWithIds.put(R.id.imgInteraction, 6);
        sViewsWithIds.put(R.id.danmakuContainer, 7);
        sViewsWithIds.put(R.id.track1, 8);
        sViewsWithIds.put(R.id.track2, 9);
        sViewsWithIds.put(R.id.imgHeartBeat, 10);
        sViewsWithIds.put(R.id.layoutCardStack, 11);
        sViewsWithIds.put(R.id.cardStack, 12);
        sViewsWithIds.put(R.id.banner, 13);
        sViewsWithIds.put(R.id.layoutRoomBg, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.imgTimber, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 17 entries, one per bound view, using
        // sViewsWithIds for the views found by id. The count must equal the highest index used
        // below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding watches: the adapter
        // ObservableField, registered as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[13]
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.lanrenia.baselib.widget.DraggableImageView) bindings[16]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.lanrenia.baselib.widget.BarrageTrackView) bindings[8]
            , (com.lanrenia.baselib.widget.BarrageTrackView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers on the root and rv so that getTag on those views no longer
        // returns them.
        this.mboundView0.setTag(null);
        this.rv.setTag(null);
        setRootTag(root);
        // Forces a first full bind so rv gets whatever adapter the model holds, or null while no
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag; executeBindings tests against 0x7, so any of the
                // three bits triggers the adapter refresh.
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
        // 171 is the variable id this layout uses for the view model. Any other id leaves the
        // binding untouched and returns false, so the caller can tell the variable does not belong
        // here.
        if (171 == variableId) {
            setMVoiceViewModel((com.lanrenia.xiyuApp.game.model.VoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMVoiceViewModel(@Nullable com.lanrenia.xiyuApp.game.model.VoiceViewModel MVoiceViewModel) {
        this.mMVoiceViewModel = MVoiceViewModel;
        synchronized(this) {
            // Flag 0x2 marks the model itself as changed. notifyPropertyChanged informs observers
            // of this bindable property, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the adapter ObservableField registered in executeBindings; any
                // other local field id is ignored.
                return onChangeMVoiceViewModelMHomeRecommendDataAdapter((androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMVoiceViewModelMHomeRecommendDataAdapter(androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter> MVoiceViewModelMHomeRecommendDataAdapter, int fieldId) {
        // fieldId 0 means the field's whole value changed, so the adapter must be read again.
        // Returning true tells the base class to schedule a rebind.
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
            // Copying and zeroing the flags inside the lock means a change that arrives during the
            // bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanrenia.xiyuApp.game.model.VoiceViewModel mVoiceViewModel = mMVoiceViewModel;
        androidx.databinding.ObservableField<com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter> mVoiceViewModelMHomeRecommendDataAdapter = null;
        com.lanrenia.xiyuApp.home.adapter.HomeRecommendDataAdapter mVoiceViewModelMHomeRecommendDataAdapterGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (mVoiceViewModel != null) {
                    // read mVoiceViewModel.mHomeRecommendDataAdapter
                    mVoiceViewModelMHomeRecommendDataAdapter = mVoiceViewModel.getMHomeRecommendDataAdapter();
                }
                // Re-registering on each pass moves the listener to the current model's field.
                // With a null model it passes null, which drops any listener left on a previous
                // model's field.
                updateRegistration(0, mVoiceViewModelMHomeRecommendDataAdapter);


                if (mVoiceViewModelMHomeRecommendDataAdapter != null) {
                    // read mVoiceViewModel.mHomeRecommendDataAdapter.get()
                    mVoiceViewModelMHomeRecommendDataAdapterGet = mVoiceViewModelMHomeRecommendDataAdapter.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a model set with flag 0x2, whose field holds adapter A, gives
            // rv.setAdapter(A). A null model or an empty field passes null, which clears the
            // adapter.
            this.rv.setAdapter(mVoiceViewModelMHomeRecommendDataAdapterGet);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mVoiceViewModel.mHomeRecommendDataAdapter
        flag 1 (0x2L): mVoiceViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
