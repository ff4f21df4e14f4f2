/*
 * Declares the data-binding holder for the bar popup layout: three item rows, each a
 * ConstraintLayout with an icon, followed by a SmartRefreshLayout around a RecyclerView. The
 * abstract class exposes those views and a bindable LiveRoomViewModel slot. The concrete setter
 * lives in the subclass, which also binds the model's adapter to the list. All inflate and bind
 * overloads route through ViewDataBinding with live_bar_pop_layout, so callers get the generated
 * implementation typed as this class.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public abstract class LiveBarPopLayoutBinding
extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView icon1;
    @NonNull
    public final AppCompatImageView icon2;
    @NonNull
    public final AppCompatImageView icon3;
    @NonNull
    public final ConstraintLayout itemLayout1;
    @NonNull
    public final ConstraintLayout itemLayout2;
    @NonNull
    public final ConstraintLayout itemLayout3;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * Written only through the subclass setter. The getter returns the last model set, or null
     * before any is set.
     */
    @Bindable
    protected LiveRoomViewModel mMMoreLiveViewModel;

    /**
     * The views arrive already located by the subclass. The int is forwarded to ViewDataBinding as
     * its count of observed local fields.
     */
    protected LiveBarPopLayoutBinding(Object object, View view, int n, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(object, view, n);
        this.icon1 = appCompatImageView;
        this.icon2 = appCompatImageView2;
        this.icon3 = appCompatImageView3;
        this.itemLayout1 = constraintLayout;
        this.itemLayout2 = constraintLayout2;
        this.itemLayout3 = constraintLayout3;
        this.recyclerView = recyclerView;
        this.smartLayout = smartRefreshLayout;
    }

    public abstract void setMMoreLiveViewModel(@Nullable LiveRoomViewModel liveRoomViewModel);

    @Nullable
    public LiveRoomViewModel getMMoreLiveViewModel() {
        return this.mMMoreLiveViewModel;
    }

    @NonNull
    public static LiveBarPopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // Overloads without a component argument pass DataBindingUtil.getDefaultComponent(); the
        // deprecated ones let a caller supply a specific component.
        return LiveBarPopLayoutBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveBarPopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_bar_pop_layout, viewGroup, bl, object);
    }

    @NonNull
    public static LiveBarPopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LiveBarPopLayoutBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveBarPopLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        // No parent is given, so the root is inflated detached and without any parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_bar_pop_layout, null, false, object);
    }

    public static LiveBarPopLayoutBinding bind(@NonNull View view) {
        return LiveBarPopLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveBarPopLayoutBinding bind(@NonNull View view, @Nullable Object object) {
        // Wraps an already inflated live_bar_pop_layout view; the layout ID tells the library
        // which binding to build.
        return (LiveBarPopLayoutBinding)ViewDataBinding.bind(object, view, R.layout.live_bar_pop_layout);
    }
}
