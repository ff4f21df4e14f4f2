/*
 * Declares the typed binding for activity_local_faqs_details: an action bar, question and answer
 * avatars, a question image, and six text views for titles, nicknames, meta and detail, plus a
 * bindable BaseEmptyViewModel. Views are handed in once through the constructor and kept as public
 * final fields, so screens read them directly. The inflate and bind methods wrap ViewDataBinding's
 * helpers with this layout id. The non-deprecated ones use DataBindingUtil's default component,
 * and setMViewModel is left to a subclass.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanrenia.baselib.base.BaseEmptyViewModel;
import com.lanrenia.xiyuApp.R;

public abstract class ActivityLocalFaqsDetailsBinding extends ViewDataBinding {

    public final com.lanrenia.baselib.widget.BackActionBar actionBar;
    public final com.makeramen.roundedimageview.RoundedImageView ivAnswerAvatar;
    public final com.makeramen.roundedimageview.RoundedImageView ivQuestionAvatar;
    public final android.widget.ImageView ivQuestionImage;
    public final android.widget.TextView tvAnswerNickname;
    public final android.widget.TextView tvAnswerTitle;
    public final android.widget.TextView tvQuestionDetail;
    public final android.widget.TextView tvQuestionMeta;
    public final android.widget.TextView tvQuestionNickname;
    public final android.widget.TextView tvQuestionTitle;

    /**
     * Protected so the subclass setter can write it; null until a view model is given.
     */
    @Bindable
    protected BaseEmptyViewModel mMViewModel;

    /**
     * Each argument is the view the subclass found for that id. The order here fixes which slot
     * feeds which field.
     */
    protected ActivityLocalFaqsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.lanrenia.baselib.widget.BackActionBar actionBar,
         com.makeramen.roundedimageview.RoundedImageView ivAnswerAvatar,
         com.makeramen.roundedimageview.RoundedImageView ivQuestionAvatar,
         android.widget.ImageView ivQuestionImage,
         android.widget.TextView tvAnswerNickname,
         android.widget.TextView tvAnswerTitle,
         android.widget.TextView tvQuestionDetail,
         android.widget.TextView tvQuestionMeta,
         android.widget.TextView tvQuestionNickname,
         android.widget.TextView tvQuestionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.ivAnswerAvatar = ivAnswerAvatar;
        this.ivQuestionAvatar = ivQuestionAvatar;
        this.ivQuestionImage = ivQuestionImage;
        this.tvAnswerNickname = tvAnswerNickname;
        this.tvAnswerTitle = tvAnswerTitle;
        this.tvQuestionDetail = tvQuestionDetail;
        this.tvQuestionMeta = tvQuestionMeta;
        this.tvQuestionNickname = tvQuestionNickname;
        this.tvQuestionTitle = tvQuestionTitle;
    }

    /**
     * Subclasses must implement this; the getter below only reads mMViewModel.
     */
    public abstract void setMViewModel(@Nullable BaseEmptyViewModel mViewModel);
    @Nullable
    public BaseEmptyViewModel getMViewModel() {
        return mMViewModel;
    }

    @NonNull
    public static ActivityLocalFaqsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocalFaqsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the tree is returned unattached but sized with root's layout
        // params. root may be null.
        return androidx.databinding.ViewDataBinding.<ActivityLocalFaqsDetailsBinding>inflateInternal(inflater, R.layout.activity_local_faqs_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLocalFaqsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocalFaqsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Parentless inflation: no parent params are applied and the tree is not attached
        // anywhere.
        return androidx.databinding.ViewDataBinding.<ActivityLocalFaqsDetailsBinding>inflateInternal(inflater, R.layout.activity_local_faqs_details, null, false, component);
    }
    public static ActivityLocalFaqsDetailsBinding bind(@NonNull View view) {
        // For a view inflated elsewhere that is the root of activity_local_faqs_details.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocalFaqsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id selecting this binding's subclass.
        return (ActivityLocalFaqsDetailsBinding)bind(component, view, R.layout.activity_local_faqs_details);
    }
}
