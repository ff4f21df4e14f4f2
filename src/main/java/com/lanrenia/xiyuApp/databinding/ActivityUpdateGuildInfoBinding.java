/*
 * Gives typed access to the nine id'd views of the guild-info editing layout and a slot for its
 * UpdateGuildInfoViewModel, plus static factories for inflating or binding that layout. The public
 * fields are final and set once in the protected constructor, which the concrete subclass calls
 * with views taken from the mapped view tree. The no-component inflate and bind overloads route
 * through their deprecated forms with DataBindingUtil's default component. Every path therefore
 * reaches the base class with R.layout.activity_update_guild_info.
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

/** Binding for layout activity_update_guild_info, as the data-binding compiler writes it. */
public abstract class ActivityUpdateGuildInfoBinding extends ViewDataBinding {
  @NonNull
  public final com.lanrenia.baselib.widget.BackActionBar actionBar;

  @NonNull
  public final android.widget.EditText edtName;

  @NonNull
  public final android.widget.EditText edtSign;

  @NonNull
  public final android.widget.ImageView headLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout nickLayout;

  @NonNull
  public final android.widget.FrameLayout signLayout;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSign;

  @NonNull
  public final com.makeramen.roundedimageview.RoundedImageView userIcon;

  @Bindable
  protected com.lanrenia.xiyuApp.mine.model.UpdateGuildInfoViewModel mMUpdateGuildInfoViewModel;

  protected ActivityUpdateGuildInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lanrenia.baselib.widget.BackActionBar actionBar,
      android.widget.EditText edtName,
      android.widget.EditText edtSign,
      android.widget.ImageView headLayout,
      androidx.constraintlayout.widget.ConstraintLayout nickLayout,
      android.widget.FrameLayout signLayout,
      android.widget.TextView tvName,
      android.widget.TextView tvSign,
      com.makeramen.roundedimageview.RoundedImageView userIcon) {
    // Runs before any view field is assigned, so the base class cannot use these fields during its
    // own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.edtName = edtName;
    this.edtSign = edtSign;
    this.headLayout = headLayout;
    this.nickLayout = nickLayout;
    this.signLayout = signLayout;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.userIcon = userIcon;
  }

  public abstract void setMUpdateGuildInfoViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UpdateGuildInfoViewModel mUpdateGuildInfoViewModel);

  @Nullable
  public com.lanrenia.xiyuApp.mine.model.UpdateGuildInfoViewModel getMUpdateGuildInfoViewModel() {
    // Null until the subclass setter stores a model; a null model can also be stored on purpose.
    return mMUpdateGuildInfoViewModel;
  }

  @NonNull
  public static ActivityUpdateGuildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGuildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All three-argument inflate calls end here. They differ from the two-argument path only in
    // the parent and the attach flag.
    return ViewDataBinding.<ActivityUpdateGuildInfoBinding>inflateInternal(inflater, R.layout.activity_update_guild_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateGuildInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGuildInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false for attach, the returned root is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<ActivityUpdateGuildInfoBinding>inflateInternal(inflater, R.layout.activity_update_guild_info, null, false, component);
  }

  @NonNull
  public static ActivityUpdateGuildInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdateGuildInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Needs a view inflated from this layout; the result is cast to this abstract type.
    return (ActivityUpdateGuildInfoBinding)bind(component, view, R.layout.activity_update_guild_info);
  }
}
