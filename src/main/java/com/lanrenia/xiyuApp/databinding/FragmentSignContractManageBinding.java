/*
 * Gives typed handles to the seventeen id-bearing views of fragment_sign_contract_manage and holds
 * a SignContractManageViewModel. The views include a SmartRefreshLayout, a RecyclerView, a search
 * EditText and several count text views. The static inflate overloads inflate that layout through
 * ViewDataBinding, the bind overloads wrap a tree that already exists, and both return the
 * concrete subclass. That subclass's constructor passes each located view up to the constructor
 * here, which stores it. The model is written through the abstract setter and read through the
 * getter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SignContractManageViewModel;

/**
 * Abstract so that callers work with this type while the factory methods return the subclass that
 * holds the dirty-flag state.
 */
public abstract class FragmentSignContractManageBinding extends ViewDataBinding {
  /**
   * Every view field is final and is written exactly once, in the constructor.
   */
  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ShapeConstraintLayout layoutSearch;

  @NonNull
  public final ConstraintLayout layoutSign;

  @NonNull
  public final ConstraintLayout layoutTerminate;

  @NonNull
  public final ShapeConstraintLayout layoutTopHeard;

  @NonNull
  public final ConstraintLayout layoutWithdraw;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView tvAllNum;

  @NonNull
  public final AppCompatTextView tvAllTips;

  @NonNull
  public final MyTextView tvFiltrate;

  @NonNull
  public final AppCompatTextView tvForceNum;

  @NonNull
  public final ShapeTextView tvInvite;

  @NonNull
  public final AppCompatTextView tvRescindNum;

  @NonNull
  public final AppCompatTextView tvStayNum;

  /**
   * Typed only as View, so callers must cast it if they need a more specific type.
   */
  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setter and returned unchanged by the getter; it is null until a
   * model is set.
   */
  @Bindable
  protected SignContractManageViewModel mMSignContractManageViewModel;

  /**
   * Parameters are in alphabetical order of field name and must match the casts the subclass
   * passes. For example, editInput comes first even though it sits in slot 15.
   */
  protected FragmentSignContractManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editInput, ImageView imgSearch,
      ShapeConstraintLayout layoutSearch, ConstraintLayout layoutSign,
      ConstraintLayout layoutTerminate, ShapeConstraintLayout layoutTopHeard,
      ConstraintLayout layoutWithdraw, RecyclerView mRv, SmartRefreshLayout refreshLayout,
      AppCompatTextView tvAllNum, AppCompatTextView tvAllTips, MyTextView tvFiltrate,
      AppCompatTextView tvForceNum, ShapeTextView tvInvite, AppCompatTextView tvRescindNum,
      AppCompatTextView tvStayNum, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editInput = editInput;
    this.imgSearch = imgSearch;
    this.layoutSearch = layoutSearch;
    this.layoutSign = layoutSign;
    this.layoutTerminate = layoutTerminate;
    this.layoutTopHeard = layoutTopHeard;
    this.layoutWithdraw = layoutWithdraw;
    this.mRv = mRv;
    this.refreshLayout = refreshLayout;
    this.tvAllNum = tvAllNum;
    this.tvAllTips = tvAllTips;
    this.tvFiltrate = tvFiltrate;
    this.tvForceNum = tvForceNum;
    this.tvInvite = tvInvite;
    this.tvRescindNum = tvRescindNum;
    this.tvStayNum = tvStayNum;
    this.viewLine = viewLine;
  }

  /**
   * The subclass controls what happens besides storing the model; the getter only reads the
   * backing field.
   */
  public abstract void setMSignContractManageViewModel(
      @Nullable SignContractManageViewModel mSignContractManageViewModel);

  @Nullable
  public SignContractManageViewModel getMSignContractManageViewModel() {
    return mMSignContractManageViewModel;
  }

  @NonNull
  public static FragmentSignContractManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers can avoid the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sign_contract_manage and returns the binding for
    // the new tree; attachToRoot takes effect only when root is not null.
    return ViewDataBinding.<FragmentSignContractManageBinding>inflateInternal(inflater, R.layout.fragment_sign_contract_manage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignContractManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form called with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignContractManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, so the caller must add it to a container.
    return ViewDataBinding.<FragmentSignContractManageBinding>inflateInternal(inflater, R.layout.fragment_sign_contract_manage, null, false, component);
  }

  public static FragmentSignContractManageBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignContractManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind picks the binding class from the layout id; the downcast holds as long as that id maps
    // to this type.
    return (FragmentSignContractManageBinding)bind(component, view, R.layout.fragment_sign_contract_manage);
  }
}
