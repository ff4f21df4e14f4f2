/*
 * Declares the binding for the activity_mine_dress layout. It exposes the back action bar, tab
 * layout and view pager as final public fields, and it holds a MineDressViewModel slot that the
 * concrete subclass fills through the abstract setter. Callers get an instance through the static
 * inflate or bind factories. The short overloads fetch the default DataBindingComponent and
 * forward to the deprecated overloads. Those overloads ask ViewDataBinding to inflate or bind
 * using the activity_mine_dress layout id. The constructor only stores view references after the
 * base class is set up.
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

import com.lanrenia.xiyuApp.R;

public abstract class ActivityMineDressBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the views the subclass found in the layout, and never
     * reassigned afterwards.
     */
    @NonNull
    public final com.lanrenia.baselib.widget.BackActionBar actionBar;
    @NonNull
    public final com.google.android.material.tabs.TabLayout indicator;
    @NonNull
    public final com.lanrenia.baselib.widget.YiXuanViewPager viewPager;
    /**
     * Read through getMMineDressViewModel and written by the subclass setter, so it stays null
     * until that setter runs.
     */
    @Bindable
    protected com.lanrenia.xiyuApp.mine.model.MineDressViewModel mMMineDressViewModel;

    /**
     * The subclass passes views it has already cast. This constructor hands the component, root
     * and watched-field count to ViewDataBinding, then keeps the views.
     */
    protected ActivityMineDressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrenia.baselib.widget.BackActionBar actionBar
        , com.google.android.material.tabs.TabLayout indicator
        , com.lanrenia.baselib.widget.YiXuanViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
    /**
     * ActivityMineDressBindingImpl implements this, and its setVariable also routes to it.
     */
    public abstract void setMMineDressViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.MineDressViewModel MMineDressViewModel);
    @Nullable
    public com.lanrenia.xiyuApp.mine.model.MineDressViewModel getMMineDressViewModel() {
        return mMMineDressViewModel;
    }
    @NonNull
    public static ActivityMineDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_mine_dress and returns the binding created for it,
        // typed as this class.
        return ViewDataBinding.<ActivityMineDressBinding>inflateInternal(inflater, R.layout.activity_mine_dress, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMineDressBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout is inflated detached, through the overload that passes null
        // and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineDressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMineDressBinding>inflateInternal(inflater, R.layout.activity_mine_dress, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMineDressBinding bind(@NonNull View view) {
        // Attaches a binding to a view tree already inflated from activity_mine_dress, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMineDressBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind looks up the binding for this layout id. The cast assumes view was
        // inflated from that layout.
        return (ActivityMineDressBinding)bind(bindingComponent, view, R.layout.activity_mine_dress);
    }
}
