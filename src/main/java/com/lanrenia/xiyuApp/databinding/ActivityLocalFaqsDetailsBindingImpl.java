/*
 * Implements the binding for the activity_local_faqs_details layout, whose views carry no binding
 * expressions. mapBindings resolves eleven slots in one walk, with the root LinearLayout in slot 0
 * and ten views by id, and the private constructor casts slots 1 to 10 in order into the parent
 * constructor. The view model goes into the inherited mMViewModel field through setMViewModel or
 * setVariable. The dirty flag is set by invalidateAll and cleared by executeBindings, which has no
 * views to update.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_local_faqs_details (no binding expressions: it resolves the views with ids). */
public class ActivityLocalFaqsDetailsBindingImpl extends ActivityLocalFaqsDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids are numbered 1 to 10 in the order the constructor casts them; for example
        // ivQuestionImage maps to 4, so bindings[4] is the one cast to a plain ImageView, while
        // slots 2 and 3 are RoundedImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.ivAnswerAvatar, 2);
        sViewsWithIds.put(R.id.ivQuestionAvatar, 3);
        sViewsWithIds.put(R.id.ivQuestionImage, 4);
        sViewsWithIds.put(R.id.tvAnswerNickname, 5);
        sViewsWithIds.put(R.id.tvAnswerTitle, 6);
        sViewsWithIds.put(R.id.tvQuestionDetail, 7);
        sViewsWithIds.put(R.id.tvQuestionMeta, 8);
        sViewsWithIds.put(R.id.tvQuestionNickname, 9);
        sViewsWithIds.put(R.id.tvQuestionTitle, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLocalFaqsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLocalFaqsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then links the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; this replaces the all-ones initializer,
                // which has already run by the time the constructor calls here.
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
        // Accepts only BR.mViewModel, cast to BaseEmptyViewModel; other ids return false and leave
        // the binding unchanged.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.lanrenia.baselib.base.BaseEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.lanrenia.baselib.base.BaseEmptyViewModel mViewModel) {
        // Writes the field declared by the parent class; no dirty bit is set, so no rebind
        // follows.
        this.mMViewModel = mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, as super was given a local field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
