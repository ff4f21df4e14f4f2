/*
 * Shows a bottom-anchored dialog where the user picks one gift and a quantity, then posts the pair
 * to the server to add it. onCreateView binds the views and builds a four-column grid over an
 * empty list. It wires the grid, the preset radio buttons, the custom-amount label and the save
 * button, and only then starts loading the gift list. The selected index (selectPositon) and the
 * amount (num) are fields shared by these listeners and read by addXinyuandan. A successful add
 * notifies the optional OnAddListener and closes the dialog; onResume sizes and places the window.
 */
package com.lanrenia.xiyuApp.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselibrary.utils.ListUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.baselibrary.widget.MaxHeightRecyclerview;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.XydSelectAdapter;
import com.lanrenia.xiyuApp.bean.DataListBean;
import com.lanrenia.xiyuApp.bean.ResultBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class XinYuanSelectDialogFra extends DialogFragment implements View.OnClickListener {
    Unbinder unbinder;
    Window window;
    View frView;
    @BindView(R.id.rvList)
    MaxHeightRecyclerview rvList;
    @BindView(R.id.rb01)
    RadioButton rb01;
    @BindView(R.id.rb10)
    RadioButton rb10;
    @BindView(R.id.rb100)
    RadioButton rb100;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tvOther)
    TextView tvOther;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvSave)
    TextView tvSave;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate because DialogFragment applies the style when it builds the dialog,
        // which happens after this.
        setStyle(STYLE_NO_TITLE, com.lanrenia.baselibrary.R.style.SquareEntranceDialogStyle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated without a parent, so the window's width and position are set separately in
        // onResume.
        frView = inflater.inflate(R.layout.dialog_fra_xinyuan_select, null);
        // The bound view fields stay usable only until onDestroyView unbinds them.
        unbinder = ButterKnife.bind(this, frView);
        rvList.setLayoutManager(new GridLayoutManager(getContext(), 4));
        // The adapter is given this list; getGiftsList later appends to it and notifies the
        // adapter, so both must exist before the request starts.
        list = new ArrayList<>();
        adapter = new XydSelectAdapter(list);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // All flags are cleared before the tapped one is set, so at most one item is
                // marked. For example, tapping index 2 and then index 5 leaves only 5 marked and
                // selectPositon at 5.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).isSelect = false;
                }
                selectPositon = position;
                list.get(position).isSelect = true;
                adapter.notifyDataSetChanged();
            }
        });
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each preset puts back the label text and default background on tvOther, so a
                // custom amount shown there no longer looks chosen. num is kept as a string
                // because it is sent unchanged in the request.
                switch (checkedId) {
                    case R.id.rb01:
                        tvOther.setBackgroundResource(com.lanrenia.baselibrary.R.drawable.bg_rect_232956_50dp);
                        tvOther.setText("其他数量");
                        num = "1";
                        break;
                    case R.id.rb10:
                        tvOther.setText("其他数量");
                        tvOther.setBackgroundResource(com.lanrenia.baselibrary.R.drawable.bg_rect_232956_50dp);
                        num = "10";
                        break;
                    case R.id.rb100:
                        tvOther.setText("其他数量");
                        tvOther.setBackgroundResource(com.lanrenia.baselibrary.R.drawable.bg_rect_232956_50dp);
                        num = "100";
                        break;
                }
            }
        });
        tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new InputNumDialog(getContext(), new InputNumDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(String num) {
                        // clearCheck fires the change listener with -1, which matches no case, so
                        // the custom num and label set next are not overwritten.
                        rg.clearCheck();
                        XinYuanSelectDialogFra.this.num = num;
                        tvOther.setText(num);
                        tvOther.setBackgroundResource(com.lanrenia.baselibrary.R.drawable.bg_uncheck_rb01);
                    }
                }).show();
            }
        });
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // -1 means no item has been tapped yet, so a toast is shown instead of sending a
                // request.
                if (selectPositon != -1) {
                    addXinyuandan(list.get(selectPositon).id);
                } else {
                    ToastUtil.show("请选择要添加的心愿单");
                }
            }
        });
        // Started last so the adapter and listeners are ready when the asynchronous result
        // arrives.
        getGiftsList();
        return frView;
    }

    private void getGiftsList() {
        Map<String, Object> params = new HashMap<>();
        // Requests only page 1 with a page size of 1000, so items beyond the first 1000 are not
        // loaded.
        params.put("type", "1");
        params.put("pageNo", "1");
        params.put("pageSize", "1000");
        OkHttpHelper.getInstance().post_json(getContext(), Url.getGiftsList, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // Items are appended only when dataList is non-empty, but the adapter is notified
                // in either case.
                if (ListUtil.isNoEmpty(resultBean.dataList)) {
                    list.addAll(resultBean.dataList);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Sends the selected gift id together with the current num, which is "1" unless a preset or
     * custom amount has replaced it.
     */
    private void addXinyuandan(String gid) {
        Map<String, Object> params = new HashMap<>();
        params.put("gid", gid);
        params.put("num", num);
        OkHttpHelper.getInstance().post_json(getContext(), Url.addXinyuandan, params, new SpotsCallBack<ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, ResultBean resultBean) {
                // The listener is optional and is called before the dialog closes.
                if (onAddListener != null) {
                    onAddListener.onAdd();
                }
                dismiss();
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Starts at "1", the same value the first preset sets.
     */
    private String num = "1";

    XydSelectAdapter adapter;
    List<DataListBean> list;

    /**
     * -1 means nothing is selected.
     */
    private int selectPositon = -1;

    OnAddListener onAddListener;

    public interface OnDoClick {
        public void OnDoClick(String id);
    }

    public interface OnAddListener {
        public void onAdd();
    }

    /**
     * Returns this so it can be chained, as in new XinYuanSelectDialogFra().setOnAddListener(l).
     */
    public XinYuanSelectDialogFra setOnAddListener(OnAddListener onAddListener) {
        this.onAddListener = onAddListener;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Done in onResume because the dialog's window exists by then. The window is anchored to
        // the bottom at full screen width, and its background is made transparent so only the
        // layout's own background shows.
        window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(lp);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed; a second unbind would throw.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }
}
