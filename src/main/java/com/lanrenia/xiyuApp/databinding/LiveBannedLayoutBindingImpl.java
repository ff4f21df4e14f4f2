/*
 * Implements the banned list binding, which has no binding expressions. It locates the five views
 * with IDs once, and otherwise keeps only the dirty-flag bookkeeping that ViewDataBinding expects.
 * Construction maps the view tree into an array, hands the typed views to the parent class, tags
 * the root and schedules a first pass; that pass only clears the flags.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public class LiveBannedLayoutBindingImpl
extends LiveBannedLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Each view ID maps to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the array size is 6, and the constructor below reads these same indexes.
        sViewsWithIds.put(R.id.smartLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.llNoData, 3);
        sViewsWithIds.put(R.id.ivNoData, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
    }

    public LiveBannedLayoutBindingImpl(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, LiveBannedLayoutBindingImpl.mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private LiveBannedLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objectArray) {
        super(dataBindingComponent, view, 0, (ImageView)objectArray[4], (LinearLayout)objectArray[3], (RecyclerView)objectArray[2], (SmartRefreshLayout)objectArray[1], (TextView)objectArray[5]);
        this.mboundView0 = (ConstraintLayout)objectArray[0];
        // The root's own tag is cleared after mapping, and setRootTag then ties the root view to
        // this binding.
        this.mboundView0.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag ever set, and executeBindings resets the flags to 0. So
            // hasPendingBindings is true only between an invalidate and the next binding pass.
            this.mDirtyFlags = 2L;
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
        // Only variable id 66 is accepted. Any other id returns false, telling the caller this
        // binding does not declare it.
        if (66 == n) {
            this.setMLiveBannedViewModel((LiveRoomViewModel)object);
        } else {
            bl = false;
        }
        return bl;
    }

    @Override
    public void setMLiveBannedViewModel(@Nullable LiveRoomViewModel liveRoomViewModel) {
        // Stores the model without marking flags or requesting a rebind, since no expression in
        // this binding reads it.
        this.mMLiveBannedViewModel = liveRoomViewModel;
    }

    @Override
    protected boolean onFieldChange(int n, @Nullable Object object, int n2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }
}
