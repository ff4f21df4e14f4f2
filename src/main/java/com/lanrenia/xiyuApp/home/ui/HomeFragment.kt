/*
 * Builds the home screen's tab pager and fills it from the view model's house type list. initData
 * sizes a spacer to the status bar height, loadData requests the types, and the observer set in
 * initEvent rebuilds the tabs on each result. Titles and fragments sit in two parallel lists, so
 * index i of one matches index i of the other. The search icon opens the search screen, and the
 * back icon finishes the host activity.
 */
package com.lanrenia.xiyuApp.home.ui

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.lanrenia.baselib.adapter.FragmentAdapter
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.holder.IndicatorHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentHomeBinding
import com.lanrenia.xiyuApp.home.model.HomeViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>(
    R.layout.fragment_home, 59) {

    /**
     * Tab titles, kept in step with fragmentList by index.
     */
    private var mTitleDataList=ArrayList<String>()
    private var fragmentList=ArrayList<Fragment>()

    override fun initData() {
        super.initData()

        val params=LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT)
        // Replaces WRAP_CONTENT so the spacer is exactly as tall as the status bar.
        params.height= AppUtil.getStatusBarHeight(requireContext())

        binding?.viewStatusBar?.layoutParams =params

    }

    override fun loadData() {
        super.loadData()
        mViewModel?.getHouseTypeList()
    }



    fun showBack(isShow:Boolean){
        // GONE also frees the icon's space in the layout.
        binding?.backIcon?.visibility=if (isShow) View.VISIBLE else View.GONE
    }

    override fun initEvent() {
        super.initEvent()


        // Each emission rebuilds both lists from scratch, and clearing them first stops tabs from
        // piling up across emissions.
        mViewModel?.houseTypeLiveData?.observe(this){response ->
            mTitleDataList.clear()
            fragmentList.clear()
            // The recommended tab always comes first, with the fixed id "-200"
            mTitleDataList.add("推荐")
            fragmentList.add(
                HomeRecommendPartyFragment.creatHomeRecommendPartyFragment(
                    Bundle().apply {
                        putString("id","-200")
                    }
                ))
            // With null or empty data, only the recommended tab is shown.
            if (response?.data?.isNotEmpty() == true){
                response.data?.forEachIndexed {index, bean ->
                    mTitleDataList.add(bean.title?:"")
                    // The match on the title is exact. For example, data [A, 音乐] gives three tabs:
                    // recommended, a recreation fragment for A, and a music fragment.
                    if (bean.title=="音乐"){
                        fragmentList.add(
                            HomeMusicFragment.creatHomeMusicFragment(
                                Bundle().apply {
                                    putString("id",bean.id)
                                }
                            ))
                    }else{
                        fragmentList.add(
                            HomeRecreationFragment.creatHomeRecreationFragment(
                                Bundle().apply {
                                    putString("id",bean.id)
                                }
                            ))
                    }
                }
            }

            IndicatorHolder(
                mTitleDataList,
                binding.indicator,
                binding.viewPager,
                "#8453FF",
                "#FFFFFF"
            ).bindIndicator()

            binding?.viewPager?.apply {
                // A new adapter is set on each emission, so the pager shows the rebuilt list.
                adapter=FragmentAdapter(this@HomeFragment,fragmentList)
            }

        }

        binding.ivSearch.setOnClickListener (NoMultiClickListener{
            JumpUtils.startSearchActivity(requireContext())
        })

        binding.backIcon.setOnClickListener {
            requireActivity().finish()
        }

    }
}
