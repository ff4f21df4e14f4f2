/*
 * Gives typed access to the ten id-bearing views of the relation_top_one_layout resource and holds
 * one nullable RelationRankViewModel variable. The static factories either inflate that layout or
 * attach to a view tree that already exists. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.relation_top_one_layout, and both bind overloads
 * end in ViewDataBinding.bind with the same id. The data binding library therefore chooses the
 * concrete subclass that looks up the views and fills the final fields. Subclasses must supply the
 * setter, while the getter reads the protected field directly.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.RelationRankViewModel;

public abstract class RelationTopOneLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivRankNumberBg;

  @NonNull
  public final AppCompatImageView ivRankOne;

  @NonNull
  public final AppCompatImageView ivRankWing;

  @NonNull
  public final RoundedImageView ivUserLeft;

  @NonNull
  public final RoundedImageView ivUserRight;

  @NonNull
  public final MyTextView tvActionbarCenter;

  @NonNull
  public final TextView tvLabelTop;

  @NonNull
  public final TextView tvOneNumber;

  /**
   * Only the subclass setter writes this field. It is null until that setter or setVariable runs,
   * and the getter returns whatever was stored last.
   */
  @Bindable
  protected RelationRankViewModel mMRelationRankViewModel;

  /**
   * The subclass passes every view already found and cast, so the final fields below are set
   * exactly once and never change. _localFieldCount is handed straight to the ViewDataTinding
   * base.
   */
  protected RelationTopOneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView ivLabel, AppCompatImageView ivRankNumberBg,
      AppCompatImageView ivRankOne, AppCompatImageView ivRankWing, RoundedImageView ivUserLeft,
      RoundedImageView ivUserRight, MyTextView tvActionbarCenter, TextView tvLabelTop,
      TextView tvOneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.ivLabel = ivLabel;
    this.ivRankNumberBg = ivRankNumberBg;
    this.ivRankOne = ivRankOne;
    this.ivRankWing = ivRankWing;
    this.ivUserLeft = ivUserLeft;
    this.ivUserRight = ivUserRight;
    this.tvActionbarCenter = tvActionbarCenter;
    this.tvLabelTop = tvLabelTop;
    this.tvOneNumber = tvOneNumber;
  }

  /**
   * Implementations receive the variable both from direct calls and from setVariable when it is
   * called with this variable's id.
   */
  public abstract void setMRelationRankViewModel(@Nullable RelationRankViewModel mRelationRankViewModel);

  @Nullable
  public RelationRankViewModel getMRelationRankViewModel() {
    return mMRelationRankViewModel;
  }

  @NonNull
  public static RelationTopOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered through DataBindingUtil.setDefaultComponent. That is
    // null when the app never registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelationTopOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the LayoutParams for the layout's top view even when attachToRoot is false.
    // When attachToRoot is true, the inflated tree is also added to root.
    return ViewDataBinding.<RelationTopOneLayoutBinding>inflateInternal(inflater, R.layout.relation_top_one_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RelationTopOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RelationTopOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root element's layout_ attributes are not resolved
    // against any container. The caller must add the returned root itself.
    return ViewDataBinding.<RelationTopOneLayoutBinding>inflateInternal(inflater, R.layout.relation_top_one_layout, null, false, component);
  }

  public static RelationTopOneLayoutBinding bind(@NonNull View view) {
    // For a view tree inflated earlier, such as one set through setContentView, whose top view
    // comes from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RelationTopOneLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base looks up the binding class registered for this layout id. The cast only succeeds
    // when the view really was inflated from relation_top_one_layout.
    return (RelationTopOneLayoutBinding)bind(component, view, R.layout.relation_top_one_layout);
  }
}
