/*
 * Gives typed access to the views of the activity_public_notice layout and keeps a
 * PublicNoticeViewModel slot. Its static inflate and bind overloads all end in the library's
 * inflateInternal or bind call with that layout id, which yields the concrete subclass. The
 * subclass passes four views into the protected constructor and implements the model setter.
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

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.PublicNoticeViewModel;

abstract public class ActivityPublicNoticeBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final BackActionBar actionBar;
    @NonNull
    public final EditText edtSign;
    @NonNull
    public final ShapeTextView publicBtn;
    @NonNull
    public final TextView tvCount;
    /**
     * Bindable and protected: subclasses write it, the getter below reads it, and it is null until
     * set.
     */
    @Bindable
    protected PublicNoticeViewModel mMPublicNoticeViewModel;

    /**
     * The four views arrive already resolved and cast by the subclass. Each is stored once in a
     * final field.
     */
    protected ActivityPublicNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackActionBar actionBar, EditText edtSign, ShapeTextView publicBtn, TextView tvCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.edtSign = edtSign;
        this.publicBtn = publicBtn;
        this.tvCount = tvCount;
    }

    /**
     * The subclass decides whether setting the model schedules any view update.
     */
    public abstract void setMPublicNoticeViewModel(@Nullable PublicNoticeViewModel MPublicNoticeViewModel);

    @Nullable
    public PublicNoticeViewModel getMPublicNoticeViewModel() {
        return mMPublicNoticeViewModel;
    }

    @NonNull
    public static ActivityPublicNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which stays null unless the app has
        // set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublicNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root is used for layout parameters, and the view is also added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ActivityPublicNoticeBinding>inflateInternal(inflater, R.layout.activity_public_notice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublicNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublicNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root is detached and has no container layout
        // parameters.
        return ViewDataBinding.<ActivityPublicNoticeBinding>inflateInternal(inflater, R.layout.activity_public_notice, null, false, component);
    }
    @NonNull
    public static ActivityPublicNoticeBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_public_notice instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPublicNoticeBinding bind(@NonNull View view, @Nullable Object component) {
        // The library returns the binding registered for this layout id, which is what makes the
        // cast hold.
        return (ActivityPublicNoticeBinding)bind(component, view, R.layout.activity_public_notice);
    }
}
