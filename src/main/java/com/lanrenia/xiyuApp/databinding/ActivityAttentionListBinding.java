/*
 * Typed handle to the activity_attention_list layout, holding seven final view references, among
 * them a search row, a RecyclerView inside a SmartRefreshLayout and a BackActionBar, plus a
 * bindable AttentionViewModel slot. Each static factory ends in ViewDataBinding with
 * R.layout.activity_attention_list. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass registered for that layout fills the
 * view fields through the protected constructor and implements the abstract setter. The getter
 * reads back what that setter stored.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.AttentionViewModel;

public abstract class ActivityAttentionListBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final EditText etKeyWord;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvDo;

  /**
   * Protected so the subclass setter can assign it. It stays null until setMAttentionViewModel is
   * called.
   */
  @Bindable
  protected AttentionViewModel mMAttentionViewModel;

  /**
   * Views arrive in field-name order. A subclass passing them in another order would store the
   * wrong view wherever types match, as with any two of the same class.
   */
  protected ActivityAttentionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, EditText etKeyWord, ImageView ivDelete,
      LinearLayout layoutSearch, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvDo) {
    // Registers component, root and watched-field count with ViewDataBinding before the fields are
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.etKeyWord = etKeyWord;
    this.ivDelete = ivDelete;
    this.layoutSearch = layoutSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvDo = tvDo;
  }

  /**
   * Left abstract, so whether storing the model triggers a rebind is up to the concrete binding.
   */
  public abstract void setMAttentionViewModel(@Nullable AttentionViewModel mAttentionViewModel);

  @Nullable
  public AttentionViewModel getMAttentionViewModel() {
    // Returns the last stored model, or null if none was set.
    return mMAttentionViewModel;
  }

  @NonNull
  public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the caller must attach getRoot(). root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id determines which concrete binding ViewDataBinding builds, and the result comes
    // back typed.
    return ViewDataBinding.<ActivityAttentionListBinding>inflateInternal(inflater, R.layout.activity_attention_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a parentless root, ready for setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false apply no parent layout parameters to the root.
    return ViewDataBinding.<ActivityAttentionListBinding>inflateInternal(inflater, R.layout.activity_attention_list, null, false, component);
  }

  public static ActivityAttentionListBinding bind(@NonNull View view) {
    // Wraps a view tree that already exists rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout resolves to activity_attention_list.
    return (ActivityAttentionListBinding)bind(component, view, R.layout.activity_attention_list);
  }
}
