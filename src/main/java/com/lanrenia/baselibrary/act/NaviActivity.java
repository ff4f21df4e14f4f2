/*
 * Builds its whole layout in code: a vertical root with a fixed 48dp bar (back button, centred
 * title, right button) over a container that fills the rest. The fragment named in the intent is
 * created once and added to the container. On recreation, the FragmentManager's restored copy is
 * looked up instead. Fragments that are a TitleFragment or a NaviRightListener then fill in the
 * bar.
 */
package com.lanrenia.baselibrary.act;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselibrary.actlink.NaviRightListener;
import com.lanrenia.baselibrary.fragment.TitleFragment;

/**
 * Hosts one fragment (started by ActivitySwitcher.startFragment) under a title bar with a back
 * button, the fragment's title and, for a NaviRightListener, a right button.
 */
public class NaviActivity extends BaseFragAct {
    public static final String EXTRA_FRAGMENT = "navi_fragment";
    public static final String EXTRA_ARGS = "navi_args";
    /**
     * Saved so that a recreated activity gives the container the same id, which lets
     * findFragmentById find the restored fragment.
     */
    private static final String STATE_CONTAINER_ID = "navi_container_id";
    /** The title bar's right button; screens show their own text in it. */
    public TextView right;
    private LinearLayout root;
    private FrameLayout bar;
    private int containerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int barHeight = AppUtil.dp2px(this, 48);
        root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setFitsSystemWindows(true);
        bar = new FrameLayout(this);
        TextView back = barText("〈", Gravity.START | Gravity.CENTER_VERTICAL);
        TextView title = barText(null, Gravity.CENTER);
        right = barText(null, Gravity.END | Gravity.CENTER_VERTICAL);
        // The title fills the whole bar so its text centres on the bar. Back and right are added
        // after it, so they sit on top and receive the touches.
        bar.addView(title, new FrameLayout.LayoutParams(-1, -1));
        bar.addView(back, new FrameLayout.LayoutParams(barHeight, -1, Gravity.START));
        bar.addView(right, new FrameLayout.LayoutParams(-2, -1, Gravity.END));
        FrameLayout container = new FrameLayout(this);
        containerId = savedInstanceState == null ? View.generateViewId()
                : savedInstanceState.getInt(STATE_CONTAINER_ID);
        container.setId(containerId);
        root.addView(bar, new LinearLayout.LayoutParams(-1, barHeight));
        // Height 0 with weight 1 means the container takes whatever space the bar leaves.
        root.addView(container, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(root);
        back.setOnClickListener(v -> finish());

        Fragment fragment = savedInstanceState == null ? getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra(EXTRA_FRAGMENT))
                : getSupportFragmentManager().findFragmentById(container.getId());
        // With no fragment to show, the activity closes instead of showing an empty page.
        if (fragment == null) {
            finish();
            return;
        }
        // Only a new fragment gets the intent's arguments. A restored one keeps its own.
        if (savedInstanceState == null) fragment.setArguments(getIntent().getBundleExtra(EXTRA_ARGS));
        if (fragment instanceof TitleFragment) {
            TitleFragment tf = (TitleFragment) fragment;
            // Runs on every creation, so a restored fragment is pointed at the new activity.
            tf.setActivity(this);
            bar.setBackgroundColor(ContextCompat.getColor(this, tf.barColor));
            // A title string wins over the resource id. An id of 0 leaves the title blank.
            if (tf.getTitleName() != null) title.setText(tf.getTitleName());
            else if (tf.getTitleId() != 0) title.setText(tf.getTitleId());
            if (tf.hideLeftArrow()) back.setVisibility(View.GONE);
        }
        if (fragment instanceof NaviRightListener) {
            NaviRightListener listener = (NaviRightListener) fragment;
            right.setText(listener.rightText());
            right.setOnClickListener(listener::onRightClicked);
        }
        if (savedInstanceState == null) {
            // Added only the first time. After recreation the FragmentManager has already put the
            // fragment back, and adding it again would show two.
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CONTAINER_ID, containerId);
    }

    public void finishSelf() {
        finish();
    }

    public void hindNaviBar() {
        // With the bar gone, the weighted container grows to the full height.
        bar.setVisibility(View.GONE);
    }

    public void setFitsSystemWindows(boolean fits) {
        root.setFitsSystemWindows(fits);
    }

    private TextView barText(CharSequence text, int gravity) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setGravity(gravity);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = AppUtil.dp2px(this, 15);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }
}
