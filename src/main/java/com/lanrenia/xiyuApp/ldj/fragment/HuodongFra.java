/*
 * Shows a paged list of items that needs no argument, and opens a tapped item's url and title in
 * WebFra. initView wires the adapter, the item click handler and the refresh/load-more listener,
 * then requests page 1 through huodongPage. The fields page and totalPage are shared: the listener
 * decides which page to request, and the response callbacks update totalPage, fill listBeans and
 * undo a page increment when a request fails.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrenia.baselibrary.biz.ActivitySwitcher;
import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.adapter.HuodongAdapter;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class HuodongFra extends TitleFragment implements View.OnClickListener {

    /**
     * Holds the binding from onCreateView; unbind sets the view fields back to null.
     */
    Unbinder unbinder;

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


    private HuodongAdapter huodongAdapter;
    /**
     * The 1-based page last requested, raised by load-more, reset by refresh and rolled back on
     * failure.
     */
    private int page = 1;
    private int totalPage = 1;
    /**
     * Shared with the adapter by reference, so changes made here show after notifyDataSetChanged.
     */
    private List<L_DataListBean> listBeans = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recyclerview, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    private void initView() {
        huodongAdapter = new HuodongAdapter(getContext(), listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(huodongAdapter);

        huodongAdapter.setOnItemClickListener(new HuodongAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // position indexes listBeans directly, which matches the rows because the adapter
                // was built on this same list.
                Bundle bundle = new Bundle();
                bundle.putString("title", listBeans.get(position).title);
                bundle.putString("url", listBeans.get(position).url);
                ActivitySwitcher.startFragment(mContext, WebFra.class, bundle);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // totalPage comes from the last response, so this stops after its last page.
                if (page >= totalPage) {
                    refreshlayout.setNoMoreData(true);
                    return;
                }
                page++;
                huodongPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh starts again at page 1 and clears the no-more-data flag, so load-more is
                // possible again after the list had ended.
                page = 1;
                huodongPage();
                refreshlayout.setNoMoreData(false);
            }
        });

        // The first load on creation, with page still at 1.
        huodongPage();
    }

    @Override
    public void onClick(View view) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {

        }

    }



    /**
     * Sends only pageNo and a fixed pageSize of 10; a single callback serves first load, refresh
     * and load-more.
     */
    private void huodongPage() {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("pageNo", page + "");
        stringMap.put("pageSize", "10");
        mOkHttpHelper.post_json(getContext(), L_Url.huodongPage, stringMap, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean o) {
                // An empty totalPage keeps the previous count; otherwise the text must parse as an
                // int.
                if (!StringUtil.isEmpty(o.totalPage)) {
                    totalPage = Integer.parseInt(o.totalPage);
                }
                // Page 1 replaces the list and later pages append.
                if (page == 1) listBeans.clear();
                // Example: with pageSize 10, loading page 2 after page 1 leaves 20 items, or fewer
                // if the last page is short.
                listBeans.addAll(o.dataList);
                huodongAdapter.notifyDataSetChanged();
                // Both indicators are finished because this one callback answers both refresh and
                // load-more.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // The empty view shows only when no items are loaded at all.
                if (listBeans.size() != 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(okhttp3.Request request, Exception e) {
                super.onFailure(request, e);
                // Undoes the increment from onLoadMore, so the next pull retries the same page;
                // page stays at least 1.
                if (page > 1) page--;
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // The same rollback as onFailure, without the superclass call.
                if (page > 1) page--;
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);

            }
        });
    }


    @Override
    public String getTitleName() {
        return "活动";
    }
}
