/*
 * Concrete binding for activity_apply_rescind_contract. The public constructor maps the inflated
 * tree into a six-slot array keyed by sViewsWithIds, hands the slots to the parent's final fields,
 * tags the root and schedules a first rebind. mDirtyFlags records pending work, and every read or
 * write of it happens under the instance lock. executeBindings only clears the flags and
 * onFieldChange reports no change, so storing a view model updates no view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityApplyRescindContractBindingImpl extends ActivityApplyRescindContractBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
   * fill slots 1 to 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBar, 1);
    sViewsWithIds.put(R.id.tvTitleTips, 2);
    sViewsWithIds.put(R.id.edtSign, 3);
    sViewsWithIds.put(R.id.tvNumber, 4);
    sViewsWithIds.put(R.id.btnSubmit, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityApplyRescindContractBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots cover the root plus the highest index, 5. An added id needs a larger count here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityApplyRescindContractBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means no observable fields are watched. Each cast index must match
    // sViewsWithIds, for example btnSubmit at 5 and tvTitleTips at 2.
    super(bindingComponent, root, 0
        , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[5]
        , (android.widget.EditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root view's plain tag once mapping is done. setRootTag then stores this binding
    // on root so a later bind call can find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Field initializers run before this constructor body, so the all-ones start value is
        // replaced by 0x2 here. Any nonzero value makes hasPendingBindings report true.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only id 6, the view model's variable id, is accepted. Any other id returns false, so a
    // caller can tell that the layout has no such variable.
    boolean variableSet = true;
    // variable id of mMApplyRescindContractViewModel
    if (6 == variableId) {
      setMApplyRescindContractViewModel((com.lanrenia.xiyuApp.mine.model.ApplyRescindContractViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMApplyRescindContractViewModel(
      @Nullable com.lanrenia.xiyuApp.mine.model.ApplyRescindContractViewModel MApplyRescindContractViewModel) {
    // Stores the value without calling notifyPropertyChanged or requestRebind, because no view
    // expression reads it.
    this.mMApplyRescindContractViewModel = MApplyRescindContractViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no watched fields there is nothing whose change could require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to 0 is all a rebind does here, since no view expressions exist. After this,
      // hasPendingBindings returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
