/*
 * Declares the typed handles for the user-info editing layout, which exposes 34 views, together
 * with a slot for its UpdateUserInfoViewModel and the static inflate and bind factories. The
 * concrete subclass passes every view through the protected constructor, whose long parameter list
 * is copied one to one into final public fields. Every factory resolves
 * R.layout.activity_update_user_info through the base class, either directly or by delegating with
 * DataBindingUtil's default component. The view model is set through the abstract setter and read
 * back through the getter.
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

/** Binding for layout activity_update_user_info, as the data-binding compiler writes it. */
public abstract class ActivityUpdateUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final android.widget.EditText edtNickName;

  @NonNull
  public final android.widget.ImageView ivBackgroundImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivCamera;

  @NonNull
  public final android.widget.EditText ivEditor;

  @NonNull
  public final android.widget.FrameLayout layoutAddress;

  @NonNull
  public final android.widget.LinearLayout llBirthDate;

  @NonNull
  public final android.widget.FrameLayout llInvite;

  @NonNull
  public final android.widget.LinearLayout llLable;

  @NonNull
  public final android.widget.LinearLayout llMakingFriend;

  @NonNull
  public final android.widget.LinearLayout llNickName;

  @NonNull
  public final android.widget.LinearLayout llRemark;

  @NonNull
  public final android.widget.LinearLayout llSex;

  @NonNull
  public final android.widget.LinearLayout llSkill;

  @NonNull
  public final android.widget.LinearLayout llSong;

  @NonNull
  public final android.widget.LinearLayout llVoiceLine;

  @NonNull
  public final com.zhy.view.flowlayout.FlowLayout picOtherLayout;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView riIcon;

  @NonNull
  public final com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ryJykp;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAgree;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNotAgree;

  @NonNull
  public final android.widget.TextView tvRemark;

  @NonNull
  public final android.widget.TextView tvSex;

  @NonNull
  public final android.widget.TextView tvSexNum;

  @NonNull
  public final android.widget.TextView tvSkill;

  @NonNull
  public final android.widget.TextView tvVoiceDruation;

  @NonNull
  public final android.widget.TextView tvVoiceLine;

  /**
   * customNSV is declared last, after the alphabetical run of the other fields, and the
   * constructor also takes it last. A subclass must keep that order.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.CustomNestedScrollView customNSV;

  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel mMUpdateUserInfoViewModel;

  /**
   * Takes the binding component, root and local field count for the base class, then the 34 views
   * in the same order as the field declarations. Swapping two arguments of the same type, such as
   * two TextViews, would compile but wire the wrong views.
   */
  protected ActivityUpdateUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      android.widget.EditText edtNickName,
      android.widget.ImageView ivBackgroundImg,
      androidx.appcompat.widget.AppCompatImageView ivBg,
      android.widget.ImageView ivCamera,
      android.widget.EditText ivEditor,
      android.widget.FrameLayout layoutAddress,
      android.widget.LinearLayout llBirthDate,
      android.widget.FrameLayout llInvite,
      android.widget.LinearLayout llLable,
      android.widget.LinearLayout llMakingFriend,
      android.widget.LinearLayout llNickName,
      android.widget.LinearLayout llRemark,
      android.widget.LinearLayout llSex,
      android.widget.LinearLayout llSkill,
      android.widget.LinearLayout llSong,
      android.widget.LinearLayout llVoiceLine,
      com.zhy.view.flowlayout.FlowLayout picOtherLayout,
      com.makeramen.roundedimageview.RoundedImageView riIcon,
      com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout rootView,
      androidx.recyclerview.widget.RecyclerView ryJykp,
      android.widget.TextView tvAddress,
      android.widget.TextView tvAgree,
      android.widget.TextView tvBirthday,
      android.widget.TextView tvInvite,
      android.widget.TextView tvName,
      android.widget.TextView tvNotAgree,
      android.widget.TextView tvRemark,
      android.widget.TextView tvSex,
      android.widget.TextView tvSexNum,
      android.widget.TextView tvSkill,
      android.widget.TextView tvVoiceDruation,
      android.widget.TextView tvVoiceLine,
      com.lanrenia.baselib.widget.CustomNestedScrollView customNSV) {
    // The base constructor runs first; only then are the view fields assigned, so none can be read
    // inside it.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edtNickName = edtNickName;
    this.ivBackgroundImg = ivBackgroundImg;
    this.ivBg = ivBg;
    this.ivCamera = ivCamera;
    this.ivEditor = ivEditor;
    this.layoutAddress = layoutAddress;
    this.llBirthDate = llBirthDate;
    this.llInvite = llInvite;
    this.llLable = llLable;
    this.llMakingFriend = llMakingFriend;
    this.llNickName = llNickName;
    this.llRemark = llRemark;
    this.llSex = llSex;
    this.llSkill = llSkill;
    this.llSong = llSong;
    this.llVoiceLine = llVoiceLine;
    this.picOtherLayout = picOtherLayout;
    this.riIcon = riIcon;
    this.rootView = rootView;
    this.ryJykp = ryJykp;
    this.tvAddress = tvAddress;
    this.tvAgree = tvAgree;
    this.tvBirthday = tvBirthday;
    this.tvInvite = tvInvite;
    this.tvName = tvName;
    this.tvNotAgree = tvNotAgree;
    this.tvRemark = tvRemark;
    this.tvSex = tvSex;
    this.tvSexNum = tvSexNum;
    this.tvSkill = tvSkill;
    this.tvVoiceDruation = tvVoiceDruation;
    this.tvVoiceLine = tvVoiceLine;
    this.customNSV = customNSV;
  }

  /**
   * Left to the concrete binding. The getter below reads the protected field directly, so a model
   * is visible there only if an implementation assigns it.
   */
  public abstract void setMUpdateUserInfoViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel mUpdateUserInfoViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel getMUpdateUserInfoViewModel() {
    // Null until a model has been assigned.
    return mMUpdateUserInfoViewModel;
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true the new
    // view is added to root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated entry for an explicit component; both the three-argument and four-argument calls
    // end here.
    return ViewDataBinding.<ActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.activity_update_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; it delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false for the attach flag, so the root has no layout parameters from
    // a parent until it is added somewhere.
    return ViewDataBinding.<ActivityUpdateUserInfoBinding>inflateInternal(inflater, R.layout.activity_update_user_info, null, false, component);
  }

  @NonNull
  public static ActivityUpdateUserInfoBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as one set as an activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class resolves the binding for this layout id. The cast to this type holds only
    // when that id matches the view's layout.
    return (ActivityUpdateUserInfoBinding)bind(component, view, R.layout.activity_update_user_info);
  }
}
