/*
 * Renders one grade tier whose AnchorGradeDeployBean comes from the fragment arguments under
 * "data". Its rewardJson is parsed into an AnchorGradeExtBean that supplies background and title
 * image URLs plus a rewards list. The rewards are shown in a two-column grid. Instances must come
 * from create, because initData fails without that argument.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.base.BaseFragment
import com.lanrenia.baselib.bean.AnchorGradeDeployBean
import com.lanrenia.baselib.bean.AnchorGradeExtBean
import com.lanrenia.baselib.bean.AnchorRewardsBean
import com.lanrenia.baselib.utils.BundleUtils
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.FragmentAnchorGradeBinding

class AnchorGradeFragment :
    BaseFragment<BaseEmptyViewModel, FragmentAnchorGradeBinding>(
        R.layout.fragment_anchor_grade,
        168
    ) {

    companion object {
        /**
         * Passing the bean through arguments rather than a field lets the framework restore it
         * when it recreates the fragment.
         */
        fun create(arg: AnchorGradeDeployBean): AnchorGradeFragment {
            val args = Bundle()
            val fragment = AnchorGradeFragment()
            args.putParcelable("data", arg)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var mBean : AnchorGradeDeployBean
    private lateinit var mAdapter: AnchorGradeAdapter

    override fun initData() {
        super.initData()
        // The !! throws if the "data" parcelable is missing, for example when the fragment was
        // built without create.
        mBean = BundleUtils.getParcelableCompat(requireArguments(),"data",AnchorGradeDeployBean::class.java)!!
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val ext = GsonUtil.toObject(mBean.rewardJson,AnchorGradeExtBean::class.java)

        //初始化权益
        mAdapter = AnchorGradeAdapter(requireContext())
        // Two columns, so rewards fill the grid row by row, two per row.
        binding.rvInterests.layoutManager = GridLayoutManager(requireContext(),2)
        binding.rvInterests.adapter = mAdapter
        mAdapter.setList(ext.rewards)

        // A null URL is passed on as an empty string.
        GlideUtils.loadUrl(binding.imgGradeBg.context,ext.background ?: "",binding.imgGradeBg)
        GlideUtils.loadUrl(binding.imgGradeTitle.context,ext.title ?: "",binding.imgGradeTitle)
    }

    inner class AnchorGradeAdapter(context: Context) : BaseQuickAdapter<AnchorRewardsBean, BaseViewHolder>(
        R.layout.item_anchor_grade_rights
    ) {

        /**
         * Each reward cell loads its icon, shows its content text and tints the cell root with
         * backgroundColor. That colour must be a string Color.parseColor accepts, such as #RRGGBB
         * or #AARRGGBB, or the call throws IllegalArgumentException.
         */
        override fun convert(holder: BaseViewHolder, item: AnchorRewardsBean) {
            val layoutRoot = holder.getView<ShapeConstraintLayout>(R.id.layoutRoot)
            val imgIcon = holder.getView<AppCompatImageView>(R.id.imgIcon)
            GlideUtils.loadUrl(imgIcon.context,item.icon,imgIcon)
            holder.setText(R.id.tvTitle,item.content)
            layoutRoot.shapeBuilder?.setShapeSolidColor(Color.parseColor(item.backgroundColor))?.into(layoutRoot)
        }
    }
}
