/*
 * Declares the binding for the activity_my_level layout. It exposes one view, the back action bar,
 * and holds a BaseEmptyViewModel slot that the concrete subclass writes through the abstract
 * setter. Instances are made by the static factories: inflate builds a new view tree, and bind
 * wraps an existing one. The overloads without a component fetch the default DataBindingComponent
 * and forward to the deprecated ones, which pass the activity_my_level layout id to
 * ViewDataBinding.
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

public abstract class ActivityMyLevelBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view the subclass located, and never reassigned.
     */
    @NonNull
    public final com.lanrenia.baselib.widget.BackActionBar actionBar;
    /**
     * Returned by getMViewModel. It stays null until the subclass setter runs.
     */
    @Bindable
    protected com.lanrenia.baselib.base.BaseEmptyViewModel mMViewModel;

    /**
     * ViewDataBinding receives the component, root and watched-field count. The single view is
     * then stored.
     */
    protected ActivityMyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lanrenia.baselib.widget.BackActionBar actionBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
    }
    /**
     * ActivityMyLevelBindingImpl implements this and also calls it from setVariable.
     */
    public abstract void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel MViewModel);
    @Nullable
    public com.lanrenia.baselib.base.BaseEmptyViewModel getMViewModel() {
        return mMViewModel;
    }
    @NonNull
    public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates activity_my_level and returns its binding typed as this class.
        return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, via the overload that passes null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityMyLevelBinding>inflateInternal(inflater, R.layout.activity_my_level, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityMyLevelBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_my_level.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMyLevelBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast depends on view having been inflated from activity_my_level.
        return (ActivityMyLevelBinding)bind(bindingComponent, view, R.layout.activity_my_level);
    }
}
