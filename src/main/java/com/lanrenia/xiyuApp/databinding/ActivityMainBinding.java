/*
 * Declares the typed view references and the MainViewModel variable for the activity_main layout,
 * plus static factories that inflate that layout or bind an existing view to it. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads that
 * take one explicitly.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.main.model.MainViewModel;

/**
 * The constructor is protected, so instances come from the inflate and bind methods, which cast
 * whatever binding the library returns for R.layout.activity_main.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BottomNavigationView bottomNavigation;
    @NonNull
    public final FrameLayout flFragmentContainer;
    @NonNull
    public final ViewPager2 vp2MainContent;

    /**
     * Read by getMMainViewModel and written only through the abstract setter, which concrete
     * subclasses supply.
     */
    @Bindable
    protected MainViewModel mMMainViewModel;

    @SuppressWarnings("deprecation")
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  BottomNavigationView bottomNavigation, FrameLayout flFragmentContainer,
                                  ViewPager2 vp2MainContent) {
        // _localFieldCount tells the base class how many observed fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.flFragmentContainer = flFragmentContainer;
        this.vp2MainContent = vp2MainContent;
    }

    public abstract void setMMainViewModel(@Nullable MainViewModel mMainViewModel);

    @Nullable
    public MainViewModel getMMainViewModel() {
        return mMMainViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root and attachToRoot go straight to
        // inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is never attached anywhere here;
        // the caller adds it.
        return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view was inflated from
        // activity_main.
        return (ActivityMainBinding) bind(component, view, R.layout.activity_main);
    }
}
