/*
 * Fills the voice line dialog binding from an inflated tree. It maps the root and three views with
 * ids into array slots, then passes them to the parent constructor. It keeps a dirty-flag word
 * under the object's lock to show whether a binding pass is pending. The model setter stores only
 * the reference, and executeBindings only clears the flags, so the model never reaches a view
 * here.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel;

public class LayoutVoiceLineDialogBindingImpl extends LayoutVoiceLineDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Map of view id to array slot. Slot 0 is kept for the root, which is why mapBindings is asked
    // for 4 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ryTag, 2);
    sViewsWithIds.put(R.id.tvSave, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutVoiceLineDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings scans root and returns the views indexed as sViewsWithIds says, with no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutVoiceLineDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which is consistent with onFieldChange returning false. Slots 2, 3 and
    // 1 follow the parent's list, save, title parameter order.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Removes the tag on the root that the mapping step used, after which setRootTag stores this
    // binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with a pass pending, so executeBindings is scheduled once after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets just bit 0x2, replacing the all-ones start value. The result is still non-zero, so
      // hasPendingBindings stays true until executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that invalidateAll and executeBindings use to write
      // them.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
          // Only this one variable id is matched, and any other id returns false without touching
          // state.
          if (162 == variableId) {
            setMUpdateUserInfoViewModel((com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel) variable);
        }
        else {
          variableSet = false;
        }
    return variableSet;
  }

  public void setMUpdateUserInfoViewModel(@Nullable UpdateUserInfoViewModel mUpdateUserInfoViewModel) {
    // Stores the reference only, with no flag change and no rebind request.
    this.mMUpdateUserInfoViewModel = mUpdateUserInfoViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Setting the flags to 0 is the entire pass and ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
