/*
 * Concrete binding for fragment_data_centre_ting. It maps nineteen view ids to array slots, passes
 * the casted views to the parent in field-name order, and tracks pending rebinds with a dirty-flag
 * field. executeBindings only resets that flag, so the stored TingDataCentreViewModel never drives
 * any view update. setVariable accepts just one variable id and forwards to the setter, which only
 * stores the model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class FragmentDataCentreTingBindingImpl extends FragmentDataCentreTingBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 through 19 and slot 0 is left for the root, so the constructor can read
        // every view back by these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.tvWithdrawTips, 2);
        sViewsWithIds.put(R.id.layoutWithdrawInfo, 3);
        sViewsWithIds.put(R.id.tvRatioTip, 4);
        sViewsWithIds.put(R.id.tvRatioTime, 5);
        sViewsWithIds.put(R.id.tvRatio, 6);
        sViewsWithIds.put(R.id.tvInviteTips, 7);
        sViewsWithIds.put(R.id.layoutNum, 8);
        sViewsWithIds.put(R.id.attentionLayout, 9);
        sViewsWithIds.put(R.id.tvAttentionNum, 10);
        sViewsWithIds.put(R.id.tvAttentionReadNum, 11);
        sViewsWithIds.put(R.id.fansLayout, 12);
        sViewsWithIds.put(R.id.tvFansNum, 13);
        sViewsWithIds.put(R.id.tvFansReadNum, 14);
        sViewsWithIds.put(R.id.visitorLayout, 15);
        sViewsWithIds.put(R.id.tvVisitorNum, 16);
        sViewsWithIds.put(R.id.tvRedNum, 17);
        sViewsWithIds.put(R.id.indicator, 18);
        sViewsWithIds.put(R.id.viewPager, 19);
    }
    /**
     * Root ConstraintLayout, read from slot 0, the one slot with no id entry in the map.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDataCentreTingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 20 is the root slot plus nineteen id slots, so any id added with a higher
        // slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDataCentreTingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 since no observable fields are tracked. Each index follows the
        // map: tvRatio, for example, is read from slot 6 because R.id.tvRatio was put with 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.google.android.material.tabs.TabLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (com.lanrenia.baselib.widget.YiXuanViewPager) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on it, so later lookups on
        // that view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so all view fields exist before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings sets the
                // flag back to 0.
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
        // Only this id is handled; every other id returns false and leaves the binding unchanged.
        if (151 == variableId) {
            setMTingDataCentreViewModel((com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMTingDataCentreViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.TingDataCentreViewModel MTingDataCentreViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mMTingDataCentreViewModel = MTingDataCentreViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered for changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the instance lock matches invalidateAll and hasPendingBindings, so
            // flag reads and writes do not interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
