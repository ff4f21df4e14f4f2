/*
 * Concrete binding for fragment_sigle_picker. mapBindings fills a five-slot array with the root
 * and the four views keyed in sViewsWithIds, and the private constructor casts those slots into
 * the parent's fields. A single dirty-flag word records whether a binding pass is due:
 * invalidateAll sets it and executeBindings clears it without touching any view. The model setter
 * only records the reference.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentSiglePickerBindingImpl extends FragmentSiglePickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 4 are the slots cast below and 0 is the root, so mapBindings gets a size of
        // 5. The id fl_dialog_container feeds the flDialogContainer field through slot 3.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSubTips, 2);
        sViewsWithIds.put(R.id.fl_dialog_container, 3);
        sViewsWithIds.put(R.id.payBtn, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSiglePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSiglePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed first because the parent orders its parameters by field name, not by
        // slot.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The layout's root must be a ConstraintLayout, or this cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initializer value with 0x2 and requests a rebind.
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
        // Only id 152 sets the model. An object of the wrong type throws ClassCastException, and
        // any other id returns false with no change.
        if (152 == variableId) {
            setMTingDataCentreholerViewModel((com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMTingDataCentreholerViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel MTingDataCentreholerViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind follows.
        this.mMTingDataCentreholerViewModel = MTingDataCentreholerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the parent was given zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags, so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Read and written only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
