/*
 * Shows a centered, dimmed dialog for sending a red packet. The user picks a packet scope, enters
 * an amount and a count, and presses send. While it is being built, the dialog requests the user's
 * balances from Url.getUserInfo into miZuan and shanhu, and the send handler compares the entered
 * amount against one of them. If every check passes, it hands buytype, amount, count and ht to the
 * caller's OnSendListener and closes.
 */
package com.lanrenia.xiyuApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrenia.baselibrary.http.OkHttpHelper;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.baselibrary.http.Url;
import com.lanrenia.baselib.utils.BigDecimalUtils;
import com.lanrenia.baselibrary.utils.SharePrefUtil;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.bean.ResultBean;
import com.lanrenia.xiyuApp.holder.SelectTypeHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Dialog for entering a red packet; the Context passed in must be an Activity, because the
 * constructor casts it to read the display size.
 */
@Deprecated
public class RedPacketDialog extends Dialog {
    private Context context;
    EditText etMoney,etNum;
    TextView tvSend;
    ImageView ivClose;
    TextView tvType;
    /**
     * Labels shown in the scope picker; the selection listener maps them to ht by exact text
     * match.
     */
    List<String> typeList=new ArrayList<>();
    private View selecLayout;
    private TextView leftMoney;
    /**
     * Balances start as "0" and keep that value until the user-info request succeeds, so the send
     * checks compare against "0" until then.
     */
    private String shanhu="0";
    private String miZuan="0";
    /**
     * Selects which balance the send check uses ("1" compares against miZuan, "2" against shanhu)
     * and which toast wording appears; it is also passed to onSend.
     */
    private String buytype="1" ;
    /**
     * Scope code passed to onSend: "1" for the room packet label, "2" for any other choice.
     */
    private String ht ="1" ;
    SelectTypeHolder typeHolder;
    public RedPacketDialog(Context context,final OnSendListener onSendListener) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_redpacket);


        // Width is 7/8 of the display width in integer math, e.g. 1080 px gives 1080*7/8 = 945 px.
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth()*7/8;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        setCanceledOnTouchOutside(true);
        setCancelable(true);


        etMoney=(EditText) findViewById(R.id.etMoney);
        etNum=(EditText) findViewById(R.id.etNum);
        tvSend=(TextView) findViewById(R.id.tvSend);
        ivClose=(ImageView) findViewById(R.id.ivClose);
        tvType=(TextView) findViewById(R.id.redType);
        selecLayout=findViewById(R.id.selecLayout);
        leftMoney=(TextView) findViewById(R.id.leftMoney);
        typeList.add("房间红包");
        typeList.add("全服红包");

        typeHolder=new SelectTypeHolder(context, tvType, 0, Gravity.START, 0.5f);
        typeHolder.setCateList(typeList);
        typeHolder.setItemListener(new SelectTypeHolder.OnItemClickListener() {
            @Override
            public void onItemClick(String type) {
                tvType.setText(type);

                // Only the exact room-packet label gives "1"; the server-wide label, or any other
                // text, falls through to "2".
                if ("房间红包".equals(type)){
                    ht="1";
                }else{
                    ht="2";

                }
            }
        });

        selecLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeHolder.show();
            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount must be non-empty before it is compared against a balance; the prompt
                // names diamonds or coins depending on buytype.
                if (TextUtils.isEmpty(etMoney.getText())){
                    if (buytype.equals("1")){
                        ToastUtil.show("请输入钻石数量");

                    }else{
                        ToastUtil.show("请输入金币数量");

                    }

                    return;
                }

                if (buytype.equals("1")){
                    // A negative result means the balance is below the typed amount. For example,
                    // balance "50" and input "80" stops here with the insufficient-balance toast.
                    if (BigDecimalUtils.compare(miZuan,etMoney.getText().toString())<0){
                        ToastUtil.show("账户钻石不足");
                        return;
                    }
                }else if (buytype.equals("2")){
                    if (BigDecimalUtils.compare(shanhu,etMoney.getText().toString())<0){

                        ToastUtil.show("账户金币不足");
                        return;
                    }

                }

                // The count is checked only after the amount has passed, so at most one toast
                // appears per tap.
                if (TextUtils.isEmpty(etNum.getText())){
                    ToastUtil.show("请输入红包数量");
                    return;
                }

                // The listener receives the raw text of both fields; the dialog closes only after
                // the callback returns.
                onSendListener.onSend(buytype,etMoney.getText().toString(),etNum.getText().toString(),ht);
                dismiss();

            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Runs last so that leftMoney is already bound when the response callback writes to it.
        getUserInfo();
    }

    // 获取用户信息
    private void getUserInfo() {
        Map<String,Object> param=new HashMap<>();
        // The user id comes from shared preferences under "uid", with an empty string as the
        // fallback.
        param.put("id",SharePrefUtil.getString(context, "uid",""));
        OkHttpHelper.getInstance().post_json(context, Url.getUserInfo,param, new  SpotsCallBack<ResultBean>(context) {

            @Override
            public void onSuccess(Response response, ResultBean ob) {

                // Both balances are replaced from the response, but the label shows only miZuan.
                miZuan=ob.result.miZuan;
                shanhu=ob.result.shanhu;
                leftMoney.setText("剩余"+miZuan+"钻石");

            }

            @Override
            public void onError(Response response, int code, Exception e) {
            }
        });

    }
    /**
     * Callback for a validated send; amount and number are the unparsed text the user typed.
     */
    public interface OnSendListener{
        void onSend(String buytype,String amount,String number,String ht);
    }
}
