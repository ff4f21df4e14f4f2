/*
 * Builds the settings screen's binding from an inflated view tree. The static table gives each of
 * 28 views with ids a slot from 1 to 28, mapBindings collects them with the root into a 29-slot
 * array, and the private constructor casts each slot and passes it to the superclass. Apart from
 * the model, the dirty-flag field is the only mutable state: invalidateAll and executeBindings set
 * and clear it under the object's lock, and hasPendingBindings reads it. No view is written during
 * a rebind, and the model setter does not trigger one.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SettingViewModel;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Adding an id here also needs a larger count in mapBindings and a new constructor
        // argument; slot 0 stays reserved for the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.tvAccountTips, 2);
        sViewsWithIds.put(R.id.safeLayout, 3);
        sViewsWithIds.put(R.id.view_line_safe, 4);
        sViewsWithIds.put(R.id.privacyLayout, 5);
        sViewsWithIds.put(R.id.accountLayout, 6);
        sViewsWithIds.put(R.id.tvPrivacyTips, 7);
        sViewsWithIds.put(R.id.special_permissions, 8);
        sViewsWithIds.put(R.id.senderLayout, 9);
        sViewsWithIds.put(R.id.senderSwitch, 10);
        sViewsWithIds.put(R.id.view_line_sender, 11);
        sViewsWithIds.put(R.id.recomLayout, 12);
        sViewsWithIds.put(R.id.lockSwitch, 13);
        sViewsWithIds.put(R.id.view_line_recom, 14);
        sViewsWithIds.put(R.id.blackLayout, 15);
        sViewsWithIds.put(R.id.view_line_black, 16);
        sViewsWithIds.put(R.id.writeLayout, 17);
        sViewsWithIds.put(R.id.view_line_cache, 18);
        sViewsWithIds.put(R.id.cacheLayout, 19);
        sViewsWithIds.put(R.id.tvCacheSize, 20);
        sViewsWithIds.put(R.id.tvOtherTips, 21);
        sViewsWithIds.put(R.id.aboutLayout, 22);
        sViewsWithIds.put(R.id.view_line_other, 23);
        sViewsWithIds.put(R.id.anchorLayout, 24);
        sViewsWithIds.put(R.id.gongLayout, 25);
        sViewsWithIds.put(R.id.view_gong_line, 26);
        sViewsWithIds.put(R.id.helpLayout, 27);
        sViewsWithIds.put(R.id.quitBtn, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus the 28 mapped ids; it must equal the highest slot plus one, so
        // quitBtn in slot 28 fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in the superclass's alphabetical parameter order, so aboutLayout takes slot
        // 22, accountLayout slot 6 and actionBar slot 1. A cast fails with ClassCastException if
        // the layout's view has a different type.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[22]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[6]
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[24]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[15]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[19]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[25]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[27]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[5]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[28]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[11]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[17]
            );
        // Slot 0 holds the root, kept privately because the superclass has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps the flag write consistent with hasPendingBindings and
        // executeBindings running on other threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, so both the initial all-ones value and 0x2L report
        // true.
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
        // Only id 136 maps to the model. The cast throws ClassCastException for a value that is
        // not a SettingViewModel, while null passes through and clears the model.
        if (136 == variableId) {
            setMSettingViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSettingViewModel(@Nullable SettingViewModel MSettingViewModel) {
        // No flag is set and no rebind follows, so assigning a model changes no view.
        this.mMSettingViewModel = MSettingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed; with zero local fields, nothing
        // is registered that would call this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock ends the pending state; nothing is copied to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
