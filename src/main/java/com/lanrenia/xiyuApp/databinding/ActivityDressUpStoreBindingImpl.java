/*
 * Concrete binding for the dress-up store layout: a ConstraintLayout root with an action bar, an
 * image view, a tab indicator and a view pager. mapBindings collects these into an array, and the
 * constructor reorders the slots to match the parent's parameter list. Dirty bits drive the rebind
 * cycle: invalidateAll sets 0x2 and requests a rebind, and executeBindings resets the bits to 0
 * without touching any view. The DressUpStoreViewModel setter only stores the reference.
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

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.YiXuanViewPager;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.DressUpStoreViewModel;

public class ActivityDressUpStoreBindingImpl extends ActivityDressUpStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBar, 1);
    // Slot numbers follow this order, not the constructor's order: ivDressMine takes slot 2 and
    // indicator takes slot 3.
    sViewsWithIds.put(R.id.ivDressMine, 2);
    sViewsWithIds.put(R.id.indicator, 3);
    sViewsWithIds.put(R.id.viewPager, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityDressUpStoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root at 0 plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityDressUpStoreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The indicator from slot 3 comes before ivDressMine from slot 2, because the parent's
    // parameters list them in that order.
    super(bindingComponent, root, 0
        , (BackActionBar) bindings[1]
        , (TabLayout) bindings[3]
        , (AppCompatImageView) bindings[2]
        , (YiXuanViewPager) bindings[4]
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
        // Any earlier bits are replaced by 0x2, which keeps hasPendingBindings true until
        // executeBindings runs.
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
      // Only id 27 routes to the model setter. Any other id returns false and changes nothing.
      if (27 == variableId) {
        setMDressUpStoreViewModel((DressUpStoreViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setMDressUpStoreViewModel(
      @Nullable DressUpStoreViewModel MDressUpStoreViewModel) {
    // Stores the model only. executeBindings reads no variables, so nothing on screen depends on
    // it.
    this.mMDressUpStoreViewModel = MDressUpStoreViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is the only work here, which makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
