/*
 * Exposes the views of the fragment_labor_union layout, a TabLayout named indicator and a
 * YiXuanViewPager, along with a bindable BaseEmptyViewModel. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.fragment_labor_union. Each bind overload reaches
 * ViewDataBinding.bind with the same layout id. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the two views through the protected
 * constructor and must implement setMUnionViewModel.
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

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.xiyuApp.R;

public abstract class FragmentLaborUnionBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never null afterwards.
     */
    @NonNull
    public final TabLayout indicator;
    @NonNull
    public final YiXuanViewPager viewPager;
    /**
     * Holds the model that getMUnionViewModel returns; the abstract setter is the shown path that
     * writes it.
     */
    @Bindable
    protected BaseEmptyViewModel mMUnionViewModel;

    /**
     * The view arguments arrive already cast by the subclass, so this constructor only stores
     * them.
     */
    protected FragmentLaborUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout indicator, YiXuanViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentLaborUnionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLaborUnionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Uses the default component and the caller's parent; with attachToParent true the root is
        // added to parent during inflation.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLaborUnionBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentLaborUnionBinding>inflateInternal(inflater, R.layout.fragment_labor_union, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLaborUnionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the returned root has no parent yet.
        return ViewDataBinding.<FragmentLaborUnionBinding>inflateInternal(inflater, R.layout.fragment_labor_union, null, false, component);
    }

    public static FragmentLaborUnionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLaborUnionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the result of ViewDataBinding.bind, which relies on view being the root of
        // fragment_labor_union.
        return (FragmentLaborUnionBinding) bind(component, view, R.layout.fragment_labor_union);
    }

    public abstract void setMUnionViewModel(@Nullable BaseEmptyViewModel mMUnionViewModel);

    @Nullable
    public BaseEmptyViewModel getMUnionViewModel() {
        return mMUnionViewModel;
    }
}
