/*
 * Exposes the list and refresh views of fragment_local_fags_new and holds a slot for a
 * LocalFaqsNewViewModel. All inflate and bind overloads pass this layout id to ViewDataBinding,
 * which builds the concrete subclass. That subclass locates the two views and calls the protected
 * constructor with them. The model reference is stored by the subclass setter and returned
 * unchanged by the getter.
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

/** Binding for layout fragment_local_fags_new, as the data-binding compiler writes it. */
public abstract class FragmentLocalFagsNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Stays null until setMLocalFaqsNewViewModel is called, and the getter returns null in that
   * case.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.LocalFaqsNewViewModel mMLocalFaqsNewViewModel;

  /**
   * Each parameter is copied straight into its final field; _localFieldCount sizes the base
   * class's observer table.
   */
  protected FragmentLocalFagsNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMLocalFaqsNewViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.LocalFaqsNewViewModel mLocalFaqsNewViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.LocalFaqsNewViewModel getMLocalFaqsNewViewModel() {
    return mMLocalFaqsNewViewModel;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root contributes only layout
   * parameters.
   */
  @NonNull
  public static FragmentLocalFagsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalFagsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalFagsNewBinding>inflateInternal(inflater, R.layout.fragment_local_fags_new, root, attachToRoot, component);
  }

  /**
   * Passes null and false, so the new tree has no parent and no parent layout parameters.
   */
  @NonNull
  public static FragmentLocalFagsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalFagsNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLocalFagsNewBinding>inflateInternal(inflater, R.layout.fragment_local_fags_new, null, false, component);
  }

  /**
   * Casts the library result to this class, so the view has to be the root of a
   * fragment_local_fags_new tree.
   */
  @NonNull
  public static FragmentLocalFagsNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocalFagsNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLocalFagsNewBinding)bind(component, view, R.layout.fragment_local_fags_new);
  }
}
