/*
 * Declares the typed view fields and the view-model slot for the notice-message layout, and
 * supplies static factories that build a binding from a LayoutInflater or from an existing View.
 * Each factory without a component argument forwards to its component-taking twin with
 * DataBindingUtil's default component. Those twins call inflateInternal or bind with
 * R.layout.activity_notice_msg. A subclass fills the three view fields through the protected
 * constructor and implements setMNoticeMsgViewModel.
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
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.msg.model.NoticeMsgViewModel;

public abstract class ActivityNoticeMsgBinding extends ViewDataBinding {

    /**
     * The subclass setter writes this field and getMNoticeMsgViewModel reads it; it is null until
     * a model is set.
     */
    @Bindable
    protected NoticeMsgViewModel mMNoticeMsgViewModel;
    @NonNull
    public final BackActionBar actionBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    protected ActivityNoticeMsgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackActionBar actionBar, SmartRefreshLayout refreshLayout, RecyclerView rv) {
        // _localFieldCount is the number of observable fields the subclass tracks; the view fields
        // are final, so they are fixed at construction.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }
    public abstract void setMNoticeMsgViewModel(@Nullable NoticeMsgViewModel mNoticeMsgViewModel);
    @Nullable
    public NoticeMsgViewModel getMNoticeMsgViewModel() {
        return mMNoticeMsgViewModel;
    }
    @NonNull
    public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityNoticeMsgBinding>inflateInternal(inflater, R.layout.activity_notice_msg, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root has no parent and
        // gets no layout params from one.
        return ViewDataBinding.<ActivityNoticeMsgBinding>inflateInternal(inflater, R.layout.activity_notice_msg, null, false, component);
    }
    @NonNull
    public static ActivityNoticeMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNoticeMsgBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_notice_msg; bind resolves the
        // binding by that layout id.
        return (ActivityNoticeMsgBinding)bind(component, view, R.layout.activity_notice_msg);
    }
}
