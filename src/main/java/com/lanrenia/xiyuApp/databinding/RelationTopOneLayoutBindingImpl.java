/*
 * Finds the ten id-bearing views and the root of relation_top_one_layout in a single pass over the
 * tree and passes them to the abstract binding. It then keeps a long dirty flag that moves between
 * "pending" and zero. Construction calls invalidateAll, which sets the flag and asks the base for
 * a rebind. executeBindings later only clears the flag, because no view takes a value from the
 * RelationRankViewModel variable. setVariable sends the one known variable id to the setter, which
 * simply stores the model.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanrenia.xiyuApp.R;

public class RelationTopOneLayoutBindingImpl extends RelationTopOneLayoutBinding  {

    /**
     * The layout has no include tags, so mapBindings gets no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // so the indices run from 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backIcon, 1);
        sViewsWithIds.put(R.id.tv_actionbar_center, 2);
        sViewsWithIds.put(R.id.ivRankWing, 3);
        sViewsWithIds.put(R.id.ivUserLeft, 4);
        sViewsWithIds.put(R.id.ivUserRight, 5);
        sViewsWithIds.put(R.id.ivLabel, 6);
        sViewsWithIds.put(R.id.tvLabelTop, 7);
        sViewsWithIds.put(R.id.ivRankNumberBg, 8);
        sViewsWithIds.put(R.id.ivRankOne, 9);
        sViewsWithIds.put(R.id.tvOneNumber, 10);
    }
    // views
    @NonNull
    private final com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout mboundView0;

    public RelationTopOneLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 11 entries: the root in slot
        // 0 plus one slot for each id in sViewsWithIds. For example, the view with R.id.backIcon
        // ends up in bindings[1].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RelationTopOneLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers in sViewsWithIds. For example, ivLabel is slot 6
        // and tvOneNumber is slot 10, while the arguments follow the constructor order of the
        // parent class. A value of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
            , (com.lanrenia.baselib.widget.MyTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[0];
        // Clears the marker tag the inflater placed on the root for mapBindings. setRootTag then
        // stores this binding on the root so it can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first bind pending. The instance field initializer has already run after
        // super(), so this call sets the final starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. The lock pairs with the locked reads in
                // hasPendingBindings and the locked clear in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Asks the base to run executeBindings later instead of now. Calling it several times
        // before then still leads to one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or invalidateAll until executeBindings resets the
            // flag to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids that belong to no variable of this layout. For example,
        // setVariable(127, model) stores model and returns true, and any other id returns false
        // and leaves the field as it is. An object of the wrong class under id 127 fails at the
        // cast with a ClassCastException.
        boolean variableSet = true;
        // binding variable id of mRelationRankViewModel
        if (127 == variableId) {
            setMRelationRankViewModel((com.lanrenia.xiyuApp.mine.model.RelationRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMRelationRankViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.RelationRankViewModel MRelationRankViewModel) {
        // Stores the reference and nothing else: no rebind is requested and no view changes. The
        // binding and the view model share this object, but the binding never reads it.
        this.mMRelationRankViewModel = MRelationRankViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable ever reports here, so nothing becomes
        // dirty this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step, because no view expression is tied to the
            // variable. After this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
