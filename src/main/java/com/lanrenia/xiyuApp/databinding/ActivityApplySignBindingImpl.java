/*
 * Concrete binding for activity_apply_sign. The public constructor maps the inflated tree into a
 * 24-slot array keyed by sViewsWithIds, casts each slot to the type the parent constructor
 * expects, tags the root and requests a first rebind. mDirtyFlags is the only mutable state, and
 * it is read and written under the instance lock. executeBindings just clears it and onFieldChange
 * never reports a change, so the view model is stored but no view reacts to it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityApplySignBindingImpl extends ActivityApplySignBinding {

  /**
   * Null because activity_apply_sign includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Assigns slots 1 to 23 to the views with ids. Slot 0 belongs to the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBar, 1);
    sViewsWithIds.put(R.id.layoutSearch, 2);
    sViewsWithIds.put(R.id.editInput, 3);
    sViewsWithIds.put(R.id.tvSearch, 4);
    sViewsWithIds.put(R.id.layoutUserData, 5);
    sViewsWithIds.put(R.id.layoutUserInfo, 6);
    sViewsWithIds.put(R.id.imgUserHead, 7);
    sViewsWithIds.put(R.id.tvUserName, 8);
    sViewsWithIds.put(R.id.layoutSex, 9);
    sViewsWithIds.put(R.id.imgSex, 10);
    sViewsWithIds.put(R.id.tvAge, 11);
    sViewsWithIds.put(R.id.tvUserId, 12);
    sViewsWithIds.put(R.id.layoutSignTime, 13);
    sViewsWithIds.put(R.id.tvTime, 14);
    sViewsWithIds.put(R.id.mRv, 15);
    sViewsWithIds.put(R.id.llNoData, 16);
    sViewsWithIds.put(R.id.ivNoData, 17);
    sViewsWithIds.put(R.id.tvNoData, 18);
    sViewsWithIds.put(R.id.llProtocollayout, 19);
    sViewsWithIds.put(R.id.rechargeProco, 20);
    sViewsWithIds.put(R.id.tvSpan, 21);
    // The resource id is layout_bottom, but its slot 22 feeds the parent field layoutBottom. A
    // rename must change both places.
    sViewsWithIds.put(R.id.layout_bottom, 22);
    sViewsWithIds.put(R.id.payBtn, 23);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityApplySignBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 24 slots equal the highest index, 23, plus one. A new id needs this count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ActivityApplySignBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero watched fields. Every index must equal the sViewsWithIds entry for the view in that
    // parameter position, for example payBtn 23 and tvSearch 4. A mismatch throws
    // ClassCastException or binds the wrong view.
    super(bindingComponent, root, 0
        , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
        , (android.widget.EditText) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.FrameLayout) bindings[22]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[2]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[9]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[13]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[5]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[16]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
        , (androidx.recyclerview.widget.RecyclerView) bindings[15]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[23]
        , (android.widget.CheckBox) bindings[20]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[18]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[4]
        , (android.widget.TextView) bindings[21]
        , (com.lanrenia.baselib.widget.MyTextView) bindings[14]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag after mapping. setRootTag then stores the binding on root for
    // later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value, which was set just before this constructor body
        // ran, with a single bit. Any nonzero value counts as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Taken under the same lock as the writers, so a concurrent invalidateAll or executeBindings
    // is seen consistently.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 7 is handled, and the object is cast to ApplySignViewModel. A wrong type
    // with that id throws ClassCastException. Other ids return false.
    boolean variableSet = true;
    // variable id of mMApplySignViewModel
    if (7 == variableId) {
      setMApplySignViewModel((com.lanrenia.xiyuApp.mine.model.ApplySignViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMApplySignViewModel(
      @Nullable com.lanrenia.xiyuApp.mine.model.ApplySignViewModel MApplySignViewModel) {
    // No notifyPropertyChanged or requestRebind follows, since no expression in the layout reads
    // this value.
    this.mMApplySignViewModel = MApplySignViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the binding watches no observable fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to evaluate besides clearing the flags. hasPendingBindings stays false until the
      // next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
