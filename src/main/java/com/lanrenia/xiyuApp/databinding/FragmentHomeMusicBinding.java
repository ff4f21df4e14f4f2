/*
 * Gives typed access to the banner, refresh layout and list views of the fragment_home_music
 * layout, plus one bindable view model reference. The static inflate and bind factories resolve to
 * ViewDataBinding calls that take this layout id. Those calls construct the concrete subclass,
 * which supplies the three views through the protected constructor. The view model setter is
 * abstract, and the subclass implementation also schedules a rebind.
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
import com.youth.banner.Banner;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.home.model.HomeMusicViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentHomeMusicBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * Written by the subclass setter and read at bind time. It is null until assigned, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected HomeMusicViewModel mMHomeMusicViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots to allocate. The
   * subclass passes 1, for the adapter field.
   */
  protected FragmentHomeMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  public abstract void setMHomeMusicViewModel(@Nullable HomeMusicViewModel MHomeMusicViewModel);

  @Nullable
  public HomeMusicViewModel getMHomeMusicViewModel() {
    return mMHomeMusicViewModel;
  }

  @NonNull
  public static FragmentHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot argument decides whether the new tree is added to root. When it is false,
    // root may still be null.
    return ViewDataBinding.<FragmentHomeMusicBinding>inflateInternal(inflater, R.layout.fragment_home_music, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller places binding.getRoot() where it is
    // needed.
    return ViewDataBinding.<FragmentHomeMusicBinding>inflateInternal(inflater, R.layout.fragment_home_music, null, false, component);
  }

  public static FragmentHomeMusicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view tree already inflated from this layout. The cast depends on
    // that layout id producing this type.
    return (FragmentHomeMusicBinding)bind(component, view, R.layout.fragment_home_music);
  }
}
