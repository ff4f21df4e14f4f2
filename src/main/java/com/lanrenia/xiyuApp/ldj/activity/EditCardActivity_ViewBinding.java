/*
 * Assigns every @BindView field of EditCardActivity from its layout and clears them again on
 * unbind. The constructor looks up each id under a root view and stores the result straight into
 * the activity's package-visible fields. The ids bound here therefore have to match the annotated
 * fields one for one, and unbind nulls that same set so the activity no longer holds the views.
 */
package com.lanrenia.xiyuApp.ldj.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lanrenia.xiyuApp.R;

public class EditCardActivity_ViewBinding implements Unbinder {
  private EditCardActivity target;

  /**
   * Searches from the window's decor view, which holds the content set by setContentView, so the
   * layout must be set before binding.
   */
  public EditCardActivity_ViewBinding(EditCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditCardActivity_ViewBinding(EditCardActivity target, View source) {
    this.target = target;

    // findRequiredView throws an exception naming the field when the id is not in the layout. The
    // typed variant also checks the view's class, so riIcon must be a RoundedImageView.
    target.viTool = Utils.findRequiredView(source, R.id.viTool, "field 'viTool'");
    target.imFinish = Utils.findRequiredViewAsType(source, R.id.imFinish, "field 'imFinish'", ImageView.class);
    target.riIcon = Utils.findRequiredViewAsType(source, R.id.riIcon, "field 'riIcon'", RoundedImageView.class);
    target.viState = Utils.findRequiredView(source, R.id.viState, "field 'viState'");
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.llState = Utils.findRequiredViewAsType(source, R.id.llState, "field 'llState'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
    target.ryTag = Utils.findRequiredViewAsType(source, R.id.ryTag, "field 'ryTag'", RecyclerView.class);
    target.tvVoiceDruation = Utils.findRequiredViewAsType(source, R.id.tvVoiceDruation, "field 'tvVoiceDruation'", TextView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.llVoice, "field 'llVoice'", LinearLayout.class);
    target.tvEditTag = Utils.findRequiredViewAsType(source, R.id.tvEditTag, "field 'tvEditTag'", TextView.class);
    target.ryMineTag = Utils.findRequiredViewAsType(source, R.id.ryMineTag, "field 'ryMineTag'", RecyclerView.class);
    target.tvEditVoice = Utils.findRequiredViewAsType(source, R.id.tvEditVoice, "field 'tvEditVoice'", TextView.class);
    target.tvVoiceMarkLength = Utils.findRequiredViewAsType(source, R.id.tvVoiceMarkLength, "field 'tvVoiceMarkLength'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tvStart, "field 'tvStart'", TextView.class);
    target.tvTranscribe = Utils.findRequiredViewAsType(source, R.id.tvTranscribe, "field 'tvTranscribe'", TextView.class);
    target.llVoiceMark = Utils.findRequiredViewAsType(source, R.id.llVoiceMark, "field 'llVoiceMark'", LinearLayout.class);
    target.llStart = Utils.findRequiredViewAsType(source, R.id.llStart, "field 'llStart'", LinearLayout.class);
    target.imStart = Utils.findRequiredViewAsType(source, R.id.imStart, "field 'imStart'", ImageView.class);
    target.imVoiceStart = Utils.findRequiredViewAsType(source, R.id.imVoiceStart, "field 'imVoiceStart'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a second unbind finds null and throws
    // IllegalStateException instead of running again.
    EditCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same fields the constructor assigned, so that views from the old layout are no
    // longer kept.
    target.viTool = null;
    target.imFinish = null;
    target.riIcon = null;
    target.viState = null;
    target.tvState = null;
    target.llState = null;
    target.tvName = null;
    target.tvInfo = null;
    target.ryTag = null;
    target.tvVoiceDruation = null;
    target.llVoice = null;
    target.tvEditTag = null;
    target.ryMineTag = null;
    target.tvEditVoice = null;
    target.tvVoiceMarkLength = null;
    target.tvStart = null;
    target.tvTranscribe = null;
    target.llVoiceMark = null;
    target.llStart = null;
    target.imStart = null;
    target.imVoiceStart = null;
  }
}
