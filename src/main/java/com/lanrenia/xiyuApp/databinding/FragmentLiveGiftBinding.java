/*
 * Holds typed references to the fragment_live_gift layout's RecyclerView and SmartRefreshLayout,
 * together with a bindable LiveGiftViewModel. Callers obtain an instance either by inflating the
 * layout or by binding an existing root view. Every path passes R.layout.fragment_live_gift to
 * ViewDataBinding, with the default component unless one is given. The protected constructor
 * receives the views in the order recyclerView, then refreshLayout. The abstract setter is left to
 * the concrete subclass.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveGiftViewModel;

public abstract class FragmentLiveGiftBinding extends ViewDataBinding {
    /**
     * Public and final, so fragments read these views directly instead of looking them up by id.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Nullable; it stays null until the subclass setter assigns a model.
     */
    @Bindable
    protected LiveGiftViewModel mMLiveGiftViewModel;

    /**
     * The order of the parameters here need not match the order of the slots; the subclass maps
     * each slot to its parameter.
     */
    protected FragmentLiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToParent true inserts the root into parent; false only uses parent during inflation
     * and returns a detached root.
     */
    @NonNull
    public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveGiftBinding>inflateInternal(inflater, R.layout.fragment_live_gift, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Both the parent and attachment are left out, so the caller attaches the returned root.
        return ViewDataBinding.<FragmentLiveGiftBinding>inflateInternal(inflater, R.layout.fragment_live_gift, null, false, component);
    }

    public static FragmentLiveGiftBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveGiftBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind for this layout id; the cast needs view to be
        // this layout's root.
        return (FragmentLiveGiftBinding) bind(component, view, R.layout.fragment_live_gift);
    }

    public abstract void setMLiveGiftViewModel(@Nullable LiveGiftViewModel mMLiveGiftViewModel);

    @Nullable
    public LiveGiftViewModel getMLiveGiftViewModel() {
        return mMLiveGiftViewModel;
    }
}
