/*
 * Exposes the three views of activity_qsn_open that carry ids, typed as BackActionBar,
 * AppCompatImageView and ShapeTextView, together with a bindable QSNViewModel slot. The static
 * inflate and bind methods each resolve R.layout.activity_qsn_open through ViewDataBinding, which
 * supplies the concrete binding that assigns the final view fields once in the constructor. The
 * model is read through the getter, and the abstract setter leaves storage to the subclass.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.QSNViewModel;

public abstract class ActivityQsnOpenBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final ShapeTextView tvOpen;

  /**
   * Holds the model shared with this screen. It is null until setMQSNViewModel is called, and the
   * getter never substitutes a default.
   */
  @Bindable
  protected QSNViewModel mMQSNViewModel;

  protected ActivityQsnOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, AppCompatImageView imgBg, ShapeTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.imgBg = imgBg;
    this.tvOpen = tvOpen;
  }

  /**
   * Declared abstract so the subclass controls how storing the model interacts with its pending
   * flags.
   */
  public abstract void setMQSNViewModel(@Nullable QSNViewModel mQSNViewModel);

  @Nullable
  public QSNViewModel getMQSNViewModel() {
    return mMQSNViewModel;
  }

  /**
   * Fills in the default component and delegates to the four-argument form. attachToRoot follows
   * LayoutInflater rules.
   */
  @NonNull
  public static ActivityQsnOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQsnOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQsnOpenBinding>inflateInternal(inflater, R.layout.activity_qsn_open, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent, so layout parameters come from the layout's root alone.
   */
  @NonNull
  public static ActivityQsnOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQsnOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQsnOpenBinding>inflateInternal(inflater, R.layout.activity_qsn_open, null, false, component);
  }

  /**
   * Wraps an already inflated activity_qsn_open root. It uses the default component, like the
   * inflate overloads.
   */
  public static ActivityQsnOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQsnOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // result to this type.
    return (ActivityQsnOpenBinding)bind(component, view, R.layout.activity_qsn_open);
  }
}
