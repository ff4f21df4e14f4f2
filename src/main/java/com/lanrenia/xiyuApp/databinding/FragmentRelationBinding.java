/*
 * Gives typed access to the views of the fragment_relation layout and holds a RelationViewModel.
 * The static inflate and bind methods pass that layout id to ViewDataBinding. ViewDataBinding then
 * builds a new view tree or wraps an existing one and returns a concrete subclass instance. That
 * subclass's constructor hands each located view to the constructor here, which stores it in a
 * matching final field. The model is read through getMRelationViewModel and written only through
 * the abstract setter.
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
import com.lanrenia.xiyuApp.mine.model.RelationViewModel;
import com.zhy.view.flowlayout.FlowLayout;

/**
 * Callers get instances from the static factories rather than by new, and a subclass must supply
 * every view plus the model setter.
 */
public abstract class FragmentRelationBinding extends ViewDataBinding {
  /**
   * Each view field below is written once, from the constructor arguments, and never reassigned.
   */
  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final AppCompatImageView ivCardBg;

  @NonNull
  public final AppCompatImageView ivExplain;

  @NonNull
  public final AppCompatImageView ivHeartBg;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final TextView tvBindDay;

  @NonNull
  public final MyTextView tvBosom;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final MyTextView tvTitle;

  @NonNull
  public final RoundedImageView userBigIconLeft;

  @NonNull
  public final RoundedImageView userBigIconRight;

  @NonNull
  public final AppCompatImageView userWebpLeft;

  @NonNull
  public final AppCompatImageView userWebpRight;

  /**
   * Set by the subclass's setter and returned unchanged by the getter; it is null until a model is
   * set.
   */
  @Bindable
  protected RelationViewModel mMRelationViewModel;

  /**
   * The first three arguments go to ViewDataBinding and the rest fill the same-named fields, so a
   * subclass must pass its views in exactly this parameter order.
   */
  protected FragmentRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flLayout, AppCompatImageView ivCardBg, AppCompatImageView ivExplain,
      AppCompatImageView ivHeartBg, AppCompatImageView ivLabel, TextView tvBindDay,
      MyTextView tvBosom, TextView tvNameLeft, TextView tvNameRight, MyTextView tvTitle,
      RoundedImageView userBigIconLeft, RoundedImageView userBigIconRight,
      AppCompatImageView userWebpLeft, AppCompatImageView userWebpRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLayout = flLayout;
    this.ivCardBg = ivCardBg;
    this.ivExplain = ivExplain;
    this.ivHeartBg = ivHeartBg;
    this.ivLabel = ivLabel;
    this.tvBindDay = tvBindDay;
    this.tvBosom = tvBosom;
    this.tvNameLeft = tvNameLeft;
    this.tvNameRight = tvNameRight;
    this.tvTitle = tvTitle;
    this.userBigIconLeft = userBigIconLeft;
    this.userBigIconRight = userBigIconRight;
    this.userWebpLeft = userWebpLeft;
    this.userWebpRight = userWebpRight;
  }

  /**
   * Implementations decide what setting a model does beyond storing it; the getter below only
   * reads the field they write.
   */
  public abstract void setMRelationViewModel(@Nullable RelationViewModel mRelationViewModel);

  @Nullable
  public RelationViewModel getMRelationViewModel() {
    return mMRelationViewModel;
  }

  @NonNull
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_relation under root, attaching it only when
    // attachToRoot is true, and returns the binding for the new tree.
    return ViewDataBinding.<FragmentRelationBinding>inflateInternal(inflater, R.layout.fragment_relation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRelationBinding>inflateInternal(inflater, R.layout.fragment_relation, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_relation instead of inflating a new one.
   */
  public static FragmentRelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class ViewDataBinding builds, and the downcast relies on
    // that class being a FragmentRelationBinding.
    return (FragmentRelationBinding)bind(component, view, R.layout.fragment_relation);
  }
}
