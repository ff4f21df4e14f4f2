/*
 * Shows a two-column grid of items for the typeId given in the arguments, ten per page, and lets
 * the user buy one through a dialog. Tapping an item opens LianghaoPayDialogFra with that item;
 * the dialog hands back an id and a count, which buyLianghao posts. Paging follows the same
 * pattern as the other list screens, with page and totalPage shared between the refresh/load-more
 * listener and the lianghaoPage callbacks. It extends Fragment directly and reaches the network
 * through OkHttpHelper.getInstance().
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.adapter.LianghaoAdapter;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class LianghaoFra extends Fragment implements View.OnClickListener {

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

    private LianghaoAdapter lianghaoAdapter;
    /**
     * Shared with the adapter by reference; the callbacks change it in place and then notify the
     * adapter.
     */
    private List<L_DataListBean> listBeans = new ArrayList<>();
    /**
     * Read once in initView and sent with every page request.
     */
    private String typeId;
    private int page = 1;
    /**
     * Starts at 1, so load-more sends nothing until a response reports more pages.
     */
    private int totalPage = 1;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept as a local here, since this class extends Fragment rather than the title base
        // class.
        View rootView = inflater.inflate(R.layout.fra_lianghao, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }


    private void initView() {
        // The arguments must carry "typeId"; if no arguments were set, getArguments() returns null
        // and this line throws.
        typeId = getArguments().getString("typeId");
        lianghaoAdapter = new LianghaoAdapter(getContext(), listBeans);
        // Two columns, so the ten items of one page fill five rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(lianghaoAdapter);
        lianghaoAdapter.setOnItemClickListener(new LianghaoAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The dialog gets the tapped item and returns the chosen id and count; the count
                // becomes a string for the beishu field.
                new LianghaoPayDialogFra().setData(new LianghaoPayDialogFra.OnDismissClick() {
                    @Override
                    public void onDismissClick(String id, int count) {
                        buyLianghao(id, String.valueOf(count));
                    }
                }, listBeans.get(position)).show(getChildFragmentManager(), "");

            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPage 2, the first pull loads page 2 and the next only marks
                // the list as ended.
                if (page >= totalPage) {
                    refreshlayout.setNoMoreData(true);
                    return;
                }
                page++;
                lianghaoPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and re-enables load-more before the response arrives.
                page = 1;
                lianghaoPage();
                refreshlayout.setNoMoreData(false);
            }
        });

        lianghaoPage();
    }

    @Override
    public void onClick(View view) {

        Bundle bundle = new Bundle();
        switch (view.getId()) {

        }

    }

    /**
     * Here typeId is the parameter passed from the dialog, not the field of the same name.
     */
    private void buyLianghao(String typeId, String beishu) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("id", typeId);
        jsonMap.put("beishu", beishu);
        OkHttpHelper.getInstance().post_json(getContext(), L_Url.buyLianghao, jsonMap, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean o) {
                // Success shows a fixed toast and does not reload the list; onError does nothing.
                ToastUtil.show("购买成功");
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * One request and callback serve first load, refresh and load-more, told apart by page when
     * the response arrives.
     */
    private void lianghaoPage() {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("typeId", typeId);
        stringMap.put("pageNo", page + "");
        stringMap.put("pageSize", "10");
        OkHttpHelper.getInstance().post_json(getContext(), L_Url.lianghaoPage, stringMap, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean o) {
                // An empty totalPage keeps the previous count; otherwise the text must parse as an
                // int.
                if (!StringUtil.isEmpty(o.totalPage)) {
                    totalPage = Integer.parseInt(o.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // Page 1 clears the list before the new items are added, so a refresh replaces
                // rather than extends.
                if (page == 1) {
                    listBeans.clear();
                    lianghaoAdapter.notifyDataSetChanged();
                }
                // A null dataList adds nothing; on page 1 that leaves the list empty.
                if (o.dataList != null) {
                    listBeans.addAll(o.dataList);
                }
                lianghaoAdapter.notifyDataSetChanged();

                // When the list is empty the grid is hidden as well, and it is shown again once
                // items arrive.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    llNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(okhttp3.Request request, Exception e) {
                super.onFailure(request, e);
                // Undoes the increment from onLoadMore, so the next pull retries the same page;
                // page never goes below 1.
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

}
