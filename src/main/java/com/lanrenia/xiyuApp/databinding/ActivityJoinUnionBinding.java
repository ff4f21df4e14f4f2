/*
 * Gives an activity typed, final references to the views of the activity_join_union layout (many
 * EditText fields, image views, grouping layouts and text views) plus a bindable slot for a
 * JoinUnionViewModel. ActivityJoinUnionBindingImpl looks up each view by id and passes it through
 * the protected constructor, which stores it once, so callers read the public fields directly
 * instead of searching the view tree. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. The overloads that take no component fill in DataBindingUtil's default
 * one. The view model is written only through the abstract setter and read back through the
 * getter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.JoinUnionViewModel;

/**
 * Abstract because the view model setter and the rebind lifecycle come from a subclass; code
 * outside this package and its subclasses gets instances through the static inflate and bind
 * methods, since the constructor is protected.
 */
public abstract class ActivityJoinUnionBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final EditText editCacher;

  @NonNull
  public final EditText editCardId;

  @NonNull
  public final EditText editCreditCode;

  @NonNull
  public final EditText editFirmName;

  @NonNull
  public final EditText editLegalName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPublicAccount;

  @NonNull
  public final EditText editUnionAddressSub;

  @NonNull
  public final EditText editUnionName;

  @NonNull
  public final EditText editUnionTingNum;

  @NonNull
  public final EditText editWx;

  @NonNull
  public final AppCompatImageView imgBusinesslicence;

  @NonNull
  public final AppCompatImageView imgExternalFlow;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutBtn;

  @NonNull
  public final RelativeLayout layoutBusinesslicence;

  @NonNull
  public final LinearLayout layoutCacher;

  @NonNull
  public final ShapeConstraintLayout layoutConnectionInfo;

  @NonNull
  public final LinearLayout layoutCreditCode;

  @NonNull
  public final RelativeLayout layoutExternalFlow;

  @NonNull
  public final ShapeConstraintLayout layoutFirmInfo;

  @NonNull
  public final LinearLayout layoutFirmName;

  @NonNull
  public final LinearLayout layoutIdCard;

  @NonNull
  public final LinearLayout layoutLegalName;

  @NonNull
  public final RelativeLayout layoutManageMode;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutPublicAccount;

  @NonNull
  public final LinearLayout layoutUnionAddress;

  @NonNull
  public final LinearLayout layoutUnionAddressSub;

  @NonNull
  public final ShapeConstraintLayout layoutUnionInfo;

  @NonNull
  public final LinearLayout layoutUnionName;

  @NonNull
  public final LinearLayout layoutUnionTingNum;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final MyTextView tvCacherTips;

  @NonNull
  public final AppCompatTextView tvConnectionInfo;

  @NonNull
  public final AppCompatTextView tvFirmInfo;

  @NonNull
  public final ShapeTextView tvOffline;

  @NonNull
  public final ShapeTextView tvOnline;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final MyTextView tvUnionAddress;

  @NonNull
  public final AppCompatTextView tvUnionInfo;

  @Bindable
  protected JoinUnionViewModel mMJoinUnionViewModel;

  /**
   * Takes views the subclass has already looked up, in a fixed order its call must match argument
   * by argument: the third view argument is stored as editCardId, and because many parameters
   * share the EditText type, a shifted order would compile yet store the wrong widget.
   */
  protected ActivityJoinUnionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, EditText editCacher, EditText editCardId, EditText editCreditCode,
      EditText editFirmName, EditText editLegalName, EditText editPhone, EditText editPublicAccount,
      EditText editUnionAddressSub, EditText editUnionName, EditText editUnionTingNum,
      EditText editWx, AppCompatImageView imgBusinesslicence, AppCompatImageView imgExternalFlow,
      ConstraintLayout layoutBottom, ConstraintLayout layoutBtn, RelativeLayout layoutBusinesslicence,
      LinearLayout layoutCacher, ShapeConstraintLayout layoutConnectionInfo,
      LinearLayout layoutCreditCode, RelativeLayout layoutExternalFlow,
      ShapeConstraintLayout layoutFirmInfo, LinearLayout layoutFirmName, LinearLayout layoutIdCard,
      LinearLayout layoutLegalName, RelativeLayout layoutManageMode, LinearLayout layoutPhone,
      LinearLayout layoutPublicAccount, LinearLayout layoutUnionAddress,
      LinearLayout layoutUnionAddressSub, ShapeConstraintLayout layoutUnionInfo,
      LinearLayout layoutUnionName, LinearLayout layoutUnionTingNum, LinearLayout layoutWx,
      MyTextView tvCacherTips, AppCompatTextView tvConnectionInfo, AppCompatTextView tvFirmInfo,
      ShapeTextView tvOffline, ShapeTextView tvOnline, ShapeTextView tvSubmit,
      MyTextView tvUnionAddress, AppCompatTextView tvUnionInfo) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks;
    // ActivityJoinUnionBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editCacher = editCacher;
    this.editCardId = editCardId;
    this.editCreditCode = editCreditCode;
    this.editFirmName = editFirmName;
    this.editLegalName = editLegalName;
    this.editPhone = editPhone;
    this.editPublicAccount = editPublicAccount;
    this.editUnionAddressSub = editUnionAddressSub;
    this.editUnionName = editUnionName;
    this.editUnionTingNum = editUnionTingNum;
    this.editWx = editWx;
    this.imgBusinesslicence = imgBusinesslicence;
    this.imgExternalFlow = imgExternalFlow;
    this.layoutBottom = layoutBottom;
    this.layoutBtn = layoutBtn;
    this.layoutBusinesslicence = layoutBusinesslicence;
    this.layoutCacher = layoutCacher;
    this.layoutConnectionInfo = layoutConnectionInfo;
    this.layoutCreditCode = layoutCreditCode;
    this.layoutExternalFlow = layoutExternalFlow;
    this.layoutFirmInfo = layoutFirmInfo;
    this.layoutFirmName = layoutFirmName;
    this.layoutIdCard = layoutIdCard;
    this.layoutLegalName = layoutLegalName;
    this.layoutManageMode = layoutManageMode;
    this.layoutPhone = layoutPhone;
    this.layoutPublicAccount = layoutPublicAccount;
    this.layoutUnionAddress = layoutUnionAddress;
    this.layoutUnionAddressSub = layoutUnionAddressSub;
    this.layoutUnionInfo = layoutUnionInfo;
    this.layoutUnionName = layoutUnionName;
    this.layoutUnionTingNum = layoutUnionTingNum;
    this.layoutWx = layoutWx;
    this.tvCacherTips = tvCacherTips;
    this.tvConnectionInfo = tvConnectionInfo;
    this.tvFirmInfo = tvFirmInfo;
    this.tvOffline = tvOffline;
    this.tvOnline = tvOnline;
    this.tvSubmit = tvSubmit;
    this.tvUnionAddress = tvUnionAddress;
    this.tvUnionInfo = tvUnionInfo;
  }

  /**
   * In ActivityJoinUnionBindingImpl this only stores the value and schedules no rebind, because
   * its executeBindings reads nothing.
   */
  public abstract void setMJoinUnionViewModel(@Nullable JoinUnionViewModel mMJoinUnionViewModel);

  /**
   * Returns whatever the setter last stored, or null if nothing has been set.
   */
  @Nullable
  public JoinUnionViewModel getMJoinUnionViewModel() {
    return mMJoinUnionViewModel;
  }

  /**
   * With attachToRoot true the inflated root is added to root; with false, root only supplies
   * layout parameters. The default component is whatever was installed app-wide and may be null.
   */
  @NonNull
  public static ActivityJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Users should pass in an instance of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_join_union and returns the binding created for
    // it, which is cast here to the abstract type.
    return (ActivityJoinUnionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_union, root, attachToRoot, component);
  }

  /**
   * With no parent, the root element's layout_ attributes have nothing to resolve against, so this
   * suits setContentView rather than adding into a container.
   */
  @NonNull
  public static ActivityJoinUnionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Users should pass in an instance of DataBindingComponent.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityJoinUnionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return (ActivityJoinUnionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_join_union, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_join_union instead of inflating a new one.
   */
  public static ActivityJoinUnionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Users should pass in an instance of DataBindingComponent.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityJoinUnionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the binding produced matches the layout the view came from.
    return (ActivityJoinUnionBinding)bind(component, view, R.layout.activity_join_union);
  }
}
