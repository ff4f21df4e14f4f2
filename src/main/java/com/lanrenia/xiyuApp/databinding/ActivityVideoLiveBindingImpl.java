/*
 * Concrete binding for activity_video_live with one id'd view and no expressions. mapBindings
 * fills a 2-slot array: slot 0 is the root LinearLayout and slot 1 is roomBg. The constructor
 * passes slot 1 to the superclass, then marks itself dirty and requests a rebind. Setting the view
 * model only stores it, and executeBindings just clears the flags.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_video_live (no binding expressions: it resolves the views with ids). */
public class ActivityVideoLiveBindingImpl extends ActivityVideoLiveBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps roomBg to slot 1, which the constructor casts to SimpleDraweeView.
        sViewsWithIds.put(R.id.roomBg, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityVideoLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 plus roomBg at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityVideoLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means none are observed. Slot 1 must hold a SimpleDraweeView, or the
        // cast throws.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root has no id entry and takes slot 0; its tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag is all that matters, since executeBindings checks no bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones start value makes a new binding report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the voice-room view-model id is handled; any other id gives false, and a
        // wrong-typed value fails at the cast.
        if (BR.mVoiceRoomViewModel == variableId) {
            setMVoiceRoomViewModel((com.lanrenia.xiyuApp.live.model.VoiceRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMVoiceRoomViewModel(@Nullable com.lanrenia.xiyuApp.live.model.VoiceRoomViewModel mVoiceRoomViewModel) {
        // Stores the reference without marking anything dirty, so no view is updated.
        this.mMVoiceRoomViewModel = mVoiceRoomViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags ends the pending state until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
