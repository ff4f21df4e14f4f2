/*
 * Typed view holder for the live voice room screen, tying the views of layout
 * fragment_live_voice_room to a LiveRoomViewModel through the AndroidX data binding library. A
 * caller gets an instance from one of the static inflate methods, which build a new view tree, or
 * from bind, which wraps a tree that already exists. The constructor stores each view of that tree
 * in a final public field, so fragment code reaches views directly instead of looking them up by
 * id. The only mutable state here is the view model reference, written through the abstract setter
 * and read through its getter.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.qgame.animplayer.AnimView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.lanrenia.baselib.widget.CircleProgressBar;
import com.lanrenia.baselib.widget.HorizontalRecyclerView;
import com.lanrenia.baselib.widget.MyTextView;
import com.lanrenia.baselib.widget.UnreadCountTextView;
import com.lanrenia.baselib.widget.mic.SceneRoomMicWrapView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.game.widget.SceneRoomChatView;
import com.lanrenia.xiyuApp.live.model.LiveRoomViewModel;
import com.yy.yyeva.view.EvaAnimViewV3;

/**
 * The class is abstract and leaves setMVoiceRoomViewModel undefined, so every object the inflate
 * and bind methods return is an instance of a concrete subclass that maps the layout's views onto
 * the constructor's arguments and implements the setter. Code that holds this type should only
 * touch the public view fields and the view model accessors, and never construct it directly.
 */
