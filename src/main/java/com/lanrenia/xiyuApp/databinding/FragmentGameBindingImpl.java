/*
 * Maps the fragment_game view tree onto the abstract binding. The static table gives each of the
 * eight ids a slot from 1 to 8, mapBindings fills a nine-slot array starting from the root, and
 * the private constructor casts every slot into its field. There are no binding expressions, so
 * the GameViewModel is only stored and executeBindings only resets mDirtyFlags. The flags, read
 * and written under the instance lock, stay nonzero between construction or invalidateAll and the
 * next executeBindings, which hasPendingBindings reports.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for fragment_game (no binding expressions: it resolves the views with ids). */
public class FragmentGameBindingImpl extends FragmentGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order, refreshLayout at 1 through ivGameJoin at 8; the constructor's
        // name order needs them shuffled.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rvGame, 2);
        sViewsWithIds.put(R.id.cardStack, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.rvPlay, 5);
        sViewsWithIds.put(R.id.ivGameRecord, 6);
        sViewsWithIds.put(R.id.ivGameCreate, 7);
        sViewsWithIds.put(R.id.ivGameJoin, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0 and the eight id views at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example the first argument, cardStack, is bindings[3], and ivGameCreate, ivGameJoin
        // and ivGameRecord come from slots 7, 8 and 6; local field count 0 means no observables.
        super(bindingComponent, root, 0
            , (com.lanrenia.xiyuApp.cp.ui.FanCardStack) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping, and setRootTag then records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag value counts as pending; executeBindings later sets it back to
                // 0.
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
        // Accepts only the mViewModel id; other ids return false, and a value that is not a
        // GameViewModel fails at the cast.
        if (BR.mViewModel == variableId) {
            setMViewModel((com.lanrenia.xiyuApp.game.model.GameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMViewModel(@Nullable com.lanrenia.xiyuApp.game.model.GameViewModel mViewModel) {
        // Stores the model without setting a flag or requesting a rebind, since no view reads it.
        this.mMViewModel = mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work done here; after it, hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
