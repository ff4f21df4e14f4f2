/*
 * Turns the inflated update-user-info layout into the typed view fields of its abstract binding,
 * and tracks only whether a rebind is pending because no binding expressions are evaluated. The
 * static table gives 34 view ids their slots. The constructor has mapBindings fill a 35-slot
 * array, with slot 0 as the root LinearLayout. It casts each slot into the superclass constructor,
 * then marks itself dirty and requests a rebind. executeBindings only clears the flags, so storing
 * a view model through setVariable or its setter changes no view.
 */
package com.lanrenia.xiyuApp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.lanrenia.xiyuApp.BR;
import com.lanrenia.xiyuApp.R;

/** Concrete binding for activity_update_user_info (no binding expressions: it resolves the views with ids). */
public class ActivityUpdateUserInfoBindingImpl extends ActivityUpdateUserInfoBinding {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array. Every slot here, from 1
        // to 34, must stay below the size 35 passed to mapBindings. Each slot must also match the
        // index cast in the private constructor: R.id.actionBar goes to slot 29, which is cast to
        // BackActionBar and passed as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ryJykp, 1);
        sViewsWithIds.put(R.id.riIcon, 2);
        sViewsWithIds.put(R.id.llNickName, 3);
        sViewsWithIds.put(R.id.llSex, 4);
        sViewsWithIds.put(R.id.llBirthDate, 5);
        sViewsWithIds.put(R.id.llRemark, 6);
        sViewsWithIds.put(R.id.llVoiceLine, 7);
        sViewsWithIds.put(R.id.llSkill, 8);
        sViewsWithIds.put(R.id.llSong, 9);
        sViewsWithIds.put(R.id.llMakingFriend, 10);
        sViewsWithIds.put(R.id.llLable, 11);
        sViewsWithIds.put(R.id.tvVoiceDruation, 12);
        sViewsWithIds.put(R.id.tvName, 13);
        sViewsWithIds.put(R.id.tvBirthday, 14);
        sViewsWithIds.put(R.id.tvVoiceLine, 15);
        sViewsWithIds.put(R.id.tvSkill, 16);
        sViewsWithIds.put(R.id.picOtherLayout, 17);
        sViewsWithIds.put(R.id.tvSex, 18);
        sViewsWithIds.put(R.id.tvRemark, 19);
        // This id belongs to a child view in slot 20, cast to ShapeConstraintLayout; it is not the
        // layout root, which sits in slot 0.
        sViewsWithIds.put(R.id.rootView, 20);
        sViewsWithIds.put(R.id.tvAgree, 21);
        sViewsWithIds.put(R.id.tvNotAgree, 22);
        sViewsWithIds.put(R.id.edtNickName, 23);
        sViewsWithIds.put(R.id.tvInvite, 24);
        sViewsWithIds.put(R.id.tvAddress, 25);
        sViewsWithIds.put(R.id.ivBackgroundImg, 26);
        sViewsWithIds.put(R.id.ivEditor, 27);
        sViewsWithIds.put(R.id.tvSexNum, 28);
        sViewsWithIds.put(R.id.actionBar, 29);
        sViewsWithIds.put(R.id.layoutAddress, 30);
        sViewsWithIds.put(R.id.ivCamera, 31);
        sViewsWithIds.put(R.id.ivBg, 32);
        sViewsWithIds.put(R.id.llInvite, 33);
        sViewsWithIds.put(R.id.customNSV, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is 34 id slots plus slot 0 for the root view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are watched. The casts follow
        // the superclass parameter order, not slot order: for example, slot 23 (edtNickName) is
        // passed second, as an EditText.
        super(bindingComponent, root, 0
            , (com.lanrenia.baselib.widget.BackActionBar) bindings[29]
            , (android.widget.EditText) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.EditText) bindings[27]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zhy.view.flowlayout.FlowLayout) bindings[17]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (com.lanrenia.baselib.widget.CustomNestedScrollView) bindings[34]
            );
        // Slot 0 holds the root, which has no entry in the id table. Its tag is cleared once
        // mapping no longer needs it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so later lookups from that view can find it.
        setRootTag(root);
        // Must run after the fields are set, so the first rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings reads no bit of the flags, so any nonzero value only marks the
                // binding as pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Before the constructor runs invalidateAll, the field starts as all ones, so a new
            // binding already reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (BR.mUpdateUserInfoViewModel == variableId) {
            setMUpdateUserInfoViewModel((com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMUpdateUserInfoViewModel(@Nullable com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel mUpdateUserInfoViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested.
        this.mMUpdateUserInfoViewModel = mUpdateUserInfoViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
