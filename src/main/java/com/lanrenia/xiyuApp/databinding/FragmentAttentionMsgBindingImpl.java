/*
 * Concrete binding for fragment_attention_msg that finds its two views by ID once and tracks
 * whether a rebind is pending. The public constructor maps the views, and the private one assigns
 * them, tags the root and invalidates. No expressions are bound, so executeBindings only resets
 * the dirty word.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentAttentionMsgBindingImpl extends FragmentAttentionMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 1 holds the refresh layout and slot 2 the list; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.refreshLayout, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAttentionMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 3 covers the root plus the two mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentAttentionMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent takes recyclerView first, so bindings[2] precedes bindings[1] here.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags is all ones after field initialization; this sets it to 0x2 and requests a
    // rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Variable ID 8 is the only one routed to the setter; every other ID returns false.
    if (8 == variableId) {
      setMAttentionViewModel((com.lanrenia.xiyuApp.msg.model.FriendMsgViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMAttentionViewModel(@Nullable com.lanrenia.xiyuApp.msg.model.FriendMsgViewModel MAttentionViewModel) {
    // Assignment only: mDirtyFlags is not changed and no rebind is requested.
    mMAttentionViewModel = MAttentionViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to zero makes hasPendingBindings report false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
