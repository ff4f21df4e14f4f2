/*
 * Declares typed fields for the fagment_order layout, a RecyclerView and a SmartRefreshLayout,
 * plus a bindable OrderViewModel slot, and static factories that inflate or bind that layout
 * through the data binding library. Each overload ends in inflateInternal or the base bind with
 * R.layout.fagment_order. The subclass the library chooses supplies the views to the protected
 * constructor.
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
import com.lanrenia.xiyuApp.mine.model.OrderViewModel;

public abstract class FagmentOrderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Stays null until a subclass setter stores a model; the getter returns it as is.
     */
    @Bindable
    protected OrderViewModel mMOrderViewModel;

    /**
     * Order matters: subclasses must pass recyclerView before refreshLayout, both already found in
     * the inflated layout.
     */
    protected FagmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setMOrderViewModel(@Nullable OrderViewModel mMOrderViewModel);

    @Nullable
    public OrderViewModel getMOrderViewModel() {
        return mMOrderViewModel;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; the library's default
     * component is used.
     */
    @NonNull
    public static FagmentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FagmentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FagmentOrderBinding>inflateInternal(inflater, R.layout.fagment_order, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, leaving layout params and placement to the caller.
     */
    @NonNull
    public static FagmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FagmentOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FagmentOrderBinding>inflateInternal(inflater, R.layout.fagment_order, null, false, component);
    }

    /**
     * Expects a view inflated from fagment_order; the base bind result is cast to this type.
     */
    public static FagmentOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FagmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FagmentOrderBinding)bind(component, view, R.layout.fagment_order);
    }
}
