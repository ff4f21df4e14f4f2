/*
 * Shows a settings screen for four privileges: the fangdarao choice shown in tvFdr and three
 * on/off switches. initView loads the user's info, which sets bean and the controls from the
 * vipInfo states. It also preloads the 神秘人 description for the help dialog behind imIssue. Each
 * tap checks bean's vipInfo for the matching privilege, then sends updateVipset with a type code
 * and a state code. Every reply, success or failure, reloads the user info so the controls follow
 * the server. bean is null until the first load succeeds, and taps made before then are undone.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.baselibrary.http.BaseCallback;
import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselibrary.utils.ListUtil;
import com.lanrenia.baselibrary.utils.StringUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.toast.ToastUtils;
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * @ClassName NobilityFra
 * @Description 贵族设置
 **/
public class NobilityFra extends TitleFragment implements View.OnClickListener {
    Unbinder unbinder;
    @BindView(R.id.tvFdr)
    TextView tvFdr;
    @BindView(R.id.llFdr)
    LinearLayout llFdr;
    @BindView(R.id.wuhenSwitch)
    SwitchCompat wuhenSwitch;
    @BindView(R.id.shenmiSwitch)
    SwitchCompat shenmiSwitch;
    @BindView(R.id.yincangSwitch)
    SwitchCompat yincangSwitch;
    /**
     * The last user info returned by getUserInfo. It is null until the first success, and onClick
     * ignores taps while it is null.
     */
    private L_ResultBean bean;
    @BindView(R.id.imIssue)
    ImageView imIssue;
    /**
     * Help dialog, built on first use and then reused; conTX is its text view.
     */
    private AlertDialog songInfoDialog;
    private TextView conTX;
    /**
     * Cached description. It stays empty until getShenmiInfo finds a match, and while it is empty
     * showShenmiInfo requests it again.
     */
    private String shenmiContent;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fra_nobility, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    // Looks up the "神秘人" entry's description and shows it if the info dialog is open
    private void getShenmiInfo() {
        Map<String, Object> map = new HashMap<>();
        mOkHttpHelper.post_json(getContext(), Url.findHourseListByType11, map, new BaseCallback<ResultBean>() {
            @Override
            public void onBeforeRequest(Request request) {

            }

            @Override
            public void onFailure(Request request, Exception e) {

            }

            @Override
            public void onSuccess(Response response, ResultBean bean) {
                if(ListUtil.isNoEmpty(bean.dataList)){
                    // Scans the subs of every group. break leaves only the inner loop, so a match
                    // in a later group replaces an earlier one.
                    for(int i=0;i<bean.dataList.size();i++){
                        if(bean.dataList.get(i).subs!=null){
                            for(int j=0;j<bean.dataList.get(i).subs.size();j++){
                                if("神秘人".equals(bean.dataList.get(i).subs.get(j).name)){
                                    shenmiContent = bean.dataList.get(i).subs.get(j).content;
                                    // Fills the text only while the dialog is visible; otherwise
                                    // showShenmiInfo reads the cached value when the dialog opens.
                                    if(songInfoDialog!=null&&songInfoDialog.isShowing()&&conTX!=null){
                                        conTX.setText(shenmiContent);
                                    }
                                    break;
                                }
                            }

                        }

                    }
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }

            @Override
            public void onResponse(Response response) {

            }
        });
    }

    private void showShenmiInfo() {
        // The first call builds and shows the dialog through LiXInCenterDialog; later calls show
        // the same instance again.
        if (songInfoDialog == null) {
            View view = View.inflate(getContext(), R.layout.song_info_dialog_layout, null);
            TextView tv_title = view.findViewById(R.id.tv_title);
            tv_title.setText("神秘人说明");
            view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // songInfoDialog is assigned below, before the dialog is shown, so it is set
                    // by the time the button can be tapped.
                    songInfoDialog.dismiss();
                }
            });
            conTX = view.findViewById(R.id.tvContent);
            songInfoDialog = new LiXInCenterDialog(getContext(), view, false, true, false).createAndShowDialog();
        } else {
            songInfoDialog.show();
        }

        // If the preload from initView has not answered yet, a new request fills conTX when it
        // returns.
        if(TextUtils.isEmpty(shenmiContent)){
            getShenmiInfo();
        }else{
            conTX.setText(shenmiContent);
        }
    }

    private void initView() {
        // Preloads the description so the help dialog usually opens with its text.
        getShenmiInfo();
        llFdr.setOnClickListener(this);
        wuhenSwitch.setOnClickListener(this);
        shenmiSwitch.setOnClickListener(this);
        yincangSwitch.setOnClickListener(this);
        getUserInfo();
        // imIssue is handled here, not in onClick.
        imIssue.setOnClickListener(view -> {
            showShenmiInfo();
        });
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // SwitchCompat flips its own state before this listener runs, so toggle puts it back while
        // no user info is loaded.
        if (bean == null) {
            if (v instanceof SwitchCompat) {
                ((SwitchCompat) v).toggle();
            }
            return;
        }
        switch (v.getId()) {
            case R.id.llFdr:
                // Each privilege follows the same rule. An empty or "0" vipInfo value shows the
                // 暂无权限 toast and, for a switch, forces it off; otherwise the update request goes
                // out.
                if (StringUtil.isNoEmpty(bean.result.vipInfo.fangdarao)) {
                    if (bean.result.vipInfo.fangdarao.equals("0")) {
                        ToastUtils.show("暂无权限");
                    } else {
                        new XPopup.Builder(getContext()).atView(llFdr)
                                .asAttachList(new String[]{"所有人", "仅互关"},
                                        new int[]{},
                                        new OnSelectListener() {
                                            @Override
                                            public void onSelect(int position, String text) {
                                                if (position == 0) {
                                                    // Type "1" is sent with "1" for the first item (所有人)
                                                    // and with "2" for the second (仅互关).
                                                    updateVipset("1", "1");
                                                } else {
                                                    updateVipset("1", "2");
                                                }

                                            }
                                        })
                                .show();
                    }
                } else {
                    ToastUtils.show("暂无权限");
                }

                break;
            case R.id.shenmiSwitch:
                if (StringUtil.isNoEmpty(bean.result.vipInfo.shenmiren)) {
                    if (bean.result.vipInfo.shenmiren.equals("0")) {
                        ToastUtils.show("暂无权限");
                        shenmiSwitch.setChecked(false);
                    } else {
                        // isChecked already gives the new state, so type "3" is sent with "1" when
                        // switched on and "0" when off. Types "2" and "4" below follow the same
                        // pattern.
                        if (shenmiSwitch.isChecked()) {
                            updateVipset("3", "1");
                        } else {
                            updateVipset("3", "0");
                        }
                    }
                } else {
                    ToastUtils.show("暂无权限");
                    shenmiSwitch.setChecked(false);
                }

                break;
            case R.id.wuhenSwitch:
                if (StringUtil.isNoEmpty(bean.result.vipInfo.wuhenliulan)) {
                    if (bean.result.vipInfo.wuhenliulan.equals("0")) {
                        ToastUtils.show("暂无权限");
                        wuhenSwitch.setChecked(false);
                    } else {
                        if (wuhenSwitch.isChecked()) {
                            updateVipset("2", "1");
                        } else {
                            updateVipset("2", "0");
                        }

                    }
                } else {
                    ToastUtils.show("暂无权限");
                    wuhenSwitch.setChecked(false);
                }

                break;
            case R.id.yincangSwitch:
                if (StringUtil.isNoEmpty(bean.result.vipInfo.yincangsongli)) {
                    if (bean.result.vipInfo.yincangsongli.equals("0")) {
                        ToastUtils.show("暂无权限");
                        yincangSwitch.setChecked(false);
                    } else {
                        if (yincangSwitch.isChecked()) {
                            updateVipset("4", "1");
                        } else {
                            updateVipset("4", "0");
                        }

                    }
                } else {
                    ToastUtils.show("暂无权限");
                    yincangSwitch.setChecked(false);
                }

                break;
        }
    }

    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        mOkHttpHelper.post_json(getContext(), L_Url.getUserInfo, map, new SpotsCallBack<L_ResultBean>(getContext()) {

            @Override
            public void onSuccess(Response response, L_ResultBean bean) {
                // Stored before the controls are set, so onClick sees the new privileges at once.
                NobilityFra.this.bean = bean;
                // tvFdr changes only when fangdarao is not "0". A fangdarao_type other than "1" or
                // "2" leaves its text unchanged.
                if (!bean.result.vipInfo.fangdarao.equals("0")) {
                    switch (bean.result.vipInfo.fangdarao_type) {
                        case "1":
                            tvFdr.setText("所有人");
                            break;
                        case "2":
                            tvFdr.setText("仅互关");
                            break;
                    }
                }
                // Any state other than "0" counts as on; the same holds for the two switches
                // below.
                if (bean.result.vipInfo.wuhenliulan_state.equals("0")) {
                    wuhenSwitch.setChecked(false);
                } else {
                    wuhenSwitch.setChecked(true);
                }
                if (bean.result.vipInfo.shenmiren_state.equals("0")) {
                    shenmiSwitch.setChecked(false);
                } else {
                    shenmiSwitch.setChecked(true);
                }
                if (bean.result.vipInfo.yincangsongli_state.equals("0")) {
                    yincangSwitch.setChecked(false);
                } else {
                    yincangSwitch.setChecked(true);
                }

            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    @Override
    public String getTitleName() {
        return "贵族特权设置";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is cleared after use because unbind throws if it is called twice.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * type picks the privilege, as sent from onClick: "1" fangdarao, "2" wuhenliulan, "3"
     * shenmiren, "4" yincangsongli. typestate carries its new value.
     */
    private void updateVipset(String type, String typestate) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("typestate", typestate);
        mOkHttpHelper.post_json(getContext(), L_Url.updateVipset, map, new SpotsCallBack<L_ResultBean>(getContext()) {
            @Override
            public void onSuccess(Response response, L_ResultBean bean) {
                ToastUtils.show(bean.msg);
                // Reloads after a successful change, so the switches and tvFdr follow the server.
                // On error it reloads too, so a toggled switch returns to the server state.
                getUserInfo();
            }

            @Override
            public void onError(Response response, int code, Exception e) {
                getUserInfo();
            }
        });
    }
}
