/*
 * Exposes the twelve id-tagged views of the activity_gift_guild layout as public final fields.
 * These are an action bar, an avatar image, a name label, value and tip labels, a MagicIndicator
 * tab strip, a ViewPager2, and a filter row with an arrow and a name label. Instances come from
 * the static inflate or bind methods, which delegate to ViewDataBinding with
 * R.layout.activity_gift_guild. That call builds the concrete subclass, which passes the found
 * views to the protected constructor. A single GiftGuildViewModel slot is kept here, written by
 * the subclass setter and read through the getter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.GiftGuildViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGiftGuildBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ConstraintLayout filterLayout;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvContrtValue;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvShouTips;

  @NonNull
  public final TextView tvSongTips;

  @NonNull
  public final TextView tvSongValue;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final AppCompatImageView userBigIcon;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until the setter runs; the getter below returns it as stored.
   */
  @Bindable
  protected GiftGuildViewModel mMGiftGuildViewModel;

  /**
   * Twelve view parameters follow the three base arguments; each is stored once and cannot be
   * reassigned, since the fields are final.
   */
  protected ActivityGiftGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ConstraintLayout filterLayout, AppCompatImageView ivArrow,
      MagicIndicator magicIndicator, TextView tvContrtValue, TextView tvFilterName,
      TextView tvShouTips, TextView tvSongTips, TextView tvSongValue, TextView tvUserName,
      AppCompatImageView userBigIcon, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.filterLayout = filterLayout;
    this.ivArrow = ivArrow;
    this.magicIndicator = magicIndicator;
    this.tvContrtValue = tvContrtValue;
    this.tvFilterName = tvFilterName;
    this.tvShouTips = tvShouTips;
    this.tvSongTips = tvSongTips;
    this.tvSongValue = tvSongValue;
    this.tvUserName = tvUserName;
    this.userBigIcon = userBigIcon;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the concrete subclass, which also routes setVariable with the matching id to
   * this method.
   */
  public abstract void setMGiftGuildViewModel(@Nullable GiftGuildViewModel mGiftGuildViewModel);

  @Nullable
  public GiftGuildViewModel getMGiftGuildViewModel() {
    return mMGiftGuildViewModel;
  }

  /**
   * The non-deprecated overloads fill in DataBindingUtil.getDefaultComponent() and fall through to
   * the deprecated four- or two-argument forms.
   */
  @NonNull
  public static ActivityGiftGuildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGiftGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the same layout resource id as every other factory in this class, so each of them
   * produces a binding of this type.
   */
  @NonNull
  @Deprecated
  public static ActivityGiftGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftGuildBinding>inflateInternal(inflater, R.layout.activity_gift_guild, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGiftGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGiftGuildBinding>inflateInternal(inflater, R.layout.activity_gift_guild, null, false, component);
  }

  public static ActivityGiftGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses views that already exist rather than inflating, casting the general ViewDataBinding
   * result back to this type.
   */
  @Deprecated
  public static ActivityGiftGuildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGiftGuildBinding)bind(component, view, R.layout.activity_gift_guild);
  }
}
