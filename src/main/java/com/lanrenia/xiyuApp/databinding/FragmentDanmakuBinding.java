/*
 * Exposes the fragment_danmaku layout as a typed holder with a RecyclerView, a SmartRefreshLayout
 * and a bindable DanmaKuViewModel slot. Each static factory either inflates the layout or binds an
 * existing view, defaulting to DataBindingUtil's default component, and ends in ViewDataBinding
 * with R.layout.fragment_danmaku. A subclass such as FragmentDanmakuBindingImpl passes the
 * resolved views to the protected constructor. It also implements setMViewModel, which fills the
 * field the getter reads.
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

/** Binding for layout fragment_danmaku, as the data-binding compiler writes it. */
public abstract class FragmentDanmakuBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass passes the view it found for R.id.recyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Null until setMViewModel runs; the getter returns it unchanged.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.game.model.DanmaKuViewModel mMViewModel;

  /**
   * Views arrive in declaration order, recyclerView before refreshLayout, whatever slot numbering
   * the subclass uses.
   */
  protected FragmentDanmakuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMViewModel(@Nullable com.lanrenia.xiyuApp.game.model.DanmaKuViewModel mViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.game.model.DanmaKuViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentDanmakuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDanmakuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDanmakuBinding>inflateInternal(inflater, R.layout.fragment_danmaku, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDanmakuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDanmakuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the view comes back detached and without parent
    // layout params.
    return ViewDataBinding.<FragmentDanmakuBinding>inflateInternal(inflater, R.layout.fragment_danmaku, null, false, component);
  }

  @NonNull
  public static FragmentDanmakuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDanmakuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from fragment_danmaku.
    return (FragmentDanmakuBinding)bind(component, view, R.layout.fragment_danmaku);
  }
}
