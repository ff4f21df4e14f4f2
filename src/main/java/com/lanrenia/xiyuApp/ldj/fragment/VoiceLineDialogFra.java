/*
 * Shows a full-width, centered dialog that fetches voice-line options from the server into a
 * three-column grid and lets the user pick exactly one. onCreateView binds the views, and initView
 * wires the adapter and click handlers and then starts the list request. That request's onSuccess
 * rebuilds listBeans and preselects an item. The id and name fields hold the current pick, set
 * both by preselection and by each tap, and the save button passes them to the listener given
 * through setData. setData's values are read only later, when the list response arrives and on
 * save.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.adapter.VoiceLineAdapter;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Response;

/**
 * The adapter and this class share the same listBeans instance, so changes to the list become
 * visible after notifyDataSetChanged.
 */
public class VoiceLineDialogFra extends DialogFragment implements View.OnClickListener {
    Unbinder unbinder;

    @BindView(R.id.imDissmiss)
    ImageView imDissmiss;
    @BindView(R.id.tvSave)
    ShapeTextView tvSave;
    @BindView(R.id.ryTag)
    RecyclerView ryTag;
    private Window window;
    private OnDismissClick onDismissClick;
    /**
     * id and name always change together and describe the item last preselected or tapped; both
     * stay null until one of those happens.
     */
    private String id;
    private VoiceLineAdapter voiceLineAdapter;
    private List<L_DataListBean> listBeans = new ArrayList<>();
    private String name;
    /**
     * Compared against item names, not ids, when the list arrives.
     */
    private String mSelectId;
    @BindView(R.id.tvNoData)
    TextView tvNoData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The window feature must be requested before the dialog's content is set, which is why
        // this runs first in onCreateView.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout size is ignored; the window width is set
        // in onResume instead.
        View view = inflater.inflate(R.layout.dialog_fra_voicelinedialog, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        voiceLineAdapter = new VoiceLineAdapter(getContext(), listBeans);
        ryTag.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ryTag.setAdapter(voiceLineAdapter);

        voiceLineAdapter.setOnItemClickListener(new VoiceLineAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Clearing every flag before setting one keeps the choice single: tapping item 2
                // after item 0 leaves only item 2 marked.
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).isSelect = false;
                }
                listBeans.get(position).isSelect = true;
                id = listBeans.get(position).id;
                name = listBeans.get(position).name;

                voiceLineAdapter.notifyDataSetChanged();
            }
        });


        imDissmiss.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        // Sent last, so the adapter and the list it shares already exist when onSuccess fills the
        // list and calls notifyDataSetChanged.
        shengxianList();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imDissmiss:
                dismiss();
                break;
            case R.id.tvSave:
                // Blocks saving until some item has been preselected or tapped.
                if (StringUtil.isEmpty(id)) {
                    ToastUtil.show("请选择声线类型");
                    return;
                }
                // The listener is optional; without setData, save only closes the dialog.
                if (onDismissClick != null) {
                    onDismissClick.onDismissClick(id, name);
                }
                dismiss();
                break;
        }
    }

    private void shengxianList() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request body is an empty map, so every call fetches the same full list.
        OkHttpHelper.getInstance().post_json(getContext(), L_Url.shengxianList, hashMap, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean result) {
                // Clearing and refilling the same list object, rather than replacing it, keeps the
                // adapter's reference valid.
                listBeans.clear();
                listBeans.addAll(result.dataList);
                for (int i = 0; i < listBeans.size(); i++) {
                    listBeans.get(i).isSelect = false;
                }
                // mSelectId is null when setData was not called on this instance and is treated
                // as empty. When it is empty, the first item is preselected and becomes
                // the save value.
                if (StringUtil.isEmpty(mSelectId)) {
                    //mSelectId为空
                    if (listBeans.size() != 0) {
                        id = listBeans.get(0).id;
                        name = listBeans.get(0).name;
                        listBeans.get(0).isSelect = true;
                        llNoData.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                } else {
                    //mSelectId不为空
                    if (listBeans.size() != 0) {
                        // Every item whose name equals mSelectId is marked, so duplicate names
                        // would all show as selected; id and name are not changed here.
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (listBeans.get(i).name.equals(mSelectId)) {
                                listBeans.get(i).isSelect = true;
                            }
                        }
                        llNoData.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                }

                // A single full refresh after all flags are set redraws the grid once.
                voiceLineAdapter.notifyDataSetChanged();
            }

            // On failure nothing is touched, so the grid keeps whatever list it had.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });

    }

    /**
     * Returns this so it can be chained before show.
     */
    public VoiceLineDialogFra setData(OnDismissClick onDismissClick, String mSelectId) {
        this.onDismissClick = onDismissClick;
        this.mSelectId = mSelectId;
        return this;
    }

    public interface OnDismissClick {
        void onDismissClick(String id, String name);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog window exists by now, and onResume reruns on each resume, so these attributes
        // are applied again every time.
        window = getDialog().getWindow();
        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Width is set to the full screen width, because the inflated root's width was dropped.
        layoutParams.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(layoutParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields that ButterKnife.bind filled in onCreateView.
        unbinder.unbind();
    }
}
