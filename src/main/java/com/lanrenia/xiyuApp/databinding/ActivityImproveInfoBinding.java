/*
 * Declares the typed views of the activity_improve_info layout, nineteen in all, plus a slot for
 * an ImproveInfoViewModel and the static factories that create the binding. The constructor stores
 * each view in a final field in the order it receives them, after a subclass has looked each one
 * up by id. The component-less inflate and bind overloads pass DataBindingUtil's default component
 * to the deprecated overloads. Those overloads give R.layout.activity_improve_info to
 * ViewDataBinding, either to inflate it or to wrap an existing view.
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

/** Binding for layout activity_improve_info, as the data-binding compiler writes it. */
public abstract class ActivityImproveInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  /**
   * A ShapeConstraintLayout from the base library's shape view package; four more fields below use
   * the same type.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout birthdayLayout;

  /**
   * The only editable text view among these fields.
   */
  @NonNull
  public final android.widget.EditText edtPhone;

  /**
   * ivMan and ivWoMan are AppCompatImageView while userIcon is a plain ImageView, so a subclass's
   * casts must match each declared type.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMan;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivWoMan;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutInstall;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout manLayout;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout nickNameLayout;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvBirthdayTips;

  /**
   * A ShapeTextView, unlike the plain TextView fields around it.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvEnter;

  @NonNull
  public final android.widget.TextView tvInstall;

  @NonNull
  public final android.widget.TextView tvMan;

  @NonNull
  public final android.widget.TextView tvNickName;

  @NonNull
  public final android.widget.TextView tvSexTips;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvWoMan;

  @NonNull
  public final android.widget.ImageView userIcon;

  @NonNull
  public final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout womanLayout;

  /**
   * Null until setMImproveInfoViewModel or setVariable stores a value; the getter returns it
   * unchanged.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel mMImproveInfoViewModel;

  /**
   * Views arrive in alphabetical order of field name, not layout order; several neighbours share a
   * type, such as the run of TextViews, so passing two of them swapped would compile and silently
   * bind the wrong view.
   */
  protected ActivityImproveInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout birthdayLayout,
      android.widget.EditText edtPhone,
      androidx.appcompat.widget.AppCompatImageView ivMan,
      androidx.appcompat.widget.AppCompatImageView ivWoMan,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout layoutInstall,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout manLayout,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout nickNameLayout,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvBirthdayTips,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView tvEnter,
      android.widget.TextView tvInstall,
      android.widget.TextView tvMan,
      android.widget.TextView tvNickName,
      android.widget.TextView tvSexTips,
      android.widget.TextView tvTitle,
      android.widget.TextView tvWoMan,
      android.widget.ImageView userIcon,
      com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout womanLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.birthdayLayout = birthdayLayout;
    this.edtPhone = edtPhone;
    this.ivMan = ivMan;
    this.ivWoMan = ivWoMan;
    this.layoutInstall = layoutInstall;
    this.manLayout = manLayout;
    this.nickNameLayout = nickNameLayout;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTips = tvBirthdayTips;
    this.tvEnter = tvEnter;
    this.tvInstall = tvInstall;
    this.tvMan = tvMan;
    this.tvNickName = tvNickName;
    this.tvSexTips = tvSexTips;
    this.tvTitle = tvTitle;
    this.tvWoMan = tvWoMan;
    this.userIcon = userIcon;
    this.womanLayout = womanLayout;
  }

  /**
   * Implemented by a subclass; the getter below only returns what that setter stored.
   */
  public abstract void setMImproveInfoViewModel(@Nullable com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel mImproveInfoViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel getMImproveInfoViewModel() {
    return mMImproveInfoViewModel;
  }

  @NonNull
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; when false, root only supplies layout
    // parameters and the caller attaches the view.
    return ViewDataBinding.<ActivityImproveInfoBinding>inflateInternal(inflater, R.layout.activity_improve_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the caller places getRoot() itself.
    return ViewDataBinding.<ActivityImproveInfoBinding>inflateInternal(inflater, R.layout.activity_improve_info, null, false, component);
  }

  @NonNull
  public static ActivityImproveInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast assumes the binding returned for
    // that layout id is this type.
    return (ActivityImproveInfoBinding)bind(component, view, R.layout.activity_improve_info);
  }
}
