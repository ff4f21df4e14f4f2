/*
 * Concrete binding for the timber call screen. It resolves each view by id, fills the base class's
 * final fields and keeps a dirty-flag word for pending work. The constructor calls mapBindings
 * with the static id-to-slot table and passes the slots to the base constructor in its parameter
 * order. It then calls invalidateAll, which marks work pending and schedules a rebind.
 * executeBindings only resets the flags and writes nothing to any view, so setting the view model
 * just stores the reference.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityTimberCallBindingImpl extends ActivityTimberCallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the bindings array. Slot 0 belongs to the root, so ids
        // fill slots 1 to 24 and mapBindings needs an array size of 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.imgTitle, 2);
        sViewsWithIds.put(R.id.soundLevelViewLeft, 3);
        sViewsWithIds.put(R.id.rivAvatarLeft, 4);
        sViewsWithIds.put(R.id.imgAttention, 5);
        sViewsWithIds.put(R.id.tvLeftName, 6);
        sViewsWithIds.put(R.id.soundLevelViewRight, 7);
        sViewsWithIds.put(R.id.rivAvatarRight, 8);
        sViewsWithIds.put(R.id.tvRightName, 9);
        sViewsWithIds.put(R.id.imgTimberHeart, 10);
        sViewsWithIds.put(R.id.tvTime, 11);
        sViewsWithIds.put(R.id.tvTips, 12);
        sViewsWithIds.put(R.id.layoutBtn, 13);
        sViewsWithIds.put(R.id.imgClear, 14);
        sViewsWithIds.put(R.id.imgMicrophone, 15);
        sViewsWithIds.put(R.id.tvMicrophone, 16);
        sViewsWithIds.put(R.id.imgLeast, 17);
        sViewsWithIds.put(R.id.tvLeast, 18);
        sViewsWithIds.put(R.id.imgRenew, 19);
        sViewsWithIds.put(R.id.tvRenew, 20);
        sViewsWithIds.put(R.id.layoutOther, 21);
        sViewsWithIds.put(R.id.tvGo, 22);
        sViewsWithIds.put(R.id.tvCall, 23);
        sViewsWithIds.put(R.id.tvPrice, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns 25 entries. Slot 0 is the root, and
     * each other slot holds the view whose id sViewsWithIds maps there.
     */
    public ActivityTimberCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array. The 0 passed on below registers no observable fields, so
     * onFieldChange never has work to do.
     */
    private ActivityTimberCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must match sViewsWithIds. For example, tvPrice takes bindings[24] because
        // R.id.tvPrice maps to 24, and imgAttention takes bindings[5]. A mismatch gives a field
        // the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.lanrenia.baselib.widget.mic.SoundLevelView) bindings[3]
            , (com.lanrenia.baselib.widget.mic.SoundLevelView) bindings[7]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[23]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field assignment, so the scheduled rebind never sees an unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the value 2 alone. Any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings for later instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock as the writes, so a value set on another thread is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 149 is handled. Any other id changes nothing and returns false, telling the
        // caller that the variable is not part of this layout.
        if (149 == variableId) {
            setMTimberCallViewModel((com.lanrenia.xiyuApp.home.model.TimberCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTimberCallViewModel(@Nullable com.lanrenia.xiyuApp.home.model.TimberCallViewModel MTimberCallViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // stay as they are.
        this.mMTimberCallViewModel = MTimberCallViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no local fields were registered to report changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the word to 0 marks the pending rebind as done. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
