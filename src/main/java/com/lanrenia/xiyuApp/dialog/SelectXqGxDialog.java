/*
 * Dialog that lets the user pick one relationship from a horizontal list of DataListBean items and
 * confirm the choice. Tapping an item records its id and marks only that item as selected,
 * changing isSelect on the caller's own list objects. Confirm passes the recorded id to the
 * optional OnButtonClick listener and closes; if nothing was picked, it shows a toast instead.
 */
package com.lanrenia.xiyuApp.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lanrenia.baselibrary.utils.ToastUtil;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.SelectXqGxAdapter;
import com.lanrenia.xiyuApp.bean.DataListBean;

import java.util.List;

public class SelectXqGxDialog extends Dialog {
    private Context context;
    SelectXqGxAdapter gxAdapter;
    ImageView ivClose;
    TextView tvConfirm;
    RecyclerView rvList;
    /**
     * Stays null until an item is tapped; the confirm handler relies on that to detect that no
     * choice was made.
     */
    private String id;
    private OnButtonClick listener;

    public SelectXqGxDialog(Context context, final List<DataListBean> list) {
        super(context, R.style.Theme_dialog);
        this.context = context;
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_xqgx);

        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth()*7/8;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ivClose=findViewById(R.id.ivClose);
        tvConfirm=findViewById(R.id.tvConfirm);
        rvList=findViewById(R.id.rvList);
        gxAdapter=new SelectXqGxAdapter(list);

        rvList.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.HORIZONTAL,false));
        rvList.setAdapter(gxAdapter);

        gxAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter was built from this same list, so position indexes the tapped item
                // directly.
                id=list.get(position).id;
                // All flags are cleared before one is set, so at most one item is selected, and
                // the whole list is redrawn to reflect that.
                for (int i=0;i<list.size();i++){
                    list.get(i).isSelect=false;
                }
                list.get(position).isSelect=true;
                gxAdapter.notifyDataSetChanged();
            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id==null){
                    ToastUtil.show("请选择关系");
                    return;
                }
                // A listener is optional; without one, confirm only closes the dialog.
                if (listener!=null){
                    listener.onSelect(id);
                }
                dismiss();

            }
        });
    }
    /**
     * Returns this so the listener can be chained onto the constructor call.
     */
    public SelectXqGxDialog setOnButtonClickListener(OnButtonClick listener){
        this.listener=listener;
        return this;
    }
    public interface  OnButtonClick{
        void onSelect(String id);
    }
}
