/*
 * Binds the twelve views of UserLwtjAct's layout to its fields and later clears them. The
 * constructor looks up each one by id under the source view and checks its type. unbind sets every
 * one of these fields back to null. The screen registers all of its own listeners after binding,
 * so nothing here installs one.
 */
package com.lanrenia.xiyuApp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserLwtjAct_ViewBinding implements Unbinder {
    /**
     * Becomes null once unbind has run; this is how a repeated unbind is detected.
     */
    private UserLwtjAct target;

    public UserLwtjAct_ViewBinding(UserLwtjAct target) {
        // Searches from the window's decor view, so setContentView must have run first.
        this(target, target.getWindow().getDecorView());
    }

    public UserLwtjAct_ViewBinding(UserLwtjAct target, View source) {
        this.target = target;

        // A missing id or a wrong view type makes findRequiredViewAsType throw, naming the field
        // in its message.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
        target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.ivQuestion, "field 'ivQuestion'", ImageView.class);
        target.rbLwq = Utils.findRequiredViewAsType(source, R.id.rbLwq, "field 'rbLwq'", RadioButton.class);
        target.rbLwtz = Utils.findRequiredViewAsType(source, R.id.rbLwtz, "field 'rbLwtz'", RadioButton.class);
        target.rbXyzg = Utils.findRequiredViewAsType(source, R.id.rbXyzg, "field 'rbXyzg'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.ivHeadImg = Utils.findRequiredViewAsType(source, R.id.ivHeadImg, "field 'ivHeadImg'", CircleImageView.class);
        target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tvNickname, "field 'tvNickname'", TextView.class);
        target.tvInGiftNum = Utils.findRequiredViewAsType(source, R.id.tvInGiftNum, "field 'tvInGiftNum'", TextView.class);
        target.tvOutGiftNum = Utils.findRequiredViewAsType(source, R.id.tvOutGiftNum, "field 'tvOutGiftNum'", TextView.class);
        target.tvMyTj = Utils.findRequiredViewAsType(source, R.id.tvMyTj, "field 'tvMyTj'", TextView.class);
    }

    @Override
    public void unbind() {
        UserLwtjAct target = this.target;
        // Only the first unbind succeeds; any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivQuestion = null;
        target.rbLwq = null;
        target.rbLwtz = null;
        target.rbXyzg = null;
        target.radioGroup = null;
        target.viewPager = null;
        target.ivHeadImg = null;
        target.tvNickname = null;
        target.tvInGiftNum = null;
        target.tvOutGiftNum = null;
        target.tvMyTj = null;
    }
}
