/*
 * Declares the binding for activity_improve_info_login: it holds final references to 15 views of
 * that layout and a bindable ImproveInfoViewModel. Instances come from the static inflate and bind
 * factories, which hand the layout id to ViewDataBinding. The subclass that is created must
 * implement setMImproveInfoViewModel.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel;

public abstract class ActivityImproveInfoLoginBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeConstraintLayout birthdayLayout;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final AppCompatImageView imgRondomName;

  @NonNull
  public final ShapeConstraintLayout layoutInstall;

  @NonNull
  public final ShapeConstraintLayout nickNameLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBirthdayTips;

  @NonNull
  public final ShapeTextView tvEnter;

  @NonNull
  public final TextView tvInstall;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final MyTextView tvRondom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RoundedImageView userIcon;

  /**
   * The model shared with the subclass. It stays null until setMImproveInfoViewModel is called.
   */
  @Bindable
  protected ImproveInfoViewModel mMImproveInfoViewModel;

  /**
   * Receives views the subclass has already looked up and cast. _localFieldCount tells the base
   * class how many observable slots to keep.
   */
  protected ActivityImproveInfoLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ShapeConstraintLayout birthdayLayout, EditText edtPhone,
      AppCompatImageView imgNext, AppCompatImageView imgRondomName,
      ShapeConstraintLayout layoutInstall, ShapeConstraintLayout nickNameLayout,
      TextView tvBirthday, TextView tvBirthdayTips, ShapeTextView tvEnter, TextView tvInstall,
      TextView tvNickName, MyTextView tvRondom, TextView tvTitle, RoundedImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.birthdayLayout = birthdayLayout;
    this.edtPhone = edtPhone;
    this.imgNext = imgNext;
    this.imgRondomName = imgRondomName;
    this.layoutInstall = layoutInstall;
    this.nickNameLayout = nickNameLayout;
    this.tvBirthday = tvBirthday;
    this.tvBirthdayTips = tvBirthdayTips;
    this.tvEnter = tvEnter;
    this.tvInstall = tvInstall;
    this.tvNickName = tvNickName;
    this.tvRondom = tvRondom;
    this.tvTitle = tvTitle;
    this.userIcon = userIcon;
  }

  /**
   * A concrete subclass stores the model here and arranges the rebind that refreshes the views.
   */
  public abstract void setMImproveInfoViewModel(@Nullable ImproveInfoViewModel mImproveInfoViewModel);

  @Nullable
  public ImproveInfoViewModel getMImproveInfoViewModel() {
    return mMImproveInfoViewModel;
  }

  @NonNull
  public static ActivityImproveInfoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveInfoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root.
    return ViewDataBinding.<ActivityImproveInfoLoginBinding>inflateInternal(inflater, R.layout.activity_improve_info_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImproveInfoLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityImproveInfoLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are created detached and the caller adds them.
    return ViewDataBinding.<ActivityImproveInfoLoginBinding>inflateInternal(inflater, R.layout.activity_improve_info_login, null, false, component);
  }

  public static ActivityImproveInfoLoginBinding bind(@NonNull View view) {
    // Binds to views that already exist. The view must come from activity_improve_info_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImproveInfoLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id yields this type. A view from another layout will not give a
    // usable binding.
    return (ActivityImproveInfoLoginBinding)bind(component, view, R.layout.activity_improve_info_login);
  }
}
