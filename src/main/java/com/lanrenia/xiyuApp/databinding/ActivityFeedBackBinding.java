/*
 * Declares the typed view holder for the activity_feed_back layout: eight final fields expose the
 * layout's views that have ids, and one bindable field holds a FeedBackViewModel. The static
 * inflate and bind methods pass the work to the data binding library, which builds a concrete
 * subclass and fills the fields through the protected constructor. The view model is read through
 * the getter here and written through the subclass's setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.FeedBackViewModel;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final ShapeTextView payBtn;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvTips;

  /**
   * Kept in the base class so that the getter works for every subclass, while only the subclass
   * setter assigns it.
   */
  @Bindable
  protected FeedBackViewModel mMFeedBackViewModel;

  /**
   * Only subclasses call this constructor. The views arrive already cast from the mapped view tree
   * and are stored as given, and the first three arguments go to ViewDataBinding.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, EditText editInput, AppCompatImageView ivText,
      ShapeTextView payBtn, RecyclerView rvPhoto, TextView tvHello, TextView tvPic,
      TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.editInput = editInput;
    this.ivText = ivText;
    this.payBtn = payBtn;
    this.rvPhoto = rvPhoto;
    this.tvHello = tvHello;
    this.tvPic = tvPic;
    this.tvTips = tvTips;
  }

  /**
   * Each subclass decides what setting the view model does; the getter below only returns the
   * stored field.
   */
  public abstract void setMFeedBackViewModel(@Nullable FeedBackViewModel mFeedBackViewModel);

  @Nullable
  public FeedBackViewModel getMFeedBackViewModel() {
    return mMFeedBackViewModel;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_feed_back into root, attaching it only when attachToRoot
    // is true, and returns the binding created for the new view tree.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_feed_back instead of inflating a new
   * one.
   */
  public static ActivityFeedBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id is what selects the binding
    // class.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
