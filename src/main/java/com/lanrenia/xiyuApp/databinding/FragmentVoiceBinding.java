/*
 * Exposes the views of the voice screen layout as sixteen typed fields together with a
 * VoiceViewModel. The widgets come from the platform, support and third-party libraries, as well
 * as local custom views. inflate produces the views from R.layout.fragment_voice through
 * inflateInternal, and bind attaches to views already inflated from that layout. The constructor
 * stores each view once, and the fields are final, so a new layout instance needs a new binding.
 * The model is written through the abstract setter and read with getMVoiceViewModel.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.yuyakaido.android.cardstackview.CardStackView;
import com.lanrenia.baselib.widget.BarrageTrackView;
import com.lanrenia.baselib.widget.DraggableImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.game.model.VoiceViewModel;

public abstract class FragmentVoiceBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final CardStackView cardStack;

    /**
     * Named after its widget type; it is whichever ConstraintLayout in the layout carries that id,
     * not necessarily the root.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final LinearLayout danmakuContainer;

    @NonNull
    public final AppCompatImageView imgHeartBeat;

    @NonNull
    public final AppCompatImageView imgHeartWish;

    @NonNull
    public final ImageView imgInteraction;

    @NonNull
    public final ImageView imgSong;

    @NonNull
    public final DraggableImageView imgTimber;

    @NonNull
    public final TabLayout indicator;

    @NonNull
    public final RelativeLayout layoutCardStack;

    @NonNull
    public final ShapeConstraintLayout layoutRoomBg;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    /**
     * Two separate fields hold two distinct views of the same type, so each must be addressed on
     * its own.
     */
    @NonNull
    public final BarrageTrackView track1;

    @NonNull
    public final BarrageTrackView track2;

    @Bindable
    protected VoiceViewModel mMVoiceViewModel;

    protected FragmentVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner banner, CardStackView cardStack, ConstraintLayout constraintLayout,
        LinearLayout danmakuContainer, AppCompatImageView imgHeartBeat,
        AppCompatImageView imgHeartWish, ImageView imgInteraction, ImageView imgSong,
        DraggableImageView imgTimber, TabLayout indicator, RelativeLayout layoutCardStack,
        ShapeConstraintLayout layoutRoomBg, SmartRefreshLayout refreshLayout, RecyclerView rv,
        BarrageTrackView track1, BarrageTrackView track2) {
        // Hands the observable-field count to the base class before storing views.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment keeps the exact reference passed in. The parameter order is alphabetical
        // by field name, which is the order a subclass must pass the views in.
        this.banner = banner;
        this.cardStack = cardStack;
        this.constraintLayout = constraintLayout;
        this.danmakuContainer = danmakuContainer;
        this.imgHeartBeat = imgHeartBeat;
        this.imgHeartWish = imgHeartWish;
        this.imgInteraction = imgInteraction;
        this.imgSong = imgSong;
        this.imgTimber = imgTimber;
        this.indicator = indicator;
        this.layoutCardStack = layoutCardStack;
        this.layoutRoomBg = layoutRoomBg;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.track1 = track1;
        this.track2 = track2;
    }

    /**
     * The subclass implements storage of the model; callers use this so they need not know that
     * subclass.
     */
    public abstract void setMVoiceViewModel(@Nullable VoiceViewModel mVoiceViewModel);

    @Nullable
    public VoiceViewModel getMVoiceViewModel() {
        return mMVoiceViewModel;
    }

    @NonNull
    public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and may be null.
        return ViewDataBinding.<FragmentVoiceBinding>inflateInternal(inflater, R.layout.fragment_voice, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The returned root view has no parent until the caller adds it.
        return ViewDataBinding.<FragmentVoiceBinding>inflateInternal(inflater, R.layout.fragment_voice, null, false, component);
    }

    @NonNull
    public static FragmentVoiceBinding bind(@NonNull View view) {
        // Binds an existing view with the default component instead of inflating.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVoiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to build. The view must have been
        // inflated from fragment_voice for the cast to hold.
        return (FragmentVoiceBinding)bind(component, view, R.layout.fragment_voice);
    }
}
