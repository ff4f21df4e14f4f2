/*
 * Binds the companion living layout. The constructor asks mapBindings for a 35-slot array keyed by
 * sViewsWithIds, with the ConstraintLayout root in slot 0. It casts 34 slots to their widget types
 * for the parent constructor and keeps the root in mboundView0. setVariable accepts only the
 * companion living view model, whose setter just stores it. mDirtyFlags is pending after
 * invalidateAll and back to zero after executeBindings, which updates no views.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentCompanionLivingBindingImpl extends FragmentCompanionLivingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Slots run 1 to 34 in the order the ids are put here; the parent's arguments, though, are
        // in field-name order, so the cast list below reads the slots out of sequence.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutRank, 1);
        sViewsWithIds.put(R.id.ivWin, 2);
        sViewsWithIds.put(R.id.tvWin, 3);
        sViewsWithIds.put(R.id.ivSession, 4);
        sViewsWithIds.put(R.id.tvSession, 5);
        sViewsWithIds.put(R.id.tvRule, 6);
        sViewsWithIds.put(R.id.tvDay, 7);
        sViewsWithIds.put(R.id.tvWeek, 8);
        sViewsWithIds.put(R.id.tvTimeTips, 9);
        sViewsWithIds.put(R.id.imgPillar2, 10);
        sViewsWithIds.put(R.id.tvName2, 11);
        sViewsWithIds.put(R.id.tvSession2, 12);
        sViewsWithIds.put(R.id.imgRankingHead2, 13);
        sViewsWithIds.put(R.id.imgHead2, 14);
        sViewsWithIds.put(R.id.imgPillar1, 15);
        sViewsWithIds.put(R.id.tvName1, 16);
        sViewsWithIds.put(R.id.tvSession1, 17);
        sViewsWithIds.put(R.id.imgRankingHead1, 18);
        sViewsWithIds.put(R.id.imgHead1, 19);
        sViewsWithIds.put(R.id.imgPillar3, 20);
        sViewsWithIds.put(R.id.tvName3, 21);
        sViewsWithIds.put(R.id.tvSession3, 22);
        sViewsWithIds.put(R.id.imgRankingHead3, 23);
        sViewsWithIds.put(R.id.imgHead3, 24);
        sViewsWithIds.put(R.id.tvTips, 25);
        sViewsWithIds.put(R.id.tvTime, 26);
        sViewsWithIds.put(R.id.refreshLayout, 27);
        sViewsWithIds.put(R.id.recyclerView, 28);
        sViewsWithIds.put(R.id.layoutBottom, 29);
        sViewsWithIds.put(R.id.userBigIcon, 30);
        sViewsWithIds.put(R.id.tvUserName, 31);
        sViewsWithIds.put(R.id.tvHotNum, 32);
        sViewsWithIds.put(R.id.tvHotNumTip, 33);
        sViewsWithIds.put(R.id.tvRankNum, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentCompanionLivingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot number, 34, leaving slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentCompanionLivingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot whose id matches the parameter. For example, imgHead1 was put
        // at 19, so bindings[19] comes first, and refreshLayout at 27, so bindings[27] is the
        // fifteenth argument. Moving an id to another slot means changing both the map and the
        // matching cast here.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[19]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[24]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[29]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[27]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[34]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[8]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[30]
            );
        // Slot 0 holds the root; clearing its tag and then calling setRootTag lets this binding be
        // found later from the root view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets pending work to the single full-rebind bit and schedules the rebind;
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use, so a value set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled; for any other id the method returns false to report that the
        // variable does not belong to this layout.
        if (17 == variableId) {
            setMCompanionLivingViewModel((com.lanrenia.xiyuApp.game.model.CompanionLivingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMCompanionLivingViewModel(@Nullable com.lanrenia.xiyuApp.game.model.CompanionLivingViewModel MCompanionLivingViewModel) {
        // Stores the model without marking anything dirty, so changing the model triggers no
        // rebind.
        this.mMCompanionLivingViewModel = MCompanionLivingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so nothing is observed and every change report
        // is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here: no view is written from the model.
            mDirtyFlags = 0;
        }
    }
}