public abstract class FragmentLiveVoiceRoomBinding extends ViewDataBinding {
    /**
     * Each view field from here down to zuoAnim is final and marked NonNull: it is written once in
     * the constructor and keeps pointing at the same view for the binding's whole life. Replacing
     * a view at run time therefore does not update these references.
     */
    @NonNull
    public final AppCompatImageView announcementIcon;
    @NonNull
    public final ShapeTextView authorTv;
    @NonNull
    public final Banner banner;
    @NonNull
    public final com.tencent.qgame.animplayer.AnimView bannerAnim;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBattleCards;
    @NonNull
    public final AppCompatImageView closeGameBtn;
    @NonNull
    public final ShapeTextView closeLive;
    @NonNull
    public final com.lanrenia.baselib.widget.CircleProgressBar comboProgress;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout finishLayout;
    @NonNull
    public final ImageView finishUserBigIcon;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout firstGiftAniLayout3;
    @NonNull
    public final AppCompatImageView gameBtn;
    @NonNull
    public final FrameLayout gameContainer;
    @NonNull
    public final AppCompatImageView giftBtn;
    @NonNull
    public final AppCompatImageView imgComboLight;
    @NonNull
    public final AppCompatImageView imgHeadBgLine;
    @NonNull
    public final AppCompatImageView imgPink;
    @NonNull
    public final AppCompatImageView imgTou;
    @NonNull
    public final com.youth.banner.indicator.RectangleIndicator indicator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout10;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout6;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout8;
    @NonNull
    public final AppCompatImageView ivBattleBlue;
    @NonNull
    public final AppCompatImageView ivBattleRed;
    @NonNull
    public final AppCompatImageView ivBattleResult;
    @NonNull
    public final AppCompatImageView ivBattleResultBg;
    @NonNull
    public final AppCompatImageView ivFollowBg;
    @NonNull
    public final RoundedImageView ivHeadBlue;
    @NonNull
    public final AppCompatImageView ivHeadLinesArrow;
    @NonNull
    public final AppCompatImageView ivHeadLinesBg;
    @NonNull
    public final AppCompatImageView ivHeadLinesTips;
    @NonNull
    public final RoundedImageView ivHeadRed;
    /**
     * ivIcon10, ivIcon7 and ivIcon9 are declared as TextView, not as an image view, so callers get
     * only TextView methods on them; setting text or a compound drawable is possible, image
     * specific calls are not.
     */
    @NonNull
    public final TextView ivIcon10;
    @NonNull
    public final TextView ivIcon7;
    @NonNull
    public final TextView ivIcon9;
    @NonNull
    public final AppCompatImageView ivMaiOrder;
    @NonNull
    public final AppCompatImageView ivNobility;
    @NonNull
    public final AppCompatImageView ivPriceBg;
    @NonNull
    public final AppCompatImageView ivRob;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAllLines;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBattle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBattleBlue;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBattleRed;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBattleResult;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCombo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeadlines;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutHeadlinesNoData;
    @NonNull
    public final TextView liveHotNum;
    @NonNull
    public final MyTextView liveMaiOrderTv;
    @NonNull
    public final LinearLayout liveMaiPaiLayout;
    @NonNull
    public final MyTextView liveMaiPaiTv;
    @NonNull
    public final MyTextView liveMaiTv;
    @NonNull
    public final FrameLayout llBlueLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llContentLayout;
    @NonNull
    public final FrameLayout llRedLayout;
    @NonNull
    public final AppCompatImageView moreBtn;
    @NonNull
    public final AppCompatImageView moreIcon;
    @NonNull
    public final AppCompatImageView msgBtn;
    @NonNull
    public final AppCompatImageView packGameBtn;
    @NonNull
    public final AppCompatImageView pkBtn;
    /**
     * quickRv is a HorizontalRecyclerView; like any list view it shows nothing until an adapter
     * and layout manager are attached by the code that uses this binding.
     */
    @NonNull
    public final HorizontalRecyclerView quickRv;
    @NonNull
    public final AppCompatImageView rechargeBtn;
    @NonNull
    public final AppCompatImageView rechargeBtn2;
    @NonNull
    public final AppCompatImageView roomBg;
    @NonNull
    public final AppCompatImageView roomBg2;
    @NonNull
    public final SceneRoomChatView roomChatView;
    @NonNull
    public final RoundedImageView roomIcon;
    @NonNull
    public final SceneRoomMicWrapView roomMicView;
    @NonNull
    public final ShapeConstraintLayout roomUserInfoLayout;
    @NonNull
    public final MyTextView sendMsgBtn;
    @NonNull
    public final TextView tvBattleResult;
    @NonNull
    public final TextView tvBattleTime;
    @NonNull
    public final TextView tvBlueName;
    @NonNull
    public final ShapeTextView tvCollect;
    @NonNull
    public final TextView tvComboCount;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvFinishAuthorName;
    @NonNull
    public final TextView tvFinishTips;
    @NonNull
    public final MyTextView tvFollow;
    @NonNull
    public final TextView tvGift;
    @NonNull
    public final TextView tvHeadLineTips;
    @NonNull
    public final ShapeTextView tvHeadLinesTime;
    @NonNull
    public final TextView tvIdNum;
    /**
     * The name tvLiveDruation is kept exactly as spelled, because other code and the layout refer
     * to this field by that name.
     */
    @NonNull
    public final TextView tvLiveDruation;
    @NonNull
    public final TextView tvLiveIncome;
    @NonNull
    public final TextView tvLiveOnLineCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ShapeTextView tvNewMaiMsgTips;
    @NonNull
    public final UnreadCountTextView tvNewMsgTips;
    @NonNull
    public final MyTextView tvPrice;
    @NonNull
    public final TextView tvRedName;
    @NonNull
    public final ShapeTextView tvRob;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final RoundedImageView userIconArrow;
    @NonNull
    public final AppCompatImageView userWebpArrow;
    @NonNull
    public final AnimView vapAnim;
    @NonNull
    public final View viewStatusBarPlaceholder;
    @NonNull
    public final AppCompatImageView voiceBtn;
    @NonNull
    public final AppCompatImageView weekBtn;
    @NonNull
    public final AppCompatImageView weekBtn2;
    @NonNull
    public final EvaAnimViewV3 yyAnim;
    @NonNull
    public final AnimView zuoAnim;
    /**
     * Holds the view model last passed to setMVoiceRoomViewModel and stays null until then. The
     * Bindable annotation marks the value as observable by the data binding library. It is
     * protected so the concrete subclass's setter can write it, while outside code reads it only
     * through getMVoiceRoomViewModel.
     */
    @Bindable
    protected LiveRoomViewModel mMVoiceRoomViewModel;

