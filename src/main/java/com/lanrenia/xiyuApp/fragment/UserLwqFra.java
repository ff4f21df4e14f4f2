/*
 * Hosts two gift lists for one user in a tabbed ViewPager. The first tab holds a child fragment
 * with songshou "2" and the second one with songshou "1", in the same order as the titles list. A
 * drop-down opened from tvType switches both children between type "1" and "2" through setType,
 * which reloads a child only when its type changes.
 */
package com.lanrenia.xiyuApp.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lanrenia.baselibrary.fragment.CachableFrg;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.FragmentAdapter;
import com.lanrenia.xiyuApp.holder.IndicatorHolder;
import com.lanrenia.xiyuApp.holder.SelectTypeHolder;

import java.util.ArrayList;
import java.util.List;

public class UserLwqFra extends CachableFrg {
    private String uid;
    FragmentAdapter adapter;
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    UserLwqChildFra shouFra;
    UserLwqChildFra songFra;
    ArrayList<String> titles = new ArrayList<>();
    @BindView(R.id.indicator)
    TabLayout indicator;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tvType)
    TextView tvType;
    SelectTypeHolder typeHolder;
    List<String> typeList=new ArrayList<>();

    public UserLwqFra() {
    }

    /**
     * uid goes through the arguments bundle, so it is still present when the fragment is recreated
     * through the no-argument constructor.
     */
    public UserLwqFra(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("uid", id);
        setArguments(bundle);
    }


    @Override
    protected int rootLayout() {
        return R.layout.fra_lwq_user;
    }

    @Override
    protected void initView() {
        uid = getArguments().getString("uid");
        typeList.add("已点亮");
        typeList.add("未点亮");
        typeHolder=new SelectTypeHolder(mContext,tvType,0,Gravity.START,0.5f);
        typeHolder.setCateList(typeList);
        typeHolder.setItemListener(new SelectTypeHolder.OnItemClickListener() {
            @Override
            public void onItemClick(String value) {
                tvType.setText(value);
                if(value.equals("已点亮")){
                    shouFra.setType("1");
                    songFra.setType("1");
                }else{
                    shouFra.setType("2");
                    songFra.setType("2");
                }
            }
        });

        //动态Tab
        titles.add("收礼");
        titles.add("送礼");
        // fragmentList order must match titles: index 0 is received gifts (songshou 2), and index
        // 1 is sent gifts (songshou 1).
        shouFra = new UserLwqChildFra(uid, "2");
        songFra = new UserLwqChildFra(uid, "1");
        fragmentList.add(shouFra);
        fragmentList.add(songFra);
        //创建adapter
        adapter = new FragmentAdapter(fragmentList, getChildFragmentManager());

        //创建IndicatorHolder并绑定
        IndicatorHolder indicatorHolder = new IndicatorHolder(mContext, titles, indicator, viewPager, "#333333", "#333333", null, "#333333");
        indicatorHolder.bindIndicator();
        viewPager.setAdapter(adapter);
        tvType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typeHolder.show();
            }
        });
    }


}
