/*
 * Shows a paged list for one ghid taken from the fragment arguments, with a total amount in tvAll
 * above it, and offers a transfer dialog and a withdrawal screen. initView wires the adapter and
 * the refresh/load-more listener, then requests page 1 through gonghuiGongxianPage. The fields
 * page and totalPage are shared: the listener picks which page to ask for, and the response
 * callbacks update totalPage, rebuild or extend listBeans, and undo a page increment on failure. A
 * successful transfer resets page to 1 and reloads, and the title bar's right text opens the
 * withdrawal record list.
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
import com.lanrenia.baselibrary.actlink.NaviRightListener;
import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.adapter.GxListAdapter;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.utils.JumpUtils;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class GxListFra extends TitleFragment implements View.OnClickListener, NaviRightListener {


    /**
     * Holds the binding made in onCreateView; its unbind sets the view fields below back to null.
     */
    Unbinder unbinder;
    @BindView(R.id.tvAll)
    TextView tvAll;
    @BindView(R.id.tvZhuanhuan)
    ShapeTextView tvZhuanhuan;
    @BindView(R.id.tv_withdrawal)
    ShapeTextView tvWithdrawal;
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

    private GxListAdapter gxListAdapter;
    /**
     * The 1-based page last requested, moved by the listener and rolled back by the failure
     * callbacks.
     */
    private int page = 1;
    /**
     * Read once in initView and sent with both the page request and the transfer request.
     */
    private String ghid;
    /**
     * Page count from the latest response that carried one; it starts at 1, so load-more asks for
     * nothing until a response says there is more.
     */
    private int totalPage = 1;
    /**
     * Shared with the adapter by reference, so the callbacks change it in place and then notify
     * the adapter instead of replacing it.
     */
    private List<L_DataListBean> listBeans = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_gx, container, false);
        // Binding must come after inflating and before initView, because initView uses the bound
        // views straight away.
        unbinder = ButterKnife.bind(this, rootView);

        initView();
        return rootView;
    }

    private void initView() {
        // The arguments must carry a "ghid" string; if no arguments were set, getArguments()
        // returns null and this line throws.
        ghid = getArguments().getString("ghid");
        gxListAdapter = new GxListAdapter(getContext(), listBeans);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(gxListAdapter);
        gxListAdapter.setOnItemClickListener(new GxListAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {

            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPage 3, two pulls raise page to 2 and then 3; the third pull
                // hits this check, marks the list as ended and sends no request.
                if (page >= totalPage) {
                    refreshlayout.setNoMoreData(true);
                    return;
                }
                page++;
                gonghuiGongxianPage();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 and clears the no-more-data flag, so load-more works
                // again after the list had ended; the flag is reset before the asynchronous
                // response arrives.
                page = 1;
                gonghuiGongxianPage();
                refreshlayout.setNoMoreData(false);
            }
        });

        gonghuiGongxianPage();
        tvZhuanhuan.setOnClickListener(this);
        tvWithdrawal.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {


        switch (view.getId()) {
            case R.id.tvZhuanhuan:
                // The dialog returns the entered amount as text, which is passed unchanged to
                // gonghuiZijinTixian.
                new ZhuanyiDialogFra().setData(new ZhuanyiDialogFra.OnDismissClick() {
                    @Override
                    public void onDismissClick(String num) {
                        gonghuiZijinTixian(num);
                    }
                }).show(getChildFragmentManager(), "");
                break;
            case R.id.tv_withdrawal:
                // Passes whatever tvAll shows at the moment of the click, which is the zongzijin
                // value from the last page response.
                JumpUtils.Companion.startWithdrawalActivity(mContext, ghid, tvAll.getText().toString().trim());

                break;
        }

    }

    /**
     * Posts ghid and the amount; onError is empty, so a failed transfer neither reloads nor shows
     * anything from this code.
     */
    private void gonghuiZijinTixian(String num) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("ghid", ghid);
        jsonMap.put("money", num);
        mOkHttpHelper.post_json(getContext(), L_Url.gonghuiZijinTixian, jsonMap, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean o) {
                ToastUtil.show(o.msg);
                // Resetting page before the call makes the response take the page-1 branch, so the
                // list is replaced rather than extended and tvAll is refreshed.
                page = 1;
                gonghuiGongxianPage();
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }
        });
    }

    /**
     * One request serves first load, refresh, load-more and the reload after a transfer; the
     * callback tells them apart only by the value of page when the response arrives.
     */
    private void gonghuiGongxianPage() {
        Map<String, Object> stringMap = new HashMap<>();
        stringMap.put("ghid", ghid);
        stringMap.put("pageNo", page + "");
        stringMap.put("pageSize", "10");
        mOkHttpHelper.post_json(getContext(), L_Url.gonghuiGongxianPage, stringMap, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean o) {
                // tvAll is set from every page response, not only page 1.
                tvAll.setText(o.zongzijin);
                // An empty totalPage leaves the old count in place; otherwise the text must parse
                // as an int.
                if (!StringUtil.isEmpty(o.totalPage)) {
                    totalPage = Integer.parseInt(o.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // Example: after a refresh with 25 items loaded, page is 1, so all 25 are cleared
                // and the first 10 from the new response replace them.
                if (page == 1) {
                    listBeans.clear();
                    gxListAdapter.notifyDataSetChanged();
                }
                // A null dataList adds nothing, so on page 1 the list stays empty and the empty
                // view is shown.
                if (o.dataList != null) {
                    listBeans.addAll(o.dataList);
                }
                gxListAdapter.notifyDataSetChanged();


                if (listBeans.size() != 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(okhttp3.Request request, Exception e) {
                super.onFailure(request, e);
                // Undoes the increment made by onLoadMore, so the next pull asks for the same page
                // again; page never drops below 1.
                if (page > 1) page--;
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                // The same rollback as onFailure, without calling the superclass handler.
                if (page > 1) page--;
                refreshLayout.finishLoadMore(false);
                refreshLayout.finishRefresh(false);

            }
        });
    }


    @Override
    public String getTitleName() {
        return "贡献总资金";
    }

    /**
     * The right-hand title action from NaviRightListener; its label comes from rightText.
     */
    @Override
    public void onRightClicked(View v) {
        JumpUtils.Companion.startWithdrawRecordListActivity(getContext());
    }

    @Override
    public int rightText() {
        return R.string.withdrawRecord;
    }
}
