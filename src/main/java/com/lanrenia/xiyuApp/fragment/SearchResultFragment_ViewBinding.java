/*
 * Implements ButterKnife's Unbinder for SearchResultFragment. The constructor finds each required
 * view in the inflated source view and stores it in the fragment's package-visible fields, and
 * unbind sets those same fields back to null. Create the binding after the layout is inflated, and
 * call unbind once when the view goes away. The target field is the only state, and it records
 * whether the bindings are still live.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

public class SearchResultFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind runs and is null afterwards, which is how a second
   * unbind call is detected.
   */
  private SearchResultFragment target;

  /**
   * Each lookup throws IllegalStateException, naming the field from its description string, if the
   * id is absent from source or the view is not of the given class. A layout edit that drops or
   * retypes one of these ids therefore fails here, at bind time.
   */
  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    // The field ivBack is filled from the view with id ivCallBack, so renaming either the field or
    // the id means updating this line.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivCallBack, "field 'ivBack'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.etKeyWord, "field 'etKeyWord'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.tvDo = Utils.findRequiredViewAsType(source, R.id.tvDo, "field 'tvDo'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);

    target.riIcon = Utils.findRequiredViewAsType(source, R.id.riIcon, "field 'riIcon'", RoundedImageView.class);
    target.userBigIcon = Utils.findRequiredViewAsType(source, R.id.userBigIcon, "field 'userBigIcon'", ImageView.class);
    target.tvOnLineStatus = Utils.findRequiredViewAsType(source, R.id.tvOnLineStatus, "field 'tvOnLineStatus'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.ivSex, "field 'ivSex'", AppCompatImageView.class);
    target.jueSBtn = Utils.findRequiredViewAsType(source, R.id.jueSBtn, "field 'jueSBtn'", ShapeTextView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.llUser, "field 'llUser'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    // Makes unbind single-use: the target reference is cleared before the fields, so a repeated
    // call throws instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etKeyWord = null;
    target.ivDelete = null;
    target.tvDo = null;
    target.recyclerView = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.refreshLayout = null;

    target.riIcon = null;
    target.userBigIcon = null;
    target.tvOnLineStatus = null;
    target.tvUserName = null;
    target.ivSex = null;
    target.jueSBtn = null;
    target.llUser = null;
  }
}
