/*
 * Concrete binding for fragment_paltform_rank_contribution_child. It locates twenty id-bearing
 * views plus the root, passes them to its base class and ties the root view to itself. No view
 * ever shows model data: the setter only stores the reference, onFieldChange ignores every change
 * and executeBindings just clears the dirty flag. invalidateAll and hasPendingBindings use that
 * flag only as a pending marker, under the instance lock.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for fragment_paltform_rank_contribution_child (no binding expressions: it resolves the views with ids). */
public class FragmentPaltformRankContributionChildBindingImpl extends FragmentPaltformRankContributionChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each id a slot in the bindings array. The slots run 1 to 20 because slot 0 is the
     * root, which is why mapBindings is asked for 21 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHead1, 1);
        sViewsWithIds.put(R.id.imgHead2, 2);
        sViewsWithIds.put(R.id.imgHead3, 3);
        sViewsWithIds.put(R.id.imgPillar1, 4);
        sViewsWithIds.put(R.id.imgPillar2, 5);
        sViewsWithIds.put(R.id.imgPillar3, 6);
        sViewsWithIds.put(R.id.imgRankingHead1, 7);
        sViewsWithIds.put(R.id.imgRankingHead2, 8);
        sViewsWithIds.put(R.id.imgRankingHead3, 9);
        sViewsWithIds.put(R.id.layoutBottom, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.tvHotNum, 13);
        sViewsWithIds.put(R.id.tvName1, 14);
        sViewsWithIds.put(R.id.tvName2, 15);
        sViewsWithIds.put(R.id.tvName3, 16);
        sViewsWithIds.put(R.id.tvRankNum, 17);
        sViewsWithIds.put(R.id.tvTimeTips, 18);
        sViewsWithIds.put(R.id.tvUserName, 19);
        sViewsWithIds.put(R.id.userBigIcon, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentPaltformRankContributionChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills in the slot of each view whose id is in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentPaltformRankContributionChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, which swaps two slots:
        // recyclerView is read from slot 12 before refreshLayout from slot 11. Each cast must
        // match the layout's widget, for example RoundedImageView in slots 1 to 3 and
        // ShapeConstraintLayout in slot 10, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then links this
        // binding to the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit in place of the all-ones initial value, then asks the library
                // to run executeBindings later.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id returns false and leaves the binding
        // unchanged, and a wrong object type for this id fails the cast.
        if (BR.mPlatfromRankChildContributionViewModel == variableId) {
            setMPlatfromRankChildContributionViewModel((com.lanrenia.xiyuApp.live.model.PlatfromRankChildContributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMPlatfromRankChildContributionViewModel(@Nullable com.lanrenia.xiyuApp.live.model.PlatfromRankChildContributionViewModel mPlatfromRankChildContributionViewModel) {
        // Stores into the inherited field without setting a dirty bit, because no view depends on
        // it.
        this.mMPlatfromRankChildContributionViewModel = mPlatfromRankChildContributionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, which matches the 0 passed to the
        // base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the rebind, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
