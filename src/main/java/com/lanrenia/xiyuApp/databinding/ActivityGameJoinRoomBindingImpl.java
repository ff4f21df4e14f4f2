/*
 * Binds the activity_game_join_room layout. A static table gives its three view ids slots 1 to 3,
 * mapBindings fills those slots and puts the root at index 0, and the constructor casts each slot
 * to the parent's field type. One long of dirty bits records pending work: construction and
 * invalidateAll set it and request a rebind, and executeBindings clears it without writing any
 * view. The view model setter only stores its argument.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.xiyuApp.R;

public class ActivityGameJoinRoomBindingImpl extends ActivityGameJoinRoomBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other binding layouts.
        sIncludes = null;
        // Three ids give slots 1 to 3, and slot 0 is kept for the root, so the array needs 4
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.etRoomId, 2);
        sViewsWithIds.put(R.id.tvJoin, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityGameJoinRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries: the root at index 0 plus etRoomId, tvJoin and actionBar
        // at the slots shown in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGameJoinRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view with that id has another type. A local
        // field count of 0 means nothing observable is watched.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root layout once mapping is done.
        this.rootLayout.setTag(null);
        // Records this binding on root so the library can find it from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and this non-zero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Only variable id 40 is accepted. Any other id returns false and changes nothing.
        if (40 == variableId) {
            setMGameJoinRoomViewModel((com.lanrenia.xiyuApp.game.model.GameJoinRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMGameJoinRoomViewModel(@Nullable com.lanrenia.xiyuApp.game.model.GameJoinRoomViewModel MGameJoinRoomViewModel) {
        // This is a plain assignment: no dirty bit is set and no rebind is requested.
        this.mMGameJoinRoomViewModel = MGameJoinRoomViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock as invalidateAll, and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
