/*
 * Gives typed access to the list and refresh views of fragment_mate_voice_record and holds a slot
 * for a MateVoiceRecordViewModel. Every static inflate and bind overload hands this layout id to
 * ViewDataBinding. The library then creates the layout's concrete subclass, which passes the found
 * views to the protected constructor. The model field is set by the subclass setter and read back
 * by the getter.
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

/** Binding for layout fragment_mate_voice_record, as the data-binding compiler writes it. */
public abstract class FragmentMateVoiceRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Null until the subclass setter stores a model; the getter returns whatever is held.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.mate.model.MateVoiceRecordViewModel mMMateVoiceRecordViewModel;

  /**
   * The views come in already cast; _localFieldCount is forwarded so ViewDataBinding can size its
   * observer table.
   */
  protected FragmentMateVoiceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMMateVoiceRecordViewModel(@Nullable com.lanrenia.xiyuApp.mate.model.MateVoiceRecordViewModel mMateVoiceRecordViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mate.model.MateVoiceRecordViewModel getMMateVoiceRecordViewModel() {
    return mMMateVoiceRecordViewModel;
  }

  /**
   * With attachToRoot false the caller adds the returned root itself, and root only provides
   * layout parameters.
   */
  @NonNull
  public static FragmentMateVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMateVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMateVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_mate_voice_record, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing null and false.
   */
  @NonNull
  public static FragmentMateVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMateVoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMateVoiceRecordBinding>inflateInternal(inflater, R.layout.fragment_mate_voice_record, null, false, component);
  }

  /**
   * The result is cast to this class, so the view must be the root of a fragment_mate_voice_record
   * tree.
   */
  @NonNull
  public static FragmentMateVoiceRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMateVoiceRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMateVoiceRecordBinding)bind(component, view, R.layout.fragment_mate_voice_record);
  }
}
