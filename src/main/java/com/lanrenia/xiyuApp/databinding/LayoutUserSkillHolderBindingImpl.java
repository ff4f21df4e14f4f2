/*
 * Fills the skill holder binding from an inflated view tree. mapBindings places the root
 * ConstraintLayout and the three views with ids into fixed array slots, and the constructor hands
 * them to the parent class. A dirty-flag word, guarded by the object's lock, records whether a
 * binding pass is still due. Setting the model only stores it, and executeBindings only clears the
 * flags, so no view is written from the model here.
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

public class LayoutUserSkillHolderBindingImpl extends LayoutUserSkillHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its array slot. Slot 0 is the root, so three ids need an array of four.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.ryTag, 2);
    sViewsWithIds.put(R.id.tvSave, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutUserSkillHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and returns a 4-element array filled according to sIncludes and
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LayoutUserSkillHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, which matches onFieldChange never reporting a change. The slots go out
    // as 2, 3, 1 because the parent's parameter order is list, save, title.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag mapBindings read on the root, and setRootTag then records this binding on the
    // root so it can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves the binding dirty and schedules the first pass right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites the initial all-ones value with the single bit 0x2, which is still non-zero, so
      // a pass stays pending until executeBindings runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first executeBindings, and true again after each
      // invalidateAll.
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
          // Only this one variable id is accepted. Any other id leaves the binding untouched and
          // returns false, so the caller can see that the variable does not belong here.
          if (168 == variableId) {
            setMViewModel((com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel) variable);
        }
        else {
          variableSet = false;
        }
    return variableSet;
  }

  public void setMViewModel(@Nullable UpdateUserInfoViewModel mViewModel) {
    // Only stores the model; it does not change the dirty flags or request a rebind.
    this.mMViewModel = mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The whole pass is resetting the flags to 0, which makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
