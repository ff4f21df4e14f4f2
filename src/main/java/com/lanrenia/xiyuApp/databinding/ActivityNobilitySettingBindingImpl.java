/*
 * Concrete binding for activity_nobility_setting. The public constructor finds all views once
 * through mapBindings and a static id-to-slot table. The private constructor then casts each slot
 * to the type the parent constructor expects. A single dirty-flag word, guarded by the instance
 * lock, records whether a rebind is pending. No binding expression reads the SettingViewModel and
 * no child binding exists, so executeBindings only clears the flags.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityNobilitySettingBindingImpl extends ActivityNobilitySettingBinding  {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids take slots 1 to 25. For example,
        // R.id.switch_staus takes slot 5, and bindings[5] becomes the switchStaus argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.item1Layout, 2);
        sViewsWithIds.put(R.id.tv_status_title, 3);
        sViewsWithIds.put(R.id.tv_status_desc, 4);
        sViewsWithIds.put(R.id.switch_staus, 5);
        sViewsWithIds.put(R.id.item2Layout, 6);
        sViewsWithIds.put(R.id.tv_enter_room, 7);
        sViewsWithIds.put(R.id.tv_enter_room_desc, 8);
        sViewsWithIds.put(R.id.switch_room, 9);
        sViewsWithIds.put(R.id.item3Layout, 10);
        sViewsWithIds.put(R.id.tv_rank, 11);
        sViewsWithIds.put(R.id.tv_rank_desc, 12);
        sViewsWithIds.put(R.id.switch_rank, 13);
        sViewsWithIds.put(R.id.item4Layout, 14);
        sViewsWithIds.put(R.id.tv_nick, 15);
        sViewsWithIds.put(R.id.tv_nick_desc, 16);
        sViewsWithIds.put(R.id.switch_nick, 17);
        sViewsWithIds.put(R.id.item5Layout, 18);
        sViewsWithIds.put(R.id.tv_user_page, 19);
        sViewsWithIds.put(R.id.tv_user_page_desc, 20);
        sViewsWithIds.put(R.id.switch_user_page, 21);
        sViewsWithIds.put(R.id.item6Layout, 22);
        sViewsWithIds.put(R.id.tv_jin, 23);
        sViewsWithIds.put(R.id.tv_jin_desc, 24);
        sViewsWithIds.put(R.id.switch_jin_page, 25);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityNobilitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 slots hold the root plus the 25 mapped ids; the count must cover slot 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityNobilitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. So switchJinPage comes from
        // slot 25, while the next argument, switchNick, comes from slot 17.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[25]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 is the root. Its tag, already read by mapBindings, is cleared, and setRootTag
        // links this binding to the root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true after construction or invalidateAll, and false once executeBindings has
        // zeroed the flags.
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
        // Only id 136 is accepted. Other ids return false, and a value of another type fails the
        // cast.
        if (136 == variableId) {
            setMSettingViewModel((com.lanrenia.xiyuApp.mine.model.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMSettingViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.SettingViewModel MSettingViewModel) {
        // Stores the reference only; nothing is marked dirty and no rebind is requested.
        this.mMSettingViewModel = MSettingViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and there is no change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions and no child bindings, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
