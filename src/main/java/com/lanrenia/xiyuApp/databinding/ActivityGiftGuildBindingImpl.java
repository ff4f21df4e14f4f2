/*
 * Concrete binding for the gift-guild layout. Construction walks the inflated hierarchy once
 * through mapBindings, using a table from view id to array slot. It then casts each slot to its
 * view type for the base constructor and marks the binding dirty. The layout has no bound
 * expressions and no observed fields, so a pending rebind only resets the dirty flags, and the
 * view-model setter just records its argument.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityGiftGuildBindingImpl extends ActivityGiftGuildBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 12 are the id-tagged views and slot 0 is the root, giving the array length 13
    // passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.actionBar, 1);
    sViewsWithIds.put(R.id.userBigIcon, 2);
    sViewsWithIds.put(R.id.tvUserName, 3);
    sViewsWithIds.put(R.id.tvContrtValue, 4);
    sViewsWithIds.put(R.id.tvShouTips, 5);
    sViewsWithIds.put(R.id.tvSongValue, 6);
    sViewsWithIds.put(R.id.tvSongTips, 7);
    sViewsWithIds.put(R.id.magicIndicator, 8);
    sViewsWithIds.put(R.id.filterLayout, 9);
    sViewsWithIds.put(R.id.ivArrow, 10);
    sViewsWithIds.put(R.id.tvFilterName, 11);
    sViewsWithIds.put(R.id.viewPager, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityGiftGuildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Worked example: R.id.tvSongValue maps to 6, so bindings[6] is cast to TextView and handed to
    // the tvSongValue parameter.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityGiftGuildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matches the base constructor's parameters, so bindings[9] (filterLayout) is passed
    // second while bindings[2] (userBigIcon) is second to last.
    super(bindingComponent, root, 0
        , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag on the root view; setRootTag then records this binding on the root
    // under its own key.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Calling invalidateAll last means every view field is already assigned before a rebind is
    // requested.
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
    // Read under the same lock as the writers, so a concurrent invalidateAll or executeBindings is
    // seen consistently.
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
    // 43 is the only id accepted; any other id returns false with nothing stored.
    if (43 == variableId) {
      setMGiftGuildViewModel((com.lanrenia.xiyuApp.mine.model.GiftGuildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMGiftGuildViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.GiftGuildViewModel mGiftGuildViewModel) {
    // No rebind request or change notification follows, so this call alone does not refresh the
    // views.
    this.mMGiftGuildViewModel = mGiftGuildViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting to zero is all a rebind does here, which turns hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
