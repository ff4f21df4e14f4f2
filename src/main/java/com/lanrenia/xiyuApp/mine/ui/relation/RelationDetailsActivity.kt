/*
 * Shows one relationship between two users and lets the current user manage it: request or cancel
 * dissolving it, switch who can see it, edit its manifesto, and open statistics, ranking or a
 * re-confirm dialog. loadData requests the detail using the id from the launching intent, and the
 * detail observer caches the result in mBean and fills the views. Each action sends a view-model
 * request, and its LiveData observer updates mBean and only the affected views instead of
 * reloading the detail. Manifesto edits arrive as an EventBus event, so the activity registers in
 * onCreate and unregisters in onDestroy.
 */
package com.lanrenia.xiyuApp.mine.ui.relation

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.Observer
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RelationDetailBean
import com.lanrenia.baselib.event.EditInfoEvent
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityRelationDetailsBinding
import com.lanrenia.xiyuApp.mine.holder.AffirmRelationHolder
import com.lanrenia.xiyuApp.mine.model.RelationDetailsViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RelationDetailsActivity : BaseActivity<RelationDetailsViewModel, ActivityRelationDetailsBinding>(R.layout.activity_relation_details, 126) {

    /**
     * Taken from the "userRelationId" intent extra, or empty when the extra is missing. The detail
     * request and the statistics screens use this id, while the other actions use the id stored in
     * mBean.
     */
    private var mUserRelationId = ""
    /**
     * Keeps the text sent in the last manifesto edit so the success observer can copy it into
     * mBean; the observer never reads the LiveData value itself.
     */
    private var mManifesto = ""
    /**
     * Stays null until the detail observer receives non-null data; click handlers and observers
     * read and change this object in place.
     */
    var mBean: RelationDetailBean? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Pairs with the unregister in onDestroy; without it editInfoEvent would never be
        // delivered.
        GreenEventBus.register(this)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        mUserRelationId = intent?.getStringExtra("userRelationId") ?: ""
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun editInfoEvent(event: EditInfoEvent) {
        // Stores the content before sending the request, because editManifestoLiveData carries no
        // text and its observer applies this saved value once the request succeeds.
        mManifesto = event.content
        mViewModel.editManifesto(event.content, mBean?.userRelationId.toString())
    }

    override fun loadData() {
        super.loadData()
        mViewModel.relationDetail(mUserRelationId)
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar?.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        binding.tvRight?.setOnClickListener(NoMultiClickListener {
            // Branches on the cached status: 1 asks for confirmation first, 2 cancels the pending
            // request directly, and any other status or a null bean does nothing.
            if (mBean?.status == 1){
                //申请解除关系
                var spanStr = SpannableString("确定解除与")
                var spanStrName = SpannableString(mBean?.toNickname.toString())
                var spanStr1 = SpannableString("的")
                var relationName = SpannableString(mBean?.relationName.toString())
                // For nickname A, relation name R and bindDay 30, the message reads prefix, A,
                // connector, R, then the suffix containing 30; only A and R are coloured.
                var spanStr2 = SpannableString("关系？你们的关系维持了${mBean?.bindDay.toString()}天，真的不再考虑一下吗？")

                spanStrName.setSpan(ForegroundColorSpan(Color.parseColor("#F48FD8")),0,spanStrName.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                relationName.setSpan(ForegroundColorSpan(Color.parseColor("#F48FD8")),0,relationName.length,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)


                var spanStr3 = SpannableStringBuilder()
                spanStr3.append(spanStr)
                spanStr3.append(spanStrName)
                spanStr3.append(spanStr1)
                spanStr3.append(relationName)
                spanStr3.append(spanStr2)

                // The unbind request is sent only from onConfirm, and the other button sends no
                // request.
                DialogHelper.showConfirmSpanDialog(this, "解除关系", spanStr3, "确认解除","我再想想", object :
                    OnConfirmListener {
                    override fun onConfirm() {
                        mViewModel.unbindApply(mBean?.userRelationId.toString())
                    }


                })
            }else if (mBean?.status == 2){
                //撤销解除
                mViewModel.unbindApplyCancel(mBean?.userRelationId.toString())


            }

        })
        binding.tvWeekValue?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startRelationStatisticsActivity(this, mUserRelationId)
        })
        binding.tvGrandkValue?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startRelationStatisticsActivity(this, mUserRelationId)
        })
        binding.tvEdit?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startEditInfoActivity(this, "修改宣言", mBean?.manifesto ?: "", "manifesto")
        })
        binding.tvWeekRank?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startRelationRankActivity(this)
        })
        binding.tvSeek?.setOnClickListener(NoMultiClickListener {
            // Sends the opposite of the current value as a string: 1 becomes "0", and anything
            // else, including null, becomes "1". mBean changes only when the success observer
            // runs.
            var visibility = if (mBean?.visibility == 1) "0" else "1"
            mViewModel.editVisibility(visibility, mBean?.userRelationId.toString())
        })
        binding.tvAgain?.setOnClickListener(NoMultiClickListener {
            AffirmRelationHolder(this, mBean?.toHeadImg ?: "", mBean?.toUid.toString(), mBean?.manifesto.toString(), mBean?.userRelationId.toString()).show()
        })

        mViewModel.editVisibilitylLiveData.observe(this, Observer {
            // Flips the cached value the same way the request did. The label and icon then offer
            // the next change, so after switching to 0 the button offers making it visible to
            // everyone.
            mBean?.visibility = if (mBean?.visibility == 1) 0 else 1
            binding.tvSeek?.setText(if (mBean?.visibility == 0) "改为所有人可见" else "改为仅双方可见")
            binding.tvSeek?.setDrawableTop(if (mBean?.visibility == 0) R.mipmap.icon_f48_see else R.mipmap.icon_f48_see_un)
        })
        mViewModel.unbindApplyCancelLiveData.observe(this, Observer {
            //撤销解除申请成功
            mBean?.status = 1
            mBean?.unbindApplyUser = 0
            // Only the text changes here; tvRight keeps the visibility set by the detail observer.
            binding.tvRight?.setText("解除关系")
        })
        mViewModel.unbindApplyLiveData.observe(this, Observer {
            //申请解除关系
            mBean?.status = 2  //关系状态 1正常 2待解除
            mBean?.unbindApplyUser = 1 //是否是发起解除 0否 1是
            binding.tvRight?.setText("撤销解除")
        })
        mViewModel.editManifestoLiveData.observe(this, Observer {
            mBean?.manifesto = mManifesto
            binding.tvManifesto?.setText(mBean?.manifesto)
        })
        mViewModel.relationDetailLiveData.observe(this, Observer {
            // A response without data leaves mBean and every view unchanged.
            if (it.data != null) {
                mBean = it.data

                GlideUtils.loadUrl(BaseLibSDK.context, it.data!!.headImg, binding.userBigIconLeft)
                GlideUtils.loadUrl(BaseLibSDK.context, it.data!!.toHeadImg, binding.userBigIconRight)

                binding.tvNameLeft?.setText(it.data!!.nickname.toString())
                binding.tvNameRight?.setText(it.data!!.toNickname.toString())
                binding.tvNumber?.setText(it.data!!.dailyIntimacy.toString())
                binding.tvManifesto?.setText(it.data!!.manifesto.toString())

                binding.tvWeekValue?.setText(it.data!!.weekIntimacy.toString())
                binding.tvGrandkValue?.setText(it.data!!.totalIntimacy.toString())

                // -1 means the pair is not on the weekly board; any other value is shown as the
                // rank.
                if (it.data!!.weekRank == -1) {
                    binding.tvWeekRank?.setText("未上榜")
                } else {
                    binding.tvWeekRank?.setText("亲密周榜第${it.data!!.weekRank.toString()}名")
                }
                binding.tvDay?.setText("成为${it.data!!.relationName}的第 ${it.data!!.bindDay.toString()} 天")

                binding.tvSeek?.setText(if (it.data!!.visibility == 1) "改为仅双方可见" else "改为所有人可见")
                binding.tvSeek?.setDrawableTop(if (it.data!!.visibility == 1) R.mipmap.icon_f48_see_un else R.mipmap.icon_f48_see)


                if (it.data!!.status == 1) { //关系状态 1正常 2待解除
                    binding.tvRight?.setText("解除关系")
                    binding.tvRight?.visibility = View.VISIBLE
                } else if (it.data!!.status == 2 && it.data!!.unbindApplyUser == 1) {//是否是发起解除 0否 1是
                    binding.tvRight?.visibility = View.VISIBLE
                    binding.tvRight?.setText("撤销解除")
                } else {
                    binding.tvRight?.visibility = View.GONE
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery to this activity once it is destroyed.
        GreenEventBus.unregister(this)
    }
}
