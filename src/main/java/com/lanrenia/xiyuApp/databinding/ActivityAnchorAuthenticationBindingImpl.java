/*
 * Concrete binding for the anchor authentication layout. A static table maps each view id to a
 * slot, mapBindings walks the inflated tree to fill a 28-slot array, and the private constructor
 * casts each slot into the matching field of the parent class. Pending work is tracked in one long
 * of dirty flags guarded by synchronized(this): invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it. The view model is only stored, and executeBindings does not read
 * it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityAnchorAuthenticationBindingImpl extends ActivityAnchorAuthenticationBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. Slot 0 is kept for the root, so the ids
        // take slots 1 to 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.actionBar, 2);
        sViewsWithIds.put(R.id.imgAnchorTopBg, 3);
        sViewsWithIds.put(R.id.imgMicrophone, 4);
        sViewsWithIds.put(R.id.layoutRoot, 5);
        sViewsWithIds.put(R.id.layoutContent, 6);
        sViewsWithIds.put(R.id.tvTips, 7);
        sViewsWithIds.put(R.id.layoutAuthentication, 8);
        sViewsWithIds.put(R.id.tvAuthentication, 9);
        sViewsWithIds.put(R.id.tvAuthenticationStatus, 10);
        sViewsWithIds.put(R.id.imgAuthenticationGo, 11);
        sViewsWithIds.put(R.id.layoutImages, 12);
        sViewsWithIds.put(R.id.tvImages, 13);
        sViewsWithIds.put(R.id.tvImagesStatus, 14);
        sViewsWithIds.put(R.id.imgImagesGo, 15);
        sViewsWithIds.put(R.id.layoutVoiceType, 16);
        sViewsWithIds.put(R.id.tvVoiceType, 17);
        sViewsWithIds.put(R.id.tvVoiceTypeStatus, 18);
        sViewsWithIds.put(R.id.imgVoiceTypeGo, 19);
        sViewsWithIds.put(R.id.layoutVoice, 20);
        sViewsWithIds.put(R.id.tvVoice, 21);
        sViewsWithIds.put(R.id.tvVoiceStatus, 22);
        sViewsWithIds.put(R.id.imgVoiceGo, 23);
        sViewsWithIds.put(R.id.layoutStatus, 24);
        sViewsWithIds.put(R.id.ivRealIcon, 25);
        sViewsWithIds.put(R.id.tvRealTips, 26);
        sViewsWithIds.put(R.id.createBtn, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAnchorAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the array size: the root in slot 0 plus the 27 id slots from the table. Adding a
        // view id means raising this count and extending the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAnchorAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast argument is picked by its table slot; for example, actionBar is bindings[2]
        // because R.id.actionBar maps to 2. The 0 means no observable fields are tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.lanrenia.baselib.widget.SelfAdaptionImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[20]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[16]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // The root ConstraintLayout has no entry in the id table, so it lands in slot 0 and is
        // kept in a private field instead of being exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It replaces them with 0x2 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes happen under the instance lock because executeBindings clears the same flags
        // inside the same lock.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts. After invalidateAll sets 0x2, this stays true until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this binding has no such variable.
        // For id 121, a value that is not a RealAuthAnchorViewModel throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        // 121 is the variable id of mMRealAuthAnchorViewModel
        if (121 == variableId) {
            setMRealAuthAnchorViewModel((com.lanrenia.xiyuApp.mine.model.RealAuthAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMRealAuthAnchorViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.RealAuthAnchorViewModel MRealAuthAnchorViewModel) {
        // Only stores the reference. Unlike invalidateAll, it sets no dirty bit and calls no
        // requestRebind.
        this.mMRealAuthAnchorViewModel = MRealAuthAnchorViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole bind pass: no view is written, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
