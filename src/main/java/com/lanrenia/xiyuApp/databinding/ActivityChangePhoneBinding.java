/*
 * Declares the typed binding for activity_change_phone. It exposes a BackActionBar, the btnNext
 * TextView and a ViewPager2 as final fields, plus one bindable ChangePhoneViewModel reference. The
 * protected constructor receives the three views already resolved by the concrete subclass and
 * stores each once, so they are fixed for the binding's life. Static factories either inflate the
 * layout or attach to an existing view. Each factory ends in a ViewDataBinding helper with the
 * activity_change_phone layout, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

/** Binding for layout activity_change_phone, as the data-binding compiler writes it. */
public abstract class ActivityChangePhoneBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final android.widget.TextView btnNext;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Null until setMChangePhoneViewModel is called on the concrete subclass.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.login.model.ChangePhoneViewModel mMChangePhoneViewModel;

  /**
   * Views arrive in field declaration order, not slot order; the subclass passes slots 3, 2 and 1
   * to match actionBar, btnNext and viewPager.
   */
  protected ActivityChangePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      android.widget.TextView btnNext,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btnNext = btnNext;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, where it only stores the value; a null argument is accepted.
   */
  public abstract void setMChangePhoneViewModel(@Nullable com.lanrenia.xiyuApp.login.model.ChangePhoneViewModel mChangePhoneViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.login.model.ChangePhoneViewModel getMChangePhoneViewModel() {
    return mMChangePhoneViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view itself.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, root, attachToRoot, component);
  }

  /**
   * Uses no parent: the overload it calls passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneBinding>inflateInternal(inflater, R.layout.activity_change_phone, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_change_phone rather than inflating again.
   */
  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding of another type for this view would fail the cast with ClassCastException.
    return (ActivityChangePhoneBinding)bind(component, view, R.layout.activity_change_phone);
  }
}
