/*
 * Builds the outer tabbed pager of the home voice-party screen. loadData wires the search and
 * ranking buttons to open other fragments, then fetches the list of room types. On success the
 * callback appends a fixed first tab plus one tab per returned type to two parallel lists,
 * choosing the fragment class by the type's title. It then binds those titles to an indicator
 * through IndicatorHolder, gives the fragments to the ViewPager and selects the first page. The
 * layout comes from getLayoutId, which BaseLazyFragment uses.
 */
package com.lanrenia.xiyuApp.fragment

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.utils.ListUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseLazyFragment
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.LiXinViewPager
import okhttp3.Response

/**
 * @Description: 首页外层语音直播fragment（新）
 */
class HomePartyV2Fragment : BaseLazyFragment() {
    /**
     * Kept in step with fragmentList: the title at index i names the page at index i. Both lists
     * are only appended to, in onSuccess.
     */
    private var mTitleDataList = ArrayList<String>()
    private var fragmentList = ArrayList<Fragment>()


    /**
     * Sets the height of the rootTool view to 40dp, converted to pixels by PixelUtils.dip2px, and
     * writes the layout params back so the change is applied.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val view = requireView().findViewById<View>(R.id.rootTool)
        val layoutParams = view?.layoutParams
        layoutParams?.height = PixelUtils.dip2px(getContext(), 40f)
        requireView().findViewById<View>(R.id.rootTool).setLayoutParams(layoutParams)
    }


    /**
     * Click handlers are attached here rather than in onViewCreated, then the room-type request
     * starts.
     */
    override fun loadData() {
        requireView().findViewById<ImageView>(R.id.ivSearch)?.setOnClickListener {
            ActivitySwitcher.startFragment(
                activity as Activity?,
                SearchFragment::class.java
            )
        }
        requireView().findViewById<ImageView>(R.id.ivPaiHang)?.setOnClickListener {
            ActivitySwitcher.startFragment(
                activity as Activity?,
                PhbFra::class.java
            )
        }
        getHouseTypeList()
    }

    /**
     * Posts an empty JSON map; the server's type list decides every tab after the first.
     */
    private fun getHouseTypeList() {
        val map = HashMap<String, Any>()
        OkHttpHelper.getInstance()
            .post_json(
                context,
                Url.getHouseTypeList,
                map,
                object : SpotsCallBack<ResultBean>(context) {
                    override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                        // The response can arrive after the fragment's view is destroyed;
                        // returning here keeps requireView below from throwing
                        // IllegalStateException.
                        if (this@HomePartyV2Fragment.view == null) return
                        // The first tab is added before the server list is read, so the pager has
                        // at least this page even when dataList is null or empty.
                        mTitleDataList.add("推荐")
                        val homeRecommendPartyFragment = HomeRecommendPartyFragment()
                        val bundle = Bundle()
                        // The recommend page gets the literal id "-200" instead of a server id.
                        bundle.putString("id", "-200")
                        homeRecommendPartyFragment.arguments = bundle
                        fragmentList.add(homeRecommendPartyFragment)
                        // The explicit resultBean != null check lets Kotlin smart-cast resultBean
                        // for the loop below.
                        if (ListUtil.isNoEmpty(resultBean?.dataList) && resultBean != null) {
                            resultBean.dataList?.forEach {
                                mTitleDataList.add(it.title)
                                // Picks the page class by exact title match; any other title gets
                                // a HomePartyListFra. Every page receives the type's id under the
                                // "id" key.
                                if (it.title == "音乐") {
                                    val homeMusicFragment = HomeMusicFragment()
                                    val bundle = Bundle()
                                    bundle.putString("id", it.id)
                                    homeMusicFragment.arguments = bundle
                                    fragmentList.add(homeMusicFragment)
                                } else if (it.title == "娱乐") {
                                    val homeRecreationFragment = HomeRecreationFragment()
                                    val bundle = Bundle()
                                    bundle.putString("id", it.id)
                                    homeRecreationFragment.arguments = bundle
                                    fragmentList.add(homeRecreationFragment)

                                } else {
                                    val homePartyListFra = HomePartyListFra()
                                    val bundle = Bundle()
                                    bundle.putString("id", it.id)
                                    homePartyListFra.arguments = bundle
                                    fragmentList.add(homePartyListFra)
                                }


                            }
                        }
                        // Titles and the pager are handed to IndicatorHolder before the adapter is
                        // set, so the tab count comes from mTitleDataList.
                        IndicatorHolder(
                            context,
                            mTitleDataList,
                            requireView().findViewById(R.id.indicator),
                            requireView().findViewById<LiXinViewPager>(R.id.viewPager),
                            "#333333",
                            "#A5A4AA",
                            null
                        ).bindIndicator1002()
                        requireView().findViewById<LiXinViewPager>(R.id.viewPager)?.run {
                            this.adapter = FragmentAdapter(fragmentList, childFragmentManager)
                            // Keeping as many offscreen pages as there are fragments keeps every
                            // page alive. For example, three returned types give four fragments
                            // and a limit of 4.
                            this.offscreenPageLimit = fragmentList.size
                        }
                        // Jumps to the first page without a smooth-scroll animation.
                        requireView().findViewById<LiXinViewPager>(R.id.viewPager)?.setCurrentItem(
                            0,
                            false
                        )

                    }

                    override fun onError(
                        response: Response?,
                        code: Int,
                        e: java.lang.Exception?
                    ) {
                    }

                })
    }

    companion object {
        /**
         * Factory that returns a new instance with no arguments.
         */
        fun getInstances(): Fragment {
            return HomePartyV2Fragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_party_v2_layout
    }
}
