/*
 * Builds the guild-info binding by mapping the layout's root LinearLayout and its nine id'd views
 * into a 10-slot array, then handing the cast views to the abstract parent. It keeps one dirty
 * flag guarded by the object's lock. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view. The
 * UpdateGuildInfoViewModel arrives through setVariable or the typed setter and is kept only as a
 * field.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_update_guild_info (no binding expressions: it resolves the views with ids). */
public class ActivityUpdateGuildInfoBindingImpl extends ActivityUpdateGuildInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers need not follow the parent's order. For example, actionBar is slot 7 yet is
        // the parent's first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edtName, 1);
        sViewsWithIds.put(R.id.edtSign, 2);
        sViewsWithIds.put(R.id.nickLayout, 3);
        sViewsWithIds.put(R.id.userIcon, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvSign, 6);
        sViewsWithIds.put(R.id.actionBar, 7);
        sViewsWithIds.put(R.id.headLayout, 8);
        sViewsWithIds.put(R.id.signLayout, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateGuildInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is slot 0 for the root plus the nine id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateGuildInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced order: actionBar 7, edtName 1, edtSign 2, headLayout 8, nickLayout 3, signLayout
        // 9, tvName 5, tvSign 6, userIcon 4.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After this the root carries no layout tag; setRootTag then ties the root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true only for BR.mUpdateGuildInfoViewModel; for any other id the model is
        // ignored.
        if (BR.mUpdateGuildInfoViewModel == variableId) {
            setMUpdateGuildInfoViewModel((com.lanrenia.xiyuApp.mine.model.UpdateGuildInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMUpdateGuildInfoViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UpdateGuildInfoViewModel mUpdateGuildInfoViewModel) {
        // No rebind is requested because no expression reads this field.
        this.mMUpdateGuildInfoViewModel = mUpdateGuildInfoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
