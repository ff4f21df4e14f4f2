/*
 * Declares the typed view references and the MateVoiceViewModel variable for the
 * activity_mate_voice layout, and gives static factories to inflate that layout or bind an
 * existing view to it. Each public field is assigned once in the protected constructor from the
 * views that a concrete subclass has already located. The short overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one
 * explicitly.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.mate.model.MateVoiceViewModel;

/**
 * The constructor is protected, so callers get instances through inflate or bind, which cast the
 * library's result for R.layout.activity_mate_voice to this type.
 */
public abstract class ActivityMateVoiceBinding extends ViewDataBinding {

    @NonNull
    public final BackActionBar actionBar;
    @NonNull
    public final ShapeTextView btConfirm;
    @NonNull
    public final AppCompatImageView gifBg;
    @NonNull
    public final ConstraintLayout layoutBtn;
    @NonNull
    public final ShapeConstraintLayout layoutNum;
    @NonNull
    public final TextView loadingText;
    @NonNull
    public final TextView tvLoading;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final ShapeTextView tvTips;

    /**
     * Holds the bound variable for getMMateVoiceViewModel; only the abstract setter writes it.
     */
    @Bindable
    protected MateVoiceViewModel mMMateVoiceViewModel;

    /**
     * The view arguments arrive in a fixed order that the subclass must match when it picks them
     * out of its bindings array; two are ShapeTextView and the rest are platform or AppCompat
     * types.
     */
    @SuppressWarnings("deprecation")
    protected ActivityMateVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       BackActionBar actionBar, ShapeTextView btConfirm,
                                       AppCompatImageView gifBg, ConstraintLayout layoutBtn,
                                       ShapeConstraintLayout layoutNum, TextView loadingText,
                                       TextView tvLoading, TextView tvNum, TextView tvPrice,
                                       TextView tvStart, ShapeTextView tvTips) {
        // Hands the component, root and observed-field count to ViewDataBinding before the view
        // fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.btConfirm = btConfirm;
        this.gifBg = gifBg;
        this.layoutBtn = layoutBtn;
        this.layoutNum = layoutNum;
        this.loadingText = loadingText;
        this.tvLoading = tvLoading;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvStart = tvStart;
        this.tvTips = tvTips;
    }

    public abstract void setMMateVoiceViewModel(@Nullable MateVoiceViewModel mMateVoiceViewModel);

    @Nullable
    public MateVoiceViewModel getMMateVoiceViewModel() {
        return mMMateVoiceViewModel;
    }

    @NonNull
    public static ActivityMateVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component; the parent and attach flag are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMateVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMateVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mate_voice, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMateVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMateVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the returned root is detached until the caller adds it.
        return (ActivityMateVoiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_mate_voice, null, false, component);
    }

    public static ActivityMateVoiceBinding bind(@NonNull View view) {
        // Binds an already inflated view; the cast inside the overload assumes it came from
        // activity_mate_voice.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMateVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMateVoiceBinding) bind(component, view, R.layout.activity_mate_voice);
    }
}
