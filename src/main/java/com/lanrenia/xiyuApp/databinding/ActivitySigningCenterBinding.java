/*
 * Declares the signing-center layout's views: a back icon, a search row with a keyword TextView
 * and delete icon, an action button and a tips line, plus the bindable SignCenterViewModel field.
 * Static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no
 * component is given. They then go through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_signing_center. A subclass passes the views through the protected
 * constructor and implements the model setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SignCenterViewModel;

public abstract class ActivitySigningCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView etKeyWord;

  /**
   * ivDelete is a plain ImageView while backIcon is an AppCompatImageView, so only ImageView
   * methods are available on it without a cast.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ShapeTextView tvDo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewStatusBarPlaceholder;

  /**
   * Stays null until a subclass setter stores a model; getMSignCenterViewModel returns it as is.
   */
  @Bindable
  protected SignCenterViewModel mMSignCenterViewModel;

  /**
   * Views are stored in alphabetical parameter order with no null checks, so callers must match
   * that order.
   */
  protected ActivitySigningCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, TextView etKeyWord, ImageView ivDelete,
      LinearLayout layoutSearch, ShapeTextView tvDo, TextView tvTips,
      View viewStatusBarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.etKeyWord = etKeyWord;
    this.ivDelete = ivDelete;
    this.layoutSearch = layoutSearch;
    this.tvDo = tvDo;
    this.tvTips = tvTips;
    this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
  }

  public abstract void setMSignCenterViewModel(@Nullable SignCenterViewModel MSignCenterViewModel);

  @Nullable
  public SignCenterViewModel getMSignCenterViewModel() {
    return mMSignCenterViewModel;
  }

  @NonNull
  public static ActivitySigningCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default component from DataBindingUtil before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySigningCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot adds the inflated tree to root only when root is not null.
    return ViewDataBinding.<ActivitySigningCenterBinding>inflateInternal(inflater, R.layout.activity_signing_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySigningCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must place getRoot() into a view hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySigningCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach return a detached tree regardless of the component.
    return ViewDataBinding.<ActivitySigningCenterBinding>inflateInternal(inflater, R.layout.activity_signing_center, null, false, component);
  }

  public static ActivitySigningCenterBinding bind(@NonNull View view) {
    // The view is bound as the activity_signing_center layout, and the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySigningCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // A null result from bind gives null here, while a binding of another layout type throws
    // ClassCastException.
    return (ActivitySigningCenterBinding)bind(component, view, R.layout.activity_signing_center);
  }
}
