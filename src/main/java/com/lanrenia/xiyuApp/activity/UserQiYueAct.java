/*
 * Shows one user's contract wall: a top card for the first entry returned, with a vertical list of
 * the remaining entries below it. The "uid" extra is sent with every request and also given to the
 * adapter. The refresh layout resets or advances `page` before calling qiyueqiangPage. On page 1,
 * the success handler takes the first item out of the response and passes it to setFirst for the
 * top card, then lists only the rest; later pages are appended whole. The question icon opens a
 * web fragment with an explanation url.
 */
package com.lanrenia.xiyuApp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrenia.baselibrary.act.BaseFragAct;
import com.lanrenia.baselibrary.biz.ActivitySwitcher;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselibrary.utils.ListUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.UserQiYueAdapter;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.ldj.fragment.WebFra;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/*
用户中心_契约墙
 */
public class UserQiYueAct extends BaseFragAct implements View.OnClickListener {


    @BindView(R.id.ivUHeadimg)
    CircleImageView ivUHeadimg;
    @BindView(R.id.tvBiaoqian)
    TextView tvBiaoqian;
    @BindView(R.id.tvInfo)
    TextView tvInfo;
    @BindView(R.id.tvCreateDate)
    TextView tvCreateDate;

    @BindView(R.id.ivOHeadImg)
    CircleImageView ivOHeadImg;
    @BindView(R.id.tvBiaoqian2)
    TextView tvBiaoqian2;

    @BindView(R.id.ivQuestion)
    ImageView ivQuestion;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * 1-based page that was last requested. A failed request lowers it back, so load-more retries
     * the same page.
     */
    private int page = 1;
    /**
     * Server-reported page count. It starts at 1, so load-more is stopped until a response reports
     * more pages.
     */
    private int totalPage = 1;


    UserQiYueAdapter adapter;

    /**
     * Backing list shared with the adapter. It is only cleared and appended to, never replaced.
     */
    List<DataListBean> listBeans;

    /**
     * Top card for the first entry. It is hidden only when page 1 comes back empty.
     */
    @BindView(R.id.llTop)
    LinearLayout llTop;

    private String uid;//个人主页的用户id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiyue_user);
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        initView();
    }

    private void initView() {
        uid = getIntent().getStringExtra("uid");

        ivBack.setOnClickListener(this);
        ivQuestion.setOnClickListener(this);
        listBeans = new ArrayList<>();

        // The adapter gets the same uid that the requests send.
        adapter = new UserQiYueAdapter(listBeans, uid);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPage 2, load-more after page 2 sets no-more-data without
                // sending a request.
                if (page >= totalPage) {
                    refreshlayout.setNoMoreData(true);
                    return;
                }
                ++page;
                qiyueqiangPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and clears no-more-data so paging can continue.
                page = 1;
                qiyueqiangPage();
                refreshlayout.setNoMoreData(false);
            }
        });
        qiyueqiangPage();
    }

    /*查询用户契约墙列表*/
    private void qiyueqiangPage() {
        // Sends a fixed page size of 20 with the user id and the current page number as a string.
        Map map = new HashMap<>();
        map.put("pageSize", "20");
        map.put("uid", uid);
        map.put("pageNo", page + "");

        mOkHttpHelper.post_json(mContext, Url.qinmiGuanxi_page, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Undoes the load-more increment; page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {

                if (StringUtils.isNotEmpty(bean.totalPage)) {
                    // totalPage is left unchanged when the response omits it.
                    totalPage = Integer.parseInt(bean.totalPage);
                }

                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();


                // On page 1, old rows are cleared so the refresh replaces them.
                if (page == 1) {
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                // The top card is hidden only for page 1 when ListUtil reports that page's list
                // empty. Any later page, even an empty one, makes the card visible.
                if (page == 1 && ListUtil.isEmpty(bean.dataList)) {
                    llTop.setVisibility(View.GONE);
                } else {
                    llTop.setVisibility(View.VISIBLE);
                }

                if (ListUtil.isNoEmpty(bean.dataList)) {

                    // Only on page 1, the first item goes to the top card and is removed from the
                    // response before appending, so it is not shown twice. Example: 20 items on
                    // page 1 give one card and 19 rows; page 2 adds all of its items.
                    if (page == 1) {
                        //把第一条数据拿拉取
                        DataListBean first = bean.dataList.get(0);
                        setFirst(first);
                        bean.dataList.remove(0);
                    }

                    listBeans.addAll(bean.dataList);
                }

                adapter.notifyDataSetChanged();


                // Example: if page 1 holds exactly one item, the top card is shown and so is the
                // empty-state panel, because that item never enters listBeans.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // Same page rollback and indicator cleanup as onFailure.
                if (page > 1) {
                    page--;
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(Response response) {
            }
        });

    }

    /*显示第一个契约用户信息*/
    private void setFirst(DataListBean first) {

        // Fills the top card from one entry: both avatars, a label background for each side chosen
        // by whether its sex field equals "男", a combined info line and the creation date. Any
        // other value, null included, gets the second drawable.
        GlideUtil.setImag(mContext, first.oheadimg, ivOHeadImg);
        if ("男".equals(first.oisex)) {
            tvBiaoqian.setBackgroundResource(R.mipmap.ic_bg_usertype_qiyue_nan);
        } else {
            tvBiaoqian.setBackgroundResource(R.mipmap.ic_bg_usertype_qiyue_nv);
        }

        GlideUtil.setImag(mContext, first.uheadimg, ivUHeadimg);
        if ("男".equals(first.uisex)) {
            tvBiaoqian2.setBackgroundResource(R.mipmap.ic_bg_usertype_qiyue_nan);
        } else {
            tvBiaoqian2.setBackgroundResource(R.mipmap.ic_bg_usertype_qiyue_nv);
        }
        // Builds the line as level, a space, then beike and downbeike joined by a slash. Example:
        // "3", "120" and "200" give "3 120/200". A null field appears as "null" through Java
        // string concatenation.
        tvInfo.setText(first.level + " " + first.beike + "/" + first.downbeike);
        // Both labels show the same biaoqianname text.
        tvBiaoqian.setText(first.biaoqianname);
        tvBiaoqian2.setText(first.biaoqianname);
        tvCreateDate.setText(first.createDate);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack: {
                finish();
            }
            break;
            case R.id.ivQuestion: {
                // Opens WebFra through ActivitySwitcher, passing a fixed title and the explanation
                // url under the keys "title" and "url".
                Bundle bundle = new Bundle();
                bundle.putString("title", "契约墙说明");
                bundle.putString("url", Url.QYQSM);
                ActivitySwitcher.startFragment(this, WebFra.class, bundle);
            }
            break;
        }
    }
}
