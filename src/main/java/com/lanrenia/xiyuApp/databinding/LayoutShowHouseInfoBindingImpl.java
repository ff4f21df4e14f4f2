/*
 * Concrete binding for layout_show_house_info. The constructor maps the inflated tree into a
 * fourteen-slot array, hands thirteen views to the parent constructor and keeps slot 0 as the
 * root. One long, mDirtyFlags, tracks pending work under synchronized(this): invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it. The LiveRoomViewModel variable is
 * stored but no view is written from it, so executeBindings only resets the flags.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class LayoutShowHouseInfoBindingImpl extends LayoutShowHouseInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rivImg, 1);
        sViewsWithIds.put(R.id.ivMore, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvHouseId, 4);
        sViewsWithIds.put(R.id.tvSignInfo, 5);
        sViewsWithIds.put(R.id.tvHouseAnchor, 6);
        sViewsWithIds.put(R.id.rv_anchor, 7);
        sViewsWithIds.put(R.id.ivAnchorMore, 8);
        sViewsWithIds.put(R.id.tvBanned, 9);
        sViewsWithIds.put(R.id.tvInfo, 10);
        sViewsWithIds.put(R.id.tvMsg, 11);
        sViewsWithIds.put(R.id.tvAttention, 12);
        sViewsWithIds.put(R.id.tvAit, 13);
    }
    // views
    @NonNull
    private final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout mboundView0;

    public LayoutShowHouseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus slots 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutShowHouseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which handles none.
        // Each cast picks its slot from sViewsWithIds; for example, bindings[8] is ivAnchorMore
        // because the ivAnchorMore id was put at 8, and bindings[13] is tvAit.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
        // Clears any tag the root carried from inflation; setRootTag then records this binding on
        // the root view so the library can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x2L. Nothing else in
                // this class sets a bit, so once executeBindings clears it, only another
                // invalidateAll makes bindings pending again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, even the single bit from invalidateAll, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 77 is accepted; for any other id nothing is stored and false is
        // returned so the caller knows the variable is unknown.
        if (77 == variableId) {
            setMLiveRoomViewModel((com.lanrenia.xiyuApp.live.model.LiveRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMLiveRoomViewModel(@Nullable com.lanrenia.xiyuApp.live.model.LiveRoomViewModel MLiveRoomViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mMLiveRoomViewModel = MLiveRoomViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field notification leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags to 0, which makes hasPendingBindings false until the next
            // invalidateAll; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
