/*
 * Declares the binding for the activity_neutral_lable layout. It exposes six views as final public
 * fields: a back action bar, a tag flow layout, a RecyclerView, two TextViews and a ShapeTextView.
 * It also holds a NeutralLabelViewModel slot that the concrete subclass fills through the abstract
 * setter. Callers obtain instances through the static factories: inflate builds a new view tree,
 * and bind wraps an existing one. The overloads without a component fetch the default
 * DataBindingComponent and delegate to the deprecated ones, which hand the activity_neutral_lable
 * layout id to ViewDataBinding. The constructor stores the views after the base class is built.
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

public abstract class ActivityNeutralLableBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once in the constructor and is final, so a binding always
     * refers to the same views.
     */
    @NonNull
    public final com.lanrenia.baselib.widget.BackActionBar actionBar;
    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout flowLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRv;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvEnter;
    @NonNull
    public final android.widget.TextView tvTitle;
    /**
     * Readable through getMNeutralLabelViewModel. It remains null until the subclass setter stores
     * a value.
     */
    @Bindable
    protected com.lanrenia.xiyuApp.login.model.NeutralLabelViewModel mMNeutralLabelViewModel;

    /**
     * The parameters are in field-name order, not layout order. The subclass must pass each view
     * under the matching name, because two parameters share the TextView type and a swap would
     * compile.
     */
    protected ActivityNeutralLableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrenia.baselib.widget.BackActionBar actionBar
        , com.zhy.view.flowlayout.TagFlowLayout flowLayout
        , androidx.recyclerview.widget.RecyclerView mRv
        , android.widget.TextView tvDesc
        , com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvEnter
        , android.widget.TextView tvTitle
    ) {
        // ViewDataBinding receives the component, root and watched-field count. The six views are
        // stored afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.flowLayout = flowLayout;
        this.mRv = mRv;
        this.tvDesc = tvDesc;
        this.tvEnter = tvEnter;
        this.tvTitle = tvTitle;
    }
    /**
     * ActivityNeutralLableBindingImpl implements this and also reaches it from setVariable.
     */
    public abstract void setMNeutralLabelViewModel(@Nullable com.lanrenia.xiyuApp.login.model.NeutralLabelViewModel MNeutralLabelViewModel);
    @Nullable
    public com.lanrenia.xiyuApp.login.model.NeutralLabelViewModel getMNeutralLabelViewModel() {
        return mMNeutralLabelViewModel;
    }
    @NonNull
    public static ActivityNeutralLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeutralLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_neutral_lable and returns the binding for it, typed as
        // this class.
        return ViewDataBinding.<ActivityNeutralLableBinding>inflateInternal(inflater, R.layout.activity_neutral_lable, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNeutralLableBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, through the overload that passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeutralLableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityNeutralLableBinding>inflateInternal(inflater, R.layout.activity_neutral_lable, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityNeutralLableBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_neutral_lable instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNeutralLableBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base bind finds the binding for this layout id. The cast assumes view came from
        // activity_neutral_lable.
        return (ActivityNeutralLableBinding)bind(bindingComponent, view, R.layout.activity_neutral_lable);
    }
}
