/*
 * Binds the VIP rights layout to five typed view fields and one BaseEmptyViewModel. All factories
 * resolve to R.layout.fragment_vip_rights. inflate creates the views through inflateInternal, and
 * bind attaches to views already inflated from that layout. The view fields are assigned once in
 * the constructor from views supplied by the subclass. The model field is written only by the
 * abstract setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.xiyuApp.R;

public abstract class FragmentVipRightsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final RecyclerView rvRights;

    @NonNull
    public final AppCompatTextView tvBtn;

    @Bindable
    protected BaseEmptyViewModel mMViewModel;

    protected FragmentVipRightsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBg, ImageView ivCheck, ImageView ivTitle, RecyclerView rvRights,
        AppCompatTextView tvBtn) {
        // The local field count goes to the base class first; the views are then stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.ivCheck = ivCheck;
        this.ivTitle = ivTitle;
        this.rvRights = rvRights;
        this.tvBtn = tvBtn;
    }

    /**
     * Implemented by the subclass, which decides whether setting the model requests a rebind.
     */
    public abstract void setMViewModel(@Nullable BaseEmptyViewModel mViewModel);

    @Nullable
    public BaseEmptyViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static FragmentVipRightsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipRightsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the view is not added
        // to it.
        return ViewDataBinding.<FragmentVipRightsBinding>inflateInternal(inflater, R.layout.fragment_vip_rights, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVipRightsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the result is detached and lacks layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipRightsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentVipRightsBinding>inflateInternal(inflater, R.layout.fragment_vip_rights, null, false, component);
    }

    @NonNull
    public static FragmentVipRightsBinding bind(@NonNull View view) {
        // Reuses an inflated view rather than creating one, again with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVipRightsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the view must come from fragment_vip_rights
        // for the cast to succeed.
        return (FragmentVipRightsBinding)bind(component, view, R.layout.fragment_vip_rights);
    }
}
