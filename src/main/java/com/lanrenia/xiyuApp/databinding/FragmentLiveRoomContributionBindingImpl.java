/*
 * Binds the live-room contribution layout. A static table gives each view with an id its slot, and
 * the constructor hands those slots to the parent binding's fields. The dirty-flag methods run the
 * usual rebind cycle. No expression reads the view model, so setting it or rebinding changes no
 * view, and executeBindings only clears the pending flags.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for fragment_live_room_contribution (no binding expressions: it resolves the views with ids). */
public class FragmentLiveRoomContributionBindingImpl extends FragmentLiveRoomContributionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is the root
        // LinearLayout, which has no entry here, so the ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 1);
        sViewsWithIds.put(R.id.smartLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.imgHead1, 4);
        sViewsWithIds.put(R.id.tvName1, 5);
        sViewsWithIds.put(R.id.imgHead2, 6);
        sViewsWithIds.put(R.id.tvName2, 7);
        sViewsWithIds.put(R.id.imgHead3, 8);
        sViewsWithIds.put(R.id.tvName3, 9);
        sViewsWithIds.put(R.id.layoutBottom, 10);
        sViewsWithIds.put(R.id.tvRankNum, 11);
        sViewsWithIds.put(R.id.userBigIcon, 12);
        sViewsWithIds.put(R.id.tvUserName, 13);
        sViewsWithIds.put(R.id.tvHotNum, 14);
        sViewsWithIds.put(R.id.viewPager, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentLiveRoomContributionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the 15 views with ids above. A new view with an id
        // needs both a table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLiveRoomContributionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so
        // bindings[4] comes first and bindings[1] fourth. Swapping two entries throws
        // ClassCastException, or for two views of one type quietly binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[1]
            , (com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then setting the root tag lets the binding be found again
        // from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag marks a pending rebind, and hasPendingBindings reports true
                // until executeBindings zeroes it.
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
        // Only the view model variable is known here. Any other id returns false, so the caller
        // can tell the value was not taken.
        if (BR.mLiveRoomContributionViewModel == variableId) {
            setMLiveRoomContributionViewModel((com.lanrenia.xiyuApp.live.model.LiveRoomContributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMLiveRoomContributionViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomContributionViewModel mLiveRoomContributionViewModel) {
        // Stores the model without marking a flag or rebinding, since no expression reads it.
        this.mMLiveRoomContributionViewModel = mLiveRoomContributionViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked, so no change ever asks for a rebind.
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
