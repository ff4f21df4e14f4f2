/*
 * Binding for the earnings layout. It keeps final references to the action bar, the balance and
 * tip texts, and two ShapeTextView controls, plus a nullable @Bindable EarningsViewModel slot.
 * Every inflate and bind overload passes R.layout.activity_earnings to ViewDataBinding, which
 * returns an ActivityEarningsBindingImpl whose constructor supplies the views. The view model is
 * attached afterwards through the abstract setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.EarningsViewModel;

public abstract class ActivityEarningsBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final ShapeTextView tvConversion;

  @NonNull
  public final ShapeTextView tvEmbody;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final MyTextView tvTitleTips;

  /**
   * Null until a caller sets it; protected so the subclass setter can write it.
   */
  @Bindable
  protected EarningsViewModel mMEarningsViewModel;

  /**
   * Stores the six views in the order the subclass passes them; the subclass forwards 0 as the
   * local field count.
   */
  protected ActivityEarningsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, TextView tvBalance, ShapeTextView tvConversion,
      ShapeTextView tvEmbody, TextView tvTips, MyTextView tvTitleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.tvBalance = tvBalance;
    this.tvConversion = tvConversion;
    this.tvEmbody = tvEmbody;
    this.tvTips = tvTips;
    this.tvTitleTips = tvTitleTips;
  }

  /**
   * Implemented by the subclass; the getter below reads the protected field directly.
   */
  public abstract void setMEarningsViewModel(@Nullable EarningsViewModel aMEarningsViewModel);

  @Nullable
  public EarningsViewModel getMEarningsViewModel() {
    return mMEarningsViewModel;
  }

  /**
   * Uses the default DataBindingComponent. attachToRoot follows LayoutInflater rules and adds the
   * tree to root only when true.
   */
  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningsBinding>inflateInternal(inflater, R.layout.activity_earnings, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment, so the root view carries no parent layout params.
   */
  @NonNull
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEarningsBinding>inflateInternal(inflater, R.layout.activity_earnings, null, false, component);
  }

  /**
   * The view must be the root of activity_earnings; the result is narrowed from ViewDataBinding to
   * this type.
   */
  public static ActivityEarningsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEarningsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEarningsBinding)bind(component, view, R.layout.activity_earnings);
  }
}
