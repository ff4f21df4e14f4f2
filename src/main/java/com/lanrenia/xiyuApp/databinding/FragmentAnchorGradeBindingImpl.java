/*
 * Concrete binding for fragment_anchor_grade that finds its four views by ID in a single pass and
 * tracks pending work in a 64-bit dirty word. Construction maps the views, casts them into the
 * parent's fields, tags the root and invalidates. Because nothing is bound by expression,
 * executeBindings simply resets the flags to zero.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentAnchorGradeBindingImpl extends FragmentAnchorGradeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // View ID to array slot; slot 0 is kept for the root, so these four IDs fill slots 1 to 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutGradeBg, 1);
    sViewsWithIds.put(R.id.imgGradeBg, 2);
    sViewsWithIds.put(R.id.imgGradeTitle, 3);
    sViewsWithIds.put(R.id.rvInterests, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentAnchorGradeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 is the root plus four mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentAnchorGradeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order matches the parent constructor: imgGradeBg first from slot 2, then imgGradeTitle from
    // slot 3, layoutGradeBg from slot 1 and rvInterests from slot 4.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // After the field initializer set every bit, this leaves mDirtyFlags at 0x2 and schedules a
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
    // Only ID 168 is accepted; other IDs report false.
    if (168 == variableId) {
      setMViewModel((com.lanrenia.baselib.base.BaseEmptyViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel MViewModel) {
    // Only the field changes; no dirty bit is set and no rebind is requested.
    mMViewModel = MViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing to zero is what ends the pending state reported by hasPendingBindings.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
