/*
 * Looks up by id the five views that TagFra holds, assigns each to the matching field and sets
 * those fields to null in unbind.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

public class TagFra_ViewBinding implements Unbinder {
  private TagFra target;

  @UiThread
  public TagFra_ViewBinding(TagFra target, View source) {
    this.target = target;

    // Throws if the id is not in the layout or the view is not of the given class; the quoted text
    // names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.ivNoData, "field 'ivNoData'", ImageView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'tvNoData'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.llNoData, "field 'llNoData'", LinearLayout.class);
    // The view under this id must be a ShapeTextView for the type check to pass.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tvSave, "field 'tvSave'", ShapeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TagFra target = this.target;
    // Clearing target marks the binding as released, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivNoData = null;
    target.tvNoData = null;
    target.llNoData = null;
    target.tvSave = null;
  }
}
