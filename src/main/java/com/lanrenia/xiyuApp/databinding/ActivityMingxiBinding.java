/*
 * Declares the binding for the activity_mingxi layout. It publishes a back action bar, a
 * RecyclerView and a SmartRefreshLayout as final fields, and it holds a MingXiViewModel slot that
 * the concrete subclass sets through the abstract setter. Instances come from the static
 * factories: inflate creates a fresh view tree, and bind wraps an existing one. The overloads
 * without a component look up the default DataBindingComponent and forward to the deprecated
 * overloads. Those overloads pass the activity_mingxi layout id to ViewDataBinding.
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

public abstract class ActivityMingxiBinding extends ViewDataBinding {
    /**
     * Filled once by the constructor with views the subclass found in the layout. Being final,
     * they are never swapped afterwards.
     */
    @NonNull
    public final com.lanrenia.baselib.widget.BackActionBar actionBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * Exposed through getMMingXiViewModel. It is null until the subclass setter stores a value.
     */
    @Bindable
    protected com.lanrenia.xiyuApp.mine.model.MingXiViewModel mMMingXiViewModel;

    /**
     * The views arrive already cast from the subclass. Only the component, root and watched-field
     * count go to ViewDataBinding before the fields are stored.
     */
    protected ActivityMingxiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrenia.baselib.widget.BackActionBar actionBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    /**
     * Implemented by ActivityMingxiBindingImpl, which also reaches it from setVariable.
     */
    public abstract void setMMingXiViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.MingXiViewModel MMingXiViewModel);
    @Nullable
    public com.lanrenia.xiyuApp.mine.model.MingXiViewModel getMMingXiViewModel() {
        return mMMingXiViewModel;
    }
    @NonNull
    public static ActivityMingxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMingxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_mingxi and returns its binding, typed as this class.
        return ViewDataBinding.<ActivityMingxiBinding>inflateInternal(inflater, R.layout.activity_mingxi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMingxiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload that passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMingxiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMingxiBinding>inflateInternal(inflater, R.layout.activity_mingxi, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMingxiBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_mingxi instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMingxiBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind resolves the binding for the layout id. The cast requires view to come
        // from activity_mingxi.
        return (ActivityMingxiBinding)bind(bindingComponent, view, R.layout.activity_mingxi);
    }
}
