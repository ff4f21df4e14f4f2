/*
 * Declares the typed view fields and the view-model slot for the address-settings layout, and
 * provides the factory methods that create its binding. Each inflate overload without a component
 * passes DataBindingUtil's default component to its deprecated twin, which calls inflateInternal
 * with this layout's resource id. Bind attaches to a view already inflated from that layout and
 * casts the result. The subclass fills the final view fields once through the protected
 * constructor, and it decides what setting the view model does.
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

/** Binding for layout activity_request_address_setting, as the data-binding compiler writes it. */
public abstract class ActivityRequestAddressSettingBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final android.widget.TextView btSave;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.EditText etIp;

  @NonNull
  public final android.widget.EditText etPort;

  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout tfl;

  /**
   * Held here so getMRequestAddressViewModel can return it; only the subclass setter writes it.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.main.model.RequestAddressViewModel mMRequestAddressViewModel;

  protected ActivityRequestAddressSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      android.widget.TextView btSave,
      android.widget.TextView btnSave,
      android.widget.EditText etIp,
      android.widget.EditText etPort,
      com.zhy.view.flowlayout.TagFlowLayout tfl) {
    // The parent receives the component, the root and the count of observed local fields before
    // the view fields are filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.btSave = btSave;
    this.btnSave = btnSave;
    this.etIp = etIp;
    this.etPort = etPort;
    // Each final view field is written exactly once, so the order of these assignments has no
    // effect.
    this.tfl = tfl;
  }

  /**
   * The subclass implements this and decides whether storing the value also schedules a rebind.
   */
  public abstract void setMRequestAddressViewModel(@Nullable com.lanrenia.xiyuApp.main.model.RequestAddressViewModel mRequestAddressViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.main.model.RequestAddressViewModel getMRequestAddressViewModel() {
    return mMRequestAddressViewModel;
  }

  @NonNull
  public static ActivityRequestAddressSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater, the parent root supplies layout parameters, and the new view is added to
    // it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestAddressSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what ties this class to activity_request_address_setting; every
    // factory in the class names the same id.
    return ViewDataBinding.<ActivityRequestAddressSettingBinding>inflateInternal(inflater, R.layout.activity_request_address_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestAddressSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestAddressSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityRequestAddressSettingBinding>inflateInternal(inflater, R.layout.activity_request_address_setting, null, false, component);
  }

  @NonNull
  public static ActivityRequestAddressSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestAddressSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_request_address_setting layout, since that is the
    // layout id given to the lookup whose result is cast.
    return (ActivityRequestAddressSettingBinding)bind(component, view, R.layout.activity_request_address_setting);
  }
}
