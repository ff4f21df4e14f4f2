/*
 * Concrete binding for the playmate-record layout. It locates the root and the three id-tagged
 * views in one pass and hands them to the base class. It keeps a dirty-flag word that records
 * whether a rebind is pending. The layout binds no expressions, so executeBindings only clears the
 * flags and the view-model setter only stores the reference.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityGamePlaymateRecordBindingImpl extends ActivityGamePlaymateRecordBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Index 0 is taken by the root, so the ids take slots 1 to 3 and mapBindings must be asked for
    // an array of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGamePlaymateRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, R.id.refreshLayout maps to 2, so bindings[2] holds the refresh layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityGamePlaymateRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, which is why
    // bindings[3] comes before bindings[2]; the 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so DataBindingUtil.getBinding on that view
    // can return it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings runs.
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
    // Only variable id 41 is handled; any other id leaves state unchanged and returns false.
    if (41 == variableId) {
      setMGamePlaymateRecordViewModel((com.lanrenia.xiyuApp.mine.model.GamePlaymateRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMGamePlaymateRecordViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.GamePlaymateRecordViewModel mGamePlaymateRecordViewModel) {
    this.mMGamePlaymateRecordViewModel = mGamePlaymateRecordViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no field change ever marks this binding dirty.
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
