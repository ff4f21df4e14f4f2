/*
 * Holds typed references to the three views of the activity_game_playmate_record layout (an action
 * bar, a pull-to-refresh container and a list) plus one nullable view-model slot. The static
 * inflate and bind methods pass the layout resource to ViewDataBinding, which builds the concrete
 * subclass. That subclass passes the found views up through the protected constructor. Callers
 * then set the view model through the abstract setter.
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
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.GamePlaymateRecordViewModel;

public abstract class ActivityGamePlaymateRecordBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until setMGamePlaymateRecordViewModel is called; the getter returns whatever was
   * last stored, including null.
   */
  @Bindable
  protected GamePlaymateRecordViewModel mMGamePlaymateRecordViewModel;

  /**
   * The view arguments arrive already cast from the inflated hierarchy; _localFieldCount is the
   * number of observable fields the subclass watches.
   */
  protected ActivityGamePlaymateRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackActionBar actionBar, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setMGamePlaymateRecordViewModel(
      @Nullable GamePlaymateRecordViewModel mGamePlaymateRecordViewModel);

  @Nullable
  public GamePlaymateRecordViewModel getMGamePlaymateRecordViewModel() {
    return mMGamePlaymateRecordViewModel;
  }

  /**
   * Passes root and attachToRoot through unchanged; with attachToRoot false the root only supplies
   * layout parameters and the views are not added to it.
   */
  @NonNull
  public static ActivityGamePlaymateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view carries no layout parameters until it is
   * added somewhere.
   */
  @NonNull
  public static ActivityGamePlaymateRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamePlaymateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGamePlaymateRecordBinding>inflateInternal(inflater, R.layout.activity_game_playmate_record, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGamePlaymateRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGamePlaymateRecordBinding>inflateInternal(inflater, R.layout.activity_game_playmate_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating new views, filling in the
   * default binding component.
   */
  public static ActivityGamePlaymateRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGamePlaymateRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityGamePlaymateRecordBinding)bind(component, view, R.layout.activity_game_playmate_record);
  }
}
