/*
 * Binds the report screen's layout to a binding object that exposes its views as fields but
 * evaluates no expressions. The public constructor has mapBindings walk the inflated tree into a
 * seven-slot array: slot 0 is the root LinearLayout and slots 1 to 6 are the views listed in
 * sViewsWithIds. The private constructor casts each slot and hands it to the parent. The dirty
 * flags are shared by invalidateAll, hasPendingBindings and executeBindings under a lock on this
 * object. They only record that a rebind was asked for, and running the bindings just clears them.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_report (no binding expressions: it resolves the views with ids). */
public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a layout view id to its slot in the bindings array. For example, the
        // view with id createBtn lands in slot 4 and reaches the parent as its ShapeTextView
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flLableLayout, 1);
        sViewsWithIds.put(R.id.picOtherLayout, 2);
        sViewsWithIds.put(R.id.tvPhotoTitle, 3);
        sViewsWithIds.put(R.id.createBtn, 4);
        sViewsWithIds.put(R.id.edtInfo, 5);
        sViewsWithIds.put(R.id.actionBar, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[6]
            , (com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (com.lanrenia.xiyuApp.widget.FlowLayout) bindings[1]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root,
        // so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that with
        // 0x2 and schedules the first rebind, which binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        if (BR.mReportViewModel == variableId) {
            setMReportViewModel((com.lanrenia.xiyuApp.live.model.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMReportViewModel(@Nullable com.lanrenia.xiyuApp.live.model.ReportViewModel mReportViewModel) {
        // Stores the view model without touching mDirtyFlags or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.mMReportViewModel = mReportViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed local fields, so no change notification is ever acted
        // on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, running the bindings only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
