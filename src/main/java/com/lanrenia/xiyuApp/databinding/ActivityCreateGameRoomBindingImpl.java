/*
 * Fills the game-room creation handle from an inflated layout rooted at a ConstraintLayout. A
 * static table numbers the four views with ids 1 to 4, and mapBindings gathers them with the root
 * at 0. The private constructor casts them into the parent's fields, tags the root with this
 * binding and calls invalidateAll. mDirtyFlags, guarded by the object's lock, goes to 0x2 on
 * invalidateAll and back to 0 in executeBindings, which sets no view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class ActivityCreateGameRoomBindingImpl extends ActivityCreateGameRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;

    // maps view ids to their index in the bindings array
    static {
        includedLayouts = null;
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.actionBar, 1);
        // ivSnooker is slot 2 and ivGobang slot 3, the reverse of the parent constructor's
        // parameter order.
        viewsWithIds.put(R.id.ivSnooker, 2);
        viewsWithIds.put(R.id.ivGobang, 3);
        viewsWithIds.put(R.id.tvCreate, 4);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // status bit map
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCreateGameRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ActivityCreateGameRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument, ivGobang, reads bindings[3], and the third, ivSnooker, reads
        // bindings[2]. Both are AppCompatImageView, so a swapped index would compile and exchange
        // the views.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction, since invalidateAll sets 0x2, until executeBindings clears the
        // flags.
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
        // Only id 21 is accepted; other ids return false.
        if (21 == variableId) {
            setMCreateGameRoomViewModel((com.lanrenia.xiyuApp.game.model.CreateGameRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field only; no dirty bit is set and no rebind is requested.
     */
    public void setMCreateGameRoomViewModel(@Nullable com.lanrenia.xiyuApp.game.model.CreateGameRoomViewModel MCreateGameRoomViewModel) {
        this.mMCreateGameRoomViewModel = MCreateGameRoomViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
