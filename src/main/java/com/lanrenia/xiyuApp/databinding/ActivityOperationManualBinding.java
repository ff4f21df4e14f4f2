/*
 * Exposes the operation-manual screen's action bar, refresh layout and RecyclerView as final
 * fields, plus a bindable OperationManualViewModel. Callers obtain an instance through inflate or
 * bind. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated component-taking versions, which hand
 * R.layout.activity_operation_manual to ViewDataBinding. The subclass implements the model setter,
 * while the getter here returns the stored field.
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
import com.lanrenia.xiyuApp.mine.model.OperationManualViewModel;

public abstract class ActivityOperationManualBinding extends ViewDataBinding {

    @Bindable
    protected OperationManualViewModel mMOperationManualViewModel;
    @NonNull
    public final BackActionBar actionBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * The parameter order is actionBar, recyclerView, refreshLayout; callers must pass views in
     * this order, which differs from the slot order the subclass maps them into.
     */
    protected ActivityOperationManualBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BackActionBar actionBar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setMOperationManualViewModel(@Nullable OperationManualViewModel mOperationManualViewModel);

    @Nullable
    public OperationManualViewModel getMOperationManualViewModel() {
        return mMOperationManualViewModel;
    }
    @NonNull
    public static ActivityOperationManualBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false it only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOperationManualBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOperationManualBinding>inflateInternal(inflater, R.layout.activity_operation_manual, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityOperationManualBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOperationManualBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the three-argument form with no parent and no attaching.
        return ViewDataBinding.<ActivityOperationManualBinding>inflateInternal(inflater, R.layout.activity_operation_manual, null, false, component);
    }
    @NonNull
    public static ActivityOperationManualBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOperationManualBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets bind pick the binding class for this view; the cast assumes that
        // class is this type.
        return (ActivityOperationManualBinding)bind(component, view, R.layout.activity_operation_manual);
    }
}
