/*
 * Declares the typed handle for the activity_about_us layout. Public final fields expose eight of
 * its views, and a protected bindable field holds the AboutUsViewModel. A concrete subclass passes
 * the views in through the constructor and implements the abstract setter. The static inflate and
 * bind methods create or attach an instance. Their short forms add DataBindingUtil's default
 * component and forward to the long forms, which call ViewDataBinding with
 * R.layout.activity_about_us.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ConstraintLayout item10Layout;

  @NonNull
  public final ConstraintLayout item12Layout;

  @NonNull
  public final ConstraintLayout item13Layout;

  @NonNull
  public final TextView versionName;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Only a subclass's setMAboutUsViewModel writes this field, and getMAboutUsViewModel reads it
   * back. It stays null until a value is set.
   */
  @Bindable
  protected AboutUsViewModel mMAboutUsViewModel;

  /**
   * Stores each view exactly as passed. The three ConstraintLayout parameters share a type, as do
   * the two View parameters, so swapping them at the call would compile but attach fields to the
   * wrong views.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, RoundedImageView icon, ConstraintLayout item10Layout,
      ConstraintLayout item12Layout, ConstraintLayout item13Layout, TextView versionName,
      View viewLine1, View viewLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.icon = icon;
    this.item10Layout = item10Layout;
    this.item12Layout = item12Layout;
    this.item13Layout = item13Layout;
    this.versionName = versionName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * The concrete subclass implements this, and null is accepted, which clears the stored model.
   */
  public abstract void setMAboutUsViewModel(@Nullable AboutUsViewModel mAboutUsViewModel);

  @Nullable
  public AboutUsViewModel getMAboutUsViewModel() {
    return mMAboutUsViewModel;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @SuppressWarnings("UnusedParameters") @Nullable ViewGroup root,
      @SuppressWarnings("UnusedParameters") boolean attachToRoot) {
    // Despite the warning suppressions, root and attachToRoot are passed on unchanged along with
    // the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @SuppressWarnings("UnusedParameters") @Nullable ViewGroup root,
      @SuppressWarnings("UnusedParameters") boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root. In both cases the returned
    // binding wraps the layout's own root view.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is not attached to any container.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, component);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_about_us by casting the generic result of
    // ViewDataBinding.bind to this type.
    return (ActivityAboutUsBinding)bind(component, view, R.layout.activity_about_us);
  }
}
