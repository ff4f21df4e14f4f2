/*
 * Concrete binding for the preview layout: a ConstraintLayout root with a room background image, a
 * top image and a clear button. The constructor maps the views by id into an array and hands them
 * to the parent in parameter order. Dirty bits set by invalidateAll are cleared by executeBindings
 * without updating any view. Only one variable id is accepted, and it just stores a
 * BaseEmptyViewModel.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

public class ActivityDressUpStorePreviewBindingImpl extends ActivityDressUpStorePreviewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is roomBg and slot 2 is ivtop. The constructor swaps them back into the parent's
    // order, which is ivtop first.
    sViewsWithIds.put(R.id.roomBg, 1);
    sViewsWithIds.put(R.id.ivtop, 2);
    sViewsWithIds.put(R.id.tvClear, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDressUpStorePreviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root at 0 plus the three ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityDressUpStorePreviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // ivtop comes from slot 2 and roomBg from slot 1. Swapping these indices would assign each
    // image field the other view.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (ShapeTextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Resets the bits to 0x2. A later executeBindings sets them to 0.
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
    boolean variableSet = true;
      // Id 168 goes to setMViewModel. Any other id returns false without storing anything.
      if (168 == variableId) {
        setMViewModel((BaseEmptyViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMViewModel(@Nullable BaseEmptyViewModel MViewModel) {
    // Keeps the reference only. No rebind follows, and no view reads it in executeBindings.
    this.mMViewModel = MViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag reset happens here, so binding never writes to the views.
      mDirtyFlags = 0;
    }
  }
}
