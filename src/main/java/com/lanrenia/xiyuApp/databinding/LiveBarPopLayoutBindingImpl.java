/*
 * Implements the bar popup binding, whose one expression sets the RecyclerView adapter from the
 * view model's observable adapter field. Setting the model, or a change to that field, marks dirty
 * bits and leads to a rebind. executeBindings then reads and clears the flags under the lock,
 * re-registers the field observer and pushes the current adapter into the list. The item rows,
 * icons and refresh layout are only located, never bound.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.adapter.MoreLiveAdapter;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public class LiveBarPopLayoutBindingImpl
extends LiveBarPopLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // These IDs map to the array slots that mapBindings fills. recyclerView is not listed, so
        // slot 1 comes from the binding tag the layout gives it for its expression; the
        // constructor clears that tag afterwards.
        sViewsWithIds.put(R.id.itemLayout1, 2);
        sViewsWithIds.put(R.id.icon1, 3);
        sViewsWithIds.put(R.id.itemLayout2, 4);
        sViewsWithIds.put(R.id.icon2, 5);
        sViewsWithIds.put(R.id.itemLayout3, 6);
        sViewsWithIds.put(R.id.icon3, 7);
        sViewsWithIds.put(R.id.smartLayout, 8);
    }

    public LiveBarPopLayoutBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, LiveBarPopLayoutBindingImpl.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private LiveBarPopLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        // The 1 passed up reserves one observer slot, which updateRegistration(0, ...) uses for
        // the adapter field.
        super(dataBindingComponent, view, 1, (AppCompatImageView)objectArray[3], (AppCompatImageView)objectArray[5], (AppCompatImageView)objectArray[7], (ConstraintLayout)objectArray[2], (ConstraintLayout)objectArray[4], (ConstraintLayout)objectArray[6], (RecyclerView)objectArray[1], (SmartRefreshLayout)objectArray[8]);
        this.mboundView0 = (ConstraintLayout)objectArray[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 forces a full pass, bit 2 marks a new view model and bit 1 a changed adapter
            // field. executeBindings tests all three through the mask 7.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        boolean bl = true;
        if (99 == n) {
            this.setMMoreLiveViewModel((LiveRoomViewModel)object);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setMMoreLiveViewModel(@Nullable LiveRoomViewModel liveRoomViewModel) {
        this.mMMoreLiveViewModel = liveRoomViewModel;
        synchronized (this) {
            // The lock guards mDirtyFlags against executeBindings, which reads and clears it under
            // the same monitor.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int n, @Nullable Object object, int n2) {
        switch (n) {
            case 0: {
                return this.onChangeMMoreLiveViewModelMMoreAdapter((ObservableField)object, n2);
            }
        }
        return false;
    }

    private boolean onChangeMMoreLiveViewModelMMoreAdapter(ObservableField<MoreLiveAdapter> observableField, int n) {
        // Only property id 0 sets bit 1 and reports the change as handled; other ids return false
        // and schedule nothing.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MoreLiveAdapter moreLiveAdapter = null;
        ObservableField<MoreLiveAdapter> observableField = null;
        LiveRoomViewModel liveRoomViewModel = this.mMMoreLiveViewModel;
        // Any of bits 1, 2 or 4 triggers the update. For example, after setMMoreLiveViewModel the
        // flags are 2, and 2 & 7 = 2, so the adapter is refreshed.
        long l2 = l & 7L;
        if (l2 != 0L) {
            observableField = liveRoomViewModel != null ? liveRoomViewModel.getMMoreAdapter() : null;
            // Registering again on each pass moves the observer to the new model's field, or drops
            // it when the model or field is null, so an old field no longer triggers rebinds.
            this.updateRegistration(0, observableField);
            moreLiveAdapter = observableField != null ? observableField.get() : null;
        }
        if (l2 != 0L) {
            // A null model or an empty field sets a null adapter, which clears the list.
            this.recyclerView.setAdapter(moreLiveAdapter);
        }
    }
}
