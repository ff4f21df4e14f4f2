/*
 * Binds the views of the interface address settings screen to RequestAddressSettingActivity, wires
 * its save button, and undoes both on unbind. The two-argument constructor looks up each view by
 * id under the source view and assigns it to a field of the target. unbind clears those fields and
 * the button's listener, and it can run only once.
 */
package com.lanrenia.xiyuApp.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrenia.xiyuApp.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Describe:接口地址设置
 */
public class RequestAddressSettingActivity_ViewBinding implements Unbinder {
    private RequestAddressSettingActivity target;
    /**
     * Kept so that unbind can remove the click listener it set.
     */
    private View view7f0a0106;

    public RequestAddressSettingActivity_ViewBinding(RequestAddressSettingActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public RequestAddressSettingActivity_ViewBinding(final RequestAddressSettingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the quoted field in the message.
        target.mTfl  = Utils.findRequiredViewAsType(source, R.id.tfl, "field 'mTfl'", TagFlowLayout.class);
        target.mEtIp = Utils.findRequiredViewAsType(source, R.id.et_ip, "field 'mEtIp'", EditText.class);
        target.mEtPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'mEtPort'", EditText.class);
        view = Utils.findRequiredView(source, R.id.bt_save, "method 'onViewClicked'");
        view7f0a0106 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks before forwarding to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        RequestAddressSettingActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTfl  = null;
        target.mEtIp = null;
        target.mEtPort = null;

        view7f0a0106.setOnClickListener(null);
        view7f0a0106 = null;
    }
}
