/*
 * Concrete binding for fragment_mine_v2 that maps views but writes nothing to them. Its bindings
 * array has 39 slots: slot 0 holds the root and slots 1 to 38 are found by id. The view-model
 * setter only stores the reference, no field is observed, and executeBindings just clears the
 * dirty flags.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanrenia.xiyuApp.R;

/**
 * Keeps the root ConstraintLayout privately and passes the other 38 mapped views to the superclass
 * constructor.
 */
public class FragmentMineV2BindingImpl extends FragmentMineV2Binding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Each listed id maps to one slot of the bindings array; slot 0, the root, is not listed.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.view_status_bar, 1);
    sViewsWithIds.put(R.id.scanBtn, 2);
    sViewsWithIds.put(R.id.editBtn, 3);
    sViewsWithIds.put(R.id.settingBtn, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.layoutHead, 6);
    sViewsWithIds.put(R.id.userBigIcon, 7);
    sViewsWithIds.put(R.id.userWebp, 8);
    sViewsWithIds.put(R.id.tvUserName, 9);
    sViewsWithIds.put(R.id.copyLayout, 10);
    sViewsWithIds.put(R.id.tvId, 11);
    sViewsWithIds.put(R.id.imgMore, 12);
    sViewsWithIds.put(R.id.layoutNum, 13);
    sViewsWithIds.put(R.id.attentionLayout, 14);
    sViewsWithIds.put(R.id.tvAttentionNum, 15);
    sViewsWithIds.put(R.id.tvAttentionReadNum, 16);
    sViewsWithIds.put(R.id.fansLayout, 17);
    sViewsWithIds.put(R.id.tvFansNum, 18);
    sViewsWithIds.put(R.id.tvFansReadNum, 19);
    sViewsWithIds.put(R.id.visitorLayout, 20);
    sViewsWithIds.put(R.id.tvVisitorNum, 21);
    sViewsWithIds.put(R.id.tvRedNum, 22);
    sViewsWithIds.put(R.id.layoutMoney, 23);
    sViewsWithIds.put(R.id.layoutPurse, 24);
    sViewsWithIds.put(R.id.tvMinePurse, 25);
    sViewsWithIds.put(R.id.layoutEarnings, 26);
    sViewsWithIds.put(R.id.tvMineEarnings, 27);
    sViewsWithIds.put(R.id.layoutGameplay, 28);
    sViewsWithIds.put(R.id.tvGameplay, 29);
    sViewsWithIds.put(R.id.rvGameplay, 30);
    sViewsWithIds.put(R.id.layoutTool, 31);
    sViewsWithIds.put(R.id.tvTool, 32);
    sViewsWithIds.put(R.id.rvTool, 33);
    sViewsWithIds.put(R.id.layoutWan, 34);
    sViewsWithIds.put(R.id.tvWan, 35);
    sViewsWithIds.put(R.id.kefuLayout, 36);
    sViewsWithIds.put(R.id.qsnLayout, 37);
    sViewsWithIds.put(R.id.helpLayout, 38);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @SuppressWarnings("unchecked")
  public FragmentMineV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 39 is the 38 ids listed above plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private FragmentMineV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 local fields: nothing is observed, so no field change can reach onFieldChange.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[38]
        , (com.lanrenia.baselib.widget.MyTextView) bindings[12]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[36]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[31]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[34]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[37]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[19]
        , (android.widget.TextView) bindings[29]
        , (com.lanrenia.baselib.widget.MyTextView) bindings[11]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[25]
        , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[22]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[35]
        , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the marker tag on the root so that tag is free for other use.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Queues a pass that has nothing to write and only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value would do here: executeBindings reads no bits, so this flag only makes
      // hasPendingBindings report true until that pass runs.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True between invalidateAll and the next executeBindings, for example right after
      // construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 96 is the only variable id this binding accepts; any other id returns false and changes
    // nothing.
    if (96 == variableId) {
      setMMineV2ViewModel((com.lanrenia.xiyuApp.mine.model.MineV2ViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setMMineV2ViewModel(
      @Nullable com.lanrenia.xiyuApp.mine.model.MineV2ViewModel MMineV2ViewModel) {
    // Stores the reference for getMMineV2ViewModel; no flag is set and no rebind is requested, so
    // the views do not change.
    this.mMMineV2ViewModel = MMineV2ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since no observable fields were registered.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears the flags under the same lock used by invalidateAll and hasPendingBindings; there are
    // no expressions to evaluate.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
