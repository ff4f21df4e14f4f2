/*
 * Declares typed handles for the views of the activity_public_dynamic layout, plus a slot for a
 * PublicDyanimicViewModel. Its static factories either inflate that layout or bind a view that is
 * already inflated. Every factory ends in the library's inflateInternal or bind call with this
 * layout id. The library then builds the concrete subclass, which supplies the views through the
 * protected constructor and implements the model setter. Callers reach views through the returned
 * object's fields instead of looking them up by id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.commounity.model.PublicDyanimicViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

abstract public class ActivityPublicDynamicBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final BackActionBar actionBar;
    @NonNull
    public final EditText edtContent;
    @NonNull
    public final TagFlowLayout flowTable;
    @NonNull
    public final RecyclerView rvPhoto;
    @NonNull
    public final TextView tvContentNum;
    @NonNull
    public final ShapeTextView tvTopic;
    @Bindable
    protected PublicDyanimicViewModel mMPublicDyanimicViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. Each view is stored
     * once in a final field, so the fields keep pointing at the same views for the binding's whole
     * lifetime.
     */
    protected ActivityPublicDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackActionBar actionBar, EditText edtContent, TagFlowLayout flowTable, RecyclerView rvPhoto
        , TextView tvContentNum, ShapeTextView tvTopic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.edtContent = edtContent;
        this.flowTable = flowTable;
        this.rvPhoto = rvPhoto;
        this.tvContentNum = tvContentNum;
        this.tvTopic = tvTopic;
    }

    /**
     * Abstract, so the concrete subclass decides what, if anything, setting the model triggers.
     */
    public abstract void setMPublicDyanimicViewModel(@Nullable PublicDyanimicViewModel MPublicDyanimicViewModel);

    @Nullable
    public PublicDyanimicViewModel getMPublicDyanimicViewModel() {
        return mMPublicDyanimicViewModel;
    }

    /**
     * Passes DataBindingUtil's default component, which stays null unless the app has installed
     * one.
     */
    @NonNull
    public static ActivityPublicDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublicDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root. With it false, root only
        // supplies layout parameters and the caller must attach the view itself, using getRoot on
        // the result.
        return ViewDataBinding.<ActivityPublicDynamicBinding>inflateInternal(inflater, R.layout.activity_public_dynamic, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublicDynamicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublicDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view gets no layout parameters until something
        // attaches it.
        return ViewDataBinding.<ActivityPublicDynamicBinding>inflateInternal(inflater, R.layout.activity_public_dynamic, null, false, component);
    }
    @NonNull
    public static ActivityPublicDynamicBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_public_dynamic layout; it is
        // not inflated again here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPublicDynamicBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the library creates the binding class registered for this layout
        // id.
        return (ActivityPublicDynamicBinding)bind(component, view, R.layout.activity_public_dynamic);
    }
}
