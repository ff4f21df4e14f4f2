/*
 * Gives typed access to eleven views of the activity_topic_type layout and to one
 * TopicTypeViewModel variable. Instances come from the static inflate and bind methods, which pass
 * R.layout.activity_topic_type to ViewDataBinding. The concrete subclass supplies the resolved
 * views to the constructor and implements the setter. The fields are final, so each keeps pointing
 * at the same view for the life of the binding.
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

/** Binding for layout activity_topic_type, as the data-binding compiler writes it. */
public abstract class ActivityTopicTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etKeyWord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDelete;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

  @NonNull
  public final android.widget.FrameLayout layoutSearchContent;

  /**
   * This layout has two SmartRefreshLayouts; refreshSearch is the second one, so use the field
   * whose view you mean.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshSearch;

  /**
   * One of three RecyclerView fields, all of the same type, which the constructor tells apart only
   * by argument position.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvLift;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvRight;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSearch;

  @NonNull
  public final android.widget.TextView tvDo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View viewStatusBarPlaceholder;

  /**
   * Read by getMTopicTypeViewModel; it is null until the subclass setter stores a value.
   */
  @Bindable
  protected com.lanrenia.xiyuApp.commounity.model.TopicTypeViewModel mMTopicTypeViewModel;

  /**
   * The subclass must pass views in this order. Several parameters share a type (three
   * RecyclerView, two SmartRefreshLayout), so a swap would still compile.
   */
  protected ActivityTopicTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etKeyWord,
      androidx.appcompat.widget.AppCompatImageView ivDelete,
      androidx.constraintlayout.widget.ConstraintLayout layoutContent,
      android.widget.FrameLayout layoutSearchContent,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshSearch,
      androidx.recyclerview.widget.RecyclerView rvLift,
      androidx.recyclerview.widget.RecyclerView rvRight,
      androidx.recyclerview.widget.RecyclerView rvSearch,
      android.widget.TextView tvDo,
      android.view.View viewStatusBarPlaceholder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyWord = etKeyWord;
    this.ivDelete = ivDelete;
    this.layoutContent = layoutContent;
    this.layoutSearchContent = layoutSearchContent;
    this.refreshLayout = refreshLayout;
    this.refreshSearch = refreshSearch;
    this.rvLift = rvLift;
    this.rvRight = rvRight;
    this.rvSearch = rvSearch;
    this.tvDo = tvDo;
    this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
  }

  /**
   * Abstract; the concrete binding decides whether storing the model causes a rebind.
   */
  public abstract void setMTopicTypeViewModel(@Nullable com.lanrenia.xiyuApp.commounity.model.TopicTypeViewModel mTopicTypeViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.commounity.model.TopicTypeViewModel getMTopicTypeViewModel() {
    return mMTopicTypeViewModel;
  }

  @NonNull
  public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called. The view is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicTypeBinding>inflateInternal(inflater, R.layout.activity_topic_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTopicTypeBinding>inflateInternal(inflater, R.layout.activity_topic_type, null, false, component);
  }

  @NonNull
  public static ActivityTopicTypeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_topic_type, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTopicTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding found by layout id; the cast narrows it to this
    // type.
    return (ActivityTopicTypeBinding)bind(component, view, R.layout.activity_topic_type);
  }
}
