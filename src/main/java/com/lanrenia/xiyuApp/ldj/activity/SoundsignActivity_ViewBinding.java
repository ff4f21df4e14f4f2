/*
 * Binds the views of the SoundsignActivity layout to the activity's fields and clears them again.
 * The constructor looks up each required view by id in a root view and stores it on the activity,
 * casting to the field's class where one is given. unbind later sets every field back to null so
 * the activity stops holding the views. The activity is referenced only between construction and
 * unbind, and unbind may run just once.
 */
package com.lanrenia.xiyuApp.ldj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

@SuppressWarnings("all")
public class SoundsignActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is null once unbind has run, which is how a second
   * unbind is detected.
   */
  private SoundsignActivity target;

  public SoundsignActivity_ViewBinding(SoundsignActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  public SoundsignActivity_ViewBinding(SoundsignActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, naming the field in its message; viTool takes
    // the plain View form with no cast.
    target.viTool = Utils.findRequiredView(source, R.id.viTool, "field 'viTool'");
    // The AsType form also casts to the given class, so a layout element of another type fails
    // here rather than at first use.
    target.imFinish = Utils.findRequiredViewAsType(source, R.id.imFinish, "field 'imFinish'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.ivStartVoice = Utils.findRequiredViewAsType(source, R.id.ivStartVoice, "field 'ivStartVoice'", AppCompatImageView.class);
    target.tvStartVoiceTips = Utils.findRequiredViewAsType(source, R.id.tvStartVoiceTips, "field 'tvStartVoiceTips'", TextView.class);
    target.tvStartVoiceTips2 = Utils.findRequiredViewAsType(source, R.id.tvStartVoiceTips2, "field 'tvStartVoiceTips2'", TextView.class);
    target.tvStartVoiceTips3 = Utils.findRequiredViewAsType(source, R.id.tvStartVoiceTips3, "field 'tvStartVoiceTips3'", TextView.class);
    target.tvStartVoiceTips4 = Utils.findRequiredViewAsType(source, R.id.tvStartVoiceTips4, "field 'tvStartVoiceTips4'", TextView.class);
    target.tvStartVoiceTips5 = Utils.findRequiredViewAsType(source, R.id.tvStartVoiceTips5, "field 'tvStartVoiceTips5'", TextView.class);
    target.tvStartVoiceTips6 = Utils.findRequiredViewAsType(source, R.id.tvStartVoiceTips6, "field 'tvStartVoiceTips6'", TextView.class);
    target.deleteVoice = Utils.findRequiredViewAsType(source, R.id.deleteVoice, "field 'deleteVoice'", AppCompatImageView.class);
    target.tvDeleteVoiceTips = Utils.findRequiredViewAsType(source, R.id.tvDeleteVoiceTips, "field 'tvDeleteVoiceTips'", TextView.class);
    target.confimVoice = Utils.findRequiredViewAsType(source, R.id.confimVoice, "field 'confimVoice'", AppCompatImageView.class);
    target.tvConfimVoiceTips = Utils.findRequiredViewAsType(source, R.id.tvConfimVoiceTips, "field 'tvConfimVoiceTips'", TextView.class);
    target.voiceLayout = Utils.findRequiredViewAsType(source, R.id.voiceLayout, "field 'voiceLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SoundsignActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding drops its activity reference, while the local copy
    // is still used below.
    this.target = null;

    target.viTool = null;
    target.imFinish = null;
    target.tvRight = null;
    target.ivStartVoice = null;
    target.tvStartVoiceTips = null;
    target.tvStartVoiceTips2 = null;
    target.tvStartVoiceTips3 = null;
    target.tvStartVoiceTips4 = null;
    target.tvStartVoiceTips5 = null;
    target.tvStartVoiceTips6 = null;
    target.deleteVoice = null;
    target.tvDeleteVoiceTips = null;
    target.confimVoice = null;
    target.tvConfimVoiceTips = null;
    target.voiceLayout = null;
  }
}
