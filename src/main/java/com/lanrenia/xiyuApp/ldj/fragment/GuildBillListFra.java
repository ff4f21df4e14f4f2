/*
 * Shows one guild's turnover for a single day: the total goes in tvTitle, and each room's Subs
 * entry fills a two-column grid. The guild id comes from the fragment arguments, and the date
 * lives as text in act.right, which initView sets to today, the date picker overwrites and a room
 * tap reads, so the request date and the opened room screen both follow the date on show. Each
 * load replaces the rows in place in listBeans, the same list the adapter holds.
 */
package com.lanrenia.xiyuApp.ldj.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lanrenia.baselibrary.actlink.NaviRightListener;
import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.baselibrary.http.L_Url;
import com.lanrenia.baselibrary.http.SpotsCallBack;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.ldj.adapter.GuildBillAdapter;
import com.lanrenia.xiyuApp.ldj.bean.L_DataListBean;
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean;
import com.lanrenia.xiyuApp.utils.JumpUtils;
import com.lanrenia.xiyuApp.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * 公会流水
 */
public class GuildBillListFra extends TitleFragment implements View.OnClickListener, NaviRightListener {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ryRoom)
    RecyclerView ryRoom;
    Unbinder unbinder;
    private GuildBillAdapter guildBillAdapter;
    /**
     * Shared by reference with guildBillAdapter, so it is refilled in place rather than replaced.
     */
    private List<L_DataListBean.Subs> listBeans = new ArrayList<>();
    /**
     * Shows the year, month and day columns and hides the three time columns.
     */
    private boolean[] timeFormat = {true, true, true, false, false, false};
    private String ghid;
    /**
     * Built on first use and reused for later opens.
     */
    private TimePickerView timePickerVie;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_gulidbill_list, container, false);
        unbinder= ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public String getTitleName() {
        return "公会流水";
    }

    @Override
    public int rightText() {
        // initView then overwrites the text in act.right with the date.
        return com.lanrenia.baselibrary.R.string.gonghuishijian;
    }


    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {

            default:
                break;
        }
    }


    private void initView() {
        // The arguments must carry "ghid"; every request sends it.
        ghid=getArguments().getString("ghid");
        guildBillAdapter = new GuildBillAdapter(getContext(), listBeans);
        ryRoom.setLayoutManager(new GridLayoutManager(getContext(), 2));
        ryRoom.setAdapter(guildBillAdapter);

        guildBillAdapter.setOnItemClickListener(new GuildBillAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // The position indexes listBeans, and the date passed is whatever act.right shows
                // at tap time.
                JumpUtils.Companion.startRoomBillListActivity(getContext(),listBeans.get(position).houseId,listBeans.get(position).houseNo,listBeans.get(position).balance,act.right.getText().toString());
            }
        });

        // Today as a four-digit year, month and day joined by hyphens, shown on the right and sent
        // as the first request's date.
        SimpleDateFormat    sDateFormat    =   new SimpleDateFormat("yyyy-MM-dd");
        Date curDate =  new Date(System.currentTimeMillis());
        String    date    =    sDateFormat.format(curDate);
        act.right.setText(date);

        gonghuiLiushuiList(date);
    }

    private void gonghuiLiushuiList(String date) {
        Map<String, Object> map = new HashMap<>();
        map.put("ghid", ghid);
        map.put("date", date);
        // The map is sent as JSON, and SpotsCallBack receives the result as an L_ResultBean.
        mOkHttpHelper.post_json(getContext(), L_Url.gonghuiLiushuiList, map, new SpotsCallBack<L_ResultBean>(getContext()) {

            @Override
            public void onSuccess(Response response, L_ResultBean pandalFamilyList) {
                // Only the first row is used; an empty list leaves the previous title and rooms on
                // screen.
                if (pandalFamilyList.dataList.size() != 0) {
                    tvTitle.setText(pandalFamilyList.dataList.get(0).date+"总流水："+pandalFamilyList.dataList.get(0).allBalance);
                    listBeans.clear();
                    // Clearing and then adding keeps listBeans the same object, so
                    // notifyDataSetChanged redraws from the new rooms.
                    listBeans.addAll(pandalFamilyList.dataList.get(0).subs);
                    guildBillAdapter.notifyDataSetChanged();
                }
            }

            // Errors change nothing, so the screen keeps the last day that loaded.
            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }


    @Override
    public void onRightClicked(View view) {
        showTimePicker();
    }

    private void showTimePicker() {
        if (timePickerVie == null) {
            // The range runs from 100 years back to the moment of first build, so later dates
            // cannot be picked; that same moment is the default selection.
            Calendar selectedDate = Calendar.getInstance();//系统当前时间
            selectedDate.setTime(new Date());

            Calendar startDate = Calendar.getInstance();
            startDate.setTime(new Date());
            startDate.add(Calendar.YEAR, -100);

            timePickerVie = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {

                    // The picked date goes into act.right and into a new request, keeping the
                    // display, the request and later room taps in step.
                    String time = TimeUtils.Companion.getFormatTime(date);
                    act.right.setText(time);
                    gonghuiLiushuiList(time);
                }
            }).setLineSpacingMultiplier(2.0f).setType(timeFormat)
                    .setCancelText("取消")
                    .setSubmitText("确定")
                    .setTitleText("")
                    .setRangDate(startDate, selectedDate)
                    .setDate(selectedDate)
                    .setCancelColor(Color.parseColor("#999999"))
                    .setSubmitColor(Color.parseColor("#FF3F64"))
                    .setTextColorCenter(Color.parseColor("#FF3F64"))
                    .build();
        }
        timePickerVie.show();
    }
}
