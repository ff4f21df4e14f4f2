/*
 * Concrete binding for the relation-details layout. A static table gives each of 23 id'd views a
 * slot from 1 to 23, mapBindings resolves them into a 24-slot array with the root ConstraintLayout
 * at slot 0, and the private constructor passes the slots to the parent in its parameter order.
 * Because nothing reads the view model, binding passes do nothing but clear the dirty flags, and
 * setting the model only stores it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityRelationDetailsBindingImpl extends ActivityRelationDetailsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are assigned in table order, 1 through 23; slot 0 belongs to the root and never
        // appears in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.tvRight, 2);
        sViewsWithIds.put(R.id.tvDay, 3);
        sViewsWithIds.put(R.id.ivInfoBg, 4);
        sViewsWithIds.put(R.id.userBigIconLeft, 5);
        sViewsWithIds.put(R.id.tvNameLeft, 6);
        sViewsWithIds.put(R.id.ivXin, 7);
        sViewsWithIds.put(R.id.ivValueBg, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
        sViewsWithIds.put(R.id.tvNumber, 10);
        sViewsWithIds.put(R.id.userBigIconRight, 11);
        sViewsWithIds.put(R.id.tvNameRight, 12);
        sViewsWithIds.put(R.id.tvManifesto, 13);
        sViewsWithIds.put(R.id.ivRecord, 14);
        sViewsWithIds.put(R.id.tvWeek, 15);
        sViewsWithIds.put(R.id.tvWeekValue, 16);
        sViewsWithIds.put(R.id.tvGrand, 17);
        sViewsWithIds.put(R.id.tvGrandkValue, 18);
        sViewsWithIds.put(R.id.tvWeekRank, 19);
        // The XML id view_line fills slot 20 and becomes the viewLine field.
        sViewsWithIds.put(R.id.view_line, 20);
        sViewsWithIds.put(R.id.tvEdit, 21);
        sViewsWithIds.put(R.id.tvSeek, 22);
        sViewsWithIds.put(R.id.tvAgain, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRelationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus 23 id'd views; a new id'd view needs a table entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRelationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ivInfoBg comes second and
        // takes bindings[4], the slot mapped from R.id.ivInfoBg.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[2]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one set; hasPendingBindings treats any nonzero value as
                // pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 126 is accepted; other ids leave the binding unchanged and return
        // false.
        if (126 == variableId) {
            setMRelationDetailsViewModel((com.lanrenia.xiyuApp.mine.model.RelationDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMRelationDetailsViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.RelationDetailsViewModel MRelationDetailsViewModel) {
        // Stores the model without setting a dirty bit, so no rebind follows.
        this.mMRelationDetailsViewModel = MRelationDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so every change report is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state started by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
