/*
 * Exposes every id-bearing view of the search layout as a public final field and supplies the
 * inflate and bind factories for it. The generated subclass reads the views from its slot array
 * and fills these fields once through the protected constructor. Unlike the other screen bindings
 * here, this class declares no view-model field or setter. The subclass keeps its view model
 * privately and accepts it only through setVariable. The factories pass DataBindingUtil's default
 * component unless given one, and all of them name the activity_search layout.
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

/** Binding for layout activity_search, as the data-binding compiler writes it. */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edtSearch;

  @NonNull
  public final android.widget.EditText etKeyWord;

  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout flowLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final android.widget.LinearLayout llHistory;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView3;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout1;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout2;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout3;

  @NonNull
  public final android.widget.TextView tvFollow;

  @NonNull
  public final android.widget.TextView tvSearch;

  /**
   * Typed as a plain View, so callers get only the base View methods without a cast.
   */
  @NonNull
  public final android.view.View viewStatusBarPlaceholder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backIcon;

  @NonNull
  public final android.widget.TextView tvClear;

  @NonNull
  public final android.widget.TextView tvDo;

  /**
   * The subclass passes its casted slots in exactly this parameter order. Reordering or inserting
   * a parameter here without changing the subclass would put views in the wrong fields or fail a
   * cast.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edtSearch,
      android.widget.EditText etKeyWord,
      com.zhy.view.flowlayout.TagFlowLayout flowLayout,
      androidx.appcompat.widget.AppCompatImageView ivBack,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      android.widget.LinearLayout llHistory,
      androidx.recyclerview.widget.RecyclerView recyclerView1,
      androidx.recyclerview.widget.RecyclerView recyclerView2,
      androidx.recyclerview.widget.RecyclerView recyclerView3,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout1,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout2,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout3,
      android.widget.TextView tvFollow,
      android.widget.TextView tvSearch,
      android.view.View viewStatusBarPlaceholder,
      androidx.appcompat.widget.AppCompatImageView backIcon,
      android.widget.TextView tvClear,
      android.widget.TextView tvDo) {
    // The count of observed local fields goes to the parent first; the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    // The last three parameters are assigned first, but since each final field is written exactly
    // once, the order makes no difference.
    this.tvDo = tvDo;
    this.tvClear = tvClear;
    this.backIcon = backIcon;
    this.edtSearch = edtSearch;
    this.etKeyWord = etKeyWord;
    this.flowLayout = flowLayout;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.llHistory = llHistory;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.refreshLayout = refreshLayout;
    this.smartLayout1 = smartLayout1;
    this.smartLayout2 = smartLayout2;
    this.smartLayout3 = smartLayout3;
    this.tvFollow = tvFollow;
    this.tvSearch = tvSearch;
    this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a custom DataBindingComponent is used only when the
    // deprecated overload is called directly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent root supplies layout parameters, and the inflated view is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root view.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads, so both routes build the binding the
    // same way.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_search layout, since that is the layout id given to
    // the lookup whose result is cast.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
