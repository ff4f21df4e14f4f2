/*
 * Binds UserLwqFra's TabLayout, ViewPager and type label by id when constructed with the inflated
 * view. unbind clears the target first and then the three fields, and it throws
 * IllegalStateException if it has already run.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.xiyuApp.R;

public class UserLwqFra_ViewBinding implements Unbinder {
  private UserLwqFra target;

  public UserLwqFra_ViewBinding(UserLwqFra target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or if the view has another class.
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    UserLwqFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicator = null;
    target.viewPager = null;
    target.tvType = null;
  }
}
