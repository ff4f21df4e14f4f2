/*
 * Concrete binding for the user info dialog layout. A static table assigns each view id a slot,
 * and the constructor has mapBindings fill a 28-slot array from the inflated tree, then hands the
 * typed views to the parent constructor. The only state is one dirty-flag long guarded by
 * synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without writing to any view. The view model can be set through
 * setVariable or the setter, but it is only stored.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class LiveCuUserInfoDialogLayoutBindingImpl extends LiveCuUserInfoDialogLayoutBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand from this.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, and each id listed gets the slot its view takes in the
        // bindings array. For example, R.id.tvFz maps to 6, so bindings[6] is cast to
        // ShapeTextView and becomes tvFz.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivRelationBinding, 1);
        sViewsWithIds.put(R.id.llUserVoiveLayout, 2);
        sViewsWithIds.put(R.id.imgUserPlay, 3);
        sViewsWithIds.put(R.id.tvUserVoiceTime, 4);
        sViewsWithIds.put(R.id.tvUserName, 5);
        sViewsWithIds.put(R.id.tvFz, 6);
        sViewsWithIds.put(R.id.tvIdNum, 7);
        sViewsWithIds.put(R.id.layoutMedal, 8);
        sViewsWithIds.put(R.id.ivWealthLevel, 9);
        sViewsWithIds.put(R.id.ivNobility, 10);
        sViewsWithIds.put(R.id.ivVip, 11);
        sViewsWithIds.put(R.id.anchorGradeIcon, 12);
        sViewsWithIds.put(R.id.weekStarGiftIcon, 13);
        sViewsWithIds.put(R.id.userGiftTJ, 14);
        sViewsWithIds.put(R.id.tvliwu, 15);
        sViewsWithIds.put(R.id.tvDLNumTips, 16);
        sViewsWithIds.put(R.id.tvDLNum, 17);
        sViewsWithIds.put(R.id.flGiftTJLayout, 18);
        sViewsWithIds.put(R.id.imgMore, 19);
        sViewsWithIds.put(R.id.tvBanned, 20);
        sViewsWithIds.put(R.id.tvAttention, 21);
        sViewsWithIds.put(R.id.tvGift, 22);
        sViewsWithIds.put(R.id.tvMsg, 23);
        sViewsWithIds.put(R.id.tvInfo, 24);
        sViewsWithIds.put(R.id.tvAit, 25);
        sViewsWithIds.put(R.id.userIcon, 26);
        sViewsWithIds.put(R.id.userWebp, 27);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x2 before any
     * binding pass.
     */
    private long mDirtyFlags = -1L;

    public LiveCuUserInfoDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root in slot 0 plus the 27 ids mapped above in slots 1 to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LiveCuUserInfoDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the indices jump around. The root,
        // bindings[0], becomes layoutRoot, and the 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[6]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            );
        // Clears the root's tag once its views are mapped, then setRootTag attaches this binding
        // to the root view; invalidateAll comes last, after every field is set.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the read in hasPendingBindings or the
        // clear in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // With the flag set, the base class is asked to schedule a binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true from construction until the first
            // executeBindings, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 78 is recognised; for any other id nothing changes and false tells the
        // caller the value was not applied.
        if (78 == variableId) {
            setMLiveUserInfoViewModel((com.lanrenia.xiyuApp.live.model.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMLiveUserInfoViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MLiveUserInfoViewModel) {
        // Only the field changes: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from the model.
        this.mMLiveUserInfoViewModel = MLiveUserInfoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered (local field count 0), there is no change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings turns false; views keep whatever values
            // the hosting code sets on them directly.
            mDirtyFlags = 0;
        }
    }
}
