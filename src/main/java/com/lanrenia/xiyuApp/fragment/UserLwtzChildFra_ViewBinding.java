/*
 * Binds UserLwtzChildFra's gift image, avatar, nickname and price views from the inflated view.
 * unbind nulls them after clearing the target, so a repeated unbind throws IllegalStateException.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserLwtzChildFra_ViewBinding implements Unbinder {
  private UserLwtzChildFra target;

  public UserLwtzChildFra_ViewBinding(UserLwtzChildFra target, View source) {
    this.target = target;

    target.ivImg = Utils.findRequiredViewAsType(source, R.id.ivImg, "field 'ivImg'", RoundedImageView.class);
    // The layout must provide ivHeadImg as a CircleImageView and ivImg as a RoundedImageView; a
    // missing id or a different view class throws at construction.
    target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", CircleImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    UserLwtzChildFra target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.ivHeadImg = null;
    target.tvNickname = null;
    target.tvPrice = null;
  }
}
