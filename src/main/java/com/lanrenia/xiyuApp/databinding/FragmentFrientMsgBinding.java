/*
 * Binds fragment_frient_msg, whose two id views are a TabLayout and a LiXinViewPager, and holds a
 * BaseEmptyViewModel. An instance comes from inflate, which inflates the layout resource, or from
 * bind, which wraps a view tree that is already inflated. The overloads without a component use
 * DataBindingUtil's default one. The concrete subclass supplies both views through the protected
 * constructor and implements the setter that fills the field the getter reads.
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

/** Binding for layout fragment_frient_msg, as the data-binding compiler writes it. */
public abstract class FragmentFrientMsgBinding extends ViewDataBinding {
  /**
   * Non-null and final: the subclass passes the TabLayout found in the layout and it is never
   * replaced.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout indicator;

  @NonNull
  public final com.lanrenia.xiyuApp.widget.LiXinViewPager viewPager;

  /**
   * Holds the base-library view model; it is null until the subclass setter is called.
   */
  @Bindable
  protected com.lanrenia.baselib.base.BaseEmptyViewModel mMFriendMsgViewModel;

  /**
   * Arguments are in name order, indicator then viewPager, which here matches their slots.
   */
  protected FragmentFrientMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout indicator,
      com.lanrenia.xiyuApp.widget.LiXinViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  public abstract void setMFriendMsgViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel mFriendMsgViewModel);

  /**
   * Returns the stored model, or null if none has been set.
   */
  @Nullable
  public com.lanrenia.baselib.base.BaseEmptyViewModel getMFriendMsgViewModel() {
    return mMFriendMsgViewModel;
  }

  @NonNull
  public static FragmentFrientMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrientMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root is used only for layout parameters and the view stays
    // unattached.
    return ViewDataBinding.<FragmentFrientMsgBinding>inflateInternal(inflater, R.layout.fragment_frient_msg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrientMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrientMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the inflated root is returned detached.
    return ViewDataBinding.<FragmentFrientMsgBinding>inflateInternal(inflater, R.layout.fragment_frient_msg, null, false, component);
  }

  @NonNull
  public static FragmentFrientMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFrientMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the given view cast to this type; a binding of another type throws
    // ClassCastException.
    return (FragmentFrientMsgBinding)bind(component, view, R.layout.fragment_frient_msg);
  }
}
