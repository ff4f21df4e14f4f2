/*
 * Lets the user pick a server base address from preset tags or type one in, then stores it after a
 * confirmation dialog. The tag layout allows a single selection and fills the two text fields from
 * the tapped entry. Saving reads the ip field and stops if it is empty. Otherwise it writes a use
 * flag and the address into the default MMKV store, and a toast tells the user the app must be
 * restarted for the change to apply.
 */
package com.lanrenia.xiyuApp.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mmkv.MMKV;
import com.lanrenia.baselib.utils.DialogHelper;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.base.BaseSimpleActivity;
import com.lanrenia.xiyuApp.toast.ToastUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class RequestAddressSettingActivity extends BaseSimpleActivity {

    @BindView(R.id.tfl)
    TagFlowLayout mTfl;
    @BindView(R.id.et_ip)
    EditText mEtIp;
    @BindView(R.id.et_port)
    EditText mEtPort;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_request_address_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        getToolbarTitle().setText("设置地址");

        List<String> urls = new ArrayList<>();
        urls.add("http://192.168.0.107:8082");
        urls.add("http://192.168.0.105:8082");
        urls.add("http://192.168.0.101:8082");
        urls.add("https://console.service.example/prod-api");

        mTfl.setAdapter(new TagAdapter<String>(urls) {

            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_tag_text, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        // At most one tag can be selected at a time.
        mTfl.setMaxSelectCount(1);
        mTfl.setOnTagClickListener((view, position, parent) -> {
            String url = urls.get(position);
            String[] split = url.split(":");
            // The whole URL, including scheme and port, goes into the ip field. The port field
            // gets the text after the second ':', or is emptied when the URL has no port.
            mEtIp.setText(url);
            mEtPort.setText(split.length > 2 ? split[2] : "");
            return false;
        });
    }

    @OnClick(R.id.bt_save)
    public void onViewClicked() {
        // changeAddress is passed as the confirm action, so the save runs only after the user
        // confirms the dialog.
        DialogHelper.INSTANCE.showConfirmDialog(this, "该功能为内测功能,请勿擅自使用", this::changeAddress);

    }

    private void changeAddress() {
        String ip = mEtIp.getText().toString();
        String portStr = mEtPort.getText().toString();
        // An empty ip field leaves the stored settings unchanged and shows no message.
        if (TextUtils.isEmpty(ip)) {
            return;
        }
        MMKV mmkv = MMKV.defaultMMKV();
        // Sets the use flag and stores the ip text exactly as entered, including the scheme and
        // port when it was filled from a tag.
        mmkv.encode("useCustomAddress", true);
        mmkv.encode("customAddress", ip);
        ToastUtils.show("app需要杀死并重启以生效配置");

    }
}
