/*
 * Builds the binding for fragment_live_room_contribution_child from an inflated tree, with no
 * expressions to run. mapBindings puts the root LinearLayout in slot 0 and the thirteen id'd views
 * in the slots sViewsWithIds assigns. The private constructor then casts them into the base
 * class's fields in parameter order. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the instance lock, and the view-model setter only stores its argument.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for fragment_live_room_contribution_child (no binding expressions: it resolves the views with ids). */
public class FragmentLiveRoomContributionChildBindingImpl extends FragmentLiveRoomContributionChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // refreshLayout takes slot 1 and imgHead1 to imgHead3 take slots 3 to 5; these numbers are
        // array indices, not view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.imgHead1, 3);
        sViewsWithIds.put(R.id.imgHead2, 4);
        sViewsWithIds.put(R.id.imgHead3, 5);
        sViewsWithIds.put(R.id.tvName1, 6);
        sViewsWithIds.put(R.id.tvName2, 7);
        sViewsWithIds.put(R.id.tvName3, 8);
        sViewsWithIds.put(R.id.layoutBottom, 9);
        sViewsWithIds.put(R.id.tvRankNum, 10);
        sViewsWithIds.put(R.id.userBigIcon, 11);
        sViewsWithIds.put(R.id.tvUserName, 12);
        sViewsWithIds.put(R.id.tvHotNum, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveRoomContributionChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen ids, the highest being tvHotNum at 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRoomContributionChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, the refreshLayout parameter, sixth in order, receives bindings[1], while
        // the first parameter, imgHead1, receives bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is set, so the pending flag is raised only on a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x2L, so the flags stay nonzero and a
                // rebind is pending.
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
        // Matches only the child view model's BR id; other ids return false, so a caller setting
        // several variables can tell which ones took effect.
        if (BR.mLiveRoomChildContributionViewModel == variableId) {
            setMLiveRoomChildContributionViewModel((com.lanrenia.xiyuApp.live.model.LiveRoomChildContributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMLiveRoomChildContributionViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomChildContributionViewModel mLiveRoomChildContributionViewModel) {
        this.mMLiveRoomChildContributionViewModel = mLiveRoomChildContributionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since the layout has no expressions; after this,
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
