/*
 * Exposes the seven id-bearing views of fragment_home_attention_layout (two FrameLayouts, a
 * ShapeConstraintLayout, a SmartRefreshLayout, a RecyclerView and two TextViews) plus one
 * HomeAttentionViewModel variable, and provides static inflate and bind entry points for that
 * layout. Inflate builds the tree from R.layout.fragment_home_attention_layout; bind wraps an
 * existing one. Each overload without a component forwards to a deprecated one with
 * DataBindingUtil.getDefaultComponent(), and that overload calls ViewDataBinding. The view fields
 * are final and assigned once by the constructor, so a binding always refers to the views of the
 * tree it was made from.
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

/** Binding for layout fragment_home_attention_layout, as the data-binding compiler writes it. */
public abstract class FragmentHomeAttentionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutFollow;

  /**
   * Typed as the base-library ShapeConstraintLayout rather than a plain ConstraintLayout, so its
   * own methods are available without a cast.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutInput;

  @NonNull
  public final android.widget.FrameLayout layoutLike;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvFollowClear;

  @Bindable
  protected com.lanrenia.xiyuApp.commounity.model.HomeAttentionViewModel mMHomeAttentionViewModel;

  /**
   * Each view argument must be the view mapped to its id; _localFieldCount is the number of
   * observed fields the parent tracks.
   */
  protected FragmentHomeAttentionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layoutFollow,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutInput,
      android.widget.FrameLayout layoutLike,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView tvFollow,
      android.widget.TextView tvFollowClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutFollow = layoutFollow;
    this.layoutInput = layoutInput;
    this.layoutLike = layoutLike;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvFollow = tvFollow;
    this.tvFollowClear = tvFollowClear;
  }

  /**
   * Implemented by the subclass; setVariable reaches it through the matching BR id.
   */
  public abstract void setMHomeAttentionViewModel(@Nullable com.lanrenia.xiyuApp.commounity.model.HomeAttentionViewModel mHomeAttentionViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.commounity.model.HomeAttentionViewModel getMHomeAttentionViewModel() {
    return mMHomeAttentionViewModel;
  }

  @NonNull
  public static FragmentHomeAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeAttentionLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_attention_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAttentionLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the tree detached; the caller attaches getRoot() itself.
    return ViewDataBinding.<FragmentHomeAttentionLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_attention_layout, null, false, component);
  }

  @NonNull
  public static FragmentHomeAttentionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeAttentionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_home_attention_layout, whose
    // id is passed for the match.
    return (FragmentHomeAttentionLayoutBinding)bind(component, view, R.layout.fragment_home_attention_layout);
  }
}
