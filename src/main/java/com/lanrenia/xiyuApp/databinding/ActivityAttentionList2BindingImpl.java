/*
 * Concrete binding for activity_attention_list2. The public constructor maps the inflated tree
 * into three slots using sViewsWithIds, passes the two id'd views to the parent, tags the root and
 * requests a first rebind. mDirtyFlags, guarded by the instance lock, marks pending work.
 * executeBindings only clears it and onFieldChange reports nothing, so the stored YaoQingViewModel
 * changes no view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityAttentionList2BindingImpl extends ActivityAttentionList2Binding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * refreshLayout takes slot 1 and recyclerView slot 2. Slot 0 is the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAttentionList2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 slots cover the root plus the highest index, 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAttentionList2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent expects recyclerView first, so slot 2 comes before slot 1 here. Swapping the
    // indices would throw ClassCastException.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag on the root. setRootTag then attaches this binding for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value, set just before this constructor body ran, with 0x2.
        // Any nonzero value counts as pending.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checked under the lock that every write of mDirtyFlags also holds.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 175 is accepted and cast to YaoQingViewModel. Any other id returns false.
    boolean variableSet = true;
    // variable id of mMYaoQingViewModel
    if (175 == variableId) {
      setMYaoQingViewModel((com.lanrenia.xiyuApp.live.model.YaoQingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMYaoQingViewModel(
      @Nullable com.lanrenia.xiyuApp.live.model.YaoQingViewModel MYaoQingViewModel) {
    // Stored with no change notification or rebind request, because nothing in the layout reads
    // it.
    this.mMYaoQingViewModel = MYaoQingViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, as the binding watches zero fields.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole rebind, and hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
