/*
 * Links the views of one inflated layout to typed fields, and holds a BaseEmptyViewModel that no
 * view reads. The constructor looks up the views by id and fills an array with them. It passes
 * them to the parent in a fixed order, marks the binding dirty and schedules a rebind.
 * executeBindings later only clears that dirty state. mDirtyFlags is guarded by synchronizing on
 * this and is shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;

public class ActivityPublicBindingImpl extends ActivityPublicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * seven ids fill slots 1 to 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutText, 1);
        sViewsWithIds.put(R.id.ivCamera, 2);
        sViewsWithIds.put(R.id.tvTextDesc, 3);
        sViewsWithIds.put(R.id.layoutVoice, 4);
        sViewsWithIds.put(R.id.ivVoice, 5);
        sViewsWithIds.put(R.id.tvVoiceDesc, 6);
        sViewsWithIds.put(R.id.ivClear, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPublicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus the seven mapped ids. Adding an id to the map
        // without raising this number leaves the array too small for the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPublicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in alphabetical order of their names, not in slot order. For example,
        // ivCamera (slot 2) comes first and ivClear (slot 7) second. Each cast fails while the
        // object is being built if the layout holds a different view type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (ShapeConstraintLayout) bindings[1]
            , (ShapeConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view, so the
        // binding can later be found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them in, which replaces the all-ones
                // starting value with the single bit 0x2. That bit is enough to make
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still owed. The read takes the same lock that
            // executeBindings holds when it clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only one variable id is handled. Any other id returns false, so the caller can tell the
        // variable was not applied. A value of the wrong type under the matching id throws
        // ClassCastException.
        if (168 == variableId) {
            setMViewModel((BaseEmptyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMViewModel(@Nullable BaseEmptyViewModel MViewModel) {
        // Only stores the model; it sets no dirty flag and requests no rebind.
        this.mMViewModel = MViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does; no view is updated from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
