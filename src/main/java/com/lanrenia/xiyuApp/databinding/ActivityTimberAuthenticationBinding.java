/*
 * Declares typed handles for every view in the activity_timber_authentication layout, plus the
 * static entry points that inflate that layout or attach to it. Each inflate and bind overload
 * passes this layout's resource id to ViewDataBinding. The object that comes back is the concrete
 * subclass, whose constructor hands each located view to the protected constructor here. The
 * twenty-three view fields are assigned once in that constructor and never change. The only
 * mutable state is the view-model slot, written through the abstract setter and read back by the
 * getter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.TimberAuthenticationViewModel;

/**
 * Callers hold this abstract type while the subclass supplies the setter and the rebind steps. A
 * view added to the layout therefore needs a field and constructor parameter here and a matching
 * slot and cast in the subclass.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityTimberAuthenticationBinding extends ViewDataBinding {
    @NonNull
    public final BackActionBar actionBar;
    @NonNull
    public final MaterialCardView cardBtn;
    @NonNull
    public final AppCompatImageView confimVoice;
    @NonNull
    public final AppCompatImageView deleteVoice;
    @NonNull
    public final RoundedImageView imgAddPhoto;
    @NonNull
    public final AppCompatImageView imgAddPhotoTimber;
    @NonNull
    public final AppCompatImageView imgStatus;
    @NonNull
    public final AppCompatImageView imgTimberText;
    @NonNull
    public final AppCompatImageView ivStartVoice;
    @NonNull
    public final ShapeConstraintLayout layoutTimberPhoto;
    @NonNull
    public final ShapeConstraintLayout layoutTimberSelect;
    @NonNull
    public final ShapeConstraintLayout layoutTimberStatus;
    @NonNull
    public final ShapeConstraintLayout layoutTimberVoice;
    @NonNull
    public final RecyclerView ryTag;
    @NonNull
    public final TextView tvAddPhotoSub;
    @NonNull
    public final TextView tvAddPhotoTitle;
    @NonNull
    public final TextView tvBtn;
    @NonNull
    public final TextView tvStartVoiceTime;
    @NonNull
    public final TextView tvStartVoiceTips;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTimberText;
    @NonNull
    public final TextView tvTimberVoice;
    @NonNull
    public final ShapeTextView tvTipContent;
    /**
     * Null until the setter is first called, and it then holds whatever reference was last passed.
     * Callers read it only through getMTimberAuthenticationViewModel.
     */
    @Bindable
    protected TimberAuthenticationViewModel mMTimberAuthenticationViewModel;

    /**
     * Parameters are in alphabetical order of view name, and the subclass must pass its casts in
     * exactly this order. _localFieldCount is the number of observed fields, which the subclass
     * passes as 0.
     */
    protected ActivityTimberAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BackActionBar actionBar, MaterialCardView cardBtn, AppCompatImageView confimVoice,
        AppCompatImageView deleteVoice, RoundedImageView imgAddPhoto, AppCompatImageView imgAddPhotoTimber,
        AppCompatImageView imgStatus, AppCompatImageView imgTimberText, AppCompatImageView ivStartVoice,
        ShapeConstraintLayout layoutTimberPhoto, ShapeConstraintLayout layoutTimberSelect,
        ShapeConstraintLayout layoutTimberStatus, ShapeConstraintLayout layoutTimberVoice, RecyclerView ryTag,
        TextView tvAddPhotoSub, TextView tvAddPhotoTitle, TextView tvBtn, TextView tvStartVoiceTime,
        TextView tvStartVoiceTips, TextView tvStatus, TextView tvTimberText, TextView tvTimberVoice,
        ShapeTextView tvTipContent) {
      super(_bindingComponent, _root, _localFieldCount);
      this.actionBar = actionBar;
      this.cardBtn = cardBtn;
      this.confimVoice = confimVoice;
      this.deleteVoice = deleteVoice;
      this.imgAddPhoto = imgAddPhoto;
      this.imgAddPhotoTimber = imgAddPhotoTimber;
      this.imgStatus = imgStatus;
      this.imgTimberText = imgTimberText;
      this.ivStartVoice = ivStartVoice;
      this.layoutTimberPhoto = layoutTimberPhoto;
      this.layoutTimberSelect = layoutTimberSelect;
      this.layoutTimberStatus = layoutTimberStatus;
      this.layoutTimberVoice = layoutTimberVoice;
      this.ryTag = ryTag;
      this.tvAddPhotoSub = tvAddPhotoSub;
      this.tvAddPhotoTitle = tvAddPhotoTitle;
      this.tvBtn = tvBtn;
      this.tvStartVoiceTime = tvStartVoiceTime;
      this.tvStartVoiceTips = tvStartVoiceTips;
      this.tvStatus = tvStatus;
      this.tvTimberText = tvTimberText;
      this.tvTimberVoice = tvTimberVoice;
      this.tvTipContent = tvTipContent;
    }

    /**
     * The subclass implementation only stores the argument. Passing null empties the slot, and the
     * getter then returns null.
     */
    public abstract void setMTimberAuthenticationViewModel(
        @Nullable TimberAuthenticationViewModel mTimberAuthenticationViewModel);

    @Nullable
    public TimberAuthenticationViewModel getMTimberAuthenticationViewModel() {
      return mMTimberAuthenticationViewModel;
    }

    /**
     * Forwards to the four-argument form with the process-wide default component. With
     * attachToRoot false, root only supplies layout parameters, so the caller must add the
     * returned root view to a parent itself.
     */
    @NonNull
    public static ActivityTimberAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimberAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout by id and returns the binding the library built for
      // it, typed by the explicit generic argument.
      return ViewDataBinding.<ActivityTimberAuthenticationBinding>inflateInternal(inflater, R.layout.activity_timber_authentication, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container.
     */
    @NonNull
    public static ActivityTimberAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTimberAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
      // A null root with attachToRoot false means the new view is neither sized against a parent
      // nor attached to one.
      return ViewDataBinding.<ActivityTimberAuthenticationBinding>inflateInternal(inflater, R.layout.activity_timber_authentication, null, false, component);
    }

    /**
     * Wraps a view that was already inflated instead of creating a new one, using the default
     * component.
     */
    public static ActivityTimberAuthenticationBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTimberAuthenticationBinding bind(@NonNull View view, @Nullable Object component) {
      // The cast holds only when view comes from activity_timber_authentication, because the
      // library builds the binding that belongs to the layout id passed here.
      return (ActivityTimberAuthenticationBinding)bind(component, view, R.layout.activity_timber_authentication);
    }
  }
