/*
 * Shows the details of one notice, fetched by the id passed in the intent's "data" extra, and lets
 * the user delete it after a confirmation dialog. initData stores the user role and notice id,
 * initView uses the role to show or hide the delete button, loadData requests the detail, and
 * initEvent wires the view-model observers and click handlers. initView and loadData both read
 * fields set in initData. A delete result closes the screen after posting a "deleteNotice" event
 * so other screens can react.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.os.Bundle
import android.view.View
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityNoticeDetailBinding
import com.lanrenia.xiyuApp.mine.model.NoticeDetailViewModel
import unnamed.LiveEventBus

class NoticeDetailActivity : BaseActivity<NoticeDetailViewModel, ActivityNoticeDetailBinding>(R.layout.activity_notice_detail, 104) {
    /**
     * Read from MMKVUtils in initData and only compared against "2" and "3" here.
     */
    var userRole: String? = null
    /**
     * Null when the intent has no "data" extra; every use below swaps in an empty string.
     */
    private var mNoticeId: String? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        userRole = MMKVUtils.getUserRole()
        mNoticeId = intent?.getStringExtra("data")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Roles "2" and "3" hide the delete button; any other value, including null, shows it.
        if (userRole == "2" || userRole == "3") binding.tvDelete?.visibility = View.GONE
        else binding.tvDelete?.visibility = View.VISIBLE
    }

    override fun loadData() {
        super.loadData()
        // A missing id still sends a request, with an empty string as the id.
        mViewModel.guildNoticeDetail(mNoticeId ?: "")
    }

    override fun initEvent() {
        super.initEvent()
        mViewModel.apply {
            detailLiveData.observe(this@NoticeDetailActivity) {
                // A response without data leaves every view unchanged.
                it.data?.let { data ->
                    GlideUtils.loadCircleUrl(BaseLibSDK.getContext(), data.avatar ?: "", binding.userBigIcon, R.mipmap.ic_head)

                    binding.tvUserName?.text = data.nickname ?: ""
                    binding.tvMTitle?.text = data.content ?: ""
                    // A null createDate still shows the suffix on its own.
                    binding.tvTime?.text = (data.createDate ?: "") + "发布"
                    binding.tvManager?.text = data.roleName ?: ""
                    // Hides the role label when roleName is null or empty, so no blank badge
                    // appears.
                    binding.tvManager?.visibility = if (data.roleName.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
            }

            // Any emission counts as a successful delete, whatever its payload; the empty-string
            // event only signals listeners on "deleteNotice".
            deleteLiveData.observe(this@NoticeDetailActivity) {
                LiveEventBus.post("deleteNotice", "")
                finish()
            }
        }

        binding.apply {
            tvDelete?.setOnClickListener {
                DialogHelper.showConfirmDialog(
                    this@NoticeDetailActivity, "温馨提示", "确定删除该公告吗？", "确定",
                    object : OnConfirmListener {
                        override fun onConfirm() {
                            // The delete request is sent only after the user confirms in the
                            // dialog.
                            mViewModel.guildDeleteNotice(mNoticeId ?: "")
                        }
                    })
            }

            actionBar.backIcon?.setOnClickListener { finish() }
        }
    }
}
