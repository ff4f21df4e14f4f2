/*
 * Declares the typed binding for activity_live_room_living: an action bar, a background image, an
 * indicator, a ShapeConstraintLayout and a ViewPager2, plus a bindable LiveRoomLivingViewModel.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads wrap an existing root view. The non-deprecated overloads supply DataBindingUtil's
 * default component. The view fields are set once in the constructor, and the view model is
 * written only by the subclass's setter.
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
import com.lanrenia.xiyuApp.live.model.LiveRoomLivingViewModel;

public abstract class ActivityLiveRoomLivingBinding extends ViewDataBinding {

    public final com.lanrenia.baselib.widget.BackActionBar actionBar;
    public final androidx.appcompat.widget.AppCompatImageView imgBg;
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    /**
     * This is not the layout's root; the concrete class keeps the root container separately.
     */
    public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutRoot;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Read back by getMLiveRoomLivingViewModel, and null until a view model is set.
     */
    @Bindable
    protected LiveRoomLivingViewModel mMLiveRoomLivingViewModel;

    /**
     * The parameter order must match the casts in the subclass constructor, which passes views by
     * mapped slot number rather than in this order.
     */
    protected ActivityLiveRoomLivingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lanrenia.baselib.widget.BackActionBar actionBar,
         androidx.appcompat.widget.AppCompatImageView imgBg,
         net.lucode.hackware.magicindicator.MagicIndicator indicator,
         com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutRoot,
         androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.imgBg = imgBg;
        this.indicator = indicator;
        this.layoutRoot = layoutRoot;
        this.viewPager = viewPager;
    }

    /**
     * Implemented by the subclass. setVariable with the matching id also lands here.
     */
    public abstract void setMLiveRoomLivingViewModel(@Nullable LiveRoomLivingViewModel mLiveRoomLivingViewModel);
    @Nullable
    public LiveRoomLivingViewModel getMLiveRoomLivingViewModel() {
        return mMLiveRoomLivingViewModel;
    }

    @NonNull
    public static ActivityLiveRoomLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveRoomLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params. With true, the tree is added
        // to root.
        return androidx.databinding.ViewDataBinding.<ActivityLiveRoomLivingBinding>inflateInternal(inflater, R.layout.activity_live_room_living, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveRoomLivingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveRoomLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no parent layout params are applied.
        return androidx.databinding.ViewDataBinding.<ActivityLiveRoomLivingBinding>inflateInternal(inflater, R.layout.activity_live_room_living, null, false, component);
    }
    public static ActivityLiveRoomLivingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveRoomLivingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of activity_live_room_living for the cast to hold.
        return (ActivityLiveRoomLivingBinding)bind(component, view, R.layout.activity_live_room_living);
    }
}
