/*
 * Runs one keyword search and shows one of three results, chosen by the server's user_house code:
 * no match, a single user card, or a single room in a two-column grid. initView reads the
 * "keyWord" argument into the edit box, wires every listener and makes the first getList call.
 * Later searches go through refreshLayout.autoRefresh, whose onRefresh resets pageNo and calls
 * getList again with the box's current text. onSuccess switches which view is visible and fills
 * it, either through setUserData or by swapping the one entry in listBeans. Tapping a locked room
 * asks for a password and opens the room from checkHousePass's success callback, while the user
 * card opens a profile with the userId that setUserData stored.
 */
package com.lanrenia.xiyuApp.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.lanrenia.baselibrary.biz.ActivitySwitcher;
import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.GlideUtil;
import com.lanrenia.baselibrary.utils.SharePrefUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.activity.UserInfoActivity;
import com.lanrenia.xiyuApp.adapter.HomeLivingAdapter;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.bean.ObjectBean;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.holder.LivePsHolder;
import com.lanrenia.xiyuApp.utils.JumpUtils;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * rootView, act, mContext and mOkHttpHelper are not declared here and are inherited from
 * TitleFragment.
 */
@Deprecated
public class SearchResultFragment extends TitleFragment implements View.OnClickListener {
    /**
     * Holds the Unbinder returned by ButterKnife.bind in onCreateView, which is the handle that
     * clears the bound view fields.
     */
    Unbinder unbinder;
    /**
     * User card, made visible only when user_house is "1"; clicking it opens UserInfoActivity for
     * userId.
     */
    @BindView(R.id.llUser)
    LinearLayout llUser;
    @BindView(R.id.riIcon)
    RoundedImageView riIcon;
    @BindView(R.id.userBigIcon)
    ImageView userBigIcon;
    @BindView(R.id.tvOnLineStatus)
    TextView tvOnLineStatus;
    @BindView(R.id.tvUserName)
    TextView tvUserName;
    @BindView(R.id.ivSex)
    AppCompatImageView ivSex;
    @BindView(R.id.jueSBtn)
    ShapeTextView jueSBtn;
    @BindView(R.id.ivNoData)
    ImageView ivNoData;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Empty-result panel, made visible only when user_house is "0".
     */
    @BindView(R.id.llNoData)
    LinearLayout llNoData;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * getList posts this box's live text, so an edit takes effect at the next refresh.
     */
    @BindView(R.id.etKeyWord)
    EditText etKeyWord;
    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    /**
     * The label switches between "取消" and "搜索" in the TextWatcher, and the click handler branches
     * on that label.
     */
    @BindView(R.id.tvDo)
    TextView tvDo;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    // 切换页码相关的
    private int pageNo = 1; // 当前需要请求的页码
    /**
     * onLoadMore compares pageNo against this value; with both still at 1, the first load-more
     * only sets no-more-data and makes no request.
     */
    private int totalPage = 1; // 总页数
    private int pageSize = 20; // 每页显示多少条数据

