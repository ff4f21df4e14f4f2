/*
 * Gives typed access to the refresh layout and list of the fragment_home_recommend_party_layout
 * layout, plus one bindable view model reference. The static factories pass this layout id to
 * ViewDataBinding's inflate and bind helpers. Those helpers build the concrete subclass, which
 * hands the two views to the protected constructor. The view model setter is abstract, and the
 * subclass implementation also schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.home.model.HomeRecommendPartyViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeRecommendPartyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Set through the subclass setter or through setVariable. It is null until then, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected HomeRecommendPartyViewModel mMRecommendPartyViewModel;

  /**
   * The two views come from the subclass's bindings array. _localFieldCount sets how many
   * observables the base class can watch.
   */
  protected FragmentHomeRecommendPartyLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setMRecommendPartyViewModel(
      @Nullable HomeRecommendPartyViewModel MRecommendPartyViewModel);

  @Nullable
  public HomeRecommendPartyViewModel getMRecommendPartyViewModel() {
    return mMRecommendPartyViewModel;
  }

  @NonNull
  public static FragmentHomeRecommendPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommendPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root can supply layout params but the view is not added to it.
    return ViewDataBinding.<FragmentHomeRecommendPartyLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_recommend_party_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeRecommendPartyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeRecommendPartyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentHomeRecommendPartyLayoutBinding>inflateInternal(inflater, R.layout.fragment_home_recommend_party_layout, null, false, component);
  }

  public static FragmentHomeRecommendPartyLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeRecommendPartyLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fetches or creates the binding tied to this view and layout id, then casts it to this type.
    return (FragmentHomeRecommendPartyLayoutBinding)bind(component, view, R.layout.fragment_home_recommend_party_layout);
  }
}
