/*
 * Holds the order screen's action bar, TabLayout indicator and ViewPager2 as final view fields,
 * along with a bindable BaseEmptyViewModel. Static inflate and bind overloads build instances for
 * R.layout.activity_order, falling back to DataBindingUtil's default component when none is given.
 * The concrete subclass provides setMViewModel and passes the views in through the protected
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;

public abstract class ActivityOrderBinding extends ViewDataBinding {

    /**
     * The subclass setter writes this field and getMViewModel returns it; it stays null until a
     * model is set.
     */
    @Bindable
    protected BaseEmptyViewModel mMViewModel;
    @NonNull
    public final BackActionBar actionBar;
    @NonNull
    public final TabLayout indicator;
    @NonNull
    public final ViewPager2 viewPager;
    /**
     * Views must be passed in the order action bar, indicator, view pager.
     */
    protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackActionBar actionBar, TabLayout indicator, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
    public abstract void setMViewModel(@Nullable BaseEmptyViewModel mViewModel);
    @Nullable
    public BaseEmptyViewModel getMViewModel() {
        return mMViewModel;
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_order and returns its binding; the type argument only
        // sets the result type.
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root itself.
        return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
    }
    @NonNull
    public static ActivityOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view belongs to activity_order.
        return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
    }
}
