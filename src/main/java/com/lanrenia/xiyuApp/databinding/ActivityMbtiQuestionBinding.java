/*
 * Declares the binding for the activity_mbti_question layout, holding final references to its
 * eleven views plus a bindable MbtiQuestionViewModel slot. Every inflate and bind overload
 * resolves to ViewDataBinding's helpers with R.layout.activity_mbti_question, the shorter ones
 * supplying DataBindingUtil's default component. A concrete subclass finds the views, hands them
 * to the protected constructor in a fixed order and implements the abstract setter; the getter
 * returns whatever that setter stored in the protected field.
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

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.login.model.MbtiQuestionViewModel;

/**
 * mbti问题回答填充
 */
public abstract class ActivityMbtiQuestionBinding extends ViewDataBinding {
  //标题栏
  @NonNull
  public final BackActionBar actionBar;
  /**
   * Container view for the first answer choice; final and set once in the constructor.
   */
  @NonNull
  public final ShapeConstraintLayout item1Layout;
  /**
   * Container view for the second answer choice; final and set once in the constructor.
   */
  @NonNull
  public final ShapeConstraintLayout item2Layout;
  //问答的主布局
  @NonNull
  public final ShapeConstraintLayout layoutContent;
  //问题总长度
  @NonNull
  public final TextView tvAll;
  //副标题
  @NonNull
  public final TextView tvDesc;
  //当前下标
  @NonNull
  public final TextView tvIndex;
  //第一个选项文本
  @NonNull
  public final TextView tvItem1;
  //第二个选项文本
  @NonNull
  public final TextView tvItem2;
  //问题内容
  @NonNull
  public final TextView tvQuestionContent;
  //主标题
  @NonNull
  public final TextView tvTitle;
  /**
   * Bindable view-model slot, nullable, shared between the subclass setter and the getter below.
   */
  @Bindable
  protected MbtiQuestionViewModel mMMbtiQuestionViewModel;

  /**
   * Parameters are stored by position; several share the types ShapeConstraintLayout and TextView,
   * so a wrong order in the subclass's call compiles but binds the wrong views.
   */
  protected ActivityMbtiQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ShapeConstraintLayout item1Layout, ShapeConstraintLayout item2Layout,
      ShapeConstraintLayout layoutContent, TextView tvAll, TextView tvDesc, TextView tvIndex,
      TextView tvItem1, TextView tvItem2, TextView tvQuestionContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.item1Layout = item1Layout;
    this.item2Layout = item2Layout;
    this.layoutContent = layoutContent;
    this.tvAll = tvAll;
    this.tvDesc = tvDesc;
    this.tvIndex = tvIndex;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvQuestionContent = tvQuestionContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates activity_mbti_question with an optional parent; with attachToRoot false the parent
   * only provides layout params.
   */
  public static ActivityMbtiQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant with an explicit binding component; the parented overload above ends here.
   */
  @Deprecated
  public static ActivityMbtiQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMbtiQuestionBinding>inflateInternal(inflater, R.layout.activity_mbti_question, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout params come from a container.
   */
  public static ActivityMbtiQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component form of the parentless inflate; it always passes a null parent and false.
   */
  @Deprecated
  public static ActivityMbtiQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMbtiQuestionBinding>inflateInternal(inflater, R.layout.activity_mbti_question, null, false, component);
  }

  /**
   * Wraps an existing activity_mbti_question root view instead of inflating a new one.
   */
  public static ActivityMbtiQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result to this binding type for the given layout.
   */
  @Deprecated
  public static ActivityMbtiQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMbtiQuestionBinding)bind(component, view, R.layout.activity_mbti_question);
  }

  /**
   * The subclass implements this; the getter below reads the field that implementation writes.
   */
  public abstract void setMMbtiQuestionViewModel(@Nullable MbtiQuestionViewModel mMbtiQuestionViewModel);

  @Nullable
  public MbtiQuestionViewModel getMMbtiQuestionViewModel() {
    return mMMbtiQuestionViewModel;
  }
}
