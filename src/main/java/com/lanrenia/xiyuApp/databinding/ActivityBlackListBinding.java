/*
 * Abstract binding for activity_black_list: it keeps the four views with ids as public final
 * fields, along with the black-list view model, and offers static factories to inflate or bind the
 * layout. A subclass fills the view fields through the protected constructor and supplies the
 * model setter. Every factory overload ends in ViewDataBinding's inflateInternal or bind with this
 * layout resource.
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

/** Binding for layout activity_black_list, as the data-binding compiler writes it. */
public abstract class ActivityBlackListBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvFollow;

  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.BlackViewModel mMBlackViewModel;

  protected ActivityBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvFollow) {
    // _localFieldCount is the number of observable fields the binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFollow = tvFollow;
  }

  public abstract void setMBlackViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.BlackViewModel mBlackViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.BlackViewModel getMBlackViewModel() {
    return mMBlackViewModel;
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout and picks the binding class registered for it.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, layout params from a container are not applied to the root.
    return ViewDataBinding.<ActivityBlackListBinding>inflateInternal(inflater, R.layout.activity_black_list, null, false, component);
  }

  @NonNull
  public static ActivityBlackListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlackListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_black_list, because the cast assumes bind
    // returns this type.
    return (ActivityBlackListBinding)bind(component, view, R.layout.activity_black_list);
  }
}
