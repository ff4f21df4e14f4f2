/*
 * Holds typed references to the views of the affirm_relation_layout resource and a bindable view
 * model slot, and offers static factories that inflate or bind that layout through the data
 * binding library. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the
 * base bind with R.layout.affirm_relation_layout. The concrete subclass the library picks then
 * fills the final view fields through the protected constructor. The view model is set through the
 * abstract setter, and the getter reads the protected field, which stays null until a setter
 * stores a value.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mine.model.AffirmRelationViewModel;

public abstract class AffirmRelationLayoutBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;

    @NonNull
    public final ShapeConstraintLayout layoutEdit;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final ShapeTextView tvAffirm;

    @NonNull
    public final MyTextView tvBalance;

    @NonNull
    public final MyTextView tvExplain;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final TextView tvTip3;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTips1;

    @NonNull
    public final TextView tvTips4;

    @NonNull
    public final RoundedImageView userHead;

    @NonNull
    public final RoundedImageView userToHead;

    @Bindable
    protected AffirmRelationViewModel mMAffirmRelationViewModel;

    /**
     * Views arrive already located by the subclass, in exactly this parameter order, so swapping
     * two arguments of the same type, such as the TextViews, would silently wire the wrong view to
     * a field.
     */
    protected AffirmRelationLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, EditText etInput, ShapeConstraintLayout layoutEdit,
        RecyclerView rv, ShapeTextView tvAffirm, MyTextView tvBalance, MyTextView tvExplain,
        TextView tvLabel, TextView tvTip3, TextView tvTips, TextView tvTips1, TextView tvTips4,
        RoundedImageView userHead, RoundedImageView userToHead) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.layoutEdit = layoutEdit;
        this.rv = rv;
        this.tvAffirm = tvAffirm;
        this.tvBalance = tvBalance;
        this.tvExplain = tvExplain;
        this.tvLabel = tvLabel;
        this.tvTip3 = tvTip3;
        this.tvTips = tvTips;
        this.tvTips1 = tvTips1;
        this.tvTips4 = tvTips4;
        this.userHead = userHead;
        this.userToHead = userToHead;
    }

    public abstract void setMAffirmRelationViewModel(
        @Nullable AffirmRelationViewModel mMAffirmRelationViewModel);

    @Nullable
    public AffirmRelationViewModel getMAffirmRelationViewModel() {
        return mMAffirmRelationViewModel;
    }

    /**
     * Uses the library's default component; with attachToRoot false the root only supplies layout
     * params and the caller adds the view itself.
     */
    @NonNull
    public static AffirmRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AffirmRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AffirmRelationLayoutBinding>inflateInternal(inflater, R.layout.affirm_relation_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout root's XML layout params are not applied until the
     * caller attaches it.
     */
    @NonNull
    public static AffirmRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AffirmRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<AffirmRelationLayoutBinding>inflateInternal(inflater, R.layout.affirm_relation_layout, null, false, component);
    }

    /**
     * Wraps a view already inflated from affirm_relation_layout; the result of the base bind is
     * cast to this type.
     */
    public static AffirmRelationLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AffirmRelationLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AffirmRelationLayoutBinding)bind(component, view, R.layout.affirm_relation_layout);
    }
}
