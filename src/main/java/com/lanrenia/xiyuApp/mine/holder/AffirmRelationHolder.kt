/*
 * Shows a bottom sheet where the user picks a relation type from a four-column grid, edits a
 * declaration text and pays coins to bind that relation with another user. onCreate takes the
 * activity-scoped view model, inflates the layout, sizes the window, fills the views, starts the
 * list and balance requests, and then registers observers and click listeners. Tapping a grid item
 * stores it in mItemBean, and the confirm button reads that item. The loading dialog opens when
 * requests start and closes on list arrival, on bind failure, on bind success or when this dialog
 * is dismissed.
 */
package com.lanrenia.xiyuApp.mine.holder

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RelationBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.AffirmRelationLayoutBinding
import com.lanrenia.xiyuApp.mine.adapter.AffirmRelationAdapter
import com.lanrenia.xiyuApp.mine.model.AffirmRelationViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * themeResId defaults to the bottom-dialog style, and the activity is used both for the view model
 * scope and as the observer lifecycle owner.
 */
class AffirmRelationHolder constructor(
    internal val activity: FragmentActivity,
    private val mHeadImage: String,
    internal val mUserId: String,
    private val mManifesto: String,
    internal val mUserRelationId: String,
    themeResId: Int = R.style.BaseBottomDialog
) : Dialog(activity, themeResId) {

    internal lateinit var binding: AffirmRelationLayoutBinding
    private var mAdapter: AffirmRelationAdapter? = null
    /**
     * This stays null until a grid item is tapped, and confirm refuses to proceed while it is
     * null.
     */
    internal var mItemBean: RelationBean? = null
    internal lateinit var mViewModel: AffirmRelationViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity means the view model outlives this dialog, and any later dialog
        // on the same activity gets the same instance and its held LiveData values.
        mViewModel = ViewModelProvider(activity).get(AffirmRelationViewModel::class.java)
        binding = AffirmRelationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupWindowAttributes()
        initView()
        loadData()
        initEvent()
    }

    private fun setupWindowAttributes() {
        val window = getWindow() ?: return

        val params = window.attributes
        val displayMetrics = context.resources.displayMetrics
        // For example, a 2400 px tall screen gives a 1680 px sheet.
        val height = (displayMetrics.heightPixels * 0.7).toInt() //设置高度为屏幕的70%

        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = height
        // Clearing decor padding keeps the MATCH_PARENT width from being inset by the theme.
        window.decorView.setPadding(0, 0, 0, 0)
        window.attributes = params
    }

    private fun initView() {
        val userHead = MMKVUtils.getUserHead() ?: ""
        GlideUtils.loadUrl(BaseLibSDK.getContext(), userHead, binding.userHead)

        GlideUtils.loadUrl(BaseLibSDK.getContext(), mHeadImage, binding.userToHead)
        binding.etInput?.setText(mManifesto)

        // The callback runs on item selection, revealing the tips and showing the chosen
        // relation's name.
        mAdapter = AffirmRelationAdapter {
            mItemBean = it
            binding.tvTips?.visibility = View.VISIBLE
            binding.tvLabel?.visibility = View.VISIBLE
            binding.tvTips1?.visibility = View.VISIBLE
            binding.tvLabel?.text = it.relationName ?: ""
        }
        binding.rv?.apply {
            itemAnimator = null
            layoutManager = GridLayoutManager(activity, 4)
            adapter = mAdapter
        }
    }

    private fun loadData() {
        // The requests start before initEvent registers observers, and LiveData hands an
        // already-set value to a newly active observer.
        LoadingDialog.show(activity)
        mViewModel.relationList()
        mViewModel.getMyMoney()
    }

    private fun initEvent() {

        // With the activity as owner, these observers stay registered after the dialog closes,
        // until the activity is destroyed.
        mViewModel.relationListLiveData.observe(activity, {
            mViewModel.stop()
            it.data?.let { data ->
                mAdapter?.setPrePosition(-1)
                mAdapter?.setList(data)
            }
        })


        mViewModel.mMoneyLiveData.observe(activity, {
            // A value of "12.8" is parsed to 12.8 and truncated to 12; a null value prints as
            // "null".
            binding.tvBalance?.text = "${it?.toDouble()?.toInt()} 充值"
        })


        mViewModel.mBindErrorLiveData.observe(activity, {
            LoadingDialog.dismiss()
        })
        // A successful bind closes both the spinner and this sheet.
        mViewModel.mBindLiveData.observe(activity, {
            LoadingDialog.dismiss()
            dismiss()
        })


        //余额充值
        binding.tvBalance?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startRechargeActivity(activity)
        })
        //关系玩法指南
        binding.tvExplain?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startH5CallJavaScriptActivity(
                activity,
                HttpsConstant.BASE_URL_H5 + "h5/agreement/relationplay", "关系玩法指南  "
            )
        })
        //确认提交
        binding.tvAffirm?.setOnClickListener(NoMultiClickListener {
            // Selection is checked before the text, so with neither set only the relation prompt
            // appears.
            if (null == mItemBean) {
                Toaster.show("请选择想要结成的关系")
                return@NoMultiClickListener
            }
            if (binding.etInput.text.toString().isEmpty()) {
                Toaster.show("请输入关系宣言")
                return@NoMultiClickListener
            }
            // Price and name from the chosen item are only shown in the confirmation text; the
            // bind call sends the item id.
            val integer = mItemBean?.price
            val s1 = mItemBean?.relationName
            DialogHelper.showConfirmDialog(
                activity, "",
                "确定花费${integer}金币结成$s1" + "关系吗？", "确定", "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        LoadingDialog.show(activity)
                        mViewModel.relationBind(
                            mUserId,
                            mItemBean?.id.toString(),
                            binding.etInput.text.toString(),
                            mUserRelationId
                        )
                    }
                })
        })
    }

    /**
     * Closing the spinner here stops it from outliving the sheet when the user dismisses it
     * mid-request.
     */
    override fun dismiss() {
        super.dismiss()
        LoadingDialog.dismiss()
    }


}
