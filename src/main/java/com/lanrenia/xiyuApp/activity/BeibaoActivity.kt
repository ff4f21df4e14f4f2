/*
 * Builds a backpack screen whose tabs depend on a server setting fetched when the screen is
 * created. A post to "/getSetconfig" returns a `CommonResultBean`; a `lidaistate` of "1" gives two
 * tabs (`BeiBaoQWFragment` then `BeiBaoXSFragment`), and any other value gives only the
 * `BeiBaoXSFragment` tab. Titles and fragments are appended in the same order, so tab i matches
 * page i. Then `IndicatorHolder` ties the tab strip to the pager, and `FragmentAdapter` supplies
 * the pages.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.FragmentAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.fragment.BeiBaoQWFragment
import com.lanrenia.xiyuApp.fragment.BeiBaoXSFragment
import com.lanrenia.xiyuApp.holder.IndicatorHolder
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.widget.LiXinViewPager

import java.util.ArrayList

class BeibaoActivity : BaseSimpleActivity() {

    /**
     * Kept in step with `fragmentList`, one title per fragment; both lists are filled only in
     * `onSuccess`.
     */
    private var mTitleDataList = ArrayList<String>()

    val fragmentList: ArrayList<Fragment> = ArrayList()


    override fun getLayoutId(): Int {
        return R.layout.activity_beibao
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            finish()
        }

        OKGoHelper().post(
                this,
                "/getSetconfig",
                "{}",
                CommonResultBean(),
                callback = object : OKGoHelper.RequestCallBack {
                    // Failure does nothing, so no tabs are built and the pager gets no adapter;
                    // only the back button responds.
                    override fun onFail(bean: BaseResponse) {
                    }

                    override fun onSuccess(bean: BaseResponse) {
                        if (bean is CommonResultBean) {
                            if (bean.result?.lidaistate == "1") {
                                mTitleDataList.add("趣味礼袋")
                                mTitleDataList.add("限时背包")
                                fragmentList.add(BeiBaoQWFragment.instances)
                                fragmentList.add(BeiBaoXSFragment.instances)
                            }else{
                                mTitleDataList.add("限时背包")
                                fragmentList.add(BeiBaoXSFragment.instances)
                            }

                            // Built after both lists are filled, so the indicator sees the final
                            // tab count before the pager adapter is set.
                            IndicatorHolder(this@BeibaoActivity,
                                    mTitleDataList,
                                    findViewById(R.id.indicator),
                                    findViewById(R.id.viewPager),
                                    "#2C2C2C",
                                    "#B3B3B3",
                                    unselectedBolid = null,
                                    selectedColor = "#9B4EDC").bindIndicator10()


                            findViewById<LiXinViewPager>(R.id.viewPager)?.apply {
                                adapter = FragmentAdapter(fragmentList, supportFragmentManager)
                                // Setting the limit to the page count keeps every page alive; with
                                // two tabs the limit is 2, so switching tabs does not recreate
                                // either fragment.
                                offscreenPageLimit = fragmentList.size;
                            }

                        }
                    }


                })
    }
}
