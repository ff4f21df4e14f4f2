/*
 * Builds a Toolbar from a custom layout that has a back icon and a right-hand icon, and exposes
 * both as public fields. The shorter constructors chain to the three-argument one, which runs
 * init, so the icons exist before setClickListener is called.
 */
package com.lanrenia.baselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.lanrenia.baselibrary.R;

public class SimpleToolbar extends Toolbar {

    public ImageView ivBack;
    public ImageView ivRight;


    public SimpleToolbar(Context context) {
        this(context, null);
    }

    public SimpleToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // Inflating with this toolbar as root attaches the layout's views directly to it, so
        // findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.layout_toolbar_custom,this);
        ivBack = findViewById(R.id.ivBack);
        ivRight = findViewById(R.id.ivRight);
    }

    /**
     * One listener serves both icons, so it must tell them apart by view id. When showRight is
     * false the right icon is hidden with GONE and rightDrawable is not used.
     */
    public void setClickListener(View.OnClickListener clickListener,boolean showRight,int rightDrawable){
        ivBack.setOnClickListener(clickListener);
        ivRight.setOnClickListener(clickListener);
        if (showRight){
            ivRight.setImageResource(rightDrawable);
            ivRight.setVisibility(VISIBLE);
        }else {
            ivRight.setVisibility(GONE);
        }
    }
}
