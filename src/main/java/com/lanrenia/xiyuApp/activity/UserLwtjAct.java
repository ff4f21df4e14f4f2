/*
 * Shows a user's gift wall: a header with avatar, nickname and two collected-gift ratios, and a
 * pager with three fragments for the given uid. The pager and the radio group follow each other.
 * Checking a button moves the pager and enlarges that button's text, and swiping checks the
 * matching button. The header is filled from one gift-list request. The "index" extra picks the
 * starting page. The tvMyTj link is hidden when uid is the current user; otherwise it reopens this
 * screen for the current user.
 */
package com.lanrenia.xiyuApp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrenia.baselibrary.act.BaseFragAct;
import com.lanrenia.baselibrary.biz.ActivitySwitcher;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.MyPagerAdapter;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.fragment.UserLwqFra;
import com.lanrenia.xiyuApp.fragment.UserLwtzFra;
import com.lanrenia.xiyuApp.fragment.UserXyzgFra;
import com.lanrenia.xiyuApp.ldj.fragment.WebFra;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * 用户礼物墙
 */
public class UserLwtjAct extends BaseFragAct implements View.OnClickListener {
    @BindView(R.id.ivBack) ImageView ivBack;
    @BindView(R.id.ivQuestion) ImageView ivQuestion;
    @BindView(R.id.rbLwq) RadioButton rbLwq;
    @BindView(R.id.rbLwtz) RadioButton rbLwtz;
    @BindView(R.id.rbXyzg) RadioButton rbXyzg;
    @BindView(R.id.radioGroup) RadioGroup radioGroup;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.ivHeadImg) CircleImageView ivHeadImg;
    @BindView(R.id.tvNickname) TextView tvNickname;
    @BindView(R.id.tvInGiftNum) TextView tvInGiftNum;
    @BindView(R.id.tvOutGiftNum) TextView tvOutGiftNum;
    @BindView(R.id.tvMyTj) TextView tvMyTj;
    /**
     * Replaced in initView; positions 0, 1 and 2 match rbLwq, rbLwtz and rbXyzg.
     */
    ArrayList<androidx.fragment.app.Fragment> fragmentList = new ArrayList<>();
    /**
     * Starting page from the "index" extra, 0 when the extra is absent.
     */
    private int index;
    /**
     * User whose wall is shown; it is passed to each fragment and to the request.
     */
    private String uid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lwtj_user);
        ButterKnife.bind(this);
        mImmersionBar  = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        initView();
    }

    private void initView() {
        index = getIntent().getIntExtra("index", 0);
        uid = getIntent().getStringExtra("uid");
        // Compared with userId from the base class, so the link is hidden on the user's own wall;
        // INVISIBLE keeps its space in the layout.
        if (uid.equals(userId)) {
            tvMyTj.setVisibility(View.INVISIBLE);
        } else {
            tvMyTj.setVisibility(View.VISIBLE);
        }
        // The order of these fragments fixes the page numbers used by both listeners below.
        fragmentList = new ArrayList<>();
        fragmentList.add(new UserLwqFra(uid));
        fragmentList.add(new UserLwtzFra(uid));
        fragmentList.add(new UserXyzgFra(uid));

        MyPagerAdapter pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragmentList);
        viewPager.setAdapter(pagerAdapter);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button gets text size 16 and the others 14, then the pager moves to
                // the same position. When a swipe caused the check, the pager is already on that
                // page.
                switch (checkedId) {
                    case R.id.rbLwq:
                        rbLwq.setTextSize(16);
                        rbLwtz.setTextSize(14);
                        rbXyzg.setTextSize(14);
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rbLwtz:
                        rbLwq.setTextSize(14);
                        rbLwtz.setTextSize(16);
                        rbXyzg.setTextSize(14);
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rbXyzg:
                        rbLwq.setTextSize(14);
                        rbLwtz.setTextSize(14);
                        rbXyzg.setTextSize(16);
                        viewPager.setCurrentItem(2);
                        break;
                    default:
                        break;
                }
            }
        });
        // Reverse direction: setChecked fires the radio listener above, which then sets the text
        // sizes.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 to 2 are ignored; the adapter holds exactly three
                // fragments.
                switch (position) {
                    case 0:
                        rbLwq.setChecked(true);
                        break;
                    case 1:
                        rbLwtz.setChecked(true);
                        break;
                    case 2:
                        rbXyzg.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        ivBack.setOnClickListener(this);
        ivQuestion.setOnClickListener(this);
        tvMyTj.setOnClickListener(this);

        // Runs after both listeners are set, so a page change caused here also updates the radio
        // buttons.
        viewPager.setCurrentItem(index);
        getGiftListByUser();
    }

    /**
     * 查看用户礼物
     */
    private void getGiftListByUser() {
        // Asks for the first page of ten entries with type "1"; only the header fields of the
        // result are used here.
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        map.put("pageNo", "1");
        map.put("pageSize", "10");
        map.put("type", "1");
        mOkHttpHelper.post_json(mContext, Url.getGiftListByUser, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                GlideUtil.setImag(mContext, resultBean.result.headImg, ivHeadImg);
                tvNickname.setText(resultBean.result.nickname);
                // Each count is shown over the shared total. For example, dlgiftNum 3 and
                // allgiftNum 20 give "3/20"; the second line uses dlgiftNum2 over the same total.
                tvInGiftNum.setText(resultBean.result.dlgiftNum + "/" + resultBean.result.allgiftNum);
                tvOutGiftNum.setText(resultBean.result.dlgiftNum2 + "/" + resultBean.result.allgiftNum);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // A new bundle is made for each click; only the branches that open a screen fill it.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivQuestion:
                bundle.putString("title", "礼物墙说明");
                bundle.putString("url", Url.LWTJSM);
                ActivitySwitcher.startFragment(this, WebFra.class, bundle);
                break;
            case R.id.tvMyTj:
                // No "index" is put here, so the new screen starts on page 0.
                bundle.putString("uid", userId);
                ActivitySwitcher.start(UserLwtjAct.this, UserLwtjAct.class, bundle);
                break;
        }
    }

}
