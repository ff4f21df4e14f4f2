/*
 * Text view drawn as a filled red pill with white, centered text, whose visibility can follow the
 * count it shows.
 */
package com.lanrenia.baselibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Red round badge with a count.
 */
public class MaterialBadgeTextView extends AppCompatTextView {

    public MaterialBadgeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FE5250"));
        // A corner radius far larger than any badge height rounds the ends fully, so short text
        // gives a circle and longer text a pill.
        bg.setCornerRadius(1000f);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
    }

    // 显示数量; goneWhenZero 时空或 "0" 隐藏
    public void setBadgeCount(String count, boolean goneWhenZero) {
        setText(count);
        // With goneWhenZero true, null, "" and "0" hide the view, while "00" or "99+" still show
        // it. The text is set before this check in either case.
        boolean empty = count == null || count.isEmpty() || count.equals("0");
        setVisibility(goneWhenZero && empty ? View.GONE : View.VISIBLE);
    }
}
