/*
 * Links the signing center layout's views to one view model slot. The public constructor has
 * mapBindings fill an eight-slot array from the root view, and the private constructor casts each
 * slot into the parent's fields. invalidateAll then marks the binding dirty and asks for a rebind.
 * executeBindings reads no variable and writes no view, so a rebind only clears mDirtyFlags, which
 * hasPendingBindings reads under the same lock.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.SignCenterViewModel;

public class ActivitySigningCenterBindingImpl extends ActivitySigningCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each id is given its slot in the bindings array, for example R.id.tvTips goes to slot 7.
        // Slot 0 is kept for the root, so the highest slot plus one gives the size 8 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_status_bar_placeholder, 1);
        sViewsWithIds.put(R.id.layout_search, 2);
        sViewsWithIds.put(R.id.backIcon, 3);
        sViewsWithIds.put(R.id.etKeyWord, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
        sViewsWithIds.put(R.id.tvDo, 6);
        sViewsWithIds.put(R.id.tvTips, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivitySigningCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The indices cast here must match those put in sViewsWithIds, or a view lands in the wrong
     * field or the cast throws.
     */
    private ActivitySigningCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (ShapeTextView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it schedules executeBindings.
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
        // Only id 138 is accepted. Any other id returns false and changes nothing, and a value of
        // the wrong type throws ClassCastException at the cast.
        if (138 == variableId) {
            setMSignCenterViewModel((SignCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMSignCenterViewModel(@Nullable SignCenterViewModel MSignCenterViewModel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind.
        this.mMSignCenterViewModel = MSignCenterViewModel;
    }

    /**
     * The local field count given to super is 0, so no observable field is ever registered.
     */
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
    /**
     * invalidateAll in the constructor replaces this all-ones start value with 0x2 before the
     * binding is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
