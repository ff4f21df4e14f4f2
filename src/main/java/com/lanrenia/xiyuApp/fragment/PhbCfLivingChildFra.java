/*
 * Shows one paged ranking list, with the first three entries filling three fixed slots at the top
 * and the rest going into a RecyclerView. initView reads hid, type and cate from the arguments,
 * builds the adapter, and wires item clicks and refresh/load-more before loading page one. getList
 * posts those values with the current page. Its callback updates totalPage, ends both indicators,
 * and on page one resets the list and hands the leading entries to setOne. page and totalPage are
 * shared by the listeners and the callback, and they decide when load-more stops.
 */
package com.lanrenia.xiyuApp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrenia.baselibrary.fragment.CachableFrg;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselibrary.utils.ListUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.PhbCfLivingAdapter;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.holder.LevelHolder2;
import com.lanrenia.xiyuApp.utils.JumpUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class PhbCfLivingChildFra extends CachableFrg {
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

    /**
     * Containers of the three top slots; getList hides or collapses them, and setOne shows the one
     * it fills.
     */
    @BindView(R.id.fl01)
    FrameLayout fl01;
    @BindView(R.id.fl02)
    FrameLayout fl02;
    @BindView(R.id.fl03)
    FrameLayout fl03;

    @BindView(R.id.ivHeadImg01)
    CircleImageView ivHeadImg01;
    @BindView(R.id.tvNickName01)
    TextView tvNickName01;
    @BindView(R.id.tvType01)
    TextView tvType01;
    @BindView(R.id.tvCf01)
    TextView tvCf01;
    @BindView(R.id.ivCf01)
    AppCompatImageView ivCf01;
    @BindView(R.id.ivSex01)
    ImageView ivSex01;
    @BindView(R.id.tvAge01)
    TextView tvAge01;
    @BindView(R.id.llSex01)
    LinearLayout llSex01;
    @BindView(R.id.tvShowval01)
    TextView tvShowval01;

    @BindView(R.id.ivHeadImg02)
    CircleImageView ivHeadImg02;
    @BindView(R.id.tvNickName02)
    TextView tvNickName02;
    @BindView(R.id.tvType02)
    TextView tvType02;
    @BindView(R.id.tvCf02)
    TextView tvCf02;
    @BindView(R.id.ivCf02)
    AppCompatImageView ivCf02;
    @BindView(R.id.ivSex02)
    ImageView ivSex02;
    @BindView(R.id.tvAge02)
    TextView tvAge02;
    @BindView(R.id.llSex02)
    LinearLayout llSex02;
    @BindView(R.id.tvShowval02)
    TextView tvShowval02;

    @BindView(R.id.ivHeadImg03)
    CircleImageView ivHeadImg03;
    @BindView(R.id.tvNickName03)
    TextView tvNickName03;
    @BindView(R.id.tvType03)
    TextView tvType03;
    @BindView(R.id.tvCf03)
    TextView tvCf03;
    @BindView(R.id.ivCf03)
    AppCompatImageView ivCf03;
    @BindView(R.id.ivSex03)
    ImageView ivSex03;
    @BindView(R.id.tvAge03)
    TextView tvAge03;
    @BindView(R.id.llSex03)
    LinearLayout llSex03;
    @BindView(R.id.tvShowval03)
    TextView tvShowval03;


    private String type;
    /**
     * Besides being sent with each request, cate picks the adapter mode and, in setOne, which
     * label and level are shown: "1" for one kind, anything else for the other.
     */
    private String cate;
    private String hid;
    /**
     * page is the page last requested. totalPage starts at 1 and is replaced on each successful
     * reply that carries it, so load-more stops at once until the first reply arrives.
     */
    private int page = 1, totalPage = 1;

    PhbCfLivingAdapter adapter;
    /**
     * Holds only the entries below the top three, and it is the list passed to the adapter, so
     * click positions index into it.
     */
    List<DataListBean> listBeans = new ArrayList<>();

    @Override
    protected int rootLayout() {
        return R.layout.fra_phb_cf_living_child;
    }

    @Override
    protected void initView() {
        hid = getArguments().getString("hid");
        type = getArguments().getString("type");
        cate = getArguments().getString("cate");
        // cate "1" gives the adapter mode 0; any other value gives mode 1.
        if (cate.equals("1")) {
            adapter = new PhbCfLivingAdapter(listBeans, 0);
        } else {
            adapter = new PhbCfLivingAdapter(listBeans, 1);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position counts rows of listBeans, which excludes the top-slot entries, so those
                // three are not reachable through this listener.
                JumpUtils.Companion.startUserInfoActivity(mContext, listBeans.get(position).id);
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: with totalPage 3 and page 3, no request is made and the footer shows no
                // more data. With page 2, page becomes 3 before getList reads it.
                if (page >= totalPage) {
                    refreshlayout.setNoMoreData(true);
                    return;
                }
                page++;
                getList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // getList is asynchronous, so re-enabling load-more here runs before the reply
                // arrives.
                page = 1;
                getList();
                refreshlayout.setNoMoreData(false);
            }
        });
        getList();
    }

    private void getList() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("cate", cate);
        params.put("pageSize", "20");
        params.put("hid", hid);
        params.put("pageNo", page + "");
        mOkHttpHelper.post_json(mContext, Url.findkingbangList, params, new BaseCallback<ResultBean>() {
            @Override
            public void onFailure(Request request, Exception e) {
                // onLoadMore raised page before this request, so undoing it makes the next
                // load-more ask for the same page again; the guard keeps page at least 1.
                if (page > 1) page--;
                // This ends both indicators and steps page back after a failed load-more.
                // listBeans is not changed here.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onSuccess(Response response, ResultBean apiResponse) {
                // An empty totalPage keeps the previous value; a non-numeric one makes
                // Integer.parseInt throw NumberFormatException.
                if (StringUtils.isNotEmpty(apiResponse.totalPage)) {
                    totalPage = Integer.parseInt(apiResponse.totalPage);
                }
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();

                // Page one replaces the list: old rows are cleared and the adapter is told at
                // once, before any new rows are added.
                if (page == 1) {
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                }
                if (page == 1) {
                    // All three slots are first made INVISIBLE, so on a short page the unused
                    // slots are blank but keep their space.
                    if (ListUtil.isNoEmpty(apiResponse.dataList)) {
                        fl01.setVisibility(View.INVISIBLE);
                        fl02.setVisibility(View.INVISIBLE);
                        fl03.setVisibility(View.INVISIBLE);
                        // Each block takes the current head and removes it from the reply's list,
                        // so the fourth and later entries remain for listBeans. Example: 20
                        // entries fill slots 1 to 3 and add 17 rows. 2 entries fill slots 1 and 2,
                        // leave slot 3 invisible and add no rows.
                        if (apiResponse.dataList.size() > 0) {
                            setOne(apiResponse.dataList.get(0), 1);
                            apiResponse.dataList.remove(0);
                        }
                        if (apiResponse.dataList.size() > 0) {
                            setOne(apiResponse.dataList.get(0), 2);
                            apiResponse.dataList.remove(0);
                        }
                        if (apiResponse.dataList.size() > 0) {
                            setOne(apiResponse.dataList.get(0), 3);
                            apiResponse.dataList.remove(0);
                        }
                        listBeans.addAll(apiResponse.dataList);
                    } else {
                        // An empty first page collapses all three slots with GONE instead of
                        // leaving blank space.
                        fl01.setVisibility(View.GONE);
                        fl02.setVisibility(View.GONE);
                        fl03.setVisibility(View.GONE);
                    }
                } else {
                    if (ListUtil.isNoEmpty(apiResponse.dataList))
                        listBeans.addAll(apiResponse.dataList);
                }
                // Runs for every successful reply, including the page-one case that was already
                // notified after clearing.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                // A reply carrying an error code gets the same handling as onFailure: a load-more
                // page is stepped back, both indicators end, and listBeans is left as it is.
                if (page > 1) page--;
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    /**
     * num picks slot 1, 2 or 3; any other value changes nothing. Each case makes its slot visible
     * and fills name, head image, age and showval. It also builds a LevelHolder2 over that slot's
     * level image and text, and slots 2 and 3 repeat the slot-1 steps on their own views.
     */
    private void setOne(DataListBean dataListBean, int num) {
        DataListBean item = dataListBean;
        switch (num) {
            case 1:
                fl01.setVisibility(View.VISIBLE);
                tvNickName01.setText(item.nickname);
                GlideUtil.setImag(getContext(), item.headImg, ivHeadImg01);

                LevelHolder2 mLevelHolder = new LevelHolder2(getContext(), ivCf01, tvCf01);

                // For cate "1", cailevel goes to setWealthLevel; otherwise meilevel goes to
                // setPopularityLevel. Either string must be numeric, or Integer.parseInt throws.
                if (cate.equals("1")) {
                    tvType01.setText("财富值");
                    mLevelHolder.setWealthLevel(Integer.parseInt(item.cailevel));
                } else {
                    tvType01.setText("魅力值");
                    mLevelHolder.setPopularityLevel(Integer.parseInt(item.meilevel));
                }
                tvAge01.setText(item.nianl);
                // Appending "" hands setText a String whatever type showval has, so the value is
                // never taken as a resource id.
                tvShowval01.setText(item.showval + "");

                // Only isex "1" picks the 3699ff background with the nan icon; null or any other
                // value gets the fe6ba4 background with the nv icon.
                if (item.isex != null && item.isex.equals("1")) {
                    llSex01.setBackgroundResource(R.drawable.bg_rect_3699ff_50dp);
                    ivSex01.setImageResource(R.mipmap.ic_sex_nan_white);
                } else {
                    ivSex01.setImageResource(R.mipmap.ic_sex_nv_white);
                    llSex01.setBackgroundResource(R.drawable.bg_rect_fe6ba4_50dp);
                }
                break;
            case 2:
                fl02.setVisibility(View.VISIBLE);
                tvNickName02.setText(item.nickname);
                GlideUtil.setImag(getContext(), item.headImg, ivHeadImg02);

                LevelHolder2 mLevelHolder2 = new LevelHolder2(getContext(), ivCf02, tvCf02);

                if (cate.equals("1")) {
                    tvType02.setText("财富值");
                    mLevelHolder2.setWealthLevel(Integer.parseInt(item.cailevel));
                } else {
                    tvType02.setText("魅力值");
                    mLevelHolder2.setPopularityLevel(Integer.parseInt(item.meilevel));
                }
                tvAge02.setText(item.nianl);
                tvShowval02.setText(item.showval + "");

                if (item.isex != null && item.isex.equals("1")) {
                    llSex02.setBackgroundResource(R.drawable.bg_rect_3699ff_50dp);
                    ivSex02.setImageResource(R.mipmap.ic_sex_nan_white);
                } else {
                    ivSex02.setImageResource(R.mipmap.ic_sex_nv_white);
                    llSex02.setBackgroundResource(R.drawable.bg_rect_fe6ba4_50dp);
                }
                break;
            case 3:
                fl03.setVisibility(View.VISIBLE);
                tvNickName03.setText(item.nickname);
                GlideUtil.setImag(getContext(), item.headImg, ivHeadImg03);

                LevelHolder2 mLevelHolder3 = new LevelHolder2(getContext(), ivCf03, tvCf03);

                if (cate.equals("1")) {
                    tvType03.setText("财富值");
                    mLevelHolder3.setWealthLevel(Integer.parseInt(item.cailevel));
                } else {
                    tvType03.setText("魅力值");
                    mLevelHolder3.setPopularityLevel(Integer.parseInt(item.meilevel));
                }
                tvAge03.setText(item.nianl);
                tvShowval03.setText(item.showval + "");

                if (item.isex != null && item.isex.equals("1")) {
                    llSex03.setBackgroundResource(R.drawable.bg_rect_3699ff_50dp);
                    ivSex03.setImageResource(R.mipmap.ic_sex_nan_white);
                } else {
                    ivSex03.setImageResource(R.mipmap.ic_sex_nv_white);
                    llSex03.setBackgroundResource(R.drawable.bg_rect_fe6ba4_50dp);
                }
                break;
            default:
                break;
        }
    }
}
