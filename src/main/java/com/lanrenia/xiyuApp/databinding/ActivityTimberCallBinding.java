/*
 * Gives typed access to the twenty-four views of the activity_timber_call layout and exposes the
 * static calls that create or wrap it. Every inflate and bind overload ends in ViewDataBinding
 * with R.layout.activity_timber_call. The concrete subclass then fills the final view fields
 * through the protected constructor, in the fixed parameter order. Apart from those fields, the
 * only state is the view-model slot, which the abstract setter fills and the getter returns.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.mic.SoundLevelView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.home.model.TimberCallViewModel;

/**
 * Abstract, so the setter and the rebind steps live in the subclass. A new view in this layout
 * needs a field and constructor parameter here, and a matching id slot and cast there.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTimberCallBinding extends ViewDataBinding {
    @NonNull
    public final BackActionBar actionBar;
    @NonNull
    public final AppCompatImageView imgAttention;
    @NonNull
    public final AppCompatImageView imgClear;
    @NonNull
    public final AppCompatImageView imgLeast;
    @NonNull
    public final AppCompatImageView imgMicrophone;
    @NonNull
    public final AppCompatImageView imgRenew;
    @NonNull
    public final AppCompatImageView imgTimberHeart;
    @NonNull
    public final AppCompatImageView imgTitle;
    @NonNull
    public final ConstraintLayout layoutBtn;
    @NonNull
    public final ConstraintLayout layoutOther;
    @NonNull
    public final RoundedImageView rivAvatarLeft;
    @NonNull
    public final RoundedImageView rivAvatarRight;
    @NonNull
    public final SoundLevelView soundLevelViewLeft;
    @NonNull
    public final SoundLevelView soundLevelViewRight;
    @NonNull
    public final ShapeTextView tvCall;
    @NonNull
    public final ShapeTextView tvGo;
    @NonNull
    public final TextView tvLeast;
    @NonNull
    public final TextView tvLeftName;
    @NonNull
    public final TextView tvMicrophone;
    @NonNull
    public final MyTextView tvPrice;
    @NonNull
    public final TextView tvRenew;
    @NonNull
    public final TextView tvRightName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTips;
    /**
     * Holds the last reference given to the setter, or null if the setter has never been called.
     * It is read only through getMTimberCallViewModel.
     */
    @Bindable
    protected TimberCallViewModel mMTimberCallViewModel;

    /**
     * The view parameters follow alphabetical order of name, and the subclass's casts must follow
     * the same order. _localFieldCount counts observed fields, which the subclass passes as 0.
     */
    protected ActivityTimberCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BackActionBar actionBar, AppCompatImageView imgAttention, AppCompatImageView imgClear,
        AppCompatImageView imgLeast, AppCompatImageView imgMicrophone, AppCompatImageView imgRenew,
        AppCompatImageView imgTimberHeart, AppCompatImageView imgTitle, ConstraintLayout layoutBtn,
        ConstraintLayout layoutOther, RoundedImageView rivAvatarLeft, RoundedImageView rivAvatarRight,
        SoundLevelView soundLevelViewLeft, SoundLevelView soundLevelViewRight, ShapeTextView tvCall,
        ShapeTextView tvGo, TextView tvLeast, TextView tvLeftName, TextView tvMicrophone, MyTextView tvPrice,
        TextView tvRenew, TextView tvRightName, TextView tvTime, TextView tvTips) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionBar = actionBar;
      this.imgAttention = imgAttention;
      this.imgClear = imgClear;
      this.imgLeast = imgLeast;
      this.imgMicrophone = imgMicrophone;
      this.imgRenew = imgRenew;
      this.imgTimberHeart = imgTimberHeart;
      this.imgTitle = imgTitle;
      this.layoutBtn = layoutBtn;
      this.layoutOther = layoutOther;
      this.rivAvatarLeft = rivAvatarLeft;
      this.rivAvatarRight = rivAvatarRight;
      this.soundLevelViewLeft = soundLevelViewLeft;
      this.soundLevelViewRight = soundLevelViewRight;
      this.tvCall = tvCall;
      this.tvGo = tvGo;
      this.tvLeast = tvLeast;
      this.tvLeftName = tvLeftName;
      this.tvMicrophone = tvMicrophone;
      this.tvPrice = tvPrice;
      this.tvRenew = tvRenew;
      this.tvRightName = tvRightName;
      this.tvTime = tvTime;
      this.tvTips = tvTips;
    }

    /**
     * The subclass implementation stores the argument as given, so null is allowed and simply
     * empties the slot.
     */
    public abstract void setMTimberCallViewModel(@Nullable TimberCallViewModel mTimberCallViewModel);

    @Nullable
    public TimberCallViewModel getMTimberCallViewModel() {
      return mMTimberCallViewModel;
    }

    /**
     * Supplies the default binding component and forwards to the four-argument overload. When
     * attachToRoot is false, root only lends layout parameters and the caller must attach the
     * returned view itself.
     */
    @NonNull
    public static ActivityTimberCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimberCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout by id and returns the binding the library created for
      // it, typed by the explicit generic argument.
      return ViewDataBinding.<ActivityTimberCallBinding>inflateInternal(inflater, R.layout.activity_timber_call, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view carries no container layout parameters.
     */
    @NonNull
    public static ActivityTimberCallBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimberCallBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // Passing null and false means the new view is neither sized against a parent nor added to
      // one.
      return ViewDataBinding.<ActivityTimberCallBinding>inflateInternal(inflater, R.layout.activity_timber_call, null, false, component);
    }

    /**
     * Wraps a view of this layout that already exists instead of inflating a new one, using the
     * default component.
     */
    public static ActivityTimberCallBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimberCallBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast is valid only when view was inflated from activity_timber_call, since the library
      // picks the binding class from the layout id passed here.
      return (ActivityTimberCallBinding)bind(component, view, R.layout.activity_timber_call);
    }
  }
