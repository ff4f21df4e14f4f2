/*
 * Holds typed references to the views of activity_nobility_setting: a back action bar, six item
 * containers, six SwitchCompat toggles and twelve text views. It also holds one bindable
 * SettingViewModel slot. Static factories either inflate the layout or wrap a root already
 * inflated from it, routing through ViewDataBinding, which creates the concrete subclass that
 * finds the views. The constructor copies each view into a final field, so every field is set once
 * and can be read as soon as a factory returns. The model setter is abstract, leaving its effect
 * to that subclass.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SettingViewModel;

public abstract class ActivityNobilitySettingBinding extends ViewDataBinding {

  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ConstraintLayout item1Layout;

  @NonNull
  public final ConstraintLayout item2Layout;

  @NonNull
  public final ConstraintLayout item3Layout;

  @NonNull
  public final ConstraintLayout item4Layout;

  @NonNull
  public final ConstraintLayout item5Layout;

  @NonNull
  public final ConstraintLayout item6Layout;

  @NonNull
  public final SwitchCompat switchJinPage;

  @NonNull
  public final SwitchCompat switchNick;

  @NonNull
  public final SwitchCompat switchRank;

  @NonNull
  public final SwitchCompat switchRoom;

  @NonNull
  public final SwitchCompat switchStaus;

  @NonNull
  public final SwitchCompat switchUserPage;

  @NonNull
  public final TextView tvEnterRoom;

  @NonNull
  public final TextView tvEnterRoomDesc;

  @NonNull
  public final TextView tvJin;

  @NonNull
  public final TextView tvJinDesc;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickDesc;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankDesc;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvStatusTitle;

  @NonNull
  public final TextView tvUserPage;

  @NonNull
  public final TextView tvUserPageDesc;

  @Bindable
  protected SettingViewModel mMSettingViewModel;

  /**
   * Arguments are matched by position and follow the field order, so the subclass must pass views
   * in exactly this sequence. The six SwitchCompat parameters share one type, so swapping
   * switchNick and switchRank, for instance, would compile yet attach each field to the other
   * toggle. The same holds for the twelve TextView parameters.
   */
  protected ActivityNobilitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, ConstraintLayout item1Layout,
      ConstraintLayout item2Layout, ConstraintLayout item3Layout, ConstraintLayout item4Layout,
      ConstraintLayout item5Layout, ConstraintLayout item6Layout, SwitchCompat switchJinPage,
      SwitchCompat switchNick, SwitchCompat switchRank, SwitchCompat switchRoom,
      SwitchCompat switchStaus, SwitchCompat switchUserPage, TextView tvEnterRoom,
      TextView tvEnterRoomDesc, TextView tvJin, TextView tvJinDesc, TextView tvNick,
      TextView tvNickDesc, TextView tvRank, TextView tvRankDesc, TextView tvStatusDesc,
      TextView tvStatusTitle, TextView tvUserPage, TextView tvUserPageDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.item3Layout = item3Layout;
    this.item4Layout = item4Layout;
    this.item5Layout = item5Layout;
    this.item6Layout = item6Layout;
    this.switchJinPage = switchJinPage;
    this.switchNick = switchNick;
    this.switchRank = switchRank;
    this.switchRoom = switchRoom;
    this.switchStaus = switchStaus;
    this.switchUserPage = switchUserPage;
    this.tvEnterRoom = tvEnterRoom;
    this.tvEnterRoomDesc = tvEnterRoomDesc;
    this.tvJin = tvJin;
    this.tvJinDesc = tvJinDesc;
    this.tvNick = tvNick;
    this.tvNickDesc = tvNickDesc;
    this.tvRank = tvRank;
    this.tvRankDesc = tvRankDesc;
    this.tvStatusDesc = tvStatusDesc;
    this.tvStatusTitle = tvStatusTitle;
    this.tvUserPage = tvUserPage;
    this.tvUserPageDesc = tvUserPageDesc;
  }

  /**
   * Implemented by the subclass; null is accepted and clears the model.
   */
  public abstract void setMSettingViewModel(@Nullable SettingViewModel mSettingViewModel);

  /**
   * Returns whatever the last setter call stored, or null before any call.
   */
  @Nullable
  public SettingViewModel getMSettingViewModel() {
    return mMSettingViewModel;
  }

  /**
   * Uses the default component; with attachToParent false, parent only supplies layout parameters
   * for the root.
   */
  @NonNull
  public static ActivityNobilitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_nobility_setting via inflateInternal, which returns the concrete binding for
   * that layout id; component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityNobilitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityNobilitySettingBinding>inflateInternal(inflater, R.layout.activity_nobility_setting, parent, attachToParent, component);
  }

  /**
   * No parent is given, so the root gets no layout parameters until it is attached somewhere.
   */
  @NonNull
  public static ActivityNobilitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobilitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNobilitySettingBinding>inflateInternal(inflater, R.layout.activity_nobility_setting, null, false, component);
  }

  /**
   * Wraps an existing root of activity_nobility_setting using the default component.
   */
  public static ActivityNobilitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind resolves the binding for the layout id and the result is cast here, so view must
   * be the root of that layout.
   */
  @Deprecated
  public static ActivityNobilitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityNobilitySettingBinding)bind(component, view, R.layout.activity_nobility_setting);
  }
}
