/*
 * Fills the invite screen's binding from an inflated view tree. The public constructor calls
 * mapBindings with seventeen slots: slot 0 receives the root ConstraintLayout, and slots 1 to 16
 * receive the views whose ids sViewsWithIds lists. The private constructor then casts each slot
 * into the base class's view fields. A single dirty-flag word records whether a rebind is pending:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without writing
 * anything to the views, because no view expression reads the view model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityMateVoiceInviteBindingImpl extends ActivityMateVoiceInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id its slot in the bindings array; for example R.id.ivBg gets 1, so
        // the ivBg field is read from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.actionBar, 2);
        sViewsWithIds.put(R.id.ivText, 3);
        sViewsWithIds.put(R.id.ivLike, 4);
        sViewsWithIds.put(R.id.userMatchHead, 5);
        sViewsWithIds.put(R.id.tvUserMatchName, 6);
        sViewsWithIds.put(R.id.userHead, 7);
        sViewsWithIds.put(R.id.tvUserName, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
        sViewsWithIds.put(R.id.tvTime, 10);
        sViewsWithIds.put(R.id.ivStop, 11);
        sViewsWithIds.put(R.id.tvStop, 12);
        sViewsWithIds.put(R.id.layoutMicrophone, 13);
        sViewsWithIds.put(R.id.voiceBtn, 14);
        sViewsWithIds.put(R.id.layoutLoudspeaker, 15);
        sViewsWithIds.put(R.id.loudBtn, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMateVoiceInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot index, 16, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMateVoiceInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable object is tracked. The casts follow the base
        // constructor's parameter order, not slot order, so actionBar takes bindings[2] even
        // though ivBg holds slot 1.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[15]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view so that
        // a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit set here; any nonzero value makes hasPendingBindings report
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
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
        // Stays true only for the view model's id; any other id returns false, so the caller knows
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 86 is the binding variable id of the view model
        if (86 == variableId) {
            setMMateVoiceInviteViewModel((com.lanrenia.xiyuApp.mate.model.MateVoiceInviteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMMateVoiceInviteViewModel(@Nullable com.lanrenia.xiyuApp.mate.model.MateVoiceInviteViewModel MMateVoiceInviteViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested, so the views do
        // not change when the model is replaced.
        this.mMMateVoiceInviteViewModel = MMateVoiceInviteViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The only pending work is clearing the flags; the views keep whatever the layout gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
