/*
 * Gives typed access to the views of the fragment_home_topic_vp layout, a SmartRefreshLayout and a
 * RecyclerView, and holds a bindable HomeTopicVpViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in
 * ViewDataBinding.bind. The shorter forms fill in DataBindingUtil's default component. A concrete
 * subclass hands the view references to the protected constructor and implements the abstract
 * setter.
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
import com.lanrenia.xiyuApp.topic.model.HomeTopicVpViewModel;

public abstract class FragmentHomeTopicVpBinding extends ViewDataBinding {
    /**
     * Final and non-null, so each view is set once in the constructor from the references the
     * subclass passes in.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    /**
     * Read back by getMHomeTopicVpViewModel and written by the subclass's setter.
     */
    @Bindable
    protected HomeTopicVpViewModel mMHomeTopicVpViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the shown subclass passes 0 because it
     * observes no fields.
     */
    protected FragmentHomeTopicVpBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SmartRefreshLayout refreshLayout, RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @NonNull
    public static FragmentHomeTopicVpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the four-argument form with the default component; attachToParent decides
     * whether the inflated root is added to parent.
     */
    @NonNull
    public static FragmentHomeTopicVpBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeTopicVpBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeTopicVpBinding>inflateInternal(inflater, R.layout.fragment_home_topic_vp, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeTopicVpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToParent false returns an unattached root, which the caller
        // must place in a container itself.
        return ViewDataBinding.<FragmentHomeTopicVpBinding>inflateInternal(inflater, R.layout.fragment_home_topic_vp, null, false, component);
    }

    public static FragmentHomeTopicVpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHomeTopicVpBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of fragment_home_topic_vp.
        return (FragmentHomeTopicVpBinding) bind(component, view, R.layout.fragment_home_topic_vp);
    }

    public abstract void setMHomeTopicVpViewModel(@Nullable HomeTopicVpViewModel mMHomeTopicVpViewModel);

    @Nullable
    public HomeTopicVpViewModel getMHomeTopicVpViewModel() {
        return mMHomeTopicVpViewModel;
    }
}
