/*
 * Concrete binding for activity_join_union. A static table maps each view id to a slot,
 * ViewDataBinding.mapBindings walks the inflated tree into a 43-slot array, and the constructor
 * casts slots 1 to 42 into the parent's view fields while keeping slot 0 as the root
 * ConstraintLayout. A long of dirty flags, guarded by this object's lock, records whether a rebind
 * is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it. The
 * layout binds no expressions and tracks no observable fields, so executeBindings does no view
 * work and setting the JoinUnionViewModel just stores the reference.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityJoinUnionBindingImpl extends ActivityJoinUnionBinding {

    /**
     * Null because no included layouts are mapped into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id values to slots in the array mapBindings fills; each slot number must stay in step
     * with the matching cast in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left out because it belongs to the root view; the slots below run 1 through 42
        // with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.tvFirmInfo, 2);
        sViewsWithIds.put(R.id.layoutFirmInfo, 3);
        sViewsWithIds.put(R.id.layoutLegalName, 4);
        sViewsWithIds.put(R.id.editLegalName, 5);
        sViewsWithIds.put(R.id.layoutIdCard, 6);
        sViewsWithIds.put(R.id.editCardId, 7);
        sViewsWithIds.put(R.id.layoutFirmName, 8);
        sViewsWithIds.put(R.id.editFirmName, 9);
        sViewsWithIds.put(R.id.layoutCreditCode, 10);
        sViewsWithIds.put(R.id.editCreditCode, 11);
        sViewsWithIds.put(R.id.layoutCacher, 12);
        sViewsWithIds.put(R.id.tvCacherTips, 13);
        sViewsWithIds.put(R.id.editCacher, 14);
        sViewsWithIds.put(R.id.layoutBusinesslicence, 15);
        sViewsWithIds.put(R.id.imgBusinesslicence, 16);
        sViewsWithIds.put(R.id.layoutPublicAccount, 17);
        sViewsWithIds.put(R.id.editPublicAccount, 18);
        sViewsWithIds.put(R.id.tvUnionInfo, 19);
        sViewsWithIds.put(R.id.layoutUnionInfo, 20);
        sViewsWithIds.put(R.id.layoutUnionName, 21);
        sViewsWithIds.put(R.id.editUnionName, 22);
        sViewsWithIds.put(R.id.layoutManageMode, 23);
        sViewsWithIds.put(R.id.tvOnline, 24);
        sViewsWithIds.put(R.id.tvOffline, 25);
        sViewsWithIds.put(R.id.layoutUnionAddress, 26);
        sViewsWithIds.put(R.id.tvUnionAddress, 27);
        sViewsWithIds.put(R.id.layoutUnionAddressSub, 28);
        sViewsWithIds.put(R.id.editUnionAddressSub, 29);
        sViewsWithIds.put(R.id.layoutUnionTingNum, 30);
        sViewsWithIds.put(R.id.editUnionTingNum, 31);
        sViewsWithIds.put(R.id.layoutExternalFlow, 32);
        sViewsWithIds.put(R.id.imgExternalFlow, 33);
        sViewsWithIds.put(R.id.tvConnectionInfo, 34);
        sViewsWithIds.put(R.id.layoutConnectionInfo, 35);
        sViewsWithIds.put(R.id.layoutPhone, 36);
        sViewsWithIds.put(R.id.editPhone, 37);
        sViewsWithIds.put(R.id.layoutWx, 38);
        sViewsWithIds.put(R.id.editWx, 39);
        sViewsWithIds.put(R.id.layoutBottom, 40);
        sViewsWithIds.put(R.id.layoutBtn, 41);
        sViewsWithIds.put(R.id.tvSubmit, 42);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Starts at -1L, all bits set, so hasPendingBindings reports true even before invalidateAll
     * runs; any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public ActivityJoinUnionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one more than the largest slot in sViewsWithIds (42, for tvSubmit), so every index
        // the constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Split from the public constructor so the mapped array can be built in the this(...) call and
     * then handed to super, which must come first.
     */
    private ActivityJoinUnionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for one view: R.id.editCardId maps to slot 7, and bindings[7] is the third view
        // argument, which the parent stores as editCardId. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[32]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[38]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[25]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[24]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[42]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding in the root view's tag so DataBindingUtil.getBinding can find it
        // from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, since a rebind request and its execution may run on
        // different threads.
        synchronized(this) {
                // Overwrites rather than ORs, because 0x2 is the only flag this binding ever sets
                // after construction.
                mDirtyFlags = 0x2L;
        }
        // requestRebind defers the work, and executeBindings later resets the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 0x2, so this returns true until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the generated id of the mJoinUnionViewModel variable
        if (64 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed with this
            // id.
            setMJoinUnionViewModel((com.lanrenia.xiyuApp.mine.model.JoinUnionViewModel) variable);
        }
        else {
            // Any other id is reported as not set, so a caller setting variables by id can tell
            // this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMJoinUnionViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.JoinUnionViewModel MJoinUnionViewModel) {
        // No dirty flag or change notification is raised, so setting the view model does not
        // trigger a rebind.
        this.mMJoinUnionViewModel = MJoinUnionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero tracked fields no field can change, so there is never anything to rebind from
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags: the layout has no binding expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }
}
