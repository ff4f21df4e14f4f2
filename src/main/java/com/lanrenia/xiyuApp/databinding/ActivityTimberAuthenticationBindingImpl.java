/*
 * Concrete binding for the timber authentication screen: it finds each view by id, fills the base
 * class's final fields and tracks pending work in one dirty-flag word. Construction runs
 * mapBindings over the root with the static id-to-slot table. It then passes the slots to the base
 * constructor in that constructor's order and calls invalidateAll, which marks work pending and
 * schedules a rebind. When executeBindings runs, it writes nothing to any view and only clears the
 * flags, so setting the view model stores a reference and changes nothing on screen.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityTimberAuthenticationBindingImpl extends ActivityTimberAuthenticationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // slots run from 1 to 23 and the array size given to mapBindings must be 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.imgTimberText, 2);
        sViewsWithIds.put(R.id.layoutTimberSelect, 3);
        sViewsWithIds.put(R.id.tvTimberText, 4);
        sViewsWithIds.put(R.id.ryTag, 5);
        sViewsWithIds.put(R.id.layoutTimberPhoto, 6);
        sViewsWithIds.put(R.id.imgAddPhoto, 7);
        sViewsWithIds.put(R.id.tvAddPhotoTitle, 8);
        sViewsWithIds.put(R.id.tvAddPhotoSub, 9);
        sViewsWithIds.put(R.id.imgAddPhotoTimber, 10);
        sViewsWithIds.put(R.id.layoutTimberVoice, 11);
        sViewsWithIds.put(R.id.tvTimberVoice, 12);
        sViewsWithIds.put(R.id.tvTipContent, 13);
        sViewsWithIds.put(R.id.tvStartVoiceTime, 14);
        sViewsWithIds.put(R.id.ivStartVoice, 15);
        sViewsWithIds.put(R.id.deleteVoice, 16);
        sViewsWithIds.put(R.id.confimVoice, 17);
        sViewsWithIds.put(R.id.tvStartVoiceTips, 18);
        sViewsWithIds.put(R.id.layoutTimberStatus, 19);
        sViewsWithIds.put(R.id.imgStatus, 20);
        sViewsWithIds.put(R.id.tvStatus, 21);
        sViewsWithIds.put(R.id.cardBtn, 22);
        sViewsWithIds.put(R.id.tvBtn, 23);
    }
    // views
    @NonNull
    private final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and returns an array of 24 entries. Slot 0 holds
     * the root, and each other slot holds the view whose id maps to that slot.
     */
    public ActivityTimberAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed as the local field count registers no observable fields, which is why
     * onFieldChange has nothing to handle.
     */
    private ActivityTimberAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with sViewsWithIds. For example, cardBtn takes bindings[22]
        // because R.id.cardBtn maps to 22. Changing one side without the other gives a field the
        // wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[19]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[13]
            );
        this.mboundView0 = (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single value 2 instead of all bits, since any nonzero value is enough
                // for hasPendingBindings to report work.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a flag set from another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted. Any other id leaves the binding untouched and returns false,
        // telling the caller that the variable does not belong to this layout.
        if (147 == variableId) {
            setMTimberAuthenticationViewModel((com.lanrenia.xiyuApp.mine.model.TimberAuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTimberAuthenticationViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.TimberAuthenticationViewModel MTimberAuthenticationViewModel) {
        // Neither touches mDirtyFlags nor schedules a rebind, so no view reacts to the new value.
        this.mMTimberAuthenticationViewModel = MTimberAuthenticationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields registered, no change notification can lead to a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the word marks the pending rebind as done. Afterwards hasPendingBindings
            // reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
