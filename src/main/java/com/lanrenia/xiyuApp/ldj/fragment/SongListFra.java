/*
 * A titled fragment that shows a paged, searchable list of song lists and adds or removes one when
 * it is tapped. gedanPage is the only loader: it posts the current keyword, the page number and a
 * page size of 10. Its callback replaces listBeans when page is 1 and otherwise appends to it, and
 * it updates totalPage from the response. Search, pull-to-refresh and the first load reset page to
 * 1, load-more increments it up to totalPage, and a failed load rolls the increment back. A tap
 * flips the item's ifadd flag through addGedan or deleteGedan, and the flag changes only after the
 * server reports success.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.utils.SharePrefUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.adapter.SongListAdapter;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class SongListFra extends TitleFragment implements View.OnClickListener {

    private SongListAdapter songListAdapter;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.etSearch)
    EditText etSearch;
    @BindView(R.id.tvSearch)
    TextView tvSearch;
    @BindView(R.id.imDelate)
    ImageView imDelate;


    /**
     * Page sent with the next request, starting at 1; load-more increments it before calling
     * gedanPage, and a failed load decrements it again.
     */
    private int page = 1;
    /**
     * Page count from the last response. It starts at 1, so load-more stops at once until a
     * response reports more pages.
     */
    private int totalPage = 1;

    /**
     * The adapter reads this same list instance, so it is always changed in place and the adapter
     * is then notified.
     */
    private List<L_DataListBean> listBeans = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view is inflated against the container but not attached, then bound before initView
        // reads the bound fields.
        rootView = inflater.inflate(R.layout.fra_songlist, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        this.initView();

        return rootView;
    }

    private void initView() {

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action reloads from page 1; other actions return
                // false so that default handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    gedanPage();
                    return true;
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while there is text, so clearing through imDelate also
                // hides it.
                if (StringUtil.isEmpty(s.toString())) {
                    imDelate.setVisibility(View.GONE);
                } else {
                    imDelate.setVisibility(View.VISIBLE);
                }
            }
        });

        songListAdapter = new SongListAdapter(getContext(), listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        recyclerView.setAdapter(songListAdapter);


        songListAdapter.setOnItemClickListener(new SongListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // ifadd "0" means the item is not added, so a tap adds it and any other value
                // removes it; the callback later writes to this same position.
                if (listBeans.get(position).ifadd.equals("0"))
                    addGedan(listBeans.get(position).id, position);
                else
                    deleteGedan(listBeans.get(position).id, position);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: with page 3 and totalPage 3 no request is sent and no-more-data is set;
                // with totalPage 5, page becomes 4 and that page is loaded.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                    return;
                }
                page++;
                gedanPage();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                gedanPage();
                // Clears a no-more-data state left by an earlier load-more so paging works again;
                // this runs without waiting for the response.
                refreshLayout.setNoMoreData(false);
            }
        });

        gedanPage();

        imDelate.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.imDelate:
                // Clearing the text hides the clear icon through the watcher but does not reload
                // the list.
                etSearch.setText("");
                break;
            case R.id.tvSearch:
                page = 1;
                gedanPage();
                break;

        }
    }


    @Override
    public String getTitleName() {
        return "添加歌单";
    }


    /**
     * Posts the item id; on success the item is marked as added and the whole adapter is
     * refreshed, and an error leaves the flag unchanged.
     */
    private void addGedan(String id, int position) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        mOkHttpHelper.post_json(getContext(), L_Url.addGedan, hashMap, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean bean) {
                listBeans.get(position).ifadd = "1";
                songListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Works like addGedan in reverse, setting ifadd back to "0" only on success.
     */
    private void deleteGedan(String id, int position) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        mOkHttpHelper.post_json(getContext(), L_Url.deleteGedan, hashMap, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean bean) {
                listBeans.get(position).ifadd = "0";
                songListAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void gedanPage() {

        Map map = new HashMap();
        // The uid comes from shared preferences, with null as the default when none is stored.
        map.put("uid", SharePrefUtil.getString(mContext, "uid", null));
        map.put("keyword", etSearch.getText().toString());
        // The page number and page size are sent as strings.
        map.put("pageNo", page + "");
        map.put("pageSize", "10");

        mOkHttpHelper.post_json(getContext(), L_Url.gedanPage, map, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean bean) {

                // totalPage changes only when the response carries a non-empty value; otherwise
                // the previous count stays.
                if (!StringUtil.isEmpty(bean.totalPage))
                    totalPage = Integer.parseInt(bean.totalPage);
                // Both indicators are finished because this one loader serves refresh, load-more
                // and search.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // Page 1 means a new query or a refresh, so old rows are dropped before the new
                // ones are appended.
                if (page == 1) {
                    listBeans.clear();
                    songListAdapter.notifyDataSetChanged();
                }

                if (bean.dataList != null)
                    listBeans.addAll(bean.dataList);
                songListAdapter.notifyDataSetChanged();

                // An empty result swaps the list for the placeholder, and any data swaps it back.
                if (listBeans.size() == 0) {
                    llNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailure(okhttp3.Request request, Exception e) {
                super.onFailure(request, e);
                // Rolls back the load-more increment so a retry asks for the same page; for
                // example, a failed load of page 3 returns page to 2, and page 1 is never
                // decremented.
                if (page > 1) page--;
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // An error response gets the same rollback and indicator handling as a transport
                // failure.
                if (page > 1) page--;
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);

            }
        });

    }

}
