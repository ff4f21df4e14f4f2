/*
 * Declares the typed views of the activity_huo_dong layout, which are a back action bar, a
 * SmartRefreshLayout and a RecyclerView named rv, along with a slot for a HuoDongViewModel. The
 * component-less inflate and bind overloads supply DataBindingUtil's default component and forward
 * to the deprecated overloads. Those overloads pass R.layout.activity_huo_dong to ViewDataBinding,
 * and the constructor keeps each view it receives in a final field.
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

/** Binding for layout activity_huo_dong, as the data-binding compiler writes it. */
public abstract class ActivityHuoDongBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * The subclass fills this from slot 2 of its bindings array.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  /**
   * Null until set; the getter returns whatever the subclass setter last stored, including null.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.msg.model.HuoDongViewModel mMHuoDongViewModel;

  protected ActivityHuoDongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setMHuoDongViewModel(@Nullable com.lanrenia.xiyuApp.msg.model.HuoDongViewModel mHuoDongViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.msg.model.HuoDongViewModel getMHuoDongViewModel() {
    return mMHuoDongViewModel;
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Shares the four-argument path with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHuoDongBinding>inflateInternal(inflater, R.layout.activity_huo_dong, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuoDongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityHuoDongBinding>inflateInternal(inflater, R.layout.activity_huo_dong, null, false, component);
  }

  @NonNull
  public static ActivityHuoDongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHuoDongBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_huo_dong rather than inflating a new one.
    return (ActivityHuoDongBinding)bind(component, view, R.layout.activity_huo_dong);
  }
}
