/*
 * Declares the data-binding holder for the banned list layout: a SmartRefreshLayout wrapping a
 * RecyclerView, plus an empty-state group made of a LinearLayout, an image and a text. The
 * abstract class exposes those views and a bindable LiveRoomViewModel slot; a concrete subclass
 * supplies the setter and the binding logic. Every inflate and bind overload ends in
 * ViewDataBinding, which resolves the generated implementation for live_banned_layout and returns
 * it cast to this type.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;

public abstract class LiveBannedLayoutBinding
extends ViewDataBinding {
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvNoData;
    /**
     * Held here so the getter can read it. Only the subclass setter writes it, so it is null until
     * a model is set.
     */
    @Bindable
    protected LiveRoomViewModel mMLiveBannedViewModel;

    /**
     * The int argument goes straight to ViewDataBinding as its count of observed local fields. The
     * views arrive already located by the subclass.
     */
    protected LiveBannedLayoutBinding(Object object, View view, int n, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, TextView textView) {
        super(object, view, n);
        this.ivNoData = imageView;
        this.llNoData = linearLayout;
        this.recyclerView = recyclerView;
        this.smartLayout = smartRefreshLayout;
        this.tvNoData = textView;
    }

    public abstract void setMLiveBannedViewModel(@Nullable LiveRoomViewModel liveRoomViewModel);

    @Nullable
    public LiveRoomViewModel getMLiveBannedViewModel() {
        return this.mMLiveBannedViewModel;
    }

    @NonNull
    public static LiveBannedLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        // The overloads without a component fill in the default DataBindingComponent, so callers
        // need not supply one. attachToParent is honoured against the given parent.
        return LiveBannedLayoutBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveBannedLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_banned_layout, viewGroup, bl, object);
    }

    @NonNull
    public static LiveBannedLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return LiveBannedLayoutBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LiveBannedLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.live_banned_layout, null, false, object);
    }

    public static LiveBannedLayoutBinding bind(@NonNull View view) {
        return LiveBannedLayoutBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LiveBannedLayoutBinding bind(@NonNull View view, @Nullable Object object) {
        // The layout ID is passed explicitly so the library builds the binding for
        // live_banned_layout around an already inflated view.
        return (LiveBannedLayoutBinding)ViewDataBinding.bind(object, view, R.layout.live_banned_layout);
    }
}
