/*
 * Exposes typed, non-null references to the six views of the activity_realid_step2 layout and
 * holds a RealStepViewModel under mMViewModel. Callers create it through inflate or bind, each of
 * which ends in ViewDataBinding with this layout id. The default component is used unless one is
 * passed. The concrete subclass supplies the view references through the protected constructor.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.RealStepViewModel;

public abstract class ActivityRealidStep2Binding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeTextView createBtn;

  @NonNull
  public final AppCompatImageView ivScanFace;

  @NonNull
  public final LinearLayoutCompat llProtocollayout;

  @NonNull
  public final CheckBox rechargeProco;

  @NonNull
  public final TextView tvSpan;

  /**
   * Null until setMViewModel is called. Subclasses set it, and getMViewModel returns it.
   */
  @Bindable
  protected RealStepViewModel mMViewModel;

  /**
   * The subclass passes the views positionally, so reordering these parameters would assign the
   * wrong view to each field.
   */
  protected ActivityRealidStep2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ShapeTextView createBtn, AppCompatImageView ivScanFace,
      LinearLayoutCompat llProtocollayout, CheckBox rechargeProco, TextView tvSpan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.createBtn = createBtn;
    this.ivScanFace = ivScanFace;
    this.llProtocollayout = llProtocollayout;
    this.rechargeProco = rechargeProco;
    this.tvSpan = tvSpan;
  }

  /**
   * Abstract, so the concrete binding decides whether a new model marks anything dirty.
   */
  public abstract void setMViewModel(@Nullable RealStepViewModel mViewModel);

  @Nullable
  public RealStepViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityRealidStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the component set through DataBindingUtil, which is null unless one has been
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealidStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRealidStep2Binding>inflateInternal(inflater, R.layout.activity_realid_step2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealidStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root is not attached anywhere and its layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealidStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealidStep2Binding>inflateInternal(inflater, R.layout.activity_realid_step2, null, false, component);
  }

  /**
   * The cast relies on view being the root of an activity_realid_step2 layout.
   */
  public static ActivityRealidStep2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealidStep2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealidStep2Binding)bind(component, view, R.layout.activity_realid_step2);
  }
}
