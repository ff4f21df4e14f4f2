/*
 * Shows a bottom dialog for one chosen relation-rank entry: both avatars, the relation name and
 * the weekly intimacy value, with one view that closes it. onCreate gets the activity-scoped
 * RelationRankViewModel, inflates the binding, sizes the window, then fills and wires the views,
 * so binding must exist before initView and initEvent run.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RelationRankWeekItemBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.RelationTopOneLayoutBinding
import com.lanrenia.xiyuApp.mine.model.RelationRankViewModel

/**
 * 关系榜第一名弹窗
 */
class RelationTopOneHolder(
    private val activity: FragmentActivity,
    private val mItemBean: RelationRankWeekItemBean,//当前选择的数据源
    @param:StyleRes themeResId: Int = R.style.BaseBottomDialog
) : Dialog(activity, themeResId) {

    private lateinit var binding: RelationTopOneLayoutBinding
    private lateinit var mViewModel: RelationRankViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the host activity, so the dialog gets the same RelationRankViewModel instance
        // the activity and its fragments receive from that provider.
        mViewModel = ViewModelProvider(activity).get(RelationRankViewModel::class.java)
        binding = RelationTopOneLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowAttributes()

        initView()
        loadData()
        initEvent()
    }

    /**
     * 设置弹窗的显示属性（底部显示、充满宽度、特定高度）
     */
    private fun setupWindowAttributes() {
        // With no window the default dialog size is kept; otherwise the height is 45% of the
        // screen, e.g. a 2400 px tall screen gives (2400 * 0.45).toInt() = 1080 px.
        window?.let { window ->
            // 获取Dialog的布局参数
            val params = window.attributes

            // 获取屏幕高度
            val screenHeight = context.resources.displayMetrics.heightPixels
            // 设置为屏幕高度的45%
            val dialogHeight = (screenHeight * 0.45).toInt()

            // 设置显示在屏幕底部
            params.gravity = Gravity.BOTTOM
            // 设置宽度为MATCH_PARENT（充满屏幕）
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            // 设置高度为屏幕的45%
            params.height = dialogHeight
            // 去除默认的padding
            window.decorView.setPadding(0, 0, 0, 0)
            // 应用设置到Dialog
            window.attributes = params
        }
    }

    private fun initView() {

        GlideUtils.loadUrl(BaseLibSDK.getContext(), mItemBean.headImg, binding.ivUserLeft)
        GlideUtils.loadUrl(BaseLibSDK.getContext(), mItemBean.toHeadImg, binding.ivUserRight)
        // Values come only from the bean passed to the constructor and are never refreshed, so
        // showing another entry means building a new dialog.
        binding.tvLabelTop?.text = mItemBean.relationName.toString()
        binding.tvOneNumber?.text = mItemBean.weekIntimacy.toString()

    }

    private fun initEvent() {
        // Closing is the only interaction, routed through NoMultiClickListener instead of a plain
        // listener.
        binding.tvActionbarCenter?.setOnClickListener(NoMultiClickListener {
            dismiss()
        })
    }

    private fun loadData() {
    }
}
