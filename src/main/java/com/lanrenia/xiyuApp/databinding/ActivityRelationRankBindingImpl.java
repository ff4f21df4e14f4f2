/*
 * Builds the binding for activity_relation_rank by mapping the root and nineteen views with ids,
 * among them the RecyclerView rv and several RoundedImageViews. It passes those views to its
 * parent in slot order. No view is written from data: setting the RelationRankViewModel only
 * stores it, and executeBindings only clears the pending flags. The constructor tags the root with
 * the binding and schedules a first pass through invalidateAll.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_relation_rank (no binding expressions: it resolves the views with ids). */
public class ActivityRelationRankBindingImpl extends ActivityRelationRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 through 19 in the alphabetical order of their names, from actionBar
        // to tvTopOne; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.actionBar, 1);
        sViewsWithIds.put(R.id.ivLabel, 2);
        sViewsWithIds.put(R.id.ivLeft, 3);
        sViewsWithIds.put(R.id.ivRankNumberBg, 4);
        sViewsWithIds.put(R.id.ivRankOne, 5);
        sViewsWithIds.put(R.id.ivRankWing, 6);
        sViewsWithIds.put(R.id.ivRight, 7);
        sViewsWithIds.put(R.id.ivUserLeft, 8);
        sViewsWithIds.put(R.id.ivUserRight, 9);
        sViewsWithIds.put(R.id.layoutBottom, 10);
        sViewsWithIds.put(R.id.layoutContent, 11);
        sViewsWithIds.put(R.id.rv, 12);
        sViewsWithIds.put(R.id.tvLabel, 13);
        sViewsWithIds.put(R.id.tvLabelTop, 14);
        sViewsWithIds.put(R.id.tvNumber, 15);
        sViewsWithIds.put(R.id.tvOneNumber, 16);
        sViewsWithIds.put(R.id.tvRank, 17);
        sViewsWithIds.put(R.id.tvTime, 18);
        sViewsWithIds.put(R.id.tvTopOne, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRelationRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the nineteen ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRelationRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 19 are passed in sequence, each cast to the type this code expects for that
        // view; if the view type in the layout changes, the cast throws a ClassCastException when
        // the binding is built.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[9]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[10]
            , (com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later lookup from the root view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind and replaces the all-ones start value, so
                // hasPendingBindings stays true until a pass runs.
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
        // Only BR.mRelationRankViewModel is accepted; any other id stores nothing and returns
        // false.
        if (BR.mRelationRankViewModel == variableId) {
            setMRelationRankViewModel((com.lanrenia.xiyuApp.mine.model.RelationRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMRelationRankViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.RelationRankViewModel mRelationRankViewModel) {
        // Stores the view model in the inherited field without scheduling a rebind, since
        // executeBindings reads nothing from it.
        this.mMRelationRankViewModel = mRelationRankViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view to update, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
