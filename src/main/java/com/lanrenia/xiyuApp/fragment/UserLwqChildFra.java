/*
 * Shows one paged, four-column grid of a user's gifts, sent or received according to the songshou
 * argument and filtered by type. initView reads uid and songshou from the arguments, wires the
 * grid to a list that getList fills, registers refresh and load-more handlers, and loads page 1.
 * getList's callbacks keep page, totalPage and the empty-state view consistent. setType lets the
 * parent switch the filter.
 */
package com.lanrenia.xiyuApp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrenia.baselibrary.fragment.CachableFrg;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.ListUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.UserLwqAdapter;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.bean.ResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class UserLwqChildFra extends CachableFrg {

    private String uid;
    private String songshou;//1.送出 2.收到
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    UserLwqAdapter adapter;
    /**
     * page is the 1-based page last requested, and totalPage is the count from the latest
     * successful response; load-more compares the two before sending a request.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * The list handed to the adapter at creation. It is cleared and appended in place before
     * notifyDataSetChanged, so it must not be reassigned after initView.
     */
    private List<DataListBean> listBeans;
    private String type = "1";//1 已点亮  2未点亮

    public UserLwqChildFra() {
    }

    public UserLwqChildFra(String uid, String songshou) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        bundle.putString("songshou", songshou);
        setArguments(bundle);
    }

    @Override
    protected int rootLayout() {
        return R.layout.fra_lwq_user_child;
    }

    @Override
    protected void initView() {
        uid = getArguments().getString("uid");
        songshou = getArguments().getString("songshou");
        listBeans =new ArrayList<>();
        adapter=new UserLwqAdapter(listBeans);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // With totalPage 3 and page 3, no request is sent and the footer shows that there
                // is no more data. With page 2, page becomes 3 before getList reads it.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                getList();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onSuccess replace the old rows, and clearing the
                // no-more-data flag lets load-more work again.
                page = 1;
                getList();
                refreshLayout.setNoMoreData(false);

            }
        });
        getList();
    }

    public void setType(String s) {
        // An unchanged value does nothing. A new one triggers autoRefresh, which runs onRefresh
        // and reloads from page 1 with the new type. s must not be null.
        if (!s.equals(type)) {
            type = s;
            refreshLayout.autoRefresh();
        }
    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("pageSize", "20");
        params.put("uid", uid);
        params.put("type", type);
        params.put("ifxingyun", "0");
        params.put("pageNo", "" + page);
        params.put("songshou", songshou);
        mOkHttpHelper.post_json(mContext, Url.getGiftListByUser, params, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Undoes the increment from onLoadMore so the next load-more asks for the same
                // page again; for example, a failed page 3 leaves page at 2. Both indicators are
                // finished so the spinners stop.
                if (page > 1) page--;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The previous totalPage is kept when the response leaves it empty.
                if (StringUtils.isNotEmpty(resultBean.totalPage)) {
                    totalPage = Integer.parseInt(resultBean.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // A first-page response replaces the list instead of appending to it, which is how
                // a refresh or a type change discards old rows.
                if (page == 1) {
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                if (ListUtil.isNoEmpty(resultBean.dataList)) {
                    listBeans.addAll(resultBean.dataList);
                }
                adapter.notifyDataSetChanged();
                // The empty view appears only when the whole accumulated list is empty, so an
                // empty later page keeps the earlier rows visible.
                if(listBeans.size()==0){
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }

            }

            @Override
            public void onResponse(Response response) {

            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (page > 1) page--;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }
}
