/*
 * Shows one user's nameplate wall: a header with avatar and nickname above a three-column grid
 * that loads page by page. The user id comes from the "uid" intent extra and is sent with both
 * requests started in initView. getUserDetailById fills the header once. getList fetches page
 * number `page` and either replaces (page 1) or appends to listBeans, the list the adapter was
 * built on. The refresh layout resets or advances `page` before calling getList, and getList's
 * callbacks undo an advance on failure and close both loading indicators.
 */
package com.lanrenia.xiyuApp.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrenia.baselibrary.act.BaseFragAct;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.UserMingPaiAdapter;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.dialog.HintContentDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/*
用户中心_铭牌墙
 */
public class UserMpqAct extends BaseFragAct implements View.OnClickListener {


    @BindView(R.id.ivHeadImg)
    CircleImageView ivHeadImg;

    @BindView(R.id.tvNickname)
    TextView tvNickname;
    @BindView(R.id.tvDianliang)
    TextView tvDianliang;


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
     * 1-based page the latest getList request asks for. Load-more raises it before the request and
     * a failed request lowers it back, so it stays on the last page actually loaded.
     */
    private int page = 1;
    /**
     * Page count reported by the server. It starts at 1, so load-more only marks no more data
     * until a response reports more pages.
     */
    private int totalPage = 1;


    UserMingPaiAdapter adapter;

    /**
     * Backing list handed to the adapter in initView. It is changed in place and never replaced,
     * so the adapter always sees this same instance.
     */
    List<DataListBean> listBeans;

    private String uid;//个人主页的用户id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mpq_user);
        // Binding must come after setContentView because the bound views are looked up in the
        // inflated layout, and initView then uses them.
        ButterKnife.bind(this);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        initView();
    }

    private void initView() {
        // May be null if the extra is absent; it is put as is into both request maps.
        uid = getIntent().getStringExtra("uid");

        ivBack.setOnClickListener(this);
        ivQuestion.setOnClickListener(this);
        // Created before the adapter so that the adapter wraps this exact list.
        listBeans = new ArrayList<>();

        // The empty-state panel starts hidden; only getList's success path can show it.
        llNoData.setVisibility(View.GONE);

        adapter = new UserMingPaiAdapter(listBeans);

        // The grid shows three items per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });


        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPage 3, load-more after page 3 only sets no-more-data and
                // sends no request.
                if (page >= totalPage) {
                    refreshlayout.setNoMoreData(true);
                    return;
                }
                ++page;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1, where the success handler clears old items before
                // adding new ones. No-more-data is reset so that load-more works again.
                page = 1;
                getList();
                refreshlayout.setNoMoreData(false);
            }
        });
        getList();
        // The header request runs independently of the list request, so either can finish first.
        getUserDetailById();

    }

    /*用户详情基本资料*/
    private void getUserDetailById() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", uid);

        // Only the success path updates the header; an error leaves it as the layout defines it.
        mOkHttpHelper.post_json(mContext, Url.getUserDetailById, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {

                GlideUtil.setImag(mContext, bean.result.headImg, ivHeadImg);
                tvNickname.setText(bean.result.nickname);

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });


    }

    private void getList() {
        // The page size is fixed at 20, and the page number is sent as a string.
        Map map = new HashMap<>();
        map.put("pageSize", "20");
        map.put("uid", uid);
        map.put("pageNo", page + "");
        mOkHttpHelper.post_json(mContext, Url.mingpaiqiangPage, map, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {
            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Undoes the increment made in onLoadMore so the next load-more retries the same
                // page. Page 1 is never lowered.
                if (page > 1) --page;
                // Both indicators are finished because the request may have come from either a
                // refresh or a load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {

                if (StringUtils.isNotEmpty(bean.totalPage)) {
                    // totalPage keeps its previous value when the response omits it.
                    totalPage = Integer.parseInt(bean.totalPage);
                }

                // The count text is only replaced when the response carries a non-empty value.
                if (StringUtils.isNotEmpty(bean.dianliang)){
                    tvDianliang.setText(bean.dianliang);
                }

                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();


                // On page 1 the previous items are dropped before appending, so a refresh replaces
                // the whole list; later pages only append.
                if (page == 1) {
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                // A null dataList adds nothing but still reaches the visibility check below.
                if (bean.dataList != null) {
                    listBeans.addAll(bean.dataList);
                }
                adapter.notifyDataSetChanged();

                // Chooses between the empty-state panel and the grid by the total number of items
                // loaded, not by the size of this page.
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
                // Same rollback and indicator cleanup as onFailure, for a response that reports an
                // error.
                if (page > 1) --page;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(Response response) {
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack: {
                finish();
            }
            break;
            case R.id.ivQuestion: {
                // Shows a fixed explanation dialog with a title and three numbered notes.
                new HintContentDialog(mContext, "说明", "1、铭牌墙是展示用户的铭牌陈列\n\n2、用户自己可以手动佩戴两个铭牌，在语音房间内发送公屏消息时会显示在公屏消息区域\n\n3、铭牌也可在我的背包内手动佩戴", true).show();

            }
            break;
        }
    }
}