    /**
     * Takes one argument per view field, in the same order as the field declarations, followed by
     * the three values the base class needs. Because the argument list is long and many arguments
     * share a type, such as AppCompatImageView or ConstraintLayout, swapping two of them still
     * compiles but binds the wrong view, so adding or removing a view means changing the fields,
     * this list and the assignments together.
     */
    protected FragmentLiveVoiceRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView announcementIcon, ShapeTextView authorTv, Banner banner,
        AnimView bannerAnim, ConstraintLayout clBattleCards, AppCompatImageView closeGameBtn,
        ShapeTextView closeLive, CircleProgressBar comboProgress, ConstraintLayout finishLayout,
        ImageView finishUserBigIcon, ConstraintLayout firstGiftAniLayout3,
        AppCompatImageView gameBtn, FrameLayout gameContainer, AppCompatImageView giftBtn,
        AppCompatImageView imgComboLight, AppCompatImageView imgHeadBgLine,
        AppCompatImageView imgPink, AppCompatImageView imgTou, RectangleIndicator indicator,
        ConstraintLayout itemLayout10, ConstraintLayout itemLayout6, ConstraintLayout itemLayout8,
        AppCompatImageView ivBattleBlue, AppCompatImageView ivBattleRed,
        AppCompatImageView ivBattleResult, AppCompatImageView ivBattleResultBg,
        AppCompatImageView ivFollowBg, RoundedImageView ivHeadBlue,
        AppCompatImageView ivHeadLinesArrow, AppCompatImageView ivHeadLinesBg,
        AppCompatImageView ivHeadLinesTips, RoundedImageView ivHeadRed, TextView ivIcon10,
        TextView ivIcon7, TextView ivIcon9, AppCompatImageView ivMaiOrder,
        AppCompatImageView ivNobility, AppCompatImageView ivPriceBg, AppCompatImageView ivRob,
        ConstraintLayout layoutAllLines, ConstraintLayout layoutBattle,
        ConstraintLayout layoutBattleBlue, ConstraintLayout layoutBattleRed,
        ConstraintLayout layoutBattleResult, ConstraintLayout layoutCombo,
        ConstraintLayout layoutHeadlines, ConstraintLayout layoutHeadlinesNoData,
        TextView liveHotNum, MyTextView liveMaiOrderTv, LinearLayout liveMaiPaiLayout,
        MyTextView liveMaiPaiTv, MyTextView liveMaiTv, FrameLayout llBlueLayout,
        ConstraintLayout llContentLayout, FrameLayout llRedLayout, AppCompatImageView moreBtn,
        AppCompatImageView moreIcon, AppCompatImageView msgBtn, AppCompatImageView packGameBtn,
        AppCompatImageView pkBtn, HorizontalRecyclerView quickRv, AppCompatImageView rechargeBtn,
        AppCompatImageView rechargeBtn2, AppCompatImageView roomBg, AppCompatImageView roomBg2,
        SceneRoomChatView roomChatView, RoundedImageView roomIcon,
        SceneRoomMicWrapView roomMicView, ShapeConstraintLayout roomUserInfoLayout,
        MyTextView sendMsgBtn, TextView tvBattleResult, TextView tvBattleTime, TextView tvBlueName,
        ShapeTextView tvCollect, TextView tvComboCount, TextView tvContent,
        TextView tvFinishAuthorName, TextView tvFinishTips, MyTextView tvFollow, TextView tvGift,
        TextView tvHeadLineTips, ShapeTextView tvHeadLinesTime, TextView tvIdNum,
        TextView tvLiveDruation, TextView tvLiveIncome, TextView tvLiveOnLineCount, TextView tvName,
        ShapeTextView tvNewMaiMsgTips, UnreadCountTextView tvNewMsgTips, MyTextView tvPrice,
        TextView tvRedName, ShapeTextView tvRob, TextView tvTitle, TextView tvUserName,
        RoundedImageView userIconArrow, AppCompatImageView userWebpArrow, AnimView vapAnim,
        View viewStatusBarPlaceholder, AppCompatImageView voiceBtn, AppCompatImageView weekBtn,
        AppCompatImageView weekBtn2, EvaAnimViewV3 yyAnim, AnimView zuoAnim) {
        // The base class must be set up first, as Java requires of a super call; _bindingComponent
        // carries the component used by binding adapters, _root is the top view of the tree, and
        // _localFieldCount tells the base class how many observable values the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is copied from the argument of the same name. Since the fields are final,
        // every one of them must be assigned exactly once here, or the class does not compile.
        this.announcementIcon = announcementIcon;
        this.authorTv = authorTv;
        this.banner = banner;
        this.bannerAnim = bannerAnim;
        this.clBattleCards = clBattleCards;
        this.closeGameBtn = closeGameBtn;
        this.closeLive = closeLive;
        this.comboProgress = comboProgress;
        this.finishLayout = finishLayout;
        this.finishUserBigIcon = finishUserBigIcon;
        this.firstGiftAniLayout3 = firstGiftAniLayout3;
        this.gameBtn = gameBtn;
        this.gameContainer = gameContainer;
        this.giftBtn = giftBtn;
        this.imgComboLight = imgComboLight;
        this.imgHeadBgLine = imgHeadBgLine;
        this.imgPink = imgPink;
        this.imgTou = imgTou;
        this.indicator = indicator;
        this.itemLayout10 = itemLayout10;
        this.itemLayout6 = itemLayout6;
        this.itemLayout8 = itemLayout8;
        this.ivBattleBlue = ivBattleBlue;
        this.ivBattleRed = ivBattleRed;
        this.ivBattleResult = ivBattleResult;
        this.ivBattleResultBg = ivBattleResultBg;
        this.ivFollowBg = ivFollowBg;
        this.ivHeadBlue = ivHeadBlue;
        this.ivHeadLinesArrow = ivHeadLinesArrow;
        this.ivHeadLinesBg = ivHeadLinesBg;
        this.ivHeadLinesTips = ivHeadLinesTips;
        this.ivHeadRed = ivHeadRed;
        this.ivIcon10 = ivIcon10;
        this.ivIcon7 = ivIcon7;
        this.ivIcon9 = ivIcon9;
        this.ivMaiOrder = ivMaiOrder;
        this.ivNobility = ivNobility;
        this.ivPriceBg = ivPriceBg;
        this.ivRob = ivRob;
        this.layoutAllLines = layoutAllLines;
        this.layoutBattle = layoutBattle;
        this.layoutBattleBlue = layoutBattleBlue;
        this.layoutBattleRed = layoutBattleRed;
        this.layoutBattleResult = layoutBattleResult;
        this.layoutCombo = layoutCombo;
        this.layoutHeadlines = layoutHeadlines;
        this.layoutHeadlinesNoData = layoutHeadlinesNoData;
        this.liveHotNum = liveHotNum;
        this.liveMaiOrderTv = liveMaiOrderTv;
        this.liveMaiPaiLayout = liveMaiPaiLayout;
        this.liveMaiPaiTv = liveMaiPaiTv;
        this.liveMaiTv = liveMaiTv;
        this.llBlueLayout = llBlueLayout;
        this.llContentLayout = llContentLayout;
        this.llRedLayout = llRedLayout;
        this.moreBtn = moreBtn;
        this.moreIcon = moreIcon;
        this.msgBtn = msgBtn;
        this.packGameBtn = packGameBtn;
        this.pkBtn = pkBtn;
        this.quickRv = quickRv;
        this.rechargeBtn = rechargeBtn;
        this.rechargeBtn2 = rechargeBtn2;
        this.roomBg = roomBg;
        this.roomBg2 = roomBg2;
        this.roomChatView = roomChatView;
        this.roomIcon = roomIcon;
        this.roomMicView = roomMicView;
        this.roomUserInfoLayout = roomUserInfoLayout;
        this.sendMsgBtn = sendMsgBtn;
        this.tvBattleResult = tvBattleResult;
        this.tvBattleTime = tvBattleTime;
        this.tvBlueName = tvBlueName;
        this.tvCollect = tvCollect;
        this.tvComboCount = tvComboCount;
        this.tvContent = tvContent;
        this.tvFinishAuthorName = tvFinishAuthorName;
        this.tvFinishTips = tvFinishTips;
        this.tvFollow = tvFollow;
        this.tvGift = tvGift;
        this.tvHeadLineTips = tvHeadLineTips;
        this.tvHeadLinesTime = tvHeadLinesTime;
        this.tvIdNum = tvIdNum;
        this.tvLiveDruation = tvLiveDruation;
        this.tvLiveIncome = tvLiveIncome;
        this.tvLiveOnLineCount = tvLiveOnLineCount;
        this.tvName = tvName;
        this.tvNewMaiMsgTips = tvNewMaiMsgTips;
        this.tvNewMsgTips = tvNewMsgTips;
        this.tvPrice = tvPrice;
        this.tvRedName = tvRedName;
        this.tvRob = tvRob;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.userIconArrow = userIconArrow;
        this.userWebpArrow = userWebpArrow;
        this.vapAnim = vapAnim;
        this.viewStatusBarPlaceholder = viewStatusBarPlaceholder;
        this.voiceBtn = voiceBtn;
        this.weekBtn = weekBtn;
        this.weekBtn2 = weekBtn2;
        this.yyAnim = yyAnim;
        this.zuoAnim = zuoAnim;
    }

    /**
     * Replaces the bound view model; passing null is allowed by the annotation. Only the concrete
     * subclass decides what happens to the views when the model changes, so this declaration sets
     * no order between a call here and any later call to the getter.
     */
    public abstract void setMVoiceRoomViewModel(@Nullable LiveRoomViewModel mVoiceRoomViewModel);

    /**
     * Returns whatever is stored in mMVoiceRoomViewModel, which is null before the first call to
     * the setter, or after the setter has been given null. Callers must check for null before use.
     */
    @Nullable
    public LiveRoomViewModel getMVoiceRoomViewModel() {
        return mMVoiceRoomViewModel;
    }

    /**
     * Inflates fragment_live_voice_room with a parent, using the default binding component from
     * DataBindingUtil. Example: inflate(inflater, container, false) in a fragment's view creation
     * builds the tree with the container's layout parameters but leaves attaching to the fragment
     * machinery.
     */
    @NonNull
    public static FragmentLiveVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component through to the overload below, so the non-deprecated entry
        // points share one path to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload that takes an explicit binding component; it is deprecated, so new code should use
     * the three argument form. The root and attachToRoot arguments mean the same as in
     * LayoutInflater.inflate: with a root and attachToRoot set to true, the new tree is also added
     * to root.
     */
    @NonNull
    @Deprecated
    public static FragmentLiveVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout given by the id and returns the binding for it; the
        // type argument fixes the return type, so no cast is needed at this step.
        return ViewDataBinding.<FragmentLiveVoiceRoomBinding>inflateInternal(inflater, R.layout.fragment_live_voice_room, root, attachToRoot, component);
    }

    /**
     * Inflates the layout with no parent. Because no root is given, the layout parameters declared
     * on the layout's top view are not applied until the returned root is added to a parent.
     */
    @NonNull
    public static FragmentLiveVoiceRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes through the two argument overload with the default component, which in turn fixes
        // root to null and attachToRoot to false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form that takes a component and always inflates with no parent and no attaching;
     * use inflate(inflater) instead.
     */
    @NonNull
    @Deprecated
    public static FragmentLiveVoiceRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root together with false for attachToRoot is what makes the returned tree free
        // standing; passing true with a null root would have no parent to attach to.
        return ViewDataBinding.<FragmentLiveVoiceRoomBinding>inflateInternal(inflater, R.layout.fragment_live_voice_room, null, false, component);
    }

    /**
     * Wraps a view tree that was already inflated from fragment_live_voice_room, such as a
     * fragment's existing view, instead of inflating a new one; it uses the default component.
     */
    public static FragmentLiveVoiceRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overload of bind that takes an explicit component; the one argument form above is
     * preferred.
     */
    @Deprecated
    public static FragmentLiveVoiceRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind call returns a general ViewDataBinding for the given layout id, and the
        // cast narrows it to this class. The cast only holds when the view really was inflated
        // from fragment_live_voice_room, so passing a view from another layout is a caller error.
        return (FragmentLiveVoiceRoomBinding)bind(component, view, R.layout.fragment_live_voice_room);
    }
}
