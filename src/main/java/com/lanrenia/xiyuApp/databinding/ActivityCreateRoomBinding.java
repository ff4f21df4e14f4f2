/*
 * Ties the activity_create_room layout to typed view fields and a bindable CreateRoomViewModel for
 * a room-creation screen. The static inflate overloads and the bind overloads all pass
 * R.layout.activity_create_room to ViewDataBinding, either inflating the layout fresh or wrapping
 * a view that is already inflated. Callers get an instance, hand it a model through
 * setMCreateRoomViewModel, and read it back with getMCreateRoomViewModel. The setter is abstract,
 * so how the model is stored and applied depends on the concrete subclass that ViewDataBinding
 * returns.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.CreateRoomViewModel;

public abstract class ActivityCreateRoomBinding extends ViewDataBinding {
  @NonNull
  public final BackActionBar actionBar;

  @NonNull
  public final ShapeTextView createBtn;

  @NonNull
  public final EditText edtInfo;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPs;

  @NonNull
  public final EditText edtSubTitle;

  @NonNull
  public final ShapeConstraintLayout infoLayout;

  @NonNull
  public final ConstraintLayout lockInnerLayout;

  @NonNull
  public final ShapeConstraintLayout lockLayout;

  @NonNull
  public final ConstraintLayout lockPsLayout;

  @NonNull
  public final SwitchCompat lockSwitch;

  @NonNull
  public final RecyclerView mRvtype;

  @NonNull
  public final ShapeConstraintLayout nameLayout;

  @NonNull
  public final ShapeConstraintLayout picLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeConstraintLayout roomBgLayout;

  @NonNull
  public final ShapeConstraintLayout subLayout;

  @NonNull
  public final ShapeTextView tvLabelName;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvRoomGGTitle;

  @NonNull
  public final TextView tvRoomSubTitle;

  @NonNull
  public final TextView tvRoomTypeTitle;

  @NonNull
  public final TextView tvSubCount;

  @NonNull
  public final ShapeConstraintLayout typeLayout;

  @NonNull
  public final RoundedImageView userAvatar;

  @Bindable
  protected CreateRoomViewModel mMCreateRoomViewModel;

  /**
   * The view parameters arrive positionally and each is stored in the field of the same name. A
   * caller that swaps two arguments of the same type, such as edtName and edtPs, compiles fine but
   * wires the wrong views.
   */
  protected ActivityCreateRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackActionBar actionBar, ShapeTextView createBtn, EditText edtInfo, EditText edtName,
      EditText edtPs, EditText edtSubTitle, ShapeConstraintLayout infoLayout,
      ConstraintLayout lockInnerLayout, ShapeConstraintLayout lockLayout,
      ConstraintLayout lockPsLayout, SwitchCompat lockSwitch, RecyclerView mRvtype,
      ShapeConstraintLayout nameLayout, ShapeConstraintLayout picLayout, RecyclerView recyclerView,
      ShapeConstraintLayout roomBgLayout, ShapeConstraintLayout subLayout,
      ShapeTextView tvLabelName, TextView tvMaxCount, TextView tvRoomGGTitle,
      TextView tvRoomSubTitle, TextView tvRoomTypeTitle, TextView tvSubCount,
      ShapeConstraintLayout typeLayout, RoundedImageView userAvatar) {
    // Java requires the base constructor to run first, so the root view and _localFieldCount reach
    // ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.createBtn = createBtn;
    this.edtInfo = edtInfo;
    this.edtName = edtName;
    this.edtPs = edtPs;
    this.edtSubTitle = edtSubTitle;
    this.infoLayout = infoLayout;
    this.lockInnerLayout = lockInnerLayout;
    this.lockLayout = lockLayout;
    this.lockPsLayout = lockPsLayout;
    this.lockSwitch = lockSwitch;
    this.mRvtype = mRvtype;
    this.nameLayout = nameLayout;
    this.picLayout = picLayout;
    this.recyclerView = recyclerView;
    this.roomBgLayout = roomBgLayout;
    this.subLayout = subLayout;
    this.tvLabelName = tvLabelName;
    this.tvMaxCount = tvMaxCount;
    this.tvRoomGGTitle = tvRoomGGTitle;
    this.tvRoomSubTitle = tvRoomSubTitle;
    this.tvRoomTypeTitle = tvRoomTypeTitle;
    this.tvSubCount = tvSubCount;
    this.typeLayout = typeLayout;
    this.userAvatar = userAvatar;
  }

  /**
   * Abstract, so assigning mMCreateRoomViewModel and any view updates for a new model are up to
   * the concrete subclass. A null argument is permitted by the annotation.
   */
  public abstract void setMCreateRoomViewModel(@Nullable CreateRoomViewModel mCreateRoomViewModel);

  @Nullable
  public CreateRoomViewModel getMCreateRoomViewModel() {
    return mMCreateRoomViewModel;
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the process-wide default component. With attachToParent false, the parent
    // only supplies layout parameters and the returned root is not added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The only difference from the non-deprecated overload is that the caller picks the component,
    // which may be null.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the caller must attach the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the inflated root detached, with no parent
    // layout parameters.
    return ViewDataBinding.<ActivityCreateRoomBinding>inflateInternal(inflater, R.layout.activity_create_room, null, false, component);
  }

  public static ActivityCreateRoomBinding bind(@NonNull View view) {
    // Wraps an existing view that must be a root inflated from activity_create_room, rather than
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding ViewDataBinding returns for this layout id is an
    // ActivityCreateRoomBinding.
    return (ActivityCreateRoomBinding)bind(component, view, R.layout.activity_create_room);
  }
}
