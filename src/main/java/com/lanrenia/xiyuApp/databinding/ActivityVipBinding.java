/*
 * Declares the typed binding for activity_vip. It exposes four views (an action bar, a banner, a
 * constraint layout and a view pager) and a bindable VIP view-model field with a getter and an
 * abstract setter. The concrete subclass supplies the views once through the protected
 * constructor. The static factories either inflate R.layout.activity_vip or bind an existing view,
 * using the default component when none is given.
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

/** Binding for layout activity_vip, as the data-binding compiler writes it. */
public abstract class ActivityVipBinding extends ViewDataBinding {
  /**
   * The back action bar from the layout, filled from the subclass's slot 1.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  /**
   * The banner view, filled from slot 2.
   */
  @NonNull
  public final com.youth.banner.Banner banner;

  /**
   * The layout background container, filled from slot 4.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutBg;

  /**
   * The view pager. Its layout id is vp_container, but the field is named vpContainer; it comes
   * from slot 3.
   */
  @NonNull
  public final com.lanrenia.baselib.widget.YiXuanViewPager vpContainer;

  /**
   * The layout variable; the subclass setter writes it and it may be null.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.VipViewModel mMVipViewModel;

  protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      com.youth.banner.Banner banner,
      androidx.constraintlayout.widget.ConstraintLayout layoutBg,
      com.lanrenia.baselib.widget.YiXuanViewPager vpContainer) {
    // The base class is set up first, then each view is stored in a final field that later code
    // cannot reassign.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.banner = banner;
    this.layoutBg = layoutBg;
    this.vpContainer = vpContainer;
  }

  public abstract void setMVipViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.VipViewModel mVipViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.VipViewModel getMVipViewModel() {
    return mMVipViewModel;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_vip under the given parent; attachToRoot decides whether the root
    // is added to it.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<ActivityVipBinding>inflateInternal(inflater, R.layout.activity_vip, null, false, component);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_vip.
    return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
  }
}
