/*
 * Wraps the fragment_live_manager_user layout: a RecyclerView, a SmartRefreshLayout and a bindable
 * LiveManagerUserViewModel kept in mMLiveManagerLiveModel. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view goes through ViewDataBinding.bind,
 * both keyed by R.layout.fragment_live_manager_user. When no component is given,
 * DataBindingUtil.getDefaultComponent() is used. The concrete subclass passes the views into the
 * protected constructor in the order recyclerView, then refreshLayout, and supplies the setter.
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
import com.lanrenia.xiyuApp.live.model.LiveManagerUserViewModel;

public abstract class FragmentLiveManagerUserBinding extends ViewDataBinding {
    /**
     * Both views are non-null finals, fixed at construction for the life of the binding.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The model type is LiveManagerUserViewModel even though the field and accessors use the name
     * MLiveManagerLiveModel.
     */
    @Bindable
    protected LiveManagerUserViewModel mMLiveManagerLiveModel;

    /**
     * Stores the view references exactly as given; any casting happens in the subclass.
     */
    protected FragmentLiveManagerUserBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentLiveManagerUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Forwards to the deprecated four-argument overload, supplying the default component.
     */
    @NonNull
    public static FragmentLiveManagerUserBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveManagerUserBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates fragment_live_manager_user under parent and returns its binding; attachToParent
        // controls whether the root joins parent.
        return ViewDataBinding.<FragmentLiveManagerUserBinding>inflateInternal(inflater, R.layout.fragment_live_manager_user, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLiveManagerUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, the layout's root gets no parent layout params, and the root comes back
        // detached.
        return ViewDataBinding.<FragmentLiveManagerUserBinding>inflateInternal(inflater, R.layout.fragment_live_manager_user, null, false, component);
    }

    public static FragmentLiveManagerUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveManagerUserBinding bind(@NonNull View view,
            @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, so the result is cast; view must be this
        // layout's root.
        return (FragmentLiveManagerUserBinding) bind(component, view, R.layout.fragment_live_manager_user);
    }

    /**
     * Implemented by the subclass, which stores the value into mMLiveManagerLiveModel.
     */
    public abstract void setMLiveManagerLiveModel(@Nullable LiveManagerUserViewModel mMLiveManagerLiveModel);

    @Nullable
    public LiveManagerUserViewModel getMLiveManagerLiveModel() {
        return mMLiveManagerLiveModel;
    }
}
