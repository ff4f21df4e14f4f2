/*
 * Binds fragment_game, exposing its eight id views (a FanCardStack, three ImageViews, three
 * RecyclerViews and a SmartRefreshLayout) plus a GameViewModel slot. Callers inflate the layout
 * through an inflate overload or wrap a view that is already inflated through bind. Overloads
 * without a component forward to the deprecated ones with DataBindingUtil's default component. The
 * concrete subclass fills all eight final fields through the protected constructor and implements
 * setMViewModel, and getMViewModel reads the field that the setter writes.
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

/** Binding for layout fragment_game, as the data-binding compiler writes it. */
public abstract class FragmentGameBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and final: each is assigned once, in the constructor, from the
   * view mapped for its id.
   */
  @NonNull
  public final com.lanrenia.xiyuApp.cp.ui.FanCardStack cardStack;

  @NonNull
  public final android.widget.ImageView ivGameCreate;

  @NonNull
  public final android.widget.ImageView ivGameJoin;

  @NonNull
  public final android.widget.ImageView ivGameRecord;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGame;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPlay;

  /**
   * Null until setMViewModel runs; only the subclass writes it.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.game.model.GameViewModel mMViewModel;

  /**
   * The eight views arrive in name order from cardStack to rvPlay, which differs from their layout
   * order, so each slot index has to be matched by name.
   */
  protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.xiyuApp.cp.ui.FanCardStack cardStack,
      android.widget.ImageView ivGameCreate,
      android.widget.ImageView ivGameJoin,
      android.widget.ImageView ivGameRecord,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvGame,
      androidx.recyclerview.widget.RecyclerView rvPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStack = cardStack;
    this.ivGameCreate = ivGameCreate;
    this.ivGameJoin = ivGameJoin;
    this.ivGameRecord = ivGameRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rvGame = rvGame;
    this.rvPlay = rvPlay;
  }

  public abstract void setMViewModel(@Nullable com.lanrenia.xiyuApp.game.model.GameViewModel mViewModel);

  /**
   * Returns the last model passed to the setter, or null if there was none.
   */
  @Nullable
  public com.lanrenia.xiyuApp.game.model.GameViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentGameBinding>inflateInternal(inflater, R.layout.fragment_game, null, false, component);
  }

  @NonNull
  public static FragmentGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view to this type; a binding of another type throws
    // ClassCastException.
    return (FragmentGameBinding)bind(component, view, R.layout.fragment_game);
  }
}
