/*
 * Shows one gift set for a user: a collection count taken from the DataListBean in the intent, and
 * a pager of child fragments built from the set details the server returns. initView reads the
 * "uid", "id" and "bean" extras, fills the count, then sends the detail request. Only a non-empty
 * dataList in the reply builds the pager, so an empty reply leaves it without an adapter.
 */
package com.lanrenia.xiyuApp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrenia.baselibrary.act.BaseFragAct;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.ListUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.MyPagerAdapter;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.fragment.UserLwtzChildFra;
import com.lanrenia.xiyuApp.widget.ScaleAlphaPageTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 用户礼物套装
 */
public class UserLwtzAct extends BaseFragAct {
    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.tvName) TextView tvName;
    @BindView(R.id.tvState) TextView tvState;
    /**
     * Rebuilt on each successful reply in initViewPager, with one fragment per returned item.
     */
    ArrayList<Fragment> fragments;
    @BindView(R.id.viewPager) ViewPager viewPager;
    private String uid;
    /**
     * Id of the set whose details are requested.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lwtz_user);
        ButterKnife.bind(this);
        mImmersionBar  = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        initView();
    }

    private void initView() {
        uid = getIntent().getStringExtra("uid");
        id = getIntent().getStringExtra("id");
        // The "bean" extra must be present. For example, num1 2 and num 5 give "已收集2/5".
        DataListBean bean = (DataListBean) getIntent().getSerializableExtra("bean");
        tvState.setText("已收集" + bean.num1 + "/" + bean.num);
        giftTaozhuangDetails();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 套装详情
     */
    private void giftTaozhuangDetails() {
        // Sends the set id together with the viewed user's uid.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("uid", uid);
        mOkHttpHelper.post_json(mContext, Url.giftTaozhuangDetails, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                if (ListUtil.isNoEmpty(resultBean.dataList)) {
                    initViewPager(resultBean.dataList);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void initViewPager(List<DataListBean> dataListBeans) {
        // Leaves a 20 px gap between pages and keeps up to three pages on each side of the current
        // one alive, so nearby pages are not rebuilt while swiping.
        viewPager.setPageMargin(20);
        viewPager.setOffscreenPageLimit(3);
        fragments = new ArrayList<>();
        for (int i = 0; i < dataListBeans.size(); i++) {
            fragments.add(new UserLwtzChildFra(dataListBeans.get(i)));
        }
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        myPagerAdapter.setFragments(fragments);
        viewPager.setAdapter(myPagerAdapter);

        ScaleAlphaPageTransformer myTransformer = new ScaleAlphaPageTransformer();
        // false keeps the default drawing order of the pages while the transformer is applied.
        viewPager.setPageTransformer(false, myTransformer);
    }
}
