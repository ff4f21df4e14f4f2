/*
 * Shows a purchase dialog for one number. It fills the number, period label and expiry date from
 * dataListBean, and lets the user raise or lower a multiple of the base period, recomputing the
 * expiry on each change. initView also loads the user's miZuan value from the server into tvYuchi.
 * Confirming hands the number's id and the chosen multiple to the OnDismissClick callback and
 * closes the dialog; the dialog sends no purchase request itself. onResume sizes the window to the
 * screen width each time the dialog comes back.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselib.utils.AppUtil;
import com.lanrenia.baselib.utils.StringUtils;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.utils.JumpUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Response;

/**
 * Dialog for buying the number in dataListBean for a chosen multiple of its base period. setData
 * must be called before showing, because initView reads dataListBean and onClick calls
 * onDismissClick; a rebuilt dialog, which has neither, closes itself.
 */
public class LianghaoPayDialogFra extends DialogFragment implements View.OnClickListener {
    Unbinder unbinder;
    private Window window;
    @BindView(R.id.tvNo)
    TextView tvNo;
    @BindView(R.id.tvPayDate)
    TextView tvPayDate;
    @BindView(R.id.imJian)
    ImageView imJian;
    @BindView(R.id.tvNum)
    TextView tvNum;
    @BindView(R.id.imJia)
    ImageView imJia;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvYuchi)
    TextView tvYuchi;
    @BindView(R.id.tvChong)
    TextView tvChong;
    @BindView(R.id.tvQuxiao)
    TextView tvQuxiao;
    @BindView(R.id.tvPush)
    TextView tvPush;
    private OnDismissClick onDismissClick;
    /**
     * Multiple of the base period, set with the minus and plus buttons. It starts at 1, is never
     * lowered below 1, and is what the confirm button passes to the callback.
     */
    private int beishu = 1;
    private String id;
    /**
     * Starts as an empty Result so it is non-null before getUserInfo answers; it is then replaced
     * by the response's result.
     */
    private L_ResultBean.Result result = new L_ResultBean.Result();
    private L_DataListBean dataListBean;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must run before the dialog's content is set, which DialogFragment does only after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the root's layout width is not applied; onResume sets the
        // width on the window instead.
        View view = inflater.inflate(R.layout.dialog_fra_lianghaopay, null);
        unbinder = ButterKnife.bind(this, view);
        // A dialog the system rebuilt after a rotation or a restored process was never given its
        // number and callback by setData, so it closes; the number can be tapped again.
        if (dataListBean == null) {
            dismissAllowingStateLoss();
            return view;
        }
        initView();
        return view;
    }


    /**
     * Writes the base period with multiple 1. qixian "1", "2" and "3" pick a day, month or year
     * label and the matching date helper; any other value leaves tvPayDate and tvTime as the
     * layout has them. num must parse as an int.
     */
    private void initView() {
        tvNo.setText(dataListBean.no);
        switch (dataListBean.qixian) {
            case "1":
                tvPayDate.setText("购买时间" + dataListBean.num + "/天");
                tvTime.setText("到期时间：" + StringUtils.getOldDate(Integer.parseInt(dataListBean.num)));
                break;
            case "2":
                tvPayDate.setText("购买时间" + dataListBean.num + "/月");
                tvTime.setText("到期时间：" +StringUtils.getCurrent12MonthAfter(Integer.parseInt(dataListBean.num)));
                break;
            case "3":
                tvPayDate.setText("购买时间" + dataListBean.num + "/年");
                tvTime.setText("到期时间：" +StringUtils.getCurrentYear(Integer.parseInt(dataListBean.num)));
                break;
        }
        tvQuxiao.setOnClickListener(this);
        tvPush.setOnClickListener(this);
        imJian.setOnClickListener(this);
        imJia.setOnClickListener(this);
        tvChong.setOnClickListener(this);
        // Runs after the listeners are set; its result arrives later, on the callback.
        getUserInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvQuxiao:
                dismiss();
                break;
            case R.id.tvPush:
                // The callback receives the id and multiple before dismiss tears the view down.
                onDismissClick.onDismissClick(dataListBean.id,beishu);
                dismiss();
                break;
            case R.id.imJian:
                // At the floor the count is reset to 1 and redrawn, so tvNum always matches
                // beishu.
                if (beishu <= 1) {
                    beishu = 1;
                    tvNum.setText("1");
                } else {
                    beishu--;
                    tvNum.setText(String.valueOf(beishu));
                }
                setTime();
                break;
            case R.id.imJia:
                // There is no upper bound here; each tap adds one more multiple of the period.
                beishu++;
                tvNum.setText(String.valueOf(beishu));
                setTime();
                break;
            case R.id.tvChong:
                JumpUtils.Companion.startRechargeActivity(getContext());
                dismiss();
                break;
        }
    }

    // Recomputes the expiry date for the chosen multiple of the base period
    private void setTime() {
        switch (dataListBean.qixian) {
            case "1":
                tvPayDate.setText("购买时间" + dataListBean.num + "/天");
                // Example: qixian "1", num "7" and beishu 3 pass 21 to getOldDate.
                tvTime.setText("到期时间：" + StringUtils.getOldDate(Integer.parseInt(dataListBean.num) * beishu));
                break;
            case "2":
                tvPayDate.setText("购买时间" + dataListBean.num + "/月");
                // Example: num "1" and beishu 6 pass 6 to getCurrent12MonthAfter.
                tvTime.setText("到期时间：" +StringUtils.getCurrent12MonthAfter(Integer.parseInt(dataListBean.num) * beishu));
                break;
            case "3":
                tvPayDate.setText("购买时间" + dataListBean.num + "/年");
                tvTime.setText("到期时间：" +StringUtils.getCurrentYear(Integer.parseInt(dataListBean.num) * beishu));
                break;
        }


    }

    private void getUserInfo() {
        Map<String, Object> map = new HashMap<>();
        OkHttpHelper.getInstance().post_json(getContext(), L_Url.getUserInfo, map, new SpotsCallBack<L_ResultBean>(getContext()) {

            @Override
            public void onSuccess(Response response, L_ResultBean bean) {
                result = bean.result;
                // The response can arrive after the dialog has closed. result is still saved, but
                // the view is only touched while it exists.
                if (getView() == null) return;
                tvYuchi.setText(bean.result.miZuan);
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    /**
     * Returns this so the call can be chained into show. Both values live only in fields and are
     * lost if the system rebuilds the fragment.
     */
    public LianghaoPayDialogFra setData(OnDismissClick onDismissClick, L_DataListBean dataListBean) {
        this.onDismissClick = onDismissClick;
        this.dataListBean = dataListBean;
        return this;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Done in onResume because DialogFragment shows the dialog in onStart, so these attributes
        // override the window defaults each time the dialog returns to the foreground.
        window = getDialog().getWindow();
        // A transparent background lets the layout's own shape show.
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setWindowAnimations(R.style.ani_bottom);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // Full screen width and centred; the height stays as the window's attributes had it.
        params.width = AppUtil.getScreenWidth(getContext());
        window.setAttributes(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields. onCreateView binds even on its early-closing path, so
        // unbinder is set whenever this runs.
        unbinder.unbind();
    }

    /**
     * s is dataListBean.id and num is beishu, both as sent from the confirm button.
     */
    public interface OnDismissClick {
        void onDismissClick(String s, int num);
    }
}
