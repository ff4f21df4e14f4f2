/*
 * Exposes typed, non-null references to the seven views of the activity_realid_step3 layout,
 * including the tvName and tvIdNum text views, and holds a RealStepViewModel. Every static inflate
 * and bind overload resolves to ViewDataBinding with activity_realid_step3. The concrete subclass
 * built there passes the looked-up views to the protected constructor.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.RealStepViewModel;

public abstract class ActivityRealidStep3Binding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeTextView createBtn;

  @NonNull
  public final AppCompatImageView ivRealIcon;

  @NonNull
  public final ShapeConstraintLayout layoutInfo;

  @NonNull
  public final TextView tvIdNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRealTips;

  /**
   * Null until setMViewModel is called. Only subclasses write it.
   */
  @Bindable
  protected RealStepViewModel mMViewModel;

  /**
   * Views arrive in the fields' declaration order, which is not the order of their slots in the
   * bindings array. Each argument must be the view of the matching type and role.
   */
  protected ActivityRealidStep3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ShapeTextView createBtn, AppCompatImageView ivRealIcon,
      ShapeConstraintLayout layoutInfo, TextView tvIdNum, TextView tvName, TextView tvRealTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.createBtn = createBtn;
    this.ivRealIcon = ivRealIcon;
    this.layoutInfo = layoutInfo;
    this.tvIdNum = tvIdNum;
    this.tvName = tvName;
    this.tvRealTips = tvRealTips;
  }

  /**
   * Called both by setVariable in the subclass and directly by callers holding the binding.
   */
  public abstract void setMViewModel(@Nullable RealStepViewModel mViewModel);

  @Nullable
  public RealStepViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static ActivityRealidStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the inflated tree to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealidStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to the binding as is; the parameter is marked nullable.
    return ViewDataBinding.<ActivityRealidStep3Binding>inflateInternal(inflater, R.layout.activity_realid_step3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRealidStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the root free to be placed by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRealidStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRealidStep3Binding>inflateInternal(inflater, R.layout.activity_realid_step3, null, false, component);
  }

  /**
   * Works only on a view that is the root of an activity_realid_step3 layout, because the result
   * is cast to this type.
   */
  public static ActivityRealidStep3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRealidStep3Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRealidStep3Binding)bind(component, view, R.layout.activity_realid_step3);
  }
}
