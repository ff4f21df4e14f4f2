/*
 * Binds the live gift panel layout. A static table sends 27 child view ids to slots 1–27 of the
 * array that mapBindings fills, and the root ConstraintLayout takes slot 0. The constructor casts
 * each slot to its widget type and passes it to the superclass. No view shows a bound value, so
 * the dirty flags only record that a rebind is pending: invalidateAll sets them, requestRebind
 * schedules the rebind, and executeBindings clears them. A view model can be stored through
 * setVariable or its setter, but executeBindings never reads it.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class LiveGiftLayoutBindingImpl extends com.lanrenia.xiyuApp.databinding.LiveGiftLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes. The constructor reads each slot back by
        // number, so a slot changed here must also be changed in its matching cast, or a field
        // gets the wrong view or the cast fails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameImg, 1);
        sViewsWithIds.put(R.id.ivImage, 2);
        sViewsWithIds.put(R.id.layoutContent, 3);
        sViewsWithIds.put(R.id.shopName, 4);
        sViewsWithIds.put(R.id.receiveUserIcon, 5);
        sViewsWithIds.put(R.id.tvUserName, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.ivCai, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.tvCaiDetails, 11);
        sViewsWithIds.put(R.id.tvUpgrade, 12);
        sViewsWithIds.put(R.id.ivNobility, 13);
        sViewsWithIds.put(R.id.layoutIndicator, 14);
        sViewsWithIds.put(R.id.indicator, 15);
        sViewsWithIds.put(R.id.giftViewPager, 16);
        sViewsWithIds.put(R.id.bottomLayout, 17);
        sViewsWithIds.put(R.id.rechareLayout, 18);
        sViewsWithIds.put(R.id.tvBalance, 19);
        sViewsWithIds.put(R.id.tvBad, 20);
        sViewsWithIds.put(R.id.sendCount, 21);
        sViewsWithIds.put(R.id.tvSendCount, 22);
        sViewsWithIds.put(R.id.imgBtn, 23);
        sViewsWithIds.put(R.id.buyBtn, 24);
        sViewsWithIds.put(R.id.allMai, 25);
        sViewsWithIds.put(R.id.tvInfo, 26);
        sViewsWithIds.put(R.id.ivCancel, 27);
    }
    /**
     * Holds slot 0. It is kept apart because the superclass constructor only takes the named child
     * views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;
    public LiveGiftLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the slot count: index 0 for the root plus indexes 1 to 27 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private LiveGiftLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange returns
        // false every time. Arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[24]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[27]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[20]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[19]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has put it in slot 0.
        this.rootLayout.setTag(null);
        // Links this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class sets. Any nonzero value makes hasPendingBindings
                // true until executeBindings runs.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (45 == variableId) {
            setMGiftViewModel((com.lanrenia.xiyuApp.live.model.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMGiftViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MGiftViewModel) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mMGiftViewModel = MGiftViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole job. hasPendingBindings then reports false until
            // invalidateAll sets 0x2 again.
            mDirtyFlags = 0;
        }
    }
}
