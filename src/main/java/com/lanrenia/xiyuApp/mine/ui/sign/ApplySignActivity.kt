/*
 * Drives a screen for a sign-up request or invitation, whose wording and actions depend on the
 * "tag" intent extra: "1" is an anchor applying, "2" is a guild inviting a live room and "3" is a
 * live room inviting an anchor. The user searches for an account by the typed ID, and the matching
 * view-model search result fills the user card and is kept in findShareUserBean. Tag "2" also
 * needs a year picked from a list loaded through the view model. The confirm button becomes usable
 * only once the agreement box is checked. Each submit call's success observer opens the success
 * screen and closes this one.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.FindShareUserBean
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.mine.adapter.ApplySignAdapter
import com.lanrenia.xiyuApp.mine.model.ApplySignViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.databinding.ActivityApplySignBinding

/**
 * @Desc: 申请签约/邀请签约
 */
class ApplySignActivity :
    BaseActivity<ApplySignViewModel, ActivityApplySignBinding>(R.layout.activity_apply_sign, 7) {

    /**
     * Holds the selectable year counts; it is cleared and refilled on each year-list result and
     * then handed to the adapter.
     */
    private var mAdapter: ApplySignAdapter? = null
    private var mDataList = arrayListOf<Int>()
    /**
     * Null when the intent has no "tag" extra; any value other than "1", "2" or "3" shows the
     * invite titles, and search and submit then do nothing.
     */
    var mTag: String? = ""
    /**
     * Stays empty until a year row is tapped; only tag "2" rejects an empty value at submit.
     */
    var mTime: String = ""

    /**
     * Set by whichever search result arrives last; null means no user has been found yet, which
     * blocks submit.
     */
    var findShareUserBean: FindShareUserBean? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        mTag = intent.getStringExtra("tag")
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // mTag must already be read from the intent here, otherwise both texts fall back to the
        // invite wording.
        binding.actionBar.setTitle(if (mTag == "1") "申请签约" else "邀请签约")
        binding.payBtn.text = if (mTag == "1") "申请签约" else "确认邀请签约"
        // Starts disabled so the agreement box has to be checked before the button works.
        binding.payBtn.isEnabled = false

        mAdapter = ApplySignAdapter()
        binding.mRv.itemAnimator = null
        binding.mRv.layoutManager = LinearLayoutManager(this)
        binding.mRv.adapter = mAdapter
        // Turns the tapped Int into the stored year string and closes the list, e.g. a row holding
        // 3 gives mTime "3" and the label "3年".
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            mTime = adapter.data[position].toString()
            binding.tvTime.text = "${mTime}年"
            binding.mRv.visibility = View.GONE
        }

        // Clicking the time row shows or hides the year list.
        binding.layoutSignTime.setOnClickListener {
            if (binding.mRv.visibility == View.VISIBLE) {
                binding.mRv.visibility = View.GONE
            } else {
                binding.mRv.visibility = View.VISIBLE
            }
        }

        // Enables the button and paints its gradient with the purple colours when checked, or
        // disables it with a grey gradient when unchecked; each colour change is applied to the
        // button with its own into call.
        binding.rechargeProco.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                binding.payBtn.isEnabled = true
                binding.payBtn.shapeBuilder.setShapeGradientStartColor(
                    ContextCompat.getColor(
                        this@ApplySignActivity,
                        R.color.color_7654D5
                    )
                ).into(binding.payBtn)
                binding.payBtn.shapeBuilder.setShapeGradientEndColor(
                    ContextCompat.getColor(
                        this@ApplySignActivity,
                        R.color.color_BD8CF2
                    )
                ).into(binding.payBtn)
            } else {
                binding.payBtn.isEnabled = false
                binding.payBtn.shapeBuilder.setShapeGradientStartColor(Color.parseColor("#9A9A9A"))
                    .into(binding.payBtn)
                binding.payBtn.shapeBuilder.setShapeGradientEndColor(Color.parseColor("#B4B4B4"))
                    .into(binding.payBtn)
            }
        }

        // Builds "确认同意《管理合作协议》" with only the bracketed title clickable, since the span covers
        // protocolText from 0 to its full length.
        val agreeText = SpannableString("确认同意")
        val protocolText = SpannableString("《管理合作协议》")
        // 设置点击跳转H5页面
        protocolText.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                //协议跳转
                JumpUtils.startH5Activity(
                    this@ApplySignActivity,
                    "管理合作协议",
                    "《管理合作协议》"
                )
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Removes the default link underline and uses the pink colour in its place.
                ds.isUnderlineText = false // 设置超链接不设置下划线
                ds.color = ContextCompat.getColor(
                    this@ApplySignActivity,
                    R.color.color_F48FD8
                ) // 设置颜色
            }
        }, 0, protocolText.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val builder = SpannableStringBuilder()
        builder.append(agreeText)
        builder.append(protocolText)
        // A transparent highlight hides the tint shown while the link is pressed;
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        binding.tvSpan.highlightColor =
            ContextCompat.getColor(this@ApplySignActivity, R.color.colorTransparent)
        binding.tvSpan.movementMethod = LinkMovementMethod.getInstance()
        binding.tvSpan.text = builder

        binding.tvSearch.setOnClickListener {
            // Tag "1" searches through anchorSearchHouseOwner and tags "2" and "3" through
            // guildSearchUser; other tags ignore the search button.
            when (mTag) {
                "1" -> {
                    getMViewModel().anchorSearchHouseOwner(binding.editInput.text.toString())
                }
                "2", "3" -> {
                    getMViewModel().guildSearchUser(binding.editInput.text.toString())
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Requests the year options as soon as the screen loads, whatever the tag.
        getMViewModel().guildSignYearList("1")
    }

    override fun initEvent() {
        super.initEvent()
        getMViewModel().yearLiveData.observe(this, { result ->
            result.data?.let { data ->
                mDataList.clear()
                mDataList.addAll(data)
                mAdapter?.setList(mDataList)
            }
        })
        getMViewModel().searchUserOwnerLiveData.observe(this, { result ->
            result.data.let { data ->
                this.findShareUserBean = data
                if (findShareUserBean != null) {
                    binding.layoutUserData.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.GONE
                    GlideUtils.loadUrl(this, findShareUserBean?.avatar ?: "", binding.imgUserHead)
                    binding.tvUserName.text = findShareUserBean?.nickname ?: ""
                    binding.tvUserId.text = "ID:${findShareUserBean?.custNo ?: ""}"

                    // This result type hides the sex and age badge.
                    binding.layoutSex.visibility = View.GONE
                } else {
                    binding.layoutUserData.visibility = View.GONE
                    binding.llNoData.visibility = View.VISIBLE
                }
            }

        })
        getMViewModel().searchUserLiveData.observe(this, { result ->
            result.data.let { data ->
                this.findShareUserBean = data
                if (findShareUserBean != null) {
                    binding.layoutUserData.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.GONE
                    GlideUtils.loadUrl(this, findShareUserBean?.avatar ?: "", binding.imgUserHead)
                    binding.tvUserName.text = findShareUserBean?.nickname ?: ""
                    binding.tvAge.text = findShareUserBean?.age
                    binding.tvUserId.text = "ID:${findShareUserBean?.custNo ?: ""}"
                    // Sex "1" gets the blue icon, text and background; any other value, including
                    // null, gets the pink style.
                    if (data?.sex == "1") {
                        binding.imgSex.setImageResource(R.mipmap.icon_man_select)
                        binding.tvAge.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_3997FF
                            )
                        )
                        binding.layoutSex.setBackgroundResource(R.drawable.bg_rect_3997ff_10_10dp)
                    } else {
                        binding.imgSex.setImageResource(R.mipmap.icon_woman_select)
                        binding.tvAge.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_FF5180
                            )
                        )
                        binding.layoutSex.setBackgroundResource(R.drawable.bg_rect_ff5180_10_10dp)
                    }

                    // Tag "3" needs no duration, so the time row stays hidden.
                    if (mTag == "3") {
                        binding.layoutSignTime.visibility = View.GONE
                    } else {
                        binding.layoutSignTime.visibility = View.VISIBLE
                    }
                } else {
                    binding.layoutUserData.visibility = View.GONE
                    binding.llNoData.visibility = View.VISIBLE
                }
            }
        })
        // Each success observer opens the same success screen with its own message and then closes
        // this activity.
        getMViewModel().inviteHouseLiveData.observe(this, {
            JumpUtils.startSubmitSuccessActivity(this, "提交成功", "签约邀请成功，请等待回复～")
            finish()
        })
        getMViewModel().anchorApplySignHouseLiveData.observe(this, {
            JumpUtils.startSubmitSuccessActivity(this, "提交成功", "签约申请成功，请等待回复～")
            finish()
        })
        getMViewModel().houseInviteAnchorLiveData.observe(this, {
            JumpUtils.startSubmitSuccessActivity(this, "提交成功", "签约邀请成功，请等待回复～")
            finish()
        })
        binding.actionBar.backIcon?.setOnClickListener {
            finish()
        }

        binding.payBtn.setOnClickListener(NoMultiClickListener {
            // Checks run in order: agreement box first, then a found user, then the tag-specific
            // rules.
            if (binding.rechargeProco != null) {
                if (!binding.rechargeProco.isChecked) {
                    Toaster.show("请阅读并同意《管理合作协议》")
                    return@NoMultiClickListener
                }
            }
            if (findShareUserBean == null) {
                Toaster.show("请先搜索用户的ID")
                return@NoMultiClickListener
            }
            when (mTag) {
                "1" -> {
                    // 主播申请签约
                    getMViewModel().anchorApplySignHouse(findShareUserBean?.uid ?: "")
                }
                "2" -> {
                    // 公会邀请直播间签约
                    if (mTime.isEmpty()) {
                        Toaster.show("请选择签约时长")
                        return@NoMultiClickListener
                    }
                    // The duration is sent as the year string chosen from the list.
                    getMViewModel().guildInviteHouse(
                        mTime,
                        findShareUserBean?.uid ?: ""
                    )
                }
                "3" -> {
                    // 直播间邀请主播签约
                    getMViewModel().houseInviteAnchor(findShareUserBean?.uid ?: "")
                }
            }
        })
    }

}
