/*
 * Gives typed access to the views of the fragment_home_dynamic_layout layout and holds one
 * bindable view model reference. Every static inflate and bind factory ends in a ViewDataBinding
 * call that takes this layout id. That call builds the concrete subclass, which finds the views
 * and passes them to the protected constructor. The forms without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The view model setter is abstract, so the subclass
 * decides whether assigning it marks anything dirty.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.commounity.model.HomeDynamicViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeDynamicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHotBg;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final ShapeConstraintLayout layoutTopic;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTopic;

  /**
   * Protected so the subclass setter can write it directly. It stays null until a setter or
   * setVariable call assigns it, and the getter returns it unchanged.
   */
  @Bindable
  protected HomeDynamicViewModel mMHomeDynamicViewModel;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount sizes the base
   * class's table of observable listener slots.
   */
  protected FragmentHomeDynamicLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivHotBg, AppCompatImageView ivText,
      ShapeConstraintLayout layoutTopic, SmartRefreshLayout refreshLayout, RecyclerView rv,
      RecyclerView rvTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHotBg = ivHotBg;
    this.ivText = ivText;
    this.layoutTopic = layoutTopic;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvTopic = rvTopic;
  }

  public abstract void setMHomeDynamicViewModel(@Nullable HomeDynamicViewModel MHomeDynamicViewModel);

  @Nullable
  public HomeDynamicViewModel getMHomeDynamicViewModel() {
    return mMHomeDynamicViewModel;
  }

  @NonNull
  public static FragmentHomeDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. Otherwise this behaves the same
    // as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree is not added to root. The caller then adds
    // binding.getRoot() itself, as a fragment's onCreateView usually does.
    return ViewDataBinding.<FragmentHomeDynamicLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_dynamic_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDynamicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentHomeDynamicLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_dynamic_layout, null, false, component);
  }

  public static FragmentHomeDynamicLayoutBinding bind(@NonNull View view) {
    // Used when the view tree already exists, for example one inflated elsewhere from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeDynamicLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up or creates the binding for this layout id. The cast relies on that id
    // producing a subclass of this type.
    return (FragmentHomeDynamicLayoutBinding)bind(component, view, R.layout.fragment_home_dynamic_layout);
  }
}
