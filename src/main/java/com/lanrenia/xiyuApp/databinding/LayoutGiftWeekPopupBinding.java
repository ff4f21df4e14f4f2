/*
 * Binds the popup layout's inflated view tree to typed, final fields, so callers reach each child
 * view without repeated lookups. Callers enter through one of the inflate methods, which inflate
 * R.layout.layout_gift_week_popup and hand the root to bind, or they call bind directly on a view
 * they already inflated. bind looks up every required child ID in a fixed order and builds an
 * instance only when all of them are present. The first absent ID ends the lookup with a
 * NullPointerException that names that resource. Once built, an instance holds the same view
 * references for its lifetime, and getRoot returns the top ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout;
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView;
import com.lanrenia.xiyuApp.R;

/**
 * Each instance pairs one root with the child views found under it at bind time. All fields are
 * final, so a binding never sees views added or replaced later, and a fresh bind is needed after
 * the layout is inflated again.
 */
public final class LayoutGiftWeekPopupBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot. It is typed ConstraintLayout because bind
   * casts the passed root to that class. A layout whose top element is of another class therefore
   * fails with ClassCastException, but only after every child lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from R.id.banner. Like every public field here, it is non-null in any instance, because
   * bind throws rather than build a binding with a missing view.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final AppCompatImageView imgAddSign;

  @NonNull
  public final AppCompatImageView imgBg;

  @NonNull
  public final AppCompatImageView imgCardBg;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * The imgGift fields form seven groups of three, named by group and then position. Each one is
   * read from an ID with an underscore between the two digits, so imgGift11 comes from
   * R.id.imgGift1_1 and imgGift73 from R.id.imgGift7_3. A text search for the field name will not
   * find the ID in the layout.
   */
  @NonNull
  public final AppCompatImageView imgGift11;

  @NonNull
  public final AppCompatImageView imgGift12;

  @NonNull
  public final AppCompatImageView imgGift13;

  @NonNull
  public final AppCompatImageView imgGift21;

  @NonNull
  public final AppCompatImageView imgGift22;

  @NonNull
  public final AppCompatImageView imgGift23;

  @NonNull
  public final AppCompatImageView imgGift31;

  @NonNull
  public final AppCompatImageView imgGift32;

  @NonNull
  public final AppCompatImageView imgGift33;

  @NonNull
  public final AppCompatImageView imgGift41;

  @NonNull
  public final AppCompatImageView imgGift42;

  @NonNull
  public final AppCompatImageView imgGift43;

  @NonNull
  public final AppCompatImageView imgGift51;

  @NonNull
  public final AppCompatImageView imgGift52;

  @NonNull
  public final AppCompatImageView imgGift53;

  @NonNull
  public final AppCompatImageView imgGift61;

  @NonNull
  public final AppCompatImageView imgGift62;

  @NonNull
  public final AppCompatImageView imgGift63;

  @NonNull
  public final AppCompatImageView imgGift71;

  @NonNull
  public final AppCompatImageView imgGift72;

  @NonNull
  public final AppCompatImageView imgGift73;

  /**
   * Each of these single images is looked up by an ID that matches its field name exactly. bind
   * checks none of them against any other, so any link between, for example, imgWeekOne and
   * layoutOne exists only in the code that uses this binding.
   */
  @NonNull
  public final AppCompatImageView imgGongGao;

  @NonNull
  public final AppCompatImageView imgPayBtn;

  @NonNull
  public final AppCompatImageView imgRecord;

  @NonNull
  public final AppCompatImageView imgRoue;

  @NonNull
  public final AppCompatImageView imgSignBg;

  @NonNull
  public final AppCompatImageView imgTabBg;

  @NonNull
  public final AppCompatImageView imgTop;

  @NonNull
  public final AppCompatImageView imgWeekOne;

  @NonNull
  public final AppCompatImageView imgWeekTwo;

  /**
   * layout1 to layout7 are typed ShapeConstraintLayout, while layoutOne and layoutTwo further down
   * are plain ConstraintLayout. If the element class at one of these IDs changes in the layout,
   * the field type here must change with it, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ShapeConstraintLayout layout1;

  @NonNull
  public final ShapeConstraintLayout layout2;

  @NonNull
  public final ShapeConstraintLayout layout3;

  @NonNull
  public final ShapeConstraintLayout layout4;

  @NonNull
  public final ShapeConstraintLayout layout5;

  @NonNull
  public final ShapeConstraintLayout layout6;

  @NonNull
  public final ShapeConstraintLayout layout7;

  @NonNull
  public final ConstraintLayout layoutOne;

  @NonNull
  public final ConstraintLayout layoutTwo;

  /**
   * moreLayout is the only ShapeConstraintLayout outside the numbered set. Its ID matches the
   * field name.
   */
  @NonNull
  public final ShapeConstraintLayout moreLayout;

  @NonNull
  public final TextView tvCardTip;

  /**
   * tvDay1 to tvDay7 are plain TextView, unlike the tvGift, tvRepair and tvSign sets, which are
   * ShapeTextView. Members that only ShapeTextView has are available on those three sets alone.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay2;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvDay6;

  @NonNull
  public final TextView tvDay7;

  /**
   * The tvGift fields mirror the imgGift grid one to one. tvGift23 comes from R.id.tvGift2_3,
   * which is the same group and position as imgGift23, so code that walks both grids can use one
   * pair of indexes for both.
   */
  @NonNull
  public final ShapeTextView tvGift11;

  @NonNull
  public final ShapeTextView tvGift12;

  @NonNull
  public final ShapeTextView tvGift13;

  @NonNull
  public final ShapeTextView tvGift21;

  @NonNull
  public final ShapeTextView tvGift22;

  @NonNull
  public final ShapeTextView tvGift23;

  @NonNull
  public final ShapeTextView tvGift31;

  @NonNull
  public final ShapeTextView tvGift32;

  @NonNull
  public final ShapeTextView tvGift33;

  @NonNull
  public final ShapeTextView tvGift41;

  @NonNull
  public final ShapeTextView tvGift42;

  @NonNull
  public final ShapeTextView tvGift43;

  @NonNull
  public final ShapeTextView tvGift51;

  @NonNull
  public final ShapeTextView tvGift52;

  @NonNull
  public final ShapeTextView tvGift53;

  @NonNull
  public final ShapeTextView tvGift61;

  @NonNull
  public final ShapeTextView tvGift62;

  @NonNull
  public final ShapeTextView tvGift63;

  @NonNull
  public final ShapeTextView tvGift71;

  @NonNull
  public final ShapeTextView tvGift72;

  @NonNull
  public final ShapeTextView tvGift73;

  /**
   * tvGiftName1 to tvGiftName7 are numbered 1 to 7, like the layout, tvDay, tvRepair and tvSign
   * sets. Their IDs carry no underscore, so field name and ID name are the same.
   */
  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftName2;

  @NonNull
  public final TextView tvGiftName3;

  @NonNull
  public final TextView tvGiftName4;

  @NonNull
  public final TextView tvGiftName5;

  @NonNull
  public final TextView tvGiftName6;

  @NonNull
  public final TextView tvGiftName7;

  /**
   * tvOnePrice and tvOneTips pair by name with tvTwoPrice and tvTowTips at the end of the list.
   * The fields are sorted by name, which is why these pairs sit far apart here, in the constructor
   * and in bind.
   */
  @NonNull
  public final TextView tvOnePrice;

  @NonNull
  public final TextView tvOneTips;

  @NonNull
  public final TextView tvPriceTip1;

  @NonNull
  public final TextView tvPriceTip2;

  /**
   * tvRepair1 to tvRepair7 are ShapeTextView, and so are tvSign1 to tvSign7 below.
   */
  @NonNull
  public final ShapeTextView tvRepair1;

  @NonNull
  public final ShapeTextView tvRepair2;

  @NonNull
  public final ShapeTextView tvRepair3;

  @NonNull
  public final ShapeTextView tvRepair4;

  @NonNull
  public final ShapeTextView tvRepair5;

  @NonNull
  public final ShapeTextView tvRepair6;

  @NonNull
  public final ShapeTextView tvRepair7;

  @NonNull
  public final ShapeTextView tvSign1;

  @NonNull
  public final ShapeTextView tvSign2;

  @NonNull
  public final ShapeTextView tvSign3;

  @NonNull
  public final ShapeTextView tvSign4;

  @NonNull
  public final ShapeTextView tvSign5;

  @NonNull
  public final ShapeTextView tvSign6;

  @NonNull
  public final ShapeTextView tvSign7;

  @NonNull
  public final TextView tvSignNum;

  /**
   * Field and ID share the spelling tvTowTips. A search for the spelling with Two finds
   * tvTwoPrice, not this view.
   */
  @NonNull
  public final TextView tvTowTips;

  @NonNull
  public final TextView tvTwoPrice;

  /**
   * Private, so bind is the only way to build an instance. bind calls it only after every lookup
   * has succeeded, which is what makes the NonNull annotations hold. Arguments are matched by
   * position, and most neighbours share a type. Swapping two of them in bind, for example
   * imgGift12 and imgGift13, would still compile but would put each view in the other's field.
   */
  private LayoutGiftWeekPopupBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull AppCompatImageView imgAddSign, @NonNull AppCompatImageView imgBg,
      @NonNull AppCompatImageView imgCardBg, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatImageView imgGift11, @NonNull AppCompatImageView imgGift12,
      @NonNull AppCompatImageView imgGift13, @NonNull AppCompatImageView imgGift21,
      @NonNull AppCompatImageView imgGift22, @NonNull AppCompatImageView imgGift23,
      @NonNull AppCompatImageView imgGift31, @NonNull AppCompatImageView imgGift32,
      @NonNull AppCompatImageView imgGift33, @NonNull AppCompatImageView imgGift41,
      @NonNull AppCompatImageView imgGift42, @NonNull AppCompatImageView imgGift43,
      @NonNull AppCompatImageView imgGift51, @NonNull AppCompatImageView imgGift52,
      @NonNull AppCompatImageView imgGift53, @NonNull AppCompatImageView imgGift61,
      @NonNull AppCompatImageView imgGift62, @NonNull AppCompatImageView imgGift63,
      @NonNull AppCompatImageView imgGift71, @NonNull AppCompatImageView imgGift72,
      @NonNull AppCompatImageView imgGift73, @NonNull AppCompatImageView imgGongGao,
      @NonNull AppCompatImageView imgPayBtn, @NonNull AppCompatImageView imgRecord,
      @NonNull AppCompatImageView imgRoue, @NonNull AppCompatImageView imgSignBg,
      @NonNull AppCompatImageView imgTabBg, @NonNull AppCompatImageView imgTop,
      @NonNull AppCompatImageView imgWeekOne, @NonNull AppCompatImageView imgWeekTwo,
      @NonNull ShapeConstraintLayout layout1, @NonNull ShapeConstraintLayout layout2,
      @NonNull ShapeConstraintLayout layout3, @NonNull ShapeConstraintLayout layout4,
      @NonNull ShapeConstraintLayout layout5, @NonNull ShapeConstraintLayout layout6,
      @NonNull ShapeConstraintLayout layout7, @NonNull ConstraintLayout layoutOne,
      @NonNull ConstraintLayout layoutTwo, @NonNull ShapeConstraintLayout moreLayout,
      @NonNull TextView tvCardTip, @NonNull TextView tvDay1, @NonNull TextView tvDay2,
      @NonNull TextView tvDay3, @NonNull TextView tvDay4, @NonNull TextView tvDay5,
      @NonNull TextView tvDay6, @NonNull TextView tvDay7, @NonNull ShapeTextView tvGift11,
      @NonNull ShapeTextView tvGift12, @NonNull ShapeTextView tvGift13,
      @NonNull ShapeTextView tvGift21, @NonNull ShapeTextView tvGift22,
      @NonNull ShapeTextView tvGift23, @NonNull ShapeTextView tvGift31,
      @NonNull ShapeTextView tvGift32, @NonNull ShapeTextView tvGift33,
      @NonNull ShapeTextView tvGift41, @NonNull ShapeTextView tvGift42,
      @NonNull ShapeTextView tvGift43, @NonNull ShapeTextView tvGift51,
      @NonNull ShapeTextView tvGift52, @NonNull ShapeTextView tvGift53,
      @NonNull ShapeTextView tvGift61, @NonNull ShapeTextView tvGift62,
      @NonNull ShapeTextView tvGift63, @NonNull ShapeTextView tvGift71,
      @NonNull ShapeTextView tvGift72, @NonNull ShapeTextView tvGift73,
      @NonNull TextView tvGiftName1, @NonNull TextView tvGiftName2, @NonNull TextView tvGiftName3,
      @NonNull TextView tvGiftName4, @NonNull TextView tvGiftName5, @NonNull TextView tvGiftName6,
      @NonNull TextView tvGiftName7, @NonNull TextView tvOnePrice, @NonNull TextView tvOneTips,
      @NonNull TextView tvPriceTip1, @NonNull TextView tvPriceTip2,
      @NonNull ShapeTextView tvRepair1, @NonNull ShapeTextView tvRepair2,
      @NonNull ShapeTextView tvRepair3, @NonNull ShapeTextView tvRepair4,
      @NonNull ShapeTextView tvRepair5, @NonNull ShapeTextView tvRepair6,
      @NonNull ShapeTextView tvRepair7, @NonNull ShapeTextView tvSign1,
      @NonNull ShapeTextView tvSign2, @NonNull ShapeTextView tvSign3,
      @NonNull ShapeTextView tvSign4, @NonNull ShapeTextView tvSign5,
      @NonNull ShapeTextView tvSign6, @NonNull ShapeTextView tvSign7,
      @NonNull TextView tvSignNum, @NonNull TextView tvTowTips, @NonNull TextView tvTwoPrice) {
    // These are plain copies with no checks. A null cannot arrive, because the only caller is bind
    // and it rejects every missing view first.
    this.rootView = rootView;
    this.banner = banner;
    this.imgAddSign = imgAddSign;
    this.imgBg = imgBg;
    this.imgCardBg = imgCardBg;
    this.imgClose = imgClose;
    this.imgGift11 = imgGift11;
    this.imgGift12 = imgGift12;
    this.imgGift13 = imgGift13;
    this.imgGift21 = imgGift21;
    this.imgGift22 = imgGift22;
    this.imgGift23 = imgGift23;
    this.imgGift31 = imgGift31;
    this.imgGift32 = imgGift32;
    this.imgGift33 = imgGift33;
    this.imgGift41 = imgGift41;
    this.imgGift42 = imgGift42;
    this.imgGift43 = imgGift43;
    this.imgGift51 = imgGift51;
    this.imgGift52 = imgGift52;
    this.imgGift53 = imgGift53;
    this.imgGift61 = imgGift61;
    this.imgGift62 = imgGift62;
    this.imgGift63 = imgGift63;
    this.imgGift71 = imgGift71;
    this.imgGift72 = imgGift72;
    this.imgGift73 = imgGift73;
    this.imgGongGao = imgGongGao;
    this.imgPayBtn = imgPayBtn;
    this.imgRecord = imgRecord;
    this.imgRoue = imgRoue;
    this.imgSignBg = imgSignBg;
    this.imgTabBg = imgTabBg;
    this.imgTop = imgTop;
    this.imgWeekOne = imgWeekOne;
    this.imgWeekTwo = imgWeekTwo;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layout4 = layout4;
    this.layout5 = layout5;
    this.layout6 = layout6;
    this.layout7 = layout7;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.moreLayout = moreLayout;
    this.tvCardTip = tvCardTip;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvGift11 = tvGift11;
    this.tvGift12 = tvGift12;
    this.tvGift13 = tvGift13;
    this.tvGift21 = tvGift21;
    this.tvGift22 = tvGift22;
    this.tvGift23 = tvGift23;
    this.tvGift31 = tvGift31;
    this.tvGift32 = tvGift32;
    this.tvGift33 = tvGift33;
    this.tvGift41 = tvGift41;
    this.tvGift42 = tvGift42;
    this.tvGift43 = tvGift43;
    this.tvGift51 = tvGift51;
    this.tvGift52 = tvGift52;
    this.tvGift53 = tvGift53;
    this.tvGift61 = tvGift61;
    this.tvGift62 = tvGift62;
    this.tvGift63 = tvGift63;
    this.tvGift71 = tvGift71;
    this.tvGift72 = tvGift72;
    this.tvGift73 = tvGift73;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftName2 = tvGiftName2;
    this.tvGiftName3 = tvGiftName3;
    this.tvGiftName4 = tvGiftName4;
    this.tvGiftName5 = tvGiftName5;
    this.tvGiftName6 = tvGiftName6;
    this.tvGiftName7 = tvGiftName7;
    this.tvOnePrice = tvOnePrice;
    this.tvOneTips = tvOneTips;
    this.tvPriceTip1 = tvPriceTip1;
    this.tvPriceTip2 = tvPriceTip2;
    this.tvRepair1 = tvRepair1;
    this.tvRepair2 = tvRepair2;
    this.tvRepair3 = tvRepair3;
    this.tvRepair4 = tvRepair4;
    this.tvRepair5 = tvRepair5;
    this.tvRepair6 = tvRepair6;
    this.tvRepair7 = tvRepair7;
    this.tvSign1 = tvSign1;
    this.tvSign2 = tvSign2;
    this.tvSign3 = tvSign3;
    this.tvSign4 = tvSign4;
    this.tvSign5 = tvSign5;
    this.tvSign6 = tvSign6;
    this.tvSign7 = tvSign7;
    this.tvSignNum = tvSignNum;
    this.tvTowTips = tvTowTips;
    this.tvTwoPrice = tvTwoPrice;
  }

  /**
   * Returns the object bind received as its argument, cast to ConstraintLayout. When called
   * through inflate, this is the freshly inflated layout root and never the parent that was passed
   * in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this overload when no parent exists yet. The caller must then add getRoot to a view
   * hierarchy itself.
   */
  @NonNull
  public static LayoutGiftWeekPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from. The root's
    // layout width and height from the layout file are not turned into LayoutParams until the view
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the true branch calls addView on
   * it.
   */
  @NonNull
  public static LayoutGiftWeekPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false. parent is passed only so the inflater can
    // create matching LayoutParams. With false, inflate returns the layout's own root rather than
    // parent, and bind needs that root as its ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_gift_week_popup, parent, false);
    // Attaching is done by hand after inflating. The view joins parent with the params computed
    // above, and this method still holds the layout root to pass to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws here if the inflated layout lacks a required ID. When attachToParent is true,
    // that throw comes after root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the required IDs, including a root inflated
   * elsewhere. It walks the IDs in field-name order, stops at the first miss, and only at the end
   * casts rootView and builds the binding.
   */
  @NonNull
  public static LayoutGiftWeekPopupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call straight to the one
    // shared throw below. This avoids nesting the lookups or writing one throw per view.
    missingId: {
      // id is assigned before each lookup, not after. Whichever lookup fails therefore leaves its
      // own ID in id for the error message. Moving an assignment below its lookup would report the
      // previous view's ID instead.
      id = R.id.banner;
      // findChildViewById returns null when no view with the ID exists under rootView. Its result
      // type is generic, so a view of another class at this ID throws ClassCastException at this
      // assignment instead of taking the missing-view path.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.imgAddSign;
      AppCompatImageView imgAddSign = ViewBindings.findChildViewById(rootView, id);
      if (imgAddSign == null) {
        break missingId;
      }

      id = R.id.imgBg;
      AppCompatImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.imgCardBg;
      AppCompatImageView imgCardBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCardBg == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      // From here on, the ID names have an underscore between the digits, as in R.id.imgGift1_1,
      // while the local and the field drop it.
      id = R.id.imgGift1_1;
      AppCompatImageView imgGift11 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift11 == null) {
        break missingId;
      }

      id = R.id.imgGift1_2;
      AppCompatImageView imgGift12 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift12 == null) {
        break missingId;
      }

      id = R.id.imgGift1_3;
      AppCompatImageView imgGift13 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift13 == null) {
        break missingId;
      }

      id = R.id.imgGift2_1;
      AppCompatImageView imgGift21 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift21 == null) {
        break missingId;
      }

      id = R.id.imgGift2_2;
      AppCompatImageView imgGift22 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift22 == null) {
        break missingId;
      }

      id = R.id.imgGift2_3;
      AppCompatImageView imgGift23 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift23 == null) {
        break missingId;
      }

      id = R.id.imgGift3_1;
      AppCompatImageView imgGift31 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift31 == null) {
        break missingId;
      }

      id = R.id.imgGift3_2;
      AppCompatImageView imgGift32 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift32 == null) {
        break missingId;
      }

      id = R.id.imgGift3_3;
      AppCompatImageView imgGift33 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift33 == null) {
        break missingId;
      }

      id = R.id.imgGift4_1;
      AppCompatImageView imgGift41 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift41 == null) {
        break missingId;
      }

      id = R.id.imgGift4_2;
      AppCompatImageView imgGift42 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift42 == null) {
        break missingId;
      }

      id = R.id.imgGift4_3;
      AppCompatImageView imgGift43 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift43 == null) {
        break missingId;
      }

      id = R.id.imgGift5_1;
      AppCompatImageView imgGift51 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift51 == null) {
        break missingId;
      }

      id = R.id.imgGift5_2;
      AppCompatImageView imgGift52 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift52 == null) {
        break missingId;
      }

      id = R.id.imgGift5_3;
      AppCompatImageView imgGift53 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift53 == null) {
        break missingId;
      }

      id = R.id.imgGift6_1;
      AppCompatImageView imgGift61 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift61 == null) {
        break missingId;
      }

      id = R.id.imgGift6_2;
      AppCompatImageView imgGift62 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift62 == null) {
        break missingId;
      }

      id = R.id.imgGift6_3;
      AppCompatImageView imgGift63 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift63 == null) {
        break missingId;
      }

      id = R.id.imgGift7_1;
      AppCompatImageView imgGift71 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift71 == null) {
        break missingId;
      }

      id = R.id.imgGift7_2;
      AppCompatImageView imgGift72 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift72 == null) {
        break missingId;
      }

      id = R.id.imgGift7_3;
      AppCompatImageView imgGift73 = ViewBindings.findChildViewById(rootView, id);
      if (imgGift73 == null) {
        break missingId;
      }

      id = R.id.imgGongGao;
      AppCompatImageView imgGongGao = ViewBindings.findChildViewById(rootView, id);
      if (imgGongGao == null) {
        break missingId;
      }

      id = R.id.imgPayBtn;
      AppCompatImageView imgPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgPayBtn == null) {
        break missingId;
      }

      id = R.id.imgRecord;
      AppCompatImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.imgRoue;
      AppCompatImageView imgRoue = ViewBindings.findChildViewById(rootView, id);
      if (imgRoue == null) {
        break missingId;
      }

      id = R.id.imgSignBg;
      AppCompatImageView imgSignBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSignBg == null) {
        break missingId;
      }

      id = R.id.imgTabBg;
      AppCompatImageView imgTabBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTabBg == null) {
        break missingId;
      }

      id = R.id.imgTop;
      AppCompatImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.imgWeekOne;
      AppCompatImageView imgWeekOne = ViewBindings.findChildViewById(rootView, id);
      if (imgWeekOne == null) {
        break missingId;
      }

      id = R.id.imgWeekTwo;
      AppCompatImageView imgWeekTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgWeekTwo == null) {
        break missingId;
      }

      id = R.id.layout1;
      ShapeConstraintLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      ShapeConstraintLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      ShapeConstraintLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout4;
      ShapeConstraintLayout layout4 = ViewBindings.findChildViewById(rootView, id);
      if (layout4 == null) {
        break missingId;
      }

      id = R.id.layout5;
      ShapeConstraintLayout layout5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5 == null) {
        break missingId;
      }

      id = R.id.layout6;
      ShapeConstraintLayout layout6 = ViewBindings.findChildViewById(rootView, id);
      if (layout6 == null) {
        break missingId;
      }

      id = R.id.layout7;
      ShapeConstraintLayout layout7 = ViewBindings.findChildViewById(rootView, id);
      if (layout7 == null) {
        break missingId;
      }

      id = R.id.layoutOne;
      ConstraintLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      id = R.id.layoutTwo;
      ConstraintLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      ShapeConstraintLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tvCardTip;
      TextView tvCardTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTip == null) {
        break missingId;
      }

      // If more than one of tvDay1 to tvDay7 is absent, only the lowest number is reported. For
      // example, with tvDay3 and tvDay5 both missing, the block is left at tvDay3 and tvDay5 is
      // never looked up.
      id = R.id.tvDay1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tvDay2;
      TextView tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tvDay3;
      TextView tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tvDay4;
      TextView tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tvDay5;
      TextView tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tvDay6;
      TextView tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tvDay7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      // The tvGift lookups follow the same group-then-position order as imgGift, and all image
      // lookups run first. With imgGift2_1 and tvGift1_1 both absent, the reported ID is
      // imgGift2_1.
      id = R.id.tvGift1_1;
      ShapeTextView tvGift11 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift11 == null) {
        break missingId;
      }

      id = R.id.tvGift1_2;
      ShapeTextView tvGift12 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift12 == null) {
        break missingId;
      }

      id = R.id.tvGift1_3;
      ShapeTextView tvGift13 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift13 == null) {
        break missingId;
      }

      id = R.id.tvGift2_1;
      ShapeTextView tvGift21 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift21 == null) {
        break missingId;
      }

      id = R.id.tvGift2_2;
      ShapeTextView tvGift22 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift22 == null) {
        break missingId;
      }

      id = R.id.tvGift2_3;
      ShapeTextView tvGift23 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift23 == null) {
        break missingId;
      }

      id = R.id.tvGift3_1;
      ShapeTextView tvGift31 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift31 == null) {
        break missingId;
      }

      id = R.id.tvGift3_2;
      ShapeTextView tvGift32 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift32 == null) {
        break missingId;
      }

      id = R.id.tvGift3_3;
      ShapeTextView tvGift33 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift33 == null) {
        break missingId;
      }

      id = R.id.tvGift4_1;
      ShapeTextView tvGift41 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift41 == null) {
        break missingId;
      }

      id = R.id.tvGift4_2;
      ShapeTextView tvGift42 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift42 == null) {
        break missingId;
      }

      id = R.id.tvGift4_3;
      ShapeTextView tvGift43 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift43 == null) {
        break missingId;
      }

      id = R.id.tvGift5_1;
      ShapeTextView tvGift51 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift51 == null) {
        break missingId;
      }

      id = R.id.tvGift5_2;
      ShapeTextView tvGift52 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift52 == null) {
        break missingId;
      }

      id = R.id.tvGift5_3;
      ShapeTextView tvGift53 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift53 == null) {
        break missingId;
      }

      id = R.id.tvGift6_1;
      ShapeTextView tvGift61 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift61 == null) {
        break missingId;
      }

      id = R.id.tvGift6_2;
      ShapeTextView tvGift62 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift62 == null) {
        break missingId;
      }

      id = R.id.tvGift6_3;
      ShapeTextView tvGift63 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift63 == null) {
        break missingId;
      }

      id = R.id.tvGift7_1;
      ShapeTextView tvGift71 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift71 == null) {
        break missingId;
      }

      id = R.id.tvGift7_2;
      ShapeTextView tvGift72 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift72 == null) {
        break missingId;
      }

      id = R.id.tvGift7_3;
      ShapeTextView tvGift73 = ViewBindings.findChildViewById(rootView, id);
      if (tvGift73 == null) {
        break missingId;
      }

      id = R.id.tvGiftName1;
      TextView tvGiftName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = R.id.tvGiftName2;
      TextView tvGiftName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName2 == null) {
        break missingId;
      }

      id = R.id.tvGiftName3;
      TextView tvGiftName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName3 == null) {
        break missingId;
      }

      id = R.id.tvGiftName4;
      TextView tvGiftName4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName4 == null) {
        break missingId;
      }

      id = R.id.tvGiftName5;
      TextView tvGiftName5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName5 == null) {
        break missingId;
      }

      id = R.id.tvGiftName6;
      TextView tvGiftName6 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName6 == null) {
        break missingId;
      }

      id = R.id.tvGiftName7;
      TextView tvGiftName7 = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName7 == null) {
        break missingId;
      }

      id = R.id.tvOnePrice;
      TextView tvOnePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOnePrice == null) {
        break missingId;
      }

      id = R.id.tvOneTips;
      TextView tvOneTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTips == null) {
        break missingId;
      }

      // The price tips sit between the One and Two text views in lookup order only because of name
      // sorting. Their IDs match the field names.
      id = R.id.tvPriceTip1;
      TextView tvPriceTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip1 == null) {
        break missingId;
      }

      id = R.id.tvPriceTip2;
      TextView tvPriceTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTip2 == null) {
        break missingId;
      }

      id = R.id.tvRepair1;
      ShapeTextView tvRepair1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair1 == null) {
        break missingId;
      }

      id = R.id.tvRepair2;
      ShapeTextView tvRepair2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair2 == null) {
        break missingId;
      }

      id = R.id.tvRepair3;
      ShapeTextView tvRepair3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair3 == null) {
        break missingId;
      }

      id = R.id.tvRepair4;
      ShapeTextView tvRepair4 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair4 == null) {
        break missingId;
      }

      id = R.id.tvRepair5;
      ShapeTextView tvRepair5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair5 == null) {
        break missingId;
      }

      id = R.id.tvRepair6;
      ShapeTextView tvRepair6 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair6 == null) {
        break missingId;
      }

      id = R.id.tvRepair7;
      ShapeTextView tvRepair7 = ViewBindings.findChildViewById(rootView, id);
      if (tvRepair7 == null) {
        break missingId;
      }

      id = R.id.tvSign1;
      ShapeTextView tvSign1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign1 == null) {
        break missingId;
      }

      id = R.id.tvSign2;
      ShapeTextView tvSign2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign2 == null) {
        break missingId;
      }

      id = R.id.tvSign3;
      ShapeTextView tvSign3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign3 == null) {
        break missingId;
      }

      id = R.id.tvSign4;
      ShapeTextView tvSign4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign4 == null) {
        break missingId;
      }

      id = R.id.tvSign5;
      ShapeTextView tvSign5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign5 == null) {
        break missingId;
      }

      id = R.id.tvSign6;
      ShapeTextView tvSign6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign6 == null) {
        break missingId;
      }

      id = R.id.tvSign7;
      ShapeTextView tvSign7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSign7 == null) {
        break missingId;
      }

      // tvSignNum is a plain TextView read from the ID of the same name. It comes right after
      // tvSign7 in name order.
      id = R.id.tvSignNum;
      TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tvTowTips;
      TextView tvTowTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTowTips == null) {
        break missingId;
      }

      // This is the last required view. Passing this check means every local found above is
      // non-null, so the constructor call cannot receive a null argument.
      id = R.id.tvTwoPrice;
      TextView tvTwoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTwoPrice == null) {
        break missingId;
      }

      // The cast is the last step and the only check on rootView's own class. A root of another
      // class throws ClassCastException here, not the missing-view NullPointerException. The
      // argument list must follow the constructor's parameter order exactly.
      return new LayoutGiftWeekPopupBinding((ConstraintLayout) rootView, banner, imgAddSign, imgBg,
          imgCardBg, imgClose, imgGift11, imgGift12, imgGift13, imgGift21, imgGift22, imgGift23,
          imgGift31, imgGift32, imgGift33, imgGift41, imgGift42, imgGift43, imgGift51, imgGift52,
          imgGift53, imgGift61, imgGift62, imgGift63, imgGift71, imgGift72, imgGift73, imgGongGao,
          imgPayBtn, imgRecord, imgRoue, imgSignBg, imgTabBg, imgTop, imgWeekOne, imgWeekTwo,
          layout1, layout2, layout3, layout4, layout5, layout6, layout7, layoutOne, layoutTwo,
          moreLayout, tvCardTip, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6, tvDay7, tvGift11,
          tvGift12, tvGift13, tvGift21, tvGift22, tvGift23, tvGift31, tvGift32, tvGift33, tvGift41,
          tvGift42, tvGift43, tvGift51, tvGift52, tvGift53, tvGift61, tvGift62, tvGift63, tvGift71,
          tvGift72, tvGift73, tvGiftName1, tvGiftName2, tvGiftName3, tvGiftName4, tvGiftName5,
          tvGiftName6, tvGiftName7, tvOnePrice, tvOneTips, tvPriceTip1, tvPriceTip2, tvRepair1,
          tvRepair2, tvRepair3, tvRepair4, tvRepair5, tvRepair6, tvRepair7, tvSign1, tvSign2,
          tvSign3, tvSign4, tvSign5, tvSign6, tvSign7, tvSignNum, tvTowTips, tvTwoPrice);
    }
    // Reached only through a break, so id is the first required ID not found, in the lookup order
    // above. getResourceName gives the full resource name, for example
    // "com.lanrenia.xiyuApp:id/tvDay3" when tvDay3 is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null returned, so callers never receive a
    // partial binding. Both inflate overloads pass it on, since neither catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
