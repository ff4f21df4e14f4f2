/*
 * Holds typed handles for the seventeen views of the activity_public_voice layout, together with a
 * PublicVoiceViewModel slot. Static overloads either inflate that layout or bind an existing view
 * of it. Each one ends in the library's inflateInternal or bind call with the layout id, which
 * yields the concrete subclass. The subclass passes all seventeen views through the protected
 * constructor and implements the model setter. Callers use the returned object's fields rather
 * than looking views up by id.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.widget.BackActionBar;
import com.lanrenia.baselib.widget.CircleProgressBar;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.commounity.model.PublicVoiceViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

abstract public class ActivityPublicVoiceBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Every view field is final and non-null and is assigned once from the constructor.
     */
    @NonNull
    public final BackActionBar actionBar;
    /**
     * A CircleProgressBar from baselib; the layout must declare this exact class or the subclass
     * cast fails.
     */
    @NonNull
    public final CircleProgressBar circleProgressBar;
    /**
     * Five fields share the AppCompatImageView type, so mixing up their order in a constructor
     * call would still compile.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView confimVoice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteVoice;
    @NonNull
    public final TagFlowLayout flowTable;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivClear;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPlay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivStartVoice;
    /**
     * layoutContent, layoutTopic and layoutVoice are plain ConstraintLayout, while voiceLayout is
     * a ShapeConstraintLayout. Changing a view's type in the layout means changing its declaration
     * here too.
     */
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutTopic;
    @NonNull
    public final ConstraintLayout layoutVoice;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvStartVoiceTime;
    @NonNull
    public final TextView tvStartVoiceTips;
    @NonNull
    public final ShapeTextView tvTopic;
    @NonNull
    public final TextView tvVideoLength;
    @NonNull
    public final ShapeConstraintLayout voiceLayout;
    /**
     * Bindable and protected: set by the subclass, read through the getter, and null until set.
     */
    @Bindable
    protected PublicVoiceViewModel mMPublicVoiceViewModel;

    /**
     * The seventeen views arrive in alphabetical order of their names, from actionBar to
     * voiceLayout. Because several share a type, swapping two arguments of the same type would
     * compile and silently bind the wrong view. The caller must therefore keep exactly this order.
     */
    protected ActivityPublicVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackActionBar actionBar, CircleProgressBar circleProgressBar, androidx.appcompat.widget.AppCompatImageView confimVoice
        , androidx.appcompat.widget.AppCompatImageView deleteVoice, TagFlowLayout flowTable
        , androidx.appcompat.widget.AppCompatImageView ivClear, androidx.appcompat.widget.AppCompatImageView ivPlay
        , androidx.appcompat.widget.AppCompatImageView ivStartVoice, ConstraintLayout layoutContent
        , ConstraintLayout layoutTopic, ConstraintLayout layoutVoice, TextView tvContent
        , TextView tvStartVoiceTime, TextView tvStartVoiceTips, ShapeTextView tvTopic
        , TextView tvVideoLength, ShapeConstraintLayout voiceLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.circleProgressBar = circleProgressBar;
        this.confimVoice = confimVoice;
        this.deleteVoice = deleteVoice;
        this.flowTable = flowTable;
        this.ivClear = ivClear;
        this.ivPlay = ivPlay;
        this.ivStartVoice = ivStartVoice;
        this.layoutContent = layoutContent;
        this.layoutTopic = layoutTopic;
        this.layoutVoice = layoutVoice;
        this.tvContent = tvContent;
        this.tvStartVoiceTime = tvStartVoiceTime;
        this.tvStartVoiceTips = tvStartVoiceTips;
        this.tvTopic = tvTopic;
        this.tvVideoLength = tvVideoLength;
        this.voiceLayout = voiceLayout;
    }

    /**
     * The subclass decides whether assigning the model leads to any view update.
     */
    public abstract void setMPublicVoiceViewModel(@Nullable PublicVoiceViewModel MPublicVoiceViewModel);

    @Nullable
    public PublicVoiceViewModel getMPublicVoiceViewModel() {
        return mMPublicVoiceViewModel;
    }

    @NonNull
    public static ActivityPublicVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which stays null unless the app has installed
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublicVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only provides layout parameters and the caller must add
        // getRoot to a container itself.
        return ViewDataBinding.<ActivityPublicVoiceBinding>inflateInternal(inflater, R.layout.activity_public_voice, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPublicVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPublicVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view has no container layout parameters until it is
        // attached.
        return ViewDataBinding.<ActivityPublicVoiceBinding>inflateInternal(inflater, R.layout.activity_public_voice, null, false, component);
    }
    @NonNull
    public static ActivityPublicVoiceBinding bind(@NonNull View view) {
        // For a view already inflated from activity_public_voice; nothing new is inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPublicVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The library creates the binding registered for this layout id, so the cast matches.
        return (ActivityPublicVoiceBinding)bind(component, view, R.layout.activity_public_voice);
    }
}
