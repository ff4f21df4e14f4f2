/*
 * Gives typed access to the views of the change-phone step layout and holds a ChangePhoneViewModel
 * for it. Every static factory ends in ViewDataBinding: it either inflates
 * R.layout.fragment_step_change_phone through inflateInternal, or attaches to a view already
 * inflated from that layout through bind. The constructor fills the public final view fields once,
 * from views a subclass has already located. The view model is written only through the abstract
 * setter. Callers get an instance from inflate or bind, then set the model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.login.model.ChangePhoneViewModel;

public abstract class FragmentStepChangePhoneBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCode;

    @NonNull
    public final ShapeConstraintLayout codeLayout;

    @NonNull
    public final EditText edtCode;

    @NonNull
    public final EditText edtPhone;

    @NonNull
    public final ShapeConstraintLayout phoneLayout;

    @NonNull
    public final TextView tvPhoneCode;

    @NonNull
    public final TextView tvSubTips;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View viewLine;

    @Bindable
    protected ChangePhoneViewModel mMStepViewModel;

    protected FragmentStepChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnCode, ShapeConstraintLayout codeLayout, EditText edtCode, EditText edtPhone,
        ShapeConstraintLayout phoneLayout, TextView tvPhoneCode, TextView tvSubTips, TextView tvTips,
        View viewLine) {
        // _localFieldCount tells the base class how many observable fields it must keep listeners
        // for.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.codeLayout = codeLayout;
        this.edtCode = edtCode;
        this.edtPhone = edtPhone;
        this.phoneLayout = phoneLayout;
        this.tvPhoneCode = tvPhoneCode;
        this.tvSubTips = tvSubTips;
        this.tvTips = tvTips;
        this.viewLine = viewLine;
    }

    /**
     * Declared here so callers can set the model without knowing the concrete subclass that
     * implements it.
     */
    public abstract void setMStepViewModel(@Nullable ChangePhoneViewModel mStepViewModel);

    @Nullable
    public ChangePhoneViewModel getMStepViewModel() {
        return mMStepViewModel;
    }

    @NonNull
    public static FragmentStepChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component so callers need not pass one; the deprecated
        // overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. Otherwise root only
        // supplies layout parameters, and it may be null.
        return ViewDataBinding.<FragmentStepChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_step_change_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStepChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the returned root view has no layout parameters
        // until someone adds it to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentStepChangePhoneBinding>inflateInternal(inflater, R.layout.fragment_step_change_phone, null, false, component);
    }

    @NonNull
    public static FragmentStepChangePhoneBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads, so bound and inflated
        // instances behave alike.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStepChangePhoneBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the base class which binding to build, so the view should be the
        // root of a layout inflated from fragment_step_change_phone. The cast narrows the
        // base-class result.
        return (FragmentStepChangePhoneBinding)bind(component, view, R.layout.fragment_step_change_phone);
    }
}