    /**
     * listBeans is the list handed to this adapter, so changing listBeans and then calling
     * notifyDataSetChanged redraws the grid.
     */
    HomeLivingAdapter adapter;
    List<DataListBean> listBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_search_result, container, false);
        // Must run after inflate so the @BindView fields are set before initView touches them.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    /**
     * Set once from the arguments; later searches read etKeyWord instead.
     */
    private String keyWord;

    private void initView() {
        // 设置界面上的数据
        keyWord = getArguments().getString("keyWord");
        // The TextWatcher is attached further down, so this setText does not update tvDo or
        // ivDelete; the next lines show ivDelete by hand.
        etKeyWord.setText(keyWord);
        if (StringUtil.isNoEmpty(keyWord)) {
            ivDelete.setVisibility(View.VISIBLE);
        }

        act.hindNaviBar();

        ivBack.setOnClickListener(this);
        tvDo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // "取消" closes the host and "搜索" records history and refreshes; any other label
                // does nothing.
                switch (tvDo.getText().toString()) {
                    case "取消":
                        act.finishSelf();
                        break;
                    case "搜索":
                        String history = SharePrefUtil.getString(mContext, "history", "");
                        // Appends "@" plus the trimmed keyword to the stored string, so "@a" with
                        // input " b " becomes "@a@b"; repeated searches are appended again.
                        SharePrefUtil.saveString(mContext, "history", history + "@" + etKeyWord.getText().toString().trim());
                        // autoRefresh triggers onRefresh below, which resets pageNo to 1 and calls
                        // getList.
                        refreshLayout.autoRefresh();
                        break;
                }
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the box fires the TextWatcher, which hides ivDelete and sets tvDo back
                // to "取消".
                etKeyWord.setText("");
            }
        });

        // 点击头像到一下个人信息界面
        llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // userId is filled in by setUserData, which runs only for a "1" response, the same
                // case that makes this card visible.
                bundle.putString("userId", userId);
                ActivitySwitcher.start(mContext, UserInfoActivity.class, bundle);
            }
        });

        etKeyWord.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // This check runs before the action check, so any editor action on an empty box
                // shows the hint as a toast and is consumed.
                if (TextUtils.isEmpty(etKeyWord.getText())) {
                    ToastUtil.show(etKeyWord.getHint().toString());
                    return true;
                }
                // Only the search action runs a search; other actions return false so the default
                // handling proceeds.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String history = SharePrefUtil.getString(mContext, "history", "");
                    SharePrefUtil.saveString(mContext, "history", history + "@" + etKeyWord.getText().toString().trim());
                    refreshLayout.autoRefresh();
                    return true;
                }
                return false;
            }
        });

        etKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Non-empty text makes tvDo a search button and shows ivDelete; empty text makes
                // it a cancel button.
                if (!TextUtils.isEmpty(etKeyWord.getText())) {
                    ivDelete.setVisibility(View.VISIBLE);
                    tvDo.setText("搜索");
                } else {
                    tvDo.setText("取消");
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        listBeans = new ArrayList<>();
        adapter = new HomeLivingAdapter(listBeans);
        // Two columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            // position indexes listBeans, which holds at most the one room from the latest "2"
            // response.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //注释点是否需要密码
                if (listBeans.get(position).isSuo.equals("1")) {
                    // An isSuo of "1" marks a locked room: the password dialog opens, and its
                    // confirm callback passes houseId and password on to checkHousePass.
                    LivePsHolder holder = new LivePsHolder(getActivity());
                    holder.setCallBack(new LivePsHolder.OnConfimCallBack() {
                        @Override
                        public void onClickConfim(String houseId, String password) {
                            checkHousePass(houseId, password, listBeans.get(position).typeName);
                        }
                    });
                    holder.show(listBeans.get(position).id);
                } else {
                    // Unlocked rooms open directly with the room id.
                    JumpUtils.Companion.startLiveRoomActivity(mContext, listBeans.get(position).id, "", "", "", "0", "");
                }
            }
        });

        // 刷新与加载更多
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // When the last page is reached, the footer is told there is no more data;
                // otherwise the page advances and getList runs.
                if (pageNo >= totalPage) {
                    refreshLayout.setNoMoreData(true);
                } else {
                    pageNo++;
                    getList();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging and clears the no-more-data flag so that load-more can fire again
                // after a new search.
                pageNo = 1;
                refreshLayout.setNoMoreData(false);
                getList();
            }
        });
        // 刷新数据
        getList();
    }

    // 获取数据
    private void getList() {
        Map<String, Object> param = new HashMap<>();
        // The keyword is posted untrimmed, unlike the trimmed copy saved to history.
        param.put("keyword", etKeyWord.getText().toString());
        mOkHttpHelper.post_json(getContext(), Url.jingquesousuo, param, new BaseCallback<ResultBean>() {

            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean resultBean) {

                // A null user_house leaves every view as the previous search left it.
                if (resultBean.result.user_house != null) {


                    // "0" means no match, "1" a user and "2" a room; any other code changes
                    // nothing.
                    switch (resultBean.result.user_house) {
                        case "0":
                            llNoData.setVisibility(View.VISIBLE);
                            llUser.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            break;
                        case "1":
                            llNoData.setVisibility(View.GONE);
                            llUser.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                            setUserData(resultBean.result);
                            break;
                        case "2":
                            llNoData.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            llUser.setVisibility(View.GONE);
                            // Copies the room fields from the result ObjectBean into a
                            // DataListBean, the item type the adapter takes.
                            DataListBean dataListBean = new DataListBean();
                            dataListBean.id = resultBean.result.id;
                            dataListBean.isSuo = resultBean.result.isSuo;
                            dataListBean.title = resultBean.result.title;
                            dataListBean.houseImg = resultBean.result.houseImg;
                            dataListBean.uname = resultBean.result.uname;
                            dataListBean.typeName = resultBean.result.typeName;
                            dataListBean.typeIcon = resultBean.result.typeIcon;
                            dataListBean.typeColor = resultBean.result.typeColor;
                            dataListBean.isNew = resultBean.result.isNew;
                            dataListBean.hotNum = resultBean.result.hotNum;
                            dataListBean.wujiu = resultBean.result.wujiu;
                            dataListBean.voiceInfo = resultBean.result.voiceInfo;
                            dataListBean.isex = resultBean.result.isex;
                            dataListBean.nianl = resultBean.result.nianl;
                            dataListBean.xingz = resultBean.result.xingz;
                            dataListBean.userLabel = resultBean.result.userLabel;
                            dataListBean.voiceInfoTime = resultBean.result.voiceInfoTime;
                            dataListBean.typeId = resultBean.result.typeId;
                            dataListBean.imgList = resultBean.result.imgList;
                            dataListBean.houseNo = resultBean.result.houseNo;
                            // Each "2" response replaces listBeans with this one entry.
                            listBeans.clear();
                            listBeans.add(dataListBean);
                            adapter.notifyDataSetChanged();
                            break;
                    }


                }


            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }

            @Override
            public void onResponse(Response response) {
                // Ends both indicators because this one callback serves both the refresh path and
                // the load-more path.
                refreshLayout.finishLoadMore();
                refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * Written by setUserData and read by the llUser click handler.
     */
    private String userId;

    // 设置数据
    private void setUserData(ObjectBean obj) {
        userId = obj.id;

        // 头像
        GlideUtil.setImag(mContext, obj.headImg, riIcon);
        // 大头像框
        if (StringUtil.isNoEmpty(obj.headKuang)) {
            userBigIcon.setVisibility(View.VISIBLE);
            GlideUtil.setImag(mContext, obj.headKuang, userBigIcon);
        } else {
            userBigIcon.setVisibility(View.GONE);
        }


        // 在线状态
        switch (obj.online) {
            // "1" is online and "0" offline; any other value shows the live status.
            case "1":
                tvOnLineStatus.setText("在线");
                tvOnLineStatus.setBackgroundResource(R.mipmap.ic_online);
                break;
            case "0":
                tvOnLineStatus.setText("离线");
                tvOnLineStatus.setBackgroundResource(R.mipmap.ic_no_online);
                break;
            default:
                tvOnLineStatus.setText("直播中");
                tvOnLineStatus.setBackgroundResource(R.mipmap.ic_online_live);
                break;
        }
        // 昵称
        tvUserName.setText(obj.nickname);
        // 性别
        if (obj.isex != null) {
            // Only "1" shows the male icon; any other value, including null, shows the female
            // icon.
            if (obj.isex.equals("1")) {
                ivSex.setImageResource(R.mipmap.ic_man_sex);
            } else {
                ivSex.setImageResource(R.mipmap.ic_woman_sex);
            }
        }else {
            ivSex.setImageResource(R.mipmap.ic_woman_sex);
        }


        // 判断是否有佩戴的爵位
        if (StringUtil.isNoEmpty(obj.jueName)) {
            // The title badge appears only when jueName is non-empty.
            jueSBtn.setVisibility(View.VISIBLE);
            jueSBtn.setText(obj.jueName);
        } else {
            jueSBtn.setVisibility(View.GONE);
        }
    }

    //验证房间密码
    private void checkHousePass(String houseId, String passwd, String typeName) {
        Map<String, Object> param = new HashMap<>();
        param.put("houseId", houseId);
        param.put("passwd", passwd);
        // Posts houseId and passwd to Url.checkHousePass.
        mOkHttpHelper.post_json(getContext(), Url.checkHousePass, param, new SpotsCallBack<ResultBean>(mContext) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Opens the room only on success; onError is empty, so a rejected password leaves
                // the page unchanged.
                JumpUtils.Companion.startLiveRoomActivity(mContext, houseId, "", "", "", "0", "");
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * In initView only ivBack is registered with this listener, and it closes the host.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                act.finishSelf();
                break;
            case R.id.tvDo:

                switch (tvDo.getText().toString()) {
                    case "取消":
                        act.finishSelf();
                        break;

                }

                break;
        }
    }

    @Override
    public String getTitleName() {
        return "搜索";
    }

}
