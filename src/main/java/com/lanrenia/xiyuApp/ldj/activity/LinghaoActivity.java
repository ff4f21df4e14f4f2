/*
 * Shows a tabbed list screen with one page per type fetched from L_Url.lianghaoTypeList, plus a
 * leading "全部" page. onCreate sizes the top spacer to the status bar height, starts the request,
 * and binds an adapter and IndicatorHolder over lists that are still empty at that point. When the
 * response arrives, onSuccess refills the title and fragment lists and rebuilds the adapter and
 * indicator. Both lists are filled in the same order, so title i always belongs to page i.
 */
package com.lanrenia.xiyuApp.ldj.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lanrenia.baselibrary.act.BaseFragAct;
import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.FragmentAdapter;
import com.lanrenia.xiyuApp.holder.IndicatorHolder;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.ldj.fragment.LianghaoFra;
import com.lanrenia.xiyuApp.widget.LiXinViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

public class LinghaoActivity extends BaseFragAct implements View.OnClickListener {
    private FragmentAdapter adapter;
    @BindView(R.id.viTool)
    View viTool;
    @BindView(R.id.im_finish)
    ImageView imFinish;
    @BindView(R.id.indicator)
    TabLayout indicator;
    @BindView(R.id.viewPager)
    LiXinViewPager viewPager;
    /**
     * Tab titles. Each entry must stay at the same index as its page in fragmentList.
     */
    private ArrayList<String> mTitleDataList = new ArrayList<>();
    private IndicatorHolder indicatorHolder;
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    @BindView(R.id.tvRight)
    TextView tvRight;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_linghao);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        // Looks up the platform's status bar height dimension. If the resource is absent, the
        // identifier is 0 and the spacer keeps a height of 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // The cast requires viTool's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams) viTool.getLayoutParams();
        ll.height = statusBarHeight;
        viTool.setLayoutParams(ll);
        // The request is asynchronous, so the adapter and indicator below are first built over
        // empty lists and then replaced in onSuccess.
        lianghaoTypeList();
        adapter = new FragmentAdapter(fragmentList, getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        indicatorHolder = new IndicatorHolder(LinghaoActivity.this, mTitleDataList, indicator,
                viewPager, "#A623FF", "#A623FF", null, "#A623FF");
        indicatorHolder.bindIndicator6();
        imFinish.setOnClickListener(this);
        tvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // Only im_finish is matched. A tvRight click reaches this switch and has no effect.
        switch (v.getId()) {
            case R.id.im_finish:
                finish();
                break;
        }
    }
    private void lianghaoTypeList() {
        Map<String,Object> map = new HashMap<>();

        mOkHttpHelper.post_json(this, L_Url.lianghaoTypeList, map, new SpotsCallBack<L_ResultBean>(this){
            @Override
            public void onSuccess(Response response, L_ResultBean bean) {
                // Clearing first means a repeated response replaces the tabs instead of appending
                // duplicates.
                mTitleDataList.clear();
                fragmentList.clear();
                // "全部" is always tab 0, so type i from dataList lands at tab i+1. For example,
                // three types give four tabs.
                mTitleDataList.add("全部");
                for (int i = 0; i < bean.dataList.size(); i++) {
                    mTitleDataList.add(bean.dataList.get(i).name);
                }
                LianghaoFra fragment0 = new LianghaoFra();
                Bundle bundle0 = new Bundle();
                // An empty typeId marks the all-types page. Each typed page gets its own id under
                // the same "typeId" key.
                bundle0.putString("typeId", "");
                fragment0.setArguments(bundle0);
                fragmentList.add(fragment0);
                for (int i = 0; i < bean.dataList.size(); i++) {
                    LianghaoFra fragment = new LianghaoFra();
                    Bundle bundle = new Bundle();
                    bundle.putString("typeId", bean.dataList.get(i).id);
                    fragment.setArguments(bundle);
                    fragmentList.add(fragment);
                }
                // A fresh adapter is set rather than refreshing the old one, so the pager picks up
                // the new page count.
                adapter = new FragmentAdapter(fragmentList, getSupportFragmentManager());
                viewPager.setAdapter(adapter);
                // The indicator is rebuilt against the now-filled title list, using the same
                // colours as in onCreate.
                indicatorHolder = new IndicatorHolder(LinghaoActivity.this, mTitleDataList, indicator,
                        viewPager, "#A623FF", "#A623FF", null, "#A623FF");
                indicatorHolder.bindIndicator6();
            }

            // On failure, the empty pager and indicator from onCreate stay in place.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
