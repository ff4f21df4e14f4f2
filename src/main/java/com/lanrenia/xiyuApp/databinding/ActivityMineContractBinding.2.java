package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

/**
 * Exposes the views with ids in activity_mine_contract as non-null finals, each assigned once in
 * the constructor.
 */
public abstract class ActivityMineContractBinding extends ViewDataBinding {
    @NonNull
    public final com.lanrenia.baselib.widget.BackActionBar actionBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout indicator;
    @NonNull
    public final com.lanrenia.baselib.widget.YiXuanViewPager viewPager;
    /**
     * Null until setMMineContractViewModel is called. Only that setter writes it.
     */
    @Bindable
    protected com.lanrenia.baselib.base.BaseEmptyViewModel mMMineContractViewModel;

    protected ActivityMineContractBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrenia.baselib.widget.BackActionBar actionBar
        , com.google.android.material.tabs.TabLayout indicator
        , com.lanrenia.baselib.widget.YiXuanViewPager viewPager
    ) {
        // The local field count passed by the subclass is 0, so the base watches no observable
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
    public abstract void setMMineContractViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel MMineContractViewModel);
    @Nullable
    public com.lanrenia.baselib.base.BaseEmptyViewModel getMMineContractViewModel() {
        return mMMineContractViewModel;
    }
    @NonNull
    public static ActivityMineContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component. The four-argument overload takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Root also supplies the LayoutParams. When root is null, attachToRoot has no effect.
        return ViewDataBinding.<ActivityMineContractBinding>inflateInternal(inflater, R.layout.activity_mine_contract, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is passed and nothing is attached, so the caller must add the returned root
        // view to a container.
        return ViewDataBinding.<ActivityMineContractBinding>inflateInternal(inflater, R.layout.activity_mine_contract, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMineContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineContractBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of activity_mine_contract, because the cast assumes the
        // returned binding is this type.
        return (ActivityMineContractBinding)bind(bindingComponent, view, R.layout.activity_mine_contract);
    }
}
