/*
 * Sets up a fragment screen backed by CpViewModel and FragmentCpBinding. Its only active work is
 * in initData, which sizes a spacer view to the device status bar height. It also holds a fixed
 * list of ten sample cards and a two-entry list of labels, neither of which is read in this file.
 */
package com.lanrenia.xiyuApp.cp.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.commounity.model.CpViewModel
import com.lanrenia.xiyuApp.databinding.FragmentCpBinding

class CpFragment : BaseFragment<CpViewModel, FragmentCpBinding>(R.layout.fragment_cp, 20) {
    // 数据集合（图片+文字的模拟数据）
    private val cardItems = listOf(
        CardItem("卡片 1", "发现大自然的美丽与奥秘", "http://gips0.baidu.com/it/u=1690853528,2506870245&fm=3028&app=3028&f=JPEG&fmt=auto?w=1024&h=1024"),
        CardItem("卡片 2", "感受都市的繁华与活力", "http://gips0.baidu.com/it/u=3602773692,1512483864&fm=3028&app=3028&f=JPEG&fmt=auto?w=960&h=1280"),
        CardItem("卡片 3", "潜入深海，探索蓝色星球", "http://gips1.baidu.com/it/u=3874647369,3220417986&fm=3028&app=3028&f=JPEG&fmt=auto?w=720&h=1280"),
        CardItem("卡片 4", "挑战高峰，俯瞰世界", "http://gips1.baidu.com/it/u=1971954603,2916157720&fm=3028&app=3028&f=JPEG&fmt=auto?w=1920&h=2560"),
        CardItem("卡片 5", "走进森林，与自然对话", "http://gips3.baidu.com/it/u=4283915297,3700662292&fm=3028&app=3028&f=JPEG&fmt=auto?w=1440&h=2560"),
        CardItem("卡片 6", "走进森林，与自然对话", "http://gips2.baidu.com/it/u=295419831,2920259701&fm=3028&app=3028&f=JPEG&fmt=auto?w=720&h=1280"),
        CardItem("卡片 7", "走进森林，与自然对话", "http://gips2.baidu.com/it/u=3130413488,2430785196&fm=3028&app=3028&f=JPEG&fmt=auto?w=720&h=1280"),
        CardItem("卡片 8", "走进森林，与自然对话", "http://gips2.baidu.com/it/u=2068760849,3022258785&fm=3028&app=3028&f=JPEG&fmt=auto?w=960&h=1280"),
        CardItem("卡片 9", "走进森林，与自然对话", "http://gips1.baidu.com/it/u=1024042145,2716310167&fm=3028&app=3028&f=JPEG&fmt=auto?w=1440&h=2560"),
        CardItem("卡片 10", "走进森林，与自然对话", "http://gips3.baidu.com/it/u=775223787,1959096310&fm=3028&app=3028&f=JPEG&fmt=auto?w=1440&h=2560"),
    )

    /**
     * One sample card, with a title, a description and an image URL.
     */
    data class CardItem(
        val title: String,
        val description: String,
        val url: String
    )

    /**
     * Two fixed text labels.
     */
    private val mDataList = arrayListOf(
        "游戏",
        "语音"
    )

    /**
     * Runs the base setup first, then gives the status-bar spacer full width and a height equal to
     * the status bar.
     */
    override fun initData() {
        super.initData()
        // The WRAP_CONTENT height set here is replaced on the next line by the measured status bar
        // height.
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.height = AppUtil.getStatusBarHeight(requireContext())
        // The safe call skips the assignment when the binding exposes no such view.
        binding.viewStatusBar?.layoutParams = layoutParams
    }

    /**
     * Adds nothing beyond the base class setup.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
    }

}
