/*
 * Gives typed access to the twenty-nine named views of the companion popup, whose root is a plain
 * ConstraintLayout. They include a tag flow layout, two RecyclerViews, a rounded avatar image,
 * several shape-styled layouts and buttons, and many text views. Both inflate overloads end in
 * bind, which looks each view up by id in a fixed order. It builds the binding only when every
 * lookup succeeds; otherwise it throws an exception naming the first missing id. The binding only
 * keeps references: it sets no text, adapter, listener or visibility, so none of its code fills
 * the popup.
 */
package com.lanrenia.xiyuApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * A view binding class for the layout resource "@layout/popup_companion_layout"
 */
@SuppressWarnings("unused")
public final class PopupCompanionLayoutBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a different root
     * class throws ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A TagFlowLayout from an external flow layout library; it is only stored here, with no
     * adapter attached.
     */
    @NonNull
    public final TagFlowLayout flowLayout;

    @NonNull
    public final ImageView imgSex;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatImageView ivLable;

    /**
     * layoutChat, layoutOrder, layoutSku1 and layoutSku2 are ShapeConstraintLayouts from the
     * shared base library.
     */
    @NonNull
    public final ShapeConstraintLayout layoutChat;

    @NonNull
    public final ShapeConstraintLayout layoutOrder;

    /**
     * The only LinearLayout among the views; bind requires it just like the others.
     */
    @NonNull
    public final LinearLayout layoutSex;

    @NonNull
    public final ShapeConstraintLayout layoutSku1;

    @NonNull
    public final ShapeConstraintLayout layoutSku2;

    @NonNull
    public final ConstraintLayout llInfo;

    /**
     * Both RecyclerViews are stored without an adapter or layout manager, and a RecyclerView with
     * no layout manager lays out no rows.
     */
    @NonNull
    public final RecyclerView rvGame;

    @NonNull
    public final RecyclerView rvPhoto;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final ShapeTextView tvChat;

    @NonNull
    public final TextView tvEvaluate;

    @NonNull
    public final ShapeTextView tvFirst;

    @NonNull
    public final ShapeTextView tvFollow;

    @NonNull
    public final ShapeTextView tvOrder;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvSku;

    @NonNull
    public final TextView tvSku2;

    @NonNull
    public final TextView tvSkuPrice;

    @NonNull
    public final TextView tvSkuPrice1;

    @NonNull
    public final TextView tvSkuPrice2;

    @NonNull
    public final TextView tvTake;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvUserSign;

    /**
     * A RoundedImageView from an external library, and the last view that bind looks up.
     */
    @NonNull
    public final RoundedImageView userIcon;

    /**
     * Private, so instances come only from bind, which passes the views in the same order as the
     * fields are declared.
     */
    private PopupCompanionLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TagFlowLayout flowLayout, @NonNull ImageView imgSex,
            @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivLable,
            @NonNull ShapeConstraintLayout layoutChat, @NonNull ShapeConstraintLayout layoutOrder,
            @NonNull LinearLayout layoutSex, @NonNull ShapeConstraintLayout layoutSku1,
            @NonNull ShapeConstraintLayout layoutSku2, @NonNull ConstraintLayout llInfo,
            @NonNull RecyclerView rvGame, @NonNull RecyclerView rvPhoto, @NonNull TextView tvAge,
            @NonNull ShapeTextView tvChat, @NonNull TextView tvEvaluate,
            @NonNull ShapeTextView tvFirst, @NonNull ShapeTextView tvFollow,
            @NonNull ShapeTextView tvOrder, @NonNull TextView tvSign, @NonNull TextView tvSku,
            @NonNull TextView tvSku2, @NonNull TextView tvSkuPrice, @NonNull TextView tvSkuPrice1,
            @NonNull TextView tvSkuPrice2, @NonNull TextView tvTake, @NonNull TextView tvTips,
            @NonNull TextView tvUserName, @NonNull TextView tvUserSign,
            @NonNull RoundedImageView userIcon) {
        this.rootView = rootView;
        this.flowLayout = flowLayout;
        this.imgSex = imgSex;
        this.ivIcon = ivIcon;
        this.ivLable = ivLable;
        this.layoutChat = layoutChat;
        this.layoutOrder = layoutOrder;
        this.layoutSex = layoutSex;
        this.layoutSku1 = layoutSku1;
        this.layoutSku2 = layoutSku2;
        this.llInfo = llInfo;
        this.rvGame = rvGame;
        this.rvPhoto = rvPhoto;
        this.tvAge = tvAge;
        this.tvChat = tvChat;
        this.tvEvaluate = tvEvaluate;
        this.tvFirst = tvFirst;
        this.tvFollow = tvFollow;
        this.tvOrder = tvOrder;
        this.tvSign = tvSign;
        this.tvSku = tvSku;
        this.tvSku2 = tvSku2;
        this.tvSkuPrice = tvSkuPrice;
        this.tvSkuPrice1 = tvSkuPrice1;
        this.tvSkuPrice2 = tvSkuPrice2;
        this.tvTake = tvTake;
        this.tvTips = tvTips;
        this.tvUserName = tvUserName;
        this.tvUserSign = tvUserSign;
        this.userIcon = userIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no layout params from a container until something
     * adds it.
     */
    @NonNull
    public static PopupCompanionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCompanionLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False here keeps the inflater from attaching the view, while a non-null parent still
        // supplies layout params. Attachment is done by addView below, which throws
        // NullPointerException if asked to attach with a null parent.
        View root = inflater.inflate(R.layout.popup_companion_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupCompanionLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; it is set before each search, so a break leaves it
        // naming the first view not found.
        int id;
        // The labeled block acts as a single exit: any failed lookup breaks out to the error path
        // after the block, and the only normal exit is the return at its end.
        missingId: {
            id = R.id.flowLayout;
            // findChildViewById searches below rootView, not rootView itself, and returns null on
            // no match. The target type is inferred from the local, so a view of another class
            // throws ClassCastException at this assignment instead of breaking to the error path.
            TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.imgSex;
            ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
            if (imgSex == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ivLable;
            AppCompatImageView ivLable = ViewBindings.findChildViewById(rootView, id);
            if (ivLable == null) {
                break missingId;
            }

            id = R.id.layoutChat;
            ShapeConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
            if (layoutChat == null) {
                break missingId;
            }

            id = R.id.layoutOrder;
            ShapeConstraintLayout layoutOrder = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrder == null) {
                break missingId;
            }

            id = R.id.layoutSex;
            LinearLayout layoutSex = ViewBindings.findChildViewById(rootView, id);
            if (layoutSex == null) {
                break missingId;
            }

            id = R.id.layoutSku1;
            ShapeConstraintLayout layoutSku1 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSku1 == null) {
                break missingId;
            }

            id = R.id.layoutSku2;
            ShapeConstraintLayout layoutSku2 = ViewBindings.findChildViewById(rootView, id);
            if (layoutSku2 == null) {
                break missingId;
            }

            id = R.id.llInfo;
            ConstraintLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.rvGame;
            // Checks run in field order, so when several views are missing only the earliest one
            // is reported, such as flowLayout before rvGame.
            RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
            if (rvGame == null) {
                break missingId;
            }

            id = R.id.rvPhoto;
            RecyclerView rvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = R.id.tvAge;
            TextView tvAge = ViewBindings.findChildViewById(rootView, id);
            if (tvAge == null) {
                break missingId;
            }

            id = R.id.tvChat;
            // tvChat, tvFirst, tvFollow and tvOrder are ShapeTextViews; a plain TextView with one
            // of these ids fails the cast here rather than being reported as missing.
            ShapeTextView tvChat = ViewBindings.findChildViewById(rootView, id);
            if (tvChat == null) {
                break missingId;
            }

            id = R.id.tvEvaluate;
            TextView tvEvaluate = ViewBindings.findChildViewById(rootView, id);
            if (tvEvaluate == null) {
                break missingId;
            }

            id = R.id.tvFirst;
            ShapeTextView tvFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFirst == null) {
                break missingId;
            }

            id = R.id.tvFollow;
            ShapeTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.tvOrder;
            ShapeTextView tvOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvOrder == null) {
                break missingId;
            }

            id = R.id.tvSign;
            TextView tvSign = ViewBindings.findChildViewById(rootView, id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tvSku;
            TextView tvSku = ViewBindings.findChildViewById(rootView, id);
            if (tvSku == null) {
                break missingId;
            }

            id = R.id.tvSku2;
            // tvSku, tvSku2 and the three price views are all required, so a layout that omits any
            // one of them makes bind throw.
            TextView tvSku2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSku2 == null) {
                break missingId;
            }

            id = R.id.tvSkuPrice;
            TextView tvSkuPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuPrice == null) {
                break missingId;
            }

            id = R.id.tvSkuPrice1;
            TextView tvSkuPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuPrice1 == null) {
                break missingId;
            }

            id = R.id.tvSkuPrice2;
            TextView tvSkuPrice2 = ViewBindings.findChildViewById(rootView, id);
            if (tvSkuPrice2 == null) {
                break missingId;
            }

            id = R.id.tvTake;
            TextView tvTake = ViewBindings.findChildViewById(rootView, id);
            if (tvTake == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvUserSign;
            TextView tvUserSign = ViewBindings.findChildViewById(rootView, id);
            if (tvUserSign == null) {
                break missingId;
            }

            id = R.id.userIcon;
            // The last of twenty-nine lookups; once it succeeds every local is non-null and the
            // binding can be built.
            RoundedImageView userIcon = ViewBindings.findChildViewById(rootView, id);
            if (userIcon == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter order; since most arguments
            // are TextViews, a swap would still compile but bind the wrong views.
            return new PopupCompanionLayoutBinding((ConstraintLayout) rootView, flowLayout, imgSex,
                    ivIcon, ivLable, layoutChat, layoutOrder, layoutSex, layoutSku1, layoutSku2,
                    llInfo, rvGame, rvPhoto, tvAge, tvChat, tvEvaluate, tvFirst, tvFollow, tvOrder,
                    tvSign, tvSku, tvSku2, tvSkuPrice, tvSkuPrice1, tvSkuPrice2, tvTake, tvTips,
                    tvUserName, tvUserSign, userIcon);
        }
        // getResourceName returns a package:type/entry string; for example, a missing tvTake gives
        // a message ending in :id/tvTake.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
