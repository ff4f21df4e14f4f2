/*
 * Binds the fragment_live_msg layout, which exposes one view, a TopFadingEdgeRecyclerView, plus a
 * bindable LiveMsgViewModel. The four inflate overloads and two bind overloads all resolve to
 * ViewDataBinding with R.layout.fragment_live_msg. The forms without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass builds the instance through the protected
 * constructor and implements setMLiveMsgViewModel.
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

import com.lanrenia.baselib.widget.TopFadingEdgeRecyclerView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.live.model.LiveMsgViewModel;

public abstract class FragmentLiveMsgBinding extends ViewDataBinding {
    /**
     * The only view reference this binding holds; it is final and non-null.
     */
    @NonNull
    public final TopFadingEdgeRecyclerView liveMsgRecyclerView;
    /**
     * Returned by getMLiveMsgViewModel and null until a model is set.
     */
    @Bindable
    protected LiveMsgViewModel mMLiveMsgViewModel;

    /**
     * Takes a single view after the standard binding arguments and stores it unchanged.
     */
    protected FragmentLiveMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TopFadingEdgeRecyclerView liveMsgRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.liveMsgRecyclerView = liveMsgRecyclerView;
    }

    @NonNull
    public static FragmentLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent) {
        // Uses the default component; whether the root is added to parent depends on
        // attachToParent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<FragmentLiveMsgBinding>inflateInternal(inflater, R.layout.fragment_live_msg, parent, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and no attachment, so the caller must attach the root.
        return ViewDataBinding.<FragmentLiveMsgBinding>inflateInternal(inflater, R.layout.fragment_live_msg, null, false, component);
    }

    public static FragmentLiveMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLiveMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_live_msg.
        return (FragmentLiveMsgBinding) bind(component, view, R.layout.fragment_live_msg);
    }

    public abstract void setMLiveMsgViewModel(@Nullable LiveMsgViewModel mMLiveMsgViewModel);

    @Nullable
    public LiveMsgViewModel getMLiveMsgViewModel() {
        return mMLiveMsgViewModel;
    }
}
