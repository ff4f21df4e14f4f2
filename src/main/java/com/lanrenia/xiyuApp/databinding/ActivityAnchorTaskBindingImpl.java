/*
 * Supplies the concrete wiring for ActivityAnchorTaskBinding. A static table maps each view id to
 * a slot, mapBindings walks the inflated tree to fill a 58-entry array, and the private
 * constructor casts those slots into the parent's view fields. A dirty-flag field, guarded by the
 * instance lock, tracks whether a rebind is pending: invalidateAll sets it and requests a rebind,
 * and executeBindings clears it. No view is written from the model, so setMAnchorTask only stores
 * the reference.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

@SuppressWarnings("unchecked")
public class ActivityAnchorTaskBindingImpl extends ActivityAnchorTaskBinding {

    /**
     * Null because this layout has no included layouts that need nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes run from 1 to 57 in this block, and with root slot 0 that gives the 58 passed to
        // mapBindings. Adding a view means adding an entry here and raising that count.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.layoutUserData, 3);
        sViewsWithIds.put(R.id.tvDataTips, 4);
        sViewsWithIds.put(R.id.tvColoured, 5);
        sViewsWithIds.put(R.id.tvDrill, 6);
        sViewsWithIds.put(R.id.tvPerson, 7);
        sViewsWithIds.put(R.id.tvColouredTips, 8);
        sViewsWithIds.put(R.id.tvDrillTips, 9);
        sViewsWithIds.put(R.id.tvPersonTips, 10);
        sViewsWithIds.put(R.id.layoutUserTask, 11);
        sViewsWithIds.put(R.id.tvTaskRule, 12);
        sViewsWithIds.put(R.id.tvAnchorGrade, 13);
        sViewsWithIds.put(R.id.tvMyIntegral, 14);
        sViewsWithIds.put(R.id.progress, 15);
        sViewsWithIds.put(R.id.tvCenterText, 16);
        sViewsWithIds.put(R.id.tvEndText, 17);
        sViewsWithIds.put(R.id.tvCenterRounded, 18);
        sViewsWithIds.put(R.id.tvEndRounded, 19);
        sViewsWithIds.put(R.id.tvEndLabel, 20);
        sViewsWithIds.put(R.id.tvCenterLabel, 21);
        sViewsWithIds.put(R.id.imgWeekTask, 22);
        sViewsWithIds.put(R.id.rvWeek, 23);
        sViewsWithIds.put(R.id.imgGrowthTask, 24);
        sViewsWithIds.put(R.id.rvGrowth, 25);
        sViewsWithIds.put(R.id.layoutUserTab, 26);
        sViewsWithIds.put(R.id.tvAnchorData, 27);
        sViewsWithIds.put(R.id.tvAnchorTimber, 28);
        sViewsWithIds.put(R.id.tvAnchorGame, 29);
        sViewsWithIds.put(R.id.layoutStatus, 30);
        sViewsWithIds.put(R.id.layoutUserSign, 31);
        sViewsWithIds.put(R.id.tvAnchorSign, 32);
        sViewsWithIds.put(R.id.layoutUserSignBg, 33);
        sViewsWithIds.put(R.id.tvSignTips, 34);
        sViewsWithIds.put(R.id.tvSignStatus, 35);
        sViewsWithIds.put(R.id.layoutUserTimber, 36);
        sViewsWithIds.put(R.id.tvAnchorTimberTitle, 37);
        sViewsWithIds.put(R.id.layoutUserTimberBg, 38);
        sViewsWithIds.put(R.id.tvTimberTips, 39);
        sViewsWithIds.put(R.id.tvTimberStatus, 40);
        sViewsWithIds.put(R.id.layoutUserGame, 41);
        sViewsWithIds.put(R.id.tvAnchorGameTitle, 42);
        sViewsWithIds.put(R.id.layoutUserGameBg, 43);
        sViewsWithIds.put(R.id.tvGameTips, 44);
        sViewsWithIds.put(R.id.tvGameStatus, 45);
        sViewsWithIds.put(R.id.imgAnchorGradeBg, 46);
        sViewsWithIds.put(R.id.imgAnchorMedal, 47);
        sViewsWithIds.put(R.id.imgHeadBg, 48);
        sViewsWithIds.put(R.id.imgHead, 49);
        sViewsWithIds.put(R.id.tvUserName, 50);
        sViewsWithIds.put(R.id.tvTime, 51);
        sViewsWithIds.put(R.id.tvUserDay, 52);
        sViewsWithIds.put(R.id.tvUserDayNum, 53);
        sViewsWithIds.put(R.id.tvUserIntegral, 54);
        sViewsWithIds.put(R.id.tvUserIntegralNum, 55);
        sViewsWithIds.put(R.id.imgAnchorGrade, 56);
        sViewsWithIds.put(R.id.imgAnchorGradeGo, 57);
    }
    /**
     * Root ConstraintLayout taken from slot 0; kept so that its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1L sets every bit; the constructor then narrows the value to 0x2L through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * 58 is the slot count: the root at 0 plus the 57 id-mapped views. mapBindings returns the
     * filled Object array that the private constructor unpacks.
     */
    public ActivityAnchorTaskBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes a slot by its index from sViewsWithIds and hands it to the parent
        // constructor in field order; for example, actionBar is slot 1 and imgAnchorGrade is slot
        // 56. A slot whose view has another type throws ClassCastException here at inflation.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[56]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[49]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[41]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[43]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[31]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[33]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[26]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[11]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[36]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[27]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[29]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[42]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[13]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[32]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[28]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[51]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[50]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the inflated root carried before setRootTag stores this binding on
        // the view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups through DataBindingUtil on that
        // view return this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, so a pending bind exists right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; setting 0x2L makes hasPendingBindings
                // return true until executeBindings writes 0.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released, so rebind scheduling does not run while holding this
        // object's monitor.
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
        if (5 == variableId) {
            setMAnchorTask((com.lanrenia.xiyuApp.mine.model.AnchorTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAnchorTask(@Nullable com.lanrenia.xiyuApp.mine.model.AnchorTaskViewModel MAnchorTask) {
        this.mMAnchorTask = MAnchorTask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
