/*
 * Shows a screen with a tab indicator and pager. The only behaviour here is sizing the top spacer
 * to the status bar height and closing when the back image is tapped. This class attaches no
 * adapter or tabs to indicator or viewPager.
 */
package com.lanrenia.xiyuApp.ldj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lanrenia.baselibrary.act.BaseFragAct;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.widget.LiXinViewPager;

public class MyLianghaoActivity extends BaseFragAct implements View.OnClickListener {
    @BindView(R.id.viTool)
    View viTool;
    @BindView(R.id.im_finish)
    ImageView imFinish;
    @BindView(R.id.indicator)
    TabLayout indicator;
    @BindView(R.id.viewPager)
    LiXinViewPager viewPager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_lianghao);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        // If the platform dimension is not found, the identifier is 0 and the spacer height stays
        // 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // viTool must sit inside a LinearLayout, or this cast throws.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) viTool.getLayoutParams();
        ll.height = statusBarHeight;
        viTool.setLayoutParams(ll);
        imFinish.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Only im_finish is matched, and it ends the activity. Other ids fall through with no
        // effect.
        switch (v.getId()) {
            case R.id.im_finish:
                finish();
                break;

        }
    }


}
