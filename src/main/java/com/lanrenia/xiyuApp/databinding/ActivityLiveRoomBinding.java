/*
 * Declares the typed binding for the activity_live_room layout, exposing its content
 * ConstraintLayout and ViewPager2 and a bindable LiveRoomViewModel slot. Every static inflate and
 * bind method routes through ViewDataBinding.inflateInternal or bind with that layout id, which
 * selects the concrete subclass for the layout. Subclasses must implement setMLiveRoomViewModel,
 * and the getter only reads the protected field.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public abstract class ActivityLiveRoomBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout llContentLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @Bindable
    protected LiveRoomViewModel mMLiveRoomViewModel;

    /**
     * Receives views the subclass has already looked up. _localFieldCount is the number of
     * observable fields the base class tracks.
     */
    protected ActivityLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout llContentLayout,
         androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llContentLayout = llContentLayout;
        this.viewPager = viewPager;
    }

    public abstract void setMLiveRoomViewModel(@Nullable LiveRoomViewModel mLiveRoomViewModel);
    @Nullable
    public LiveRoomViewModel getMLiveRoomViewModel() {
        return mMLiveRoomViewModel;
    }

    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the app-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root. When it is false, root
        // still supplies layout params.
        return androidx.databinding.ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the tree is inflated detached and without parent layout params.
        return androidx.databinding.ViewDataBinding.<ActivityLiveRoomBinding>inflateInternal(inflater, R.layout.activity_live_room, null, false, component);
    }
    /**
     * Wraps a view that is already inflated; that view must be the root of activity_live_room.
     */
    public static ActivityLiveRoomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id selects the ActivityLiveRoomBinding subclass.
        return (ActivityLiveRoomBinding)bind(component, view, R.layout.activity_live_room);
    }
}
