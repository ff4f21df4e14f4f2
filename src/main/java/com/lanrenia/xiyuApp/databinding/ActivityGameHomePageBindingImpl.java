/*
 * Binds the activity_game_home_page layout. The static table assigns each of its 24 view ids a
 * slot from 1 to 24, mapBindings fills an array with those slots plus the root at index 0, and the
 * constructor passes the slots, cast to their widget types, to the parent's fields. One long of
 * dirty bits tracks pending work: construction and invalidateAll set it and request a rebind, and
 * executeBindings clears it without writing any view. Setting the view model only stores it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityGameHomePageBindingImpl extends ActivityGameHomePageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other binding layouts.
        sIncludes = null;
        // The slot numbers follow the views' order in the layout. For example, R.id.layoutGrad
        // gets slot 14, and the constructor passes bindings[14] as the parent's layoutGrad
        // argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.actionBar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.layoutInfo, 4);
        sViewsWithIds.put(R.id.layoutSession, 5);
        sViewsWithIds.put(R.id.tvSessionNum, 6);
        sViewsWithIds.put(R.id.tvSessionTips, 7);
        sViewsWithIds.put(R.id.layoutWin, 8);
        sViewsWithIds.put(R.id.tvWinNum, 9);
        sViewsWithIds.put(R.id.tvWinTips, 10);
        sViewsWithIds.put(R.id.layoutRate, 11);
        sViewsWithIds.put(R.id.tvRateNum, 12);
        sViewsWithIds.put(R.id.tvRateTips, 13);
        sViewsWithIds.put(R.id.layoutGrad, 14);
        sViewsWithIds.put(R.id.tvGradNum, 15);
        sViewsWithIds.put(R.id.tvGradTips, 16);
        sViewsWithIds.put(R.id.userIcon, 17);
        sViewsWithIds.put(R.id.ivLevel, 18);
        sViewsWithIds.put(R.id.layoutLetter, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.layoutMatching, 21);
        sViewsWithIds.put(R.id.layoutRanking, 22);
        sViewsWithIds.put(R.id.tvTips, 23);
        sViewsWithIds.put(R.id.rv, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGameHomePageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 25 entries: the 24 slots in the table plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityGameHomePageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's alphabetical parameter order, not the table order.
        // That is why ivBg comes from bindings[1] while actionBar, listed first, comes from
        // bindings[2]. A local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[4]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[19]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[21]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[17]
            );
        // Index 0 always holds the root layout, which has no entry in the table.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout once mapping is done.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Requests the first binding pass as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. Since the value is non-zero, hasPendingBindings reports true
                // until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads the flags under the same lock that invalidateAll and executeBindings use.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 39 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (39 == variableId) {
            // The cast throws ClassCastException if the value is not a GameHomePageViewModel.
            setMGameHomePageViewModel((com.lanrenia.xiyuApp.mine.model.GameHomePageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMGameHomePageViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.GameHomePageViewModel MGameHomePageViewModel) {
        // This only assigns the field: it sets no dirty bit and requests no rebind, so the views
        // are not refreshed from it.
        this.mMGameHomePageViewModel = MGameHomePageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means that a change in a watched field never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, and no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
