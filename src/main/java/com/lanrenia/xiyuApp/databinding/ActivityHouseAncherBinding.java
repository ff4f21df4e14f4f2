/*
 * Declares the typed views of the activity_house_ancher layout, which are a back action bar from
 * the base library, a SmartRefreshLayout and a RecyclerView, along with a slot for a
 * HouseAncherViewModel. Static inflate and bind overloads create the binding. The ones without a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * versions, which pass R.layout.activity_house_ancher to ViewDataBinding.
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

/** Binding for layout activity_house_ancher, as the data-binding compiler writes it. */
public abstract class ActivityHouseAncherBinding extends ViewDataBinding {
  /**
   * These three view fields are final and set once in the constructor, so they cannot be replaced
   * after the binding is built.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAnchor;

  /**
   * Null until the setter or setVariable stores a value; the getter below returns it as stored.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.live.model.HouseAncherViewModel mMHouseAncherViewModel;

  /**
   * The parameter order is alphabetical by field name, so the subclass must pass actionBar first
   * even though its array slot is the last one.
   */
  protected ActivityHouseAncherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.refreshLayout = refreshLayout;
    this.rvAnchor = rvAnchor;
  }

  public abstract void setMHouseAncherViewModel(@Nullable com.lanrenia.xiyuApp.live.model.HouseAncherViewModel mHouseAncherViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.live.model.HouseAncherViewModel getMHouseAncherViewModel() {
    return mMHouseAncherViewModel;
  }

  @NonNull
  public static ActivityHouseAncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseAncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHouseAncherBinding>inflateInternal(inflater, R.layout.activity_house_ancher, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHouseAncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseAncherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places the root, for example as
    // an activity's content view.
    return ViewDataBinding.<ActivityHouseAncherBinding>inflateInternal(inflater, R.layout.activity_house_ancher, null, false, component);
  }

  @NonNull
  public static ActivityHouseAncherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHouseAncherBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes the binding returned for that
    // layout id is of this type.
    return (ActivityHouseAncherBinding)bind(component, view, R.layout.activity_house_ancher);
  }
}
