/*
 * Full-screen container with two tabs. Each tab is a PhbCfLivingFra that gets the same hid and a
 * cate of "1" or "2". onCreateView inflates the layout, binds the annotated views and calls
 * initView. initView configures the status bar, builds the two pages and a back button, then sets
 * up the tab strip and applies an optional starting page. onDestroyView releases the bindings, and
 * a later onCreateView rebuilds everything on the same fragment instance. The tab indicator line
 * is given a fully transparent colour, and selected and unselected titles share one colour.
 */
package com.lanrenia.xiyuApp.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.lanrenia.baselibrary.fragment.TitleFragment;
import com.lanrenia.baselibrary.view.ColorFlipPagerTitleView17;
import com.lanrenia.xiyuApp.R;
import com.lanrenia.xiyuApp.adapter.MyPagerAdapter;
import com.lanrenia.xiyuApp.widget.LiXinViewPager;
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeConstraintLayout;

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

public class PhbLivingFra extends TitleFragment  {
    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.viewPager)
    LiXinViewPager viewPager;

    private String hid;
    CommonNavigator commonNavigator;

    /**
     * Field that survives view recreation, so initView clears it before refilling it.
     */
    private ArrayList<Fragment> fragments =new ArrayList<>();

    /**
     * Set in onCreateView and consumed once in onDestroyView. The null check there guards against
     * a destroy that has no matching bind.
     */
    Unbinder unbinder;

    @BindView(R.id.layoutRoot)
    ShapeConstraintLayout layoutRoot;
    @BindView(R.id.imgBg)
    AppCompatImageView imgBg;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    /**
     * Holds the ImmersionBar built in initView for this fragment.
     */
    protected ImmersionBar mImmersionBar;
    @Override
    public String  getTitleName() {
        // Empty title.
        return "";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated by hand here. Binding must happen before initView, because
        // initView uses the bound fields at once.
        rootView = inflater.inflate(R.layout.fra_phb_living, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls the view fields. Setting unbinder to null afterwards means a repeated
        // destroy call skips unbind(), which would otherwise throw.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    private void initView() {
        // Must follow binding, since viewPager comes from the layout.
        viewPager.setScroll(false);
        // Requires a non-null arguments Bundle. It is read here before the null check that comes
        // later in this method.
        hid = getArguments().getString("hid");

        act.setFitsSystemWindows(false);
        // The configuration calls must come before init(), which applies them.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.init();
        act.hindNaviBar();


        // Both pages share hid and differ only in cate. Page 0 gets "1" and page 1 gets "2".
        PhbCfLivingFra Phb0=new PhbCfLivingFra();
        Bundle bundle0 = new Bundle();
        bundle0.putString("cate", "1");
        bundle0.putString("hid", hid);
        Phb0.setArguments(bundle0);


        PhbCfLivingFra Phb1=new PhbCfLivingFra();
        Bundle bundle1=new Bundle();
        bundle1.putString("cate","2");
        bundle1.putString("hid",hid);
        Phb1.setArguments(bundle1);

        // The list is a field and initView runs on every onCreateView. Without clear(), a
        // recreated view would hold four pages, not two.
        fragments.clear();
        fragments.add(Phb0);
        fragments.add(Phb1);

        // Delegates closing to the host exposed as act.
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                act.finishSelf();
            }
        });
        // The adapter is attached inside initMagicIndicator, so the optional "pos" jump has to
        // come after it. A ViewPager with no adapter does not keep the requested item.
        initMagicIndicator();
        // "pos" is optional. When it is present, it opens that page directly with no scroll
        // animation, for example pos 1 opens the second tab.
        if(getArguments()!=null){
            if (getArguments().containsKey("pos")) {
                int pos = getArguments().getInt("pos");
                viewPager.setCurrentItem(pos,false);
            }
        }



    }

    private void initMagicIndicator() {
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());
        adapter.setFragments(fragments);
        viewPager.setAdapter(adapter);

        commonNavigator =new CommonNavigator(getContext());
        // Adjust mode makes the two titles share the width. The 0.65 pivot only matters when the
        // strip scrolls.
        commonNavigator.setScrollPivotX(0.65f);
        //自适应模式
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            /**
             * 返回要显示的标签个数
             */
            @Override
            public int getCount() {
                // Equals the two pages added in initView.
                return fragments.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new ColorFlipPagerTitleView17(context);
                //设置显示的文字

                switch (index){
                    // Index 0 maps to cate "1" and index 1 to cate "2", matching the list order.
                    case 0:
                        titleView.setText("贡献榜");
                        break;
                    case 1:
                        titleView.setText("人气榜");
                        break;
                }
                //设置颜色
                titleView.setNormalColor(Color.parseColor("#333333"));//未被选中
                // Both colours are #333333, so the selected tab is not distinguished by title
                // colour.
                titleView.setSelectedColor(Color.parseColor("#333333"));//被选中显示
                //点击事件
                titleView.setOnClickListener(new View.OnClickListener() {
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
                // Same geometry as the sibling page: a fixed 15 dp by 4 dp line with 2 dp rounded
                // corners. Its colour "#00000000" has zero alpha, though, so the line is
                // invisible.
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
                linePagerIndicator.setColors(Color.parseColor("#00000000"));
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Links swipes to the indicator. The title click listeners handle the other direction.
        ViewPagerHelper.bind(magicIndicator, viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }




}
