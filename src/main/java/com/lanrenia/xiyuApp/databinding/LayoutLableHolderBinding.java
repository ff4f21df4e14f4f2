/*
 * Declares the data-binding holder for layout_lable_holder: three typed child views plus a
 * bindable UpdateUserInfoViewModel slot. The class is abstract; inflate and bind hand off to
 * ViewDataBinding, which builds the concrete subclass for this layout and returns it cast to this
 * type. Callers read the views through the public fields and set the model through setMViewModel,
 * whose body lives in the subclass.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel;

public abstract class LayoutLableHolderBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView ryTag;

    @NonNull
    public final ShapeTextView tvSave;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds the model last passed to setMViewModel; the getter below just returns it and is null
     * until a model is set.
     */
    @Bindable
    protected UpdateUserInfoViewModel mMViewModel;

    /**
     * _localFieldCount is passed through to the base class, which uses it to size its tracking of
     * observable fields.
     */
    protected LayoutLableHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView ryTag, ShapeTextView tvSave, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ryTag = ryTag;
        this.tvSave = tvSave;
        this.tvTitle = tvTitle;
    }

    /**
     * Left abstract so the concrete subclass decides whether setting the model also schedules a
     * rebind.
     */
    public abstract void setMViewModel(@Nullable UpdateUserInfoViewModel aViewModel);

    @Nullable
    public UpdateUserInfoViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static LayoutLableHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads fill in the default binding component and delegate to the
        // component-taking variants.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLableHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and lets the data-binding framework choose and
        // build the matching binding class, which is why a cast-free generic call returns this
        // type.
        return ViewDataBinding.<LayoutLableHolderBinding>inflateInternal(inflater, R.layout.layout_lable_holder, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLableHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLableHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and no attach, the returned root has no parent and no parent layout
        // params.
        return ViewDataBinding.<LayoutLableHolderBinding>inflateInternal(inflater, R.layout.layout_lable_holder, null, false, component);
    }

    public static LayoutLableHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLableHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The static bind of the base class maps the view to the binding registered for this
        // layout id; the result is cast to this type.
        return (LayoutLableHolderBinding)bind(component, view, R.layout.layout_lable_holder);
    }
}
