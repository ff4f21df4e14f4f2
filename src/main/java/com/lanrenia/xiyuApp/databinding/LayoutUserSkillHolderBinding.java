/*
 * Binds the layout that holds a title text, a tag list and a save button, and exposes one optional
 * UpdateUserInfoViewModel variable to that layout. The static inflate overloads create the layout,
 * and bind(View) wraps a view that is already inflated. Each short overload forwards to its
 * component-taking twin, passing the default component from DataBindingUtil. The concrete subclass
 * supplies the view fields and implements the setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel;

public abstract class LayoutUserSkillHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView ryTag;

  @NonNull
  public final ShapeTextView tvSave;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds whatever the subclass's setMViewModel stored; null until a model is set, and
   * getMViewModel returns it unchanged.
   */
  @Bindable
  protected UpdateUserInfoViewModel mMViewModel;

  /**
   * The three views arrive already found by the subclass; _localFieldCount is the number of
   * observable fields the base class tracks for this binding.
   */
  protected LayoutUserSkillHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView ryTag, ShapeTextView tvSave, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ryTag = ryTag;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the concrete binding decides what storing the model does to its views.
   */
  public abstract void setMViewModel(@Nullable UpdateUserInfoViewModel mViewModel);

  @Nullable
  public UpdateUserInfoViewModel getMViewModel() {
    return mMViewModel;
  }

  @NonNull
  public static LayoutUserSkillHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets root serve only as the parent whose layout params the new view gets;
    // true also adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserSkillHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to the base class with this class's own layout id, and that id is what makes the
    // returned object this binding type.
    return ViewDataBinding.<LayoutUserSkillHolderBinding>inflateInternal(inflater, R.layout.layout_user_skill_holder, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserSkillHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserSkillHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the new view stands alone and the caller must add it
    // somewhere.
    return ViewDataBinding.<LayoutUserSkillHolderBinding>inflateInternal(inflater, R.layout.layout_user_skill_holder, null, false, component);
  }

  public static LayoutUserSkillHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserSkillHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the binding for this layout id on the view, and the cast holds because
    // that id is this class's layout.
    return (LayoutUserSkillHolderBinding)bind(component, view, R.layout.layout_user_skill_holder);
  }
}
