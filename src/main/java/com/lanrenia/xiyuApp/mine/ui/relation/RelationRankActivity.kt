/*
 * Shows a weekly relation ranking screen. loadData asks the view model for this week's data, and
 * the observer set up in initEvent fills the header, the current user's row and the list when the
 * LiveData emits. The entry ranked 1 is taken out of the list, drawn in its own header area and
 * kept in mItemBean so the top-one label can open a RelationTopOneHolder with it. Entries ranked 2
 * and up go to the adapter.
 */
package com.lanrenia.xiyuApp.mine.ui.relation

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RelationRankWeekItemBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityRelationRankBinding
import com.lanrenia.xiyuApp.mine.adapter.RelationRankAdapter
import com.lanrenia.xiyuApp.mine.holder.RelationTopOneHolder
import com.lanrenia.xiyuApp.mine.model.RelationRankViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

class RelationRankActivity : BaseActivity<RelationRankViewModel, ActivityRelationRankBinding>(R.layout.activity_relation_rank, 127) {

    private var mAdapter: RelationRankAdapter? = null
    /**
     * Stays null until a response with a rank-1 entry arrives, so tapping the top-one label before
     * then does nothing.
     */
    private var mItemBean: RelationRankWeekItemBean? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mAdapter = RelationRankAdapter()
        binding?.rv?.let {
            it.setItemAnimator(null)
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = mAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        getMViewModel().relationRankWeek()
    }

    override fun initEvent() {
        super.initEvent()
        //返回
        binding?.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener{
            finish()
        })
        // 说明
        binding?.actionBar?.flActionbarRight?.setOnClickListener(NoMultiClickListener{

            val mUrl = HttpsConstant.BASE_URL_H5 + "h5/agreement/relationweekrank"
            JumpUtils.startH5CallJavaScriptActivity(this, mUrl, "关系周榜说明")
        })

        binding?.tvTopOne?.setOnClickListener(NoMultiClickListener{
            mItemBean?.let { bean ->
                RelationTopOneHolder(this, bean).show()
            }
        })

        val mLiveData = getMViewModel().relationRankWeekLiveData
        mLiveData.observe(this){ it ->
            val mData = it.data ?: return@observe

            // A weekRank of -1 means not ranked. If lastWeekUser is null, the comparison is false,
            // so the label is shown.
            binding?.tvTopOne?.visibility = if (mData.lastWeekUser?.weekRank == -1) View.GONE else View.VISIBLE //不在周榜隐藏"上周第一"
            binding?.tvTime?.text = "本周结束倒计时：" + mData.countdownTime

            // Assumes currentUser is non-null.
            if (mData.currentUser.weekRank == -1) {
                //未上榜
                binding?.tvRank?.text = "-"
                // When not ranked, the partner avatar gets an empty URL. The right avatar uses the
                // saved user head, or an empty string if none is stored.
                GlideUtils.loadUrl(BaseLibSDK.getContext(), "", binding.ivLeft)
                GlideUtils.loadUrl(BaseLibSDK.getContext(), MMKVUtils.getUserHead() ?: "", binding.ivRight)
                binding?.tvLabel?.text = "未上榜"
                binding?.tvNumber?.text = ""
            } else {
                //上榜
                binding?.tvRank?.text = mData.currentUser.weekRank.toString()
                GlideUtils.loadUrl(BaseLibSDK.getContext(), mData.currentUser.headImg, binding.ivLeft)
                GlideUtils.loadUrl(BaseLibSDK.getContext(), mData.currentUser.toHeadImg, binding.ivRight)
                binding?.tvLabel?.text = mData.currentUser.relationName.toString()
                binding?.tvNumber?.text = mData.currentUser.weekIntimacy.toString()
            }

            // A null list leaves the top-one area and the adapter unchanged.
            mData.list?.let {

                // If no entry has weekRank 1, mItemBean and the header keep the values from the
                // previous response.
                it.firstOrNull{ i -> i.weekRank == 1}?.let { i ->
                    mItemBean = i
                    //第一名
                    renderFirstRank(i)
                }

                //剔除第一
                val mList1 = it.filter {i -> i.weekRank >= 2 }
                // This filter drops rank 1 and also any rank below 2, such as -1. For example,
                // ranks [1, 2, 3] give the adapter [2, 3].
                mAdapter?.setList(mList1)
                // The empty layout appears when the filtered list is empty, for example when the
                // only entry is rank 1.
                mAdapter?.setEmptyView(R.layout.list_empty_layout) //设置空布局
            }
        }
    }

    /**
     * Fills the first-place header with both avatars, the relation name and the weekly intimacy of
     * the given entry.
     */
    private fun renderFirstRank(it: RelationRankWeekItemBean) {
        GlideUtils.loadUrl(BaseLibSDK.getContext(), it.headImg, binding.ivUserLeft)
        GlideUtils.loadUrl(BaseLibSDK.getContext(), it.toHeadImg, binding.ivUserRight)
        binding?.tvLabelTop?.text = it.relationName.toString()
        binding?.tvOneNumber?.text = it.weekIntimacy.toString()
    }
}
