/*
 * Declares the typed binding for activity_live_room_ranking, with an action bar, a MagicIndicator,
 * a ViewPager2 and a bindable LiveRankingViewModel. Callers either inflate it from a
 * LayoutInflater or bind an existing view. Every path ends in ViewDataBinding with the
 * activity_live_room_ranking id, which selects the concrete class. The view fields are final and
 * set once by the constructor, while the view model is set by the subclass and read through the
 * getter.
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
import com.lanrenia.xiyuApp.live.model.LiveRankingViewModel;

public abstract class ActivityLiveRoomRankingBinding extends ViewDataBinding {

    public final com.lanrenia.baselib.widget.BackActionBar actionBar;
    public final net.lucode.hackware.magicindicator.MagicIndicator indicator;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Null until set through setMLiveRankingViewModel or setVariable.
     */
    @Bindable
    protected LiveRankingViewModel mMLiveRankingViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable-field
     * tracking from it.
     */
    protected ActivityLiveRoomRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lanrenia.baselib.widget.BackActionBar actionBar,
         net.lucode.hackware.magicindicator.MagicIndicator indicator,
         androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    public abstract void setMLiveRankingViewModel(@Nullable LiveRankingViewModel mLiveRankingViewModel);
    @Nullable
    public LiveRankingViewModel getMLiveRankingViewModel() {
        return mMLiveRankingViewModel;
    }

    @NonNull
    public static ActivityLiveRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. When false, root only
        // supplies layout params, and root may be null.
        return androidx.databinding.ViewDataBinding.<ActivityLiveRoomRankingBinding>inflateInternal(inflater, R.layout.activity_live_room_ranking, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveRoomRankingBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the parentless overload below, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveRoomRankingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityLiveRoomRankingBinding>inflateInternal(inflater, R.layout.activity_live_room_ranking, null, false, component);
    }
    public static ActivityLiveRoomRankingBinding bind(@NonNull View view) {
        // Binding an already-inflated view avoids a second inflation. The view must be this
        // layout's root.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLiveRoomRankingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding's subclass.
        return (ActivityLiveRoomRankingBinding)bind(component, view, R.layout.activity_live_room_ranking);
    }
}
