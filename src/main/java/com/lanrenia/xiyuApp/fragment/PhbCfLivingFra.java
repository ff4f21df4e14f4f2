/*
 * Ranking page with five tabs. Each tab is a PhbCfLivingChildFra that gets the same hid and cate
 * plus its own type from "1" to "5". A MagicIndicator tab strip and a ViewPager are kept in step
 * in both directions. Selecting a tab moves the pager, and paging moves the indicator. Two toggle
 * buttons, tvRb and tvZb, jump to pages 0 and 1. A page-change listener recolours them so that
 * tvRb is highlighted only on page 0 and tvZb on every other page. initView() must run after the
 * bound views exist, because it configures them directly.
 */
package com.lanrenia.xiyuApp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.lanrenia.baselibrary.fragment.CachableFrg;
import com.lanrenia.baselibrary.view.ColorFlipPagerTitleView17;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.MyPagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class PhbCfLivingFra extends CachableFrg implements View.OnClickListener {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.tvRb)
    TextView tvRb;
    @BindView(R.id.tvZb)
    TextView tvZb;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    /**
     * Copied from this fragment's arguments and passed through unchanged to every child page.
     */
    private String hid;
    private String cate;
    CommonNavigator commonNavigator;
    /**
     * Child pages in tab order. The navigator's getCount() reads its size, so the tab count always
     * matches the number of pages added here.
     */
    private ArrayList<Fragment> fragments =new ArrayList<>();
    @Override
    protected void initView() {
        // Requires arguments to have been set. getArguments() is dereferenced without a null
        // check, so a fragment created without a Bundle fails here.
        hid = getArguments().getString("hid");
        cate = getArguments().getString("cate");

        // Each child differs only in its type string. Tab index i gets type i+1, so for example
        // tab 3 ("昨天") shows the child whose type is "4".
        Bundle bundle0=new Bundle();
        bundle0.putString("type","1");
        bundle0.putString("hid",hid);
        bundle0.putString("cate",cate);
        PhbCfLivingChildFra phbRBChildFra0=new PhbCfLivingChildFra();
        phbRBChildFra0.setArguments(bundle0);


        Bundle bundle1=new Bundle();
        bundle1.putString("type","2");
        bundle1.putString("hid",hid);
        bundle1.putString("cate",cate);
        PhbCfLivingChildFra phbRBChildFra1=new PhbCfLivingChildFra();
        phbRBChildFra1.setArguments(bundle1);

        Bundle bundle2=new Bundle();
        bundle2.putString("type","3");
        bundle2.putString("hid",hid);
        bundle2.putString("cate",cate);
        PhbCfLivingChildFra phbRBChildFra2=new PhbCfLivingChildFra();
        phbRBChildFra2.setArguments(bundle2);

        Bundle bundle3=new Bundle();
        bundle3.putString("type","4");
        bundle3.putString("hid",hid);
        bundle3.putString("cate",cate);
        PhbCfLivingChildFra phbRBChildFra3=new PhbCfLivingChildFra();
        phbRBChildFra3.setArguments(bundle3);

        Bundle bundle4=new Bundle();
        bundle4.putString("type","5");
        bundle4.putString("hid",hid);
        bundle4.putString("cate",cate);
        PhbCfLivingChildFra phbRBChildFra4=new PhbCfLivingChildFra();
        phbRBChildFra4.setArguments(bundle4);
        // Insertion order fixes the page index. It must match the switch in getTitleView so that
        // titles line up with their pages.
        fragments.add(phbRBChildFra0);
        fragments.add(phbRBChildFra1);
        fragments.add(phbRBChildFra2);
        fragments.add(phbRBChildFra3);
        fragments.add(phbRBChildFra4);

        // Uses the child fragment manager so that the pages are owned by this fragment, not by the
        // activity.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);

        // Both buttons share the onClick(View) below, which tells them apart by view id.
        tvRb.setOnClickListener(this);
        tvZb.setOnClickListener(this);
        // Every real page change, whether from a swipe, a tab tap or a button, goes through
        // refreshShow. This keeps the button highlight in step with the pager.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refreshShow(position);
            }
        });
        // Builds the tab strip and binds it to the pager. Both need the fragments list already
        // filled, because getCount() reads it.
        initMagicIndicator();
    }


    @Override
    protected int rootLayout() {
        // Layout resource id reported to the base class. It must contain every view that
        // PhbCfLivingFra_ViewBinding looks up as required.
        return R.layout.fra_phb_cf_living;
    }




    /**
     * Two-state highlight. Index 0 gives tvRb white text on the left-selected background, with
     * tvZb in #7768E5 and no background. Any other index, for example 2 or 4, gives the mirror
     * image with tvZb selected.
     */
    private void refreshShow(int indexs){
        if(indexs==0){
            tvRb.setTextColor(Color.parseColor("#ffffff"));
            tvZb.setTextColor(Color.parseColor("#7768E5"));
            tvRb.setBackgroundResource(R.drawable.bg_selected_phb_left);
            // A resource id of 0 removes the background entirely, so the unselected button shows
            // no drawable.
            tvZb.setBackgroundResource(0);
        }else{
            tvZb.setTextColor(Color.parseColor("#ffffff"));
            tvRb.setTextColor(Color.parseColor("#7768E5"));
            tvZb.setBackgroundResource(R.drawable.bg_selected_phb_right);
            tvRb.setBackgroundResource(0);
        }
    }



    @Override
    public void onClick(View v) {
        // tvRb maps to page 0 and tvZb to page 1. The page-change listener then calls refreshShow,
        // so the highlight is not set here.
        int id = v.getId();
        if (id == R.id.tvRb) {
            viewPager.setCurrentItem(0);
        } else if (id == R.id.tvZb) {
            viewPager.setCurrentItem(1);
        }
    }


    private void initMagicIndicator() {
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);

        commonNavigator =new CommonNavigator(getContext());
        // A pivot of 0.55 keeps the selected title just right of centre when the strip scrolls.
        // Adjust mode spreads the titles across the full width instead of scrolling.
        commonNavigator.setScrollPivotX(0.55f);
        //自适应模式
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            /**
             * 返回要显示的标签个数
             */
            @Override
            public int getCount() {
                // Reading the live list keeps the number of titles equal to the number of pages.
                return fragments.size();
            }



            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView17(context);
                //设置显示的文字

                switch (index){
                    // Titles follow list order: 0 day, 1 week, 2 month, 3 yesterday, 4 last week.
                    // An index with no case keeps an empty title.
                    case 0:
                        titleView.setText("日榜");
                        break;
                    case 1:
                        titleView.setText("周榜");
                        break;
                    case 2:
                        titleView.setText("月榜");
                        break;
                    case 3:
                        titleView.setText("昨天");
                        break;
                    case 4:
                        titleView.setText("上周");
                        break;
                }
                //设置颜色
                titleView.setNormalColor(Color.parseColor("#9A9A9A"));//未被选中
                // The title is drawn in #9A9A9A when unselected and #2C2C2C when selected, with
                // colours applied by the title view as the pager scrolls.
                titleView.setSelectedColor(Color.parseColor("#2C2C2C"));//被选中显示
                //点击事件

                titleView.setOnClickListener(new View.OnClickListener() {
                    // Tapping a title moves the pager. The indicator then follows through the
                    // ViewPagerHelper binding below.
                    @Override
                    public void onClick(View v) {
                        //点击之后进行setCureentItem变化
                        viewPager.setCurrentItem(index);
                    }
                });

                //设置加粗
                titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                return titleView;
            }

            //设置底部游标
            @Override
            public IPagerIndicator getIndicator(Context context) {
                // MODE_EXACTLY uses the fixed line width instead of the title width. dip2px
                // converts 4, 15 and 2 dp to pixels for the current density.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context,4));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context,15));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context,2));//圆角

                //加速器
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                //减速器
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                //设置游标颜色
                linePagerIndicator.setColors(Color.parseColor("#7768E5"));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator. Without this call the
        // tab strip would not move when the user swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }
}
