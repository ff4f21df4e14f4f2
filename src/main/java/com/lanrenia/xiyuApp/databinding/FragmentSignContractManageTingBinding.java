/*
 * Gives typed access to the sixteen id'd views of the fragment_sign_contract_manage_ting layout
 * and to one view-model slot. These include a search field, a tab strip, a custom pager, a
 * refreshable list, two frame containers and several count and action text views. Static factories
 * create instances: the inflate overloads build the tree from the layout resource, and the bind
 * overloads wrap a tree that is already inflated. ViewDataBinding then picks the concrete
 * subclass. The sixteen view fields are final and set once; only the view-model reference can
 * change after construction. Callers reach the views directly, because the binding pushes no data
 * into them.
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

/** Binding for layout fragment_sign_contract_manage_ting, as the data-binding compiler writes it. */
public abstract class FragmentSignContractManageTingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editInput;

  @NonNull
  public final android.widget.ImageView imgMore;

  @NonNull
  public final com.google.android.material.tabs.TabLayout indicator;

  @NonNull
  public final android.widget.FrameLayout layoutSign;

  @NonNull
  public final android.widget.FrameLayout layoutTerminate;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mRv;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvAllNum;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvFiltrate;

  @NonNull
  public final android.widget.TextView tvForceNum;

  @NonNull
  public final android.widget.TextView tvInvite;

  @NonNull
  public final android.widget.TextView tvRescindContract;

  @NonNull
  public final android.widget.TextView tvRescindNum;

  @NonNull
  public final android.widget.TextView tvStayNum;

  @NonNull
  public final com.lanrenia.baselib.widget.YiXuanViewPager viewPager;

  /**
   * Stays null until a view model is set; the getter hands it back unchanged.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.TingSignContractManageViewModel mMTingSignContractManageViewModel;

  /**
   * Sixteen views arrive in field order. The subclass is responsible for matching each argument to
   * the right looked-up view, because several neighbouring arguments share the type TextView and a
   * swap would not be caught by the compiler.
   */
  protected FragmentSignContractManageTingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editInput,
      android.widget.ImageView imgMore,
      com.google.android.material.tabs.TabLayout indicator,
      android.widget.FrameLayout layoutSign,
      android.widget.FrameLayout layoutTerminate,
      androidx.recyclerview.widget.RecyclerView mRv,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvAllNum,
      android.widget.TextView tvCancel,
      android.widget.TextView tvFiltrate,
      android.widget.TextView tvForceNum,
      android.widget.TextView tvInvite,
      android.widget.TextView tvRescindContract,
      android.widget.TextView tvRescindNum,
      android.widget.TextView tvStayNum,
      com.lanrenia.baselib.widget.YiXuanViewPager viewPager) {
    // The local field count is passed on unchanged; it is the number of observable fields
    // ViewDataBinding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.imgMore = imgMore;
    this.indicator = indicator;
    this.layoutSign = layoutSign;
    this.layoutTerminate = layoutTerminate;
    this.mRv = mRv;
    this.refreshLayout = refreshLayout;
    this.tvAllNum = tvAllNum;
    this.tvCancel = tvCancel;
    this.tvFiltrate = tvFiltrate;
    this.tvForceNum = tvForceNum;
    this.tvInvite = tvInvite;
    this.tvRescindContract = tvRescindContract;
    this.tvRescindNum = tvRescindNum;
    this.tvStayNum = tvStayNum;
    this.viewPager = viewPager;
  }

  /**
   * The subclass decides what storing the view model involves; the getter reads the field declared
   * here.
   */
  public abstract void setMTingSignContractManageViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.TingSignContractManageViewModel mTingSignContractManageViewModel);

  /**
   * Returns the stored reference; null is possible before the first set or after null is passed
   * in.
   */
  @Nullable
  public com.lanrenia.xiyuApp.mine.model.TingSignContractManageViewModel getMTingSignContractManageViewModel() {
    return mMTingSignContractManageViewModel;
  }

  @NonNull
  public static FragmentSignContractManageTingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, so plain callers pass none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractManageTingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<FragmentSignContractManageTingBinding>inflateInternal(inflater, R.layout.fragment_sign_contract_manage_ting, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignContractManageTingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractManageTingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSignContractManageTingBinding>inflateInternal(inflater, R.layout.fragment_sign_contract_manage_ting, null, false, component);
  }

  @NonNull
  public static FragmentSignContractManageTingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractManageTingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for view; the cast narrows the general return
    // type.
    return (FragmentSignContractManageTingBinding)bind(component, view, R.layout.fragment_sign_contract_manage_ting);
  }
}
