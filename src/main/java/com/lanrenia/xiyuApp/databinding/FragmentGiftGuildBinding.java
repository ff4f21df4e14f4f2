/*
 * Exposes the list, refresh container and user-information text view of fragment_gift_guild, plus
 * a GuildViewModel slot. An instance comes from an inflate method, which inflates the layout
 * resource, or from bind, which wraps an already inflated view. The overloads without a component
 * pass the default one on to the deprecated overloads. A concrete subclass gives the three views
 * to the protected constructor and implements the setter whose field the getter returns.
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

/** Binding for layout fragment_gift_guild, as the data-binding compiler writes it. */
public abstract class FragmentGiftGuildBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's array and final afterwards, so it always refers to the same view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvUserInformation;

  /**
   * Null until setMGuildViewModel stores a model; the getter returns it unchanged.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.GuildViewModel mMGuildViewModel;

  /**
   * Arguments are in name order, recyclerView, refreshLayout, tvUserInformation, which is the
   * reverse of their slot order.
   */
  protected FragmentGiftGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvUserInformation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvUserInformation = tvUserInformation;
  }

  public abstract void setMGuildViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.GuildViewModel mGuildViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.GuildViewModel getMGuildViewModel() {
    return mMGuildViewModel;
  }

  @NonNull
  public static FragmentGiftGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and inflates with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentGiftGuildBinding>inflateInternal(inflater, R.layout.fragment_gift_guild, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGiftGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftGuildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentGiftGuildBinding>inflateInternal(inflater, R.layout.fragment_gift_guild, null, false, component);
  }

  @NonNull
  public static FragmentGiftGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGiftGuildBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type for this view throws ClassCastException at the cast.
    return (FragmentGiftGuildBinding)bind(component, view, R.layout.fragment_gift_guild);
  }
}
