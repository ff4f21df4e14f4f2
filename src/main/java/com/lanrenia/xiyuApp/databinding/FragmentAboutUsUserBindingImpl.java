/*
 * Concrete binding for fragment_about_us_user that locates its views by ID once and keeps a
 * dirty-flag word to report pending work. The public constructor runs mapBindings over the root
 * view, and the private one casts each found view into the parent's fields. It then tags the root
 * and marks the binding invalid so that a rebind is requested. The layout binds no expressions, so
 * executeBindings only clears the flags.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentAboutUsUserBindingImpl extends FragmentAboutUsUserBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view ID to a slot in the bindings array; slot 0 holds the root, so the seven IDs
    // fill slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutHouse, 1);
    sViewsWithIds.put(R.id.imgHead, 2);
    sViewsWithIds.put(R.id.loding_live, 3);
    sViewsWithIds.put(R.id.tvHouseName, 4);
    sViewsWithIds.put(R.id.publishBtn, 5);
    sViewsWithIds.put(R.id.tvTips, 6);
    sViewsWithIds.put(R.id.tvSign, 7);
  }
  @NonNull
  private final androidx.core.widget.NestedScrollView mboundView0;

  public FragmentAboutUsUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array size 8 is the root plus the seven mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAboutUsUserBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: imgHead comes first but
    // reads bindings[2], the slot given to R.id.imgHead.
    super(bindingComponent, root, 0
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    // setRootTag records this binding on the root view so that a later bind on that view can find
    // it.
    setRootTag(root);
    // The field initializer ran after super(), leaving mDirtyFlags as all ones; invalidateAll
    // narrows it to 0x2 and asks for a rebind.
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
    // 164 is the only variable ID handled here; any other ID returns false so the caller knows
    // nothing was set.
    if (164 == variableId) {
      setMUserAboutUsViewModel((com.lanrenia.xiyuApp.mine.model.UserAboutUsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setMUserAboutUsViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UserAboutUsViewModel MUserAboutUsViewModel) {
    // Stores the reference without touching mDirtyFlags or requesting a rebind.
    mMUserAboutUsViewModel = MUserAboutUsViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view reads the model, so the only work is marking the bindings as done, which makes
      // hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
