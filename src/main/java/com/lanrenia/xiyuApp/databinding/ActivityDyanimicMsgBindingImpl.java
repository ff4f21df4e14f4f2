/*
 * Concrete binding for a ConstraintLayout root that holds an action bar, a SmartRefreshLayout and
 * a RecyclerView. mapBindings places them in slots 1 to 3, and the constructor passes them to the
 * parent in that order. A dirty-bit long drives rebinding: invalidateAll sets 0x2 and requests a
 * rebind, and executeBindings resets it to 0 without writing to the views. The
 * DyanimicMsgViewModel setter only stores the reference.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.msg.model.DyanimicMsgViewModel;

public class ActivityDyanimicMsgBindingImpl extends ActivityDyanimicMsgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id gets its slot in the bindings array. Slot 0 is kept for the root, so numbering
    // starts at 1.
    sViewsWithIds.put(R.id.actionBar, 1);
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.rv, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDyanimicMsgBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityDyanimicMsgBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // With 0 observable fields, there is nothing for onFieldChange to react to, so it returns
    // false.
    super(bindingComponent, root, 0
        , (BackActionBar) bindings[1]
        , (SmartRefreshLayout) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with 0x2. The value stays nonzero until executeBindings
        // runs.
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
      // Only id 29 is accepted and routed to the setter. Every other id returns false.
      if (29 == variableId) {
        setMDyanimicMsgViewModel((DyanimicMsgViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMDyanimicMsgViewModel(
      @Nullable DyanimicMsgViewModel MDyanimicMsgViewModel) {
    // Only stores the model. executeBindings reads no variables, so the views don't change.
    this.mMDyanimicMsgViewModel = MDyanimicMsgViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The reset to 0 is the only effect, and it makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
}
