/*
 * Shows a two-column, paged grid of rooms from Url.findHourseListByType2 and opens the room the
 * user taps, asking for a password first when the server marks the room locked. The list field is
 * shared with the adapter, so getList fills or clears it in place and then notifies the adapter.
 * The fields page and totalPage carry paging state between the refresh layout's callbacks,
 * onResume and the network callbacks. A tap runs getHouseStatus, which opens the room, shows the
 * password dialog that leads to checkHousePass, or reloads the first page.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrenia.baselibrary.fragment.CachableFrg;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.HomePartyAdapter;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.holder.LivePsHolder;
import com.lanrenia.xiyuApp.toast.ToastUtils;
import com.lanrenia.xiyuApp.utils.JumpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class HomePartyListFra extends CachableFrg {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    /**
     * Page currently requested or shown, starting at 1; load-more raises it before fetching and
     * the failure callbacks lower it again, so the same page is retried.
     */
    private int page = 1;
    /**
     * Page count last reported by the server; it keeps its previous value (1 at first) when a
     * response carries an empty totalPage.
     */
    private int totalPage = 1;
    HomePartyAdapter adapter;
    /**
     * Backing list handed to the adapter by reference; it is only changed in place, never
     * reassigned, so the adapter always sees the current items.
     */
    List<DataListBean> listBeans;
    /**
     * Category value read from the fragment arguments under "id"; getList uses it to pick the type
     * and ge_gh filters.
     */
    private String id;

    @Override
    protected int rootLayout() {
        return R.layout.layout_recyclerview_margin10;
    }

    @Override
    protected void initView() {
        // Requires an arguments bundle with an "id" entry; if the fragment has no arguments,
        // getArguments() returns null and this line throws.
        id = getArguments().getString("id");
        listBeans = new ArrayList<>();
        llNoData.setVisibility(View.GONE);
        adapter = new HomePartyAdapter(listBeans,true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Stops paging once the current page reaches the server count; for example, page 3
                // with totalPage 3 marks no more data instead of requesting page 4.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    page++;
                    getList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the success callback clear the list before adding.
                // No-more-data is reset so load-more works again after an earlier end.
                page = 1;
                getList();
                refreshLayout.setNoMoreData(false);
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads id and typeName from the shared list at the tapped position, so the list
                // must still match what the adapter shows.
                getHouseStatus(listBeans.get(position).id,listBeans.get(position).typeName);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, for example after returning from a live
        // room; once that succeeds, it replaces any pages loaded beyond the first.
        page = 1;
        getList();
    }

    /**
     * Asks the server for the room's state and chooses the next step from the reply. onError is
     * empty, so a failed call leaves the screen unchanged.
     */
    private void getHouseStatus(String houseId, String typeName) {
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        mOkHttpHelper.post_json(getContext(), Url.getHouseStatus, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                if (response.code() == 200) {
                    // A status of "1" lets the user enter the room. Any other status shows a toast
                    // and reloads page 1.
                    if (bean.status.equals("1")) {
                        // When isSuo is "1", the password dialog opens and its confirm callback
                        // passes the entered password to checkHousePass; otherwise the room opens
                        // at once.
                        if (bean.isSuo.equals("1")) {
                            LivePsHolder holder = new LivePsHolder(getActivity());
                            holder.setCallBack(new LivePsHolder.OnConfimCallBack() {
                                @Override
                                public void onClickConfim(String houseId, String password) {
                                    checkHousePass(houseId, password,typeName);
                                }
                            });
                            holder.show(houseId);
                        }else{
                            JumpUtils.Companion.startLiveRoomActivity(mContext, houseId, "", "", "", "0", "");
                        }

                    }else{
                        ToastUtils.show("直播已关闭");
                        page = 1;
                        getList();
                    }
                }else{
                    page = 1;
                    getList();
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Builds the page request and applies the result to the shared list and the empty-state views;
     * it always asks for 20 items per page.
     */
    private void getList() {
        Map map = new HashMap();
        map.put("pageSize", "20");
        // An id of "-300" sends an empty type with ge_gh "1"; any other id is sent as the type
        // with ge_gh "2".
        if("-300".equals(id)){
            map.put("type", "");
            map.put("ge_gh", "1");
        }else{
            map.put("type", id);
            map.put("ge_gh", "2");
        }
        map.put("rementuijian", "");
        map.put("pageNo", "" + page);
        mOkHttpHelper.post_json(getContext(), Url.findHourseListByType2, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {
                // Undoes the increment load-more made, so the next pull retries that page; for
                // example, a failed page 3 leaves page at 2. Page 1 is never lowered. Both finish
                // calls stop whichever spinner is running.
                if (page > 1) page--;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                if(StringUtils.isNotEmpty(bean.totalPage)){
                    // The totalPage value must be a decimal integer string for this parse to
                    // succeed.
                    totalPage = Integer.parseInt(bean.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
                // On page 1 the old items are dropped before the new ones are appended; later
                // pages are added to the end.
                if (page == 1) {
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                // A null dataList adds nothing, so an empty first page leaves the list empty.
                if(bean.dataList != null) {
                    listBeans.addAll(bean.dataList);
                }
                adapter.notifyDataSetChanged();
                // If the list is still empty after merging, the grid is hidden and the no-data
                // view is shown.
                if(listBeans.size() == 0){
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    recyclerView.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                if (page > 1) page--;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * Sends the room id and the entered password. The room opens whenever the success callback
     * fires, and onError does nothing.
     */
    private void checkHousePass(String houseId, String password, String typeName) {
        Map<String, Object> map = new HashMap<>();
        map.put("houseId", houseId);
        map.put("passwd", password);
        mOkHttpHelper.post_json(getContext(), Url.checkHousePass, map, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean bean) {
                JumpUtils.Companion.startLiveRoomActivity(mContext, houseId, "", "", "", "0", "");
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }
}
