/*
 * Declares the packsack screen's thirteen view fields, among them a refresh layout with its
 * RecyclerView, gift name and time text views, the layoutPreview and layoutOther containers, and
 * an AnimView, together with a bindable PacksackViewModel. All views are handed in once through
 * the protected constructor and stored in final fields. The model is reached through the abstract
 * setter and the getter. The static inflate and bind overloads build instances for
 * R.layout.activity_packsack, using DataBindingUtil's default component unless one is supplied.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qgame.animplayer.AnimView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.PacksackViewModel;

public abstract class ActivityPacksackBinding extends ViewDataBinding {

    /**
     * Null until the subclass setter stores a model; getMPacksackViewModel returns it as is.
     */
    @Bindable
    protected PacksackViewModel mMPacksackViewModel;
    @NonNull
    public final AppCompatImageView imgOther;
    @NonNull
    public final AppCompatImageView imgRule;
    @NonNull
    public final AppCompatImageView imgTimeBg;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final ShapeConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutOther;
    @NonNull
    public final ConstraintLayout layoutPreview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvGiftName;
    @NonNull
    public final TextView tvGiftTime;
    @NonNull
    public final AnimView vapAnim;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewStatusBar;
    /**
     * Takes thirteen views in a fixed order. Swapping two of the same type, such as the four
     * AppCompatImageViews or the two TextViews, still compiles but fills the wrong fields.
     */
    protected ActivityPacksackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imgOther, AppCompatImageView imgRule, AppCompatImageView imgTimeBg
        , AppCompatImageView ivBack, ShapeConstraintLayout layoutContent
        , ConstraintLayout layoutOther, ConstraintLayout layoutPreview
        , SmartRefreshLayout refreshLayout, RecyclerView rv, TextView tvGiftName
        , TextView tvGiftTime, AnimView vapAnim, View viewStatusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgOther = imgOther;
        this.imgRule = imgRule;
        this.imgTimeBg = imgTimeBg;
        this.ivBack = ivBack;
        this.layoutContent = layoutContent;
        this.layoutOther = layoutOther;
        this.layoutPreview = layoutPreview;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.tvGiftName = tvGiftName;
        this.tvGiftTime = tvGiftTime;
        this.vapAnim = vapAnim;
        this.viewStatusBar = viewStatusBar;
    }
    public abstract void setMPacksackViewModel(@Nullable PacksackViewModel mPacksackViewModel);

    @Nullable
    public PacksackViewModel getMPacksackViewModel() {
        return mMPacksackViewModel;
    }
    @NonNull
    public static ActivityPacksackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, so this overload behaves like the deprecated
        // four-argument one with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPacksackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityPacksackBinding>inflateInternal(inflater, R.layout.activity_packsack, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPacksackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPacksackBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the root detached and without layout params
        // from a parent.
        return ViewDataBinding.<ActivityPacksackBinding>inflateInternal(inflater, R.layout.activity_packsack, null, false, component);
    }
    @NonNull
    public static ActivityPacksackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPacksackBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding the cast expects; the view must come from
        // activity_packsack.
        return (ActivityPacksackBinding)bind(component, view, R.layout.activity_packsack);
    }
}
