/*
 * Binds and releases SearchResultFragment2's six view fields: the constructor looks up each one by
 * id in the inflated view and assigns it to the fragment, and unbind sets them all back to null.
 * ButterKnife.bind(this, rootView) in SearchResultFragment2 returns an instance of this class,
 * which the fragment keeps as its unbinder.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.LiXinViewPager;

public class SearchResultFragment2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private SearchResultFragment2 target;

  public SearchResultFragment2_ViewBinding(SearchResultFragment2 target, View source) {
    this.target = target;

    // Throws an exception that names the field if the id is missing or the view has the wrong
    // type.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.etKeyWord = Utils.findRequiredViewAsType(source, R.id.etKeyWord, "field 'etKeyWord'", EditText.class);
    target.ivDelete = Utils.findRequiredViewAsType(source, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    target.tvDo = Utils.findRequiredViewAsType(source, R.id.tvDo, "field 'tvDo'", TextView.class);
    // The field names differ from the layout ids here: indicator is bound to searchindicator and
    // viewPager to searchviewPager.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.searchindicator, "field 'indicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.searchviewPager, "field 'viewPager'", LiXinViewPager.class);
  }

  @Override
  public void unbind() {
    SearchResultFragment2 target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etKeyWord = null;
    target.ivDelete = null;
    target.tvDo = null;
    target.indicator = null;
    target.viewPager = null;
  }
}
