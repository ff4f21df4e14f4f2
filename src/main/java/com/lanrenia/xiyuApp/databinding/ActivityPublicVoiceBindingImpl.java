/*
 * Completes the activity_public_voice binding by resolving seventeen views by id into an array and
 * handing them to the parent. It keeps a PublicVoiceViewModel, which no view reads. The
 * constructor tags the root, then calls invalidateAll to set a dirty flag and schedule
 * executeBindings, and executeBindings only clears that flag. mDirtyFlags, read and written under
 * a lock on this, is the state these methods share.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.commounity.model.PublicVoiceViewModel;

public class ActivityPublicVoiceBindingImpl extends ActivityPublicVoiceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seventeen ids fill slots 1 to 17 with no gaps. R.id.flow_table goes to slot 15, which
     * becomes flowTable.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.layoutContent, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.voiceLayout, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.tvVideoLength, 6);
        sViewsWithIds.put(R.id.ivClear, 7);
        sViewsWithIds.put(R.id.layoutVoice, 8);
        sViewsWithIds.put(R.id.tvStartVoiceTips, 9);
        sViewsWithIds.put(R.id.circleProgressBar, 10);
        sViewsWithIds.put(R.id.ivStartVoice, 11);
        sViewsWithIds.put(R.id.tvStartVoiceTime, 12);
        sViewsWithIds.put(R.id.deleteVoice, 13);
        sViewsWithIds.put(R.id.confimVoice, 14);
        sViewsWithIds.put(R.id.flow_table, 15);
        sViewsWithIds.put(R.id.layoutTopic, 16);
        sViewsWithIds.put(R.id.tvTopic, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPublicVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 for the root plus the seventeen mapped ids. A new id
        // needs this raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPublicVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order. For example,
        // circleProgressBar (slot 10) comes second, confimVoice (slot 14) third and deleteVoice
        // (slot 13) fourth. A layout view of a different class fails its cast here.
        super(bindingComponent, root, 0
            , (BackActionBar) bindings[1]
            , (com.lanrenia.baselib.widget.CircleProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on the root so it can be
        // retrieved from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns just bit 0x2 over the all-ones start value. Any nonzero value keeps
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock executeBindings holds while it zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted. Others return false, and a value that is not a
        // PublicVoiceViewModel throws ClassCastException.
        if (117 == variableId) {
            setMPublicVoiceViewModel((PublicVoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMPublicVoiceViewModel(@Nullable PublicVoiceViewModel MPublicVoiceViewModel) {
        // Plain assignment: no dirty flag is set and no rebind is requested.
        this.mMPublicVoiceViewModel = MPublicVoiceViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, changes are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the dirty state without updating any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
