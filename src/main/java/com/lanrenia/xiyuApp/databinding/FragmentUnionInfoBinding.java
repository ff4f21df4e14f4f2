/*
 * Exposes the views of the union info layout as typed fields and carries a UnionInfoViewModel for
 * the screen that uses them. Instances come only from the static methods. inflate builds
 * R.layout.fragment_union_info through inflateInternal, and bind wraps a view that was already
 * inflated from it. The subclass fills the nine view fields once through the constructor, and they
 * never change afterwards. The model is set through the abstract setter and read back with the
 * getter.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.UnionInfoViewModel;

public abstract class FragmentUnionInfoBinding extends ViewDataBinding {

    @NonNull
    public final RoundedImageView imgUnionHead;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final MyTextView tvContract;

    @NonNull
    public final MyTextView tvOpentin;

    @NonNull
    public final MyTextView tvUnionAnnouncement;

    @NonNull
    public final TextView tvUnionDes;

    @NonNull
    public final TextView tvUnionId;

    @NonNull
    public final TextView tvUnionName;

    @NonNull
    public final TextView tvUnionNum;

    @Bindable
    protected UnionInfoViewModel mMUnionInfoViewModel;

    protected FragmentUnionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView imgUnionHead, RecyclerView recyclerView, MyTextView tvContract,
        MyTextView tvOpentin, MyTextView tvUnionAnnouncement, TextView tvUnionDes,
        TextView tvUnionId, TextView tvUnionName, TextView tvUnionNum) {
        // Passes the count of observable fields to track; the view references below are kept as
        // given.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUnionHead = imgUnionHead;
        this.recyclerView = recyclerView;
        this.tvContract = tvContract;
        this.tvOpentin = tvOpentin;
        this.tvUnionAnnouncement = tvUnionAnnouncement;
        this.tvUnionDes = tvUnionDes;
        this.tvUnionId = tvUnionId;
        this.tvUnionName = tvUnionName;
        this.tvUnionNum = tvUnionNum;
    }

    /**
     * Only the subclass knows how to store the model, so callers go through this abstract method.
     */
    public abstract void setMUnionInfoViewModel(@Nullable UnionInfoViewModel mUnionInfoViewModel);

    @Nullable
    public UnionInfoViewModel getMUnionInfoViewModel() {
        return mMUnionInfoViewModel;
    }

    @NonNull
    public static FragmentUnionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is the usual path for callers.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null only when attachToRoot is false; then the layout is inflated without a
        // parent.
        return ViewDataBinding.<FragmentUnionInfoBinding>inflateInternal(inflater, R.layout.fragment_union_info, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUnionInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnionInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root view built here has no parent and no layout parameters until it is added
        // somewhere.
        return ViewDataBinding.<FragmentUnionInfoBinding>inflateInternal(inflater, R.layout.fragment_union_info, null, false, component);
    }

    @NonNull
    public static FragmentUnionInfoBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUnionInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding the base class creates. The view must come from
        // fragment_union_info for the cast to hold.
        return (FragmentUnionInfoBinding)bind(component, view, R.layout.fragment_union_info);
    }
}
