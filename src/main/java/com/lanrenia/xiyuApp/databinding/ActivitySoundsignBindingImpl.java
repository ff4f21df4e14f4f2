/*
 * Implements ActivitySoundsignBinding for a layout with no binding expressions. The constructor
 * maps the root LinearLayout and twenty-two views with ids into a 23-slot array. It passes them to
 * the parent in field order, which differs from slot order, then marks the binding dirty.
 * mDirtyFlags, guarded by synchronized(this), is set by invalidateAll, read by hasPendingBindings
 * and cleared by executeBindings, which does nothing else. setVariable routes only the
 * SoundSignViewModel id to its setter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_soundsign (no binding expressions: it resolves the views with ids). */
public class ActivitySoundsignBindingImpl extends ActivitySoundsignBinding {

    /**
     * The layout has no include tags, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-to-slot table: slot 0 is the root, and the ids fill 1 to 22. Some ids are snake_case;
        // for example, R.id.im_finish goes to slot 16 and ends up in the imFinish field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRight, 1);
        sViewsWithIds.put(R.id.tvStartVoiceTips, 2);
        sViewsWithIds.put(R.id.tvStartVoiceTips2, 3);
        sViewsWithIds.put(R.id.tvStartVoiceTips3, 4);
        sViewsWithIds.put(R.id.tvStartVoiceTips4, 5);
        sViewsWithIds.put(R.id.tvStartVoiceTips5, 6);
        sViewsWithIds.put(R.id.tvStartVoiceTips6, 7);
        sViewsWithIds.put(R.id.viTool, 8);
        sViewsWithIds.put(R.id.voiceLeft, 9);
        sViewsWithIds.put(R.id.voiceRight, 10);
        sViewsWithIds.put(R.id.tvStartVoiceTime, 11);
        sViewsWithIds.put(R.id.tvEdit, 12);
        sViewsWithIds.put(R.id.createBtn, 13);
        sViewsWithIds.put(R.id.tvTipContent, 14);
        sViewsWithIds.put(R.id.actionBar, 15);
        sViewsWithIds.put(R.id.im_finish, 16);
        sViewsWithIds.put(R.id.iv_start_voice, 17);
        sViewsWithIds.put(R.id.delete_voice, 18);
        sViewsWithIds.put(R.id.tv_delete_voice_tips, 19);
        sViewsWithIds.put(R.id.confim_voice, 20);
        sViewsWithIds.put(R.id.tv_confim_voice_tips, 21);
        sViewsWithIds.put(R.id.voice_layout, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySoundsignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 is the root plus 22 ids; any mapped id not found in the tree leaves its slot
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivitySoundsignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. For example, actionBar is
        // first but comes from bindings[15], because R.id.actionBar was put at 15; tvRight comes
        // tenth from bindings[1].
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag used during mapping. setRootTag then attaches this binding to the
        // root for later lookup.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A lock is held because executeBindings writes the same flags when the scheduled
                // rebind runs.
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
        boolean variableSet = true;
        // Any other variable id returns false. A value that is not a SoundSignViewModel throws
        // ClassCastException at the cast.
        if (BR.mSoundSignViewModel == variableId) {
            setMSoundSignViewModel((com.lanrenia.xiyuApp.mine.model.SoundSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSoundSignViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.SoundSignViewModel mSoundSignViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind; no view reads
        // it in executeBindings.
        this.mMSoundSignViewModel = mSoundSignViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
