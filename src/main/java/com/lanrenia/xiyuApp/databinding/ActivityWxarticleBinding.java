/*
 * Exposes the activity_wxarticle layout as a typed holder with one public SmartRefreshLayout
 * reference and one bindable WXArticleViewModel slot. Callers obtain an instance only through the
 * static inflate or bind methods. The short forms add DataBindingUtil's default component and
 * delegate to the component-taking forms, which pass R.layout.activity_wxarticle to
 * ViewDataBinding. A subclass such as ActivityWxarticleBindingImpl finds the views and implements
 * the setter, and the getter here reads the shared protected field.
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

/** Binding for layout activity_wxarticle, as the data-binding compiler writes it. */
public abstract class ActivityWxarticleBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it stays tied to the view found at inflation
   * for the life of the binding.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh;

  /**
   * Written by the subclass setter and read by getMWXArticleViewModel; it is null until a model is
   * set.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.home.model.WXArticleViewModel mMWXArticleViewModel;

  protected ActivityWxarticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.scwang.smart.refresh.layout.SmartRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setMWXArticleViewModel(@Nullable com.lanrenia.xiyuApp.home.model.WXArticleViewModel mWXArticleViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.home.model.WXArticleViewModel getMWXArticleViewModel() {
    return mMWXArticleViewModel;
  }

  @NonNull
  public static ActivityWxarticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout params, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxarticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxarticleBinding>inflateInternal(inflater, R.layout.activity_wxarticle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWxarticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxarticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityWxarticleBinding>inflateInternal(inflater, R.layout.activity_wxarticle, null, false, component);
  }

  @NonNull
  public static ActivityWxarticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWxarticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding; the view must
    // come from activity_wxarticle.
    return (ActivityWxarticleBinding)bind(component, view, R.layout.activity_wxarticle);
  }
}
