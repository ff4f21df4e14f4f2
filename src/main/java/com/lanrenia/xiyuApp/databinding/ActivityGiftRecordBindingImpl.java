/*
 * Implements the gift-record binding by collecting the root and its seven id-tagged views in one
 * mapBindings pass and forwarding them, cast, to the base constructor. Its state is a single
 * dirty-flag word guarded by the instance lock. invalidateAll sets that word and requests a
 * rebind, hasPendingBindings tests it, and executeBindings zeroes it, setting no view property.
 * The view model can be set directly or through setVariable with its id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityGiftRecordBindingImpl extends ActivityGiftRecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id's slot number is its position in the bindings array; the largest slot is 7, so
    // mapBindings is asked for 8 entries.
    sViewsWithIds.put(R.id.actionBar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.layoutTimePrice, 4);
    sViewsWithIds.put(R.id.layoutTime, 5);
    sViewsWithIds.put(R.id.tvTime, 6);
    sViewsWithIds.put(R.id.tvAllPrice, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGiftRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example trace: R.id.tvTime maps to 6, so bindings[6] is cast to MyTextView and becomes
    // tvTime.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ActivityGiftRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is fixed by the base constructor, so layoutTime takes bindings[5] before
    // layoutTimePrice takes bindings[4].
    super(bindingComponent, root, 0
        , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (com.lanrenia.baselib.widget.MyTextView) bindings[6]
        );
    // Slot 0 is the root, here a ConstraintLayout; this cast fails if the layout's root element is
    // of another type.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locking on this matches hasPendingBindings and executeBindings, which read and clear the
    // same word.
    synchronized(this) {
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
    // Returns true only for id 44, so a caller setting variables by id learns whether this binding
    // accepted it.
    if (44 == variableId) {
      setMGiftRecordViewModel((com.lanrenia.xiyuApp.mine.model.GiftRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMGiftRecordViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.GiftRecordViewModel mGiftRecordViewModel) {
    this.mMGiftRecordViewModel = mGiftRecordViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field was registered (the count passed up is 0), so this always reports no
    // change.
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
