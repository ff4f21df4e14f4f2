/*
 * Shows an anchor's grade screen: a header with grade, score and progress toward the next grade,
 * today's statistics with signing and authentication status, and weekly and growth task lists.
 * loadData fires three independent ViewModel requests, and each result arrives through its own
 * LiveData observer registered in initEvent, which fills only its own part of the screen. The
 * observers keep the latest header and status responses in fields, and the click handlers read
 * those fields later to pick navigation arguments. Three tab views switch between three status
 * panels, and only one panel is visible at a time.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.AnchorGradeCurrentBean
import com.lanrenia.baselib.bean.AnchorGradeExtBean
import com.lanrenia.baselib.bean.AnchorGradeState
import com.lanrenia.baselib.bean.AnchorGradeTaskBean
import com.lanrenia.baselib.constant.HttpsConstant
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GradientProgressBarHelper
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityAnchorTaskBinding
import com.lanrenia.xiyuApp.mine.adapter.AnchorTaskAdapter
import com.lanrenia.xiyuApp.mine.model.AnchorTaskViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * 主播任务
 */
class AnchorTaskActivity : BaseActivity<AnchorTaskViewModel, ActivityAnchorTaskBinding>(
    R.layout.activity_anchor_task,
    5
) {

    /**
     * Created in initView and fed by the task observer through setList, so initView has to run
     * before any task data is delivered; being lateinit, an earlier access throws.
     */
    private lateinit var mWeekAdapter: AnchorTaskAdapter
    private lateinit var mGrowthAdapter: AnchorTaskAdapter

    /**
     * Latest header response, read by the grade click handlers; while it is still null they fall
     * back to a default grade.
     */
    private var mCurrentBean: AnchorGradeCurrentBean? = null
    private var mTaskBean: AnchorGradeTaskBean? = null
    /**
     * Latest status response; the contract, voice and game click handlers branch on its flags, and
     * a null value takes their not-signed or do-nothing paths.
     */
    private var mState: AnchorGradeState? = null
    /**
     * Parsed from the header's extJson and supplies the image URLs for the grade name and arrow
     * views.
     */
    private var mCurrentExtBean: AnchorGradeExtBean? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Builds two adapters that differ only in isWeekTask, so the weekly and growth lists can
     * render rows differently while sharing one adapter class.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mWeekAdapter = AnchorTaskAdapter().apply {
            isWeekTask = true
        }
        mGrowthAdapter = AnchorTaskAdapter().apply {
            isWeekTask = false
        }
        binding.rvWeek.apply {
            layoutManager = LinearLayoutManager(this@AnchorTaskActivity)
            // Nested scrolling is disabled on both lists so they scroll together with the
            // surrounding page instead of on their own.
            isNestedScrollingEnabled = false
            adapter = mWeekAdapter
        }
        binding.rvGrowth.apply {
            layoutManager = LinearLayoutManager(this@AnchorTaskActivity)
            isNestedScrollingEnabled = false
            adapter = mGrowthAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        // The three requests are independent, and their responses may come back in any order; each
        // one is rendered by its own observer in initEvent.
        mViewModel.anchorGradeCurrent()
        mViewModel.anchorGradeTaskList()
        mViewModel.anchorGradeState()
    }

    override fun initEvent() {
        super.initEvent()

        //统计
        mViewModel.anchorGradeStateLiveData.observe(this) {
            it.data?.let { bean ->
                mState = bean
                // toInt drops any fractional part before display, so an income of 12.9 is shown as
                // "12".
                binding.tvColoured.text = bean.todayData.colorDiamondIncome.toInt().toString()
                binding.tvDrill.text = bean.todayData.heartValue.toInt().toString()
                binding.tvPerson.text = bean.todayData.giftUserCount

                // Each status reads fully opaque when achieved and is dimmed to half alpha
                // otherwise, and the text on the lines below follows the same flag.
                binding.tvSignStatus.alpha =
                    if (bean.state.signedRoom) 1.0f else 0.5f
                binding.tvTimberStatus.alpha =
                    if (bean.state.voiceAuth) 1.0f else 0.5f
                binding.tvGameStatus.alpha =
                    if (bean.state.gameAuth) 1.0f else 0.5f

                binding.tvSignStatus.text =
                    if (bean.state.signedRoom) "已签约" else "未签约"
                binding.tvTimberStatus.text =
                    if (bean.state.voiceAuth) "已认证" else "未认证"
                binding.tvGameStatus.text =
                    if (bean.state.gameAuth) "已认证" else "未认证"

            }
        }
        //头部
        mViewModel.anchorGradeCurrentLiveData.observe(this) {
            it.data?.let { bean ->

                this.mCurrentBean = bean
                // A missing extJson is passed as an empty string rather than null, and any field
                // of the parsed result that is absent becomes an empty URL in the loads below.
                mCurrentExtBean = GsonUtil.toObject(bean.extJson ?: "", AnchorGradeExtBean::class.java)

                GlideUtils.loadUrl(
                    binding.imgAnchorMedal.context,
                    bean.icon ?: "",
                    binding.imgAnchorMedal
                )

                GlideUtils.loadUrl(
                    binding.imgAnchorGradeBg.context,
                    bean.cardImg ?: "",
                    binding.imgAnchorGradeBg
                )
                GlideUtils.loadUrl(
                    binding.imgAnchorGrade.context,
                    mCurrentExtBean?.name ?: "",
                    binding.imgAnchorGrade
                )
                GlideUtils.loadUrl(
                    binding.imgAnchorGradeGo.context,
                    mCurrentExtBean?.arrow ?: "",
                    binding.imgAnchorGradeGo
                )
                GlideUtils.loadUrl(binding.imgHead.context, bean.headImg ?: "", binding.imgHead)
                // Milestone markers light up once the score reaches each threshold, with null
                // values treated as 0. For example, score 450, minScore 300 and maxScore 1000
                // select the center marker and leave the end marker gray.
                binding.tvCenterLabel.setImageResource(
                    if ((bean.score ?: 0) >= (bean.minScore ?: 0))
                        R.mipmap.icon_grading_select
                    else
                        R.mipmap.icon_grading_gray
                )
                binding.tvEndLabel.setImageResource(
                    if ((bean.score ?: 0) >= (bean.maxScore ?: 0))
                        R.mipmap.icon_be_promoted_select
                    else
                        R.mipmap.icon_be_promoted_gray
                )

                // The rounded dots use the same comparisons as the labels above, so each dot's
                // color always matches its label's state.
                binding.tvCenterRounded.shapeBuilder?.setShapeSolidColor(
                    if ((bean.score ?: 0) >= (bean.minScore ?: 0))
                        Color.parseColor("#B67DFF")
                    else
                        Color.parseColor("#E1E1E1")
                )?.into(binding.tvCenterRounded)

                binding.tvEndRounded.shapeBuilder?.setShapeSolidColor(
                    if ((bean.score ?: 0) >= (bean.maxScore ?: 0))
                        Color.parseColor("#B67DFF")
                    else
                        Color.parseColor("#E1E1E1")
                )?.into(binding.tvEndRounded)

                // The end marker and its label are shown only while grade is below 4, and a null
                // grade counts as 0, which keeps them visible.
                if ((bean.grade ?: 0) < 4) {
                    binding.tvEndLabel.visibility = View.VISIBLE
                    binding.tvEndRounded.visibility = View.VISIBLE
                } else {
                    binding.tvEndLabel.visibility = View.GONE
                    binding.tvEndRounded.visibility = View.GONE
                }

                // Every header text view takes the same server-supplied fontColor so they all
                // match the card background loaded above.
                binding.tvUserName.setTextColor(Color.parseColor(bean.fontColor))
                binding.tvTime.setTextColor(Color.parseColor(bean.fontColor))
                binding.tvUserDayNum.setTextColor(Color.parseColor(bean.fontColor))
                binding.tvUserIntegralNum.setTextColor(Color.parseColor(bean.fontColor))
                binding.tvUserDay.setTextColor(Color.parseColor(bean.fontColor))
                binding.tvUserIntegral.setTextColor(Color.parseColor(bean.fontColor))

                binding.tvTime.text = "下次评级日期:${bean.nextGradeDate}"
                binding.tvUserName.text = bean.nickname
                binding.tvUserDayNum.text = bean.authDays
                binding.tvUserIntegralNum.text = (bean.score ?: 0).toString()

                binding.tvMyIntegral.text = "我的积分 ${bean.score ?: 0}"
                binding.tvCenterText.text = (bean.minScore ?: 0).toString()
                binding.tvEndText.text = (bean.maxScore ?: 0).toString()

                // The center threshold is placed along the bar in proportion to the range, so
                // minScore 300 with maxScore 1000 gives a horizontal bias of 0.3.
                val center = bean.minScore ?: 0
                val end = bean.maxScore ?: 0

                val params = binding.tvCenterText.layoutParams as ConstraintLayout.LayoutParams
                // Bias is only recomputed when maxScore is positive, which avoids dividing by
                // zero; otherwise the bias already in the layout params is kept.
                if (end > 0) params.horizontalBias = (center.toFloat() / end.toFloat())

                // The same bias is copied to the rounded dot so the dot sits exactly under its
                // number; the params are reassigned so the new bias takes effect.
                val bias = params.horizontalBias
                binding.tvCenterText.layoutParams = params

                val params2 = binding.tvCenterRounded.layoutParams as ConstraintLayout.LayoutParams
                params2.horizontalBias = bias
                binding.tvCenterRounded.layoutParams = params2

                // The bar runs from 0 to maxScore, so a score of 450 out of 1000 fills 45 percent
                // of it. This uses the same range as the bias above, so the center dot lines up
                // with the bar position for minScore.
                binding.progress.max = bean.maxScore ?: 0
                binding.progress.progress = bean.score ?: 0

                // The gradient and background colors are applied after max and progress are set on
                // the bar.
                GradientProgressBarHelper.setGradientCustomColor(
                    binding.progress, "#D5B6FF", "#B67DFF", bgColor = Color.parseColor("#E1E1E1")
                )

            }
        }
        //任务
        mViewModel.anchorGradeTaskLiveData.observe(this) {
            it.data?.let { bean ->
                GlideUtils.loadUrl(
                    binding.imgWeekTask.context,
                    bean.weeklyTaskImg ?: "",
                    binding.imgWeekTask
                )
                GlideUtils.loadUrl(
                    binding.imgGrowthTask.context,
                    bean.mustTaskImg ?: "",
                    binding.imgGrowthTask
                )

                // The weekly and growth lists go to separate adapters; setList replaces each
                // adapter's contents whenever a new task response arrives.
                mWeekAdapter.setList(bean.weeklyTaskList)
                mGrowthAdapter.setList(bean.growthTaskList)

            }
        }


        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        // The action bar's right button and the rule text below both open the same H5 rule page.
        binding.actionBar.flActionbarRight?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startH5CallJavaScriptActivity(
                this@AnchorTaskActivity,
                HttpsConstant.BASE_URL_H5 + "h5/rule/anchor/grade"
            )
        })
        //规则
        binding.tvTaskRule.setOnClickListener(NoMultiClickListener {
            JumpUtils.startH5CallJavaScriptActivity(
                this@AnchorTaskActivity,
                HttpsConstant.BASE_URL_H5 + "h5/rule/anchor/grade"
            )
        })
        //查看等级
        binding.tvAnchorGrade.setOnClickListener(NoMultiClickListener {
            // Opens the grade screen at the current grade, or at grade 1 if the header has not
            // loaded yet.
            JumpUtils.startAnchorGradeActivity(
                this@AnchorTaskActivity,
                mCurrentBean?.grade ?: 1
            )
        })

        // Same target as the grade text above, but falls back to 0 when no header has loaded yet.
        binding.imgAnchorGrade.setOnClickListener(NoMultiClickListener {
            JumpUtils.startAnchorGradeActivity(
                this@AnchorTaskActivity,
                mCurrentBean?.grade ?: 0
            )
        })

        // The three tab listeners follow one pattern: the tapped tab gets the highlight gradient,
        // stroke and text color, the other two are reset to plain colors, and only the matching
        // panel is made visible. A new tab has to update all three tabs and all three panels, or
        // two panels could show at once.
        binding.tvAnchorData.setOnClickListener {
            binding.tvAnchorData.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#FEEEFF"))
                ?.setShapeGradientStartColor(Color.parseColor("#EAD9FF"))
                ?.setShapeStrokeColor(Color.parseColor("#D1AEFF"))?.into(binding.tvAnchorData)
            binding.tvAnchorTimber.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
                ?.setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
                ?.setShapeStrokeColor(Color.parseColor("#FFFFFF"))?.into(binding.tvAnchorTimber)
            binding.tvAnchorGame.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
                ?.setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
                ?.setShapeStrokeColor(Color.parseColor("#FFFFFF"))?.into(binding.tvAnchorGame)

            binding.tvAnchorData.setTextColor(Color.parseColor("#7D59D0"))
            binding.tvAnchorTimber.setTextColor(Color.parseColor("#999999"))
            binding.tvAnchorGame.setTextColor(Color.parseColor("#999999"))

            binding.tvSignStatus

            binding.layoutUserSign.visibility = View.VISIBLE
            binding.layoutUserTimber.visibility = View.GONE
            binding.layoutUserGame.visibility = View.GONE

        }

        // Highlights the voice tab and shows only the voice authentication panel.
        binding.tvAnchorTimber.setOnClickListener {
            binding.tvAnchorData.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
                ?.setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
                ?.setShapeStrokeColor(Color.parseColor("#FFFFFF"))?.into(binding.tvAnchorData)
            binding.tvAnchorTimber.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#FEEEFF"))
                ?.setShapeGradientStartColor(Color.parseColor("#EAD9FF"))
                ?.setShapeStrokeColor(Color.parseColor("#D1AEFF"))?.into(binding.tvAnchorTimber)
            binding.tvAnchorGame.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
                ?.setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
                ?.setShapeStrokeColor(Color.parseColor("#FFFFFF"))?.into(binding.tvAnchorGame)

            binding.tvAnchorData.setTextColor(Color.parseColor("#999999"))
            binding.tvAnchorTimber.setTextColor(Color.parseColor("#7D59D0"))
            binding.tvAnchorGame.setTextColor(Color.parseColor("#999999"))

            binding.layoutUserSign.visibility = View.GONE
            binding.layoutUserTimber.visibility = View.VISIBLE
            binding.layoutUserGame.visibility = View.GONE

        }

        // Highlights the game tab and shows only the game authentication panel.
        binding.tvAnchorGame.setOnClickListener {
            binding.tvAnchorData.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
                ?.setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
                ?.setShapeStrokeColor(Color.parseColor("#FFFFFF"))?.into(binding.tvAnchorData)
            binding.tvAnchorTimber.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#FFFFFF"))
                ?.setShapeGradientStartColor(Color.parseColor("#FFFFFF"))
                ?.setShapeStrokeColor(Color.parseColor("#FFFFFF"))?.into(binding.tvAnchorTimber)
            binding.tvAnchorGame.shapeBuilder?.setShapeGradientEndColor(Color.parseColor("#FEEEFF"))
                ?.setShapeGradientStartColor(Color.parseColor("#EAD9FF"))
                ?.setShapeStrokeColor(Color.parseColor("#D1AEFF"))?.into(binding.tvAnchorGame)

            binding.tvAnchorData.setTextColor(Color.parseColor("#999999"))
            binding.tvAnchorTimber.setTextColor(Color.parseColor("#999999"))
            binding.tvAnchorGame.setTextColor(Color.parseColor("#7D59D0"))

            binding.layoutUserSign.visibility = View.GONE
            binding.layoutUserTimber.visibility = View.GONE
            binding.layoutUserGame.visibility = View.VISIBLE

        }

        // Passes "1" to the contract screen only when the loaded status says the room is signed;
        // before the status arrives, mState is null and "0" is passed.
        binding.tvDataTips.setOnClickListener {
            JumpUtils.startMineContractActivity(
                this, if (mState?.state?.signedRoom == true) {
                    "1"
                } else {
                    "0"
                }
            )
        }

        binding.layoutUserSign.setOnClickListener {
            JumpUtils.startMineContractActivity(this, "1")
        }

        binding.layoutUserTimber.setOnClickListener {
            // Opens voice authentication only when the flag is explicitly false, so nothing
            // happens once authenticated or while the status has not loaded.
            if (mState?.state?.voiceAuth == false) {
                JumpUtils.startTimberAuthenticationActivity(this)
            }
        }

        binding.layoutUserGame.setOnClickListener {
            // Follows the same rule as the voice panel: game approval opens only when gameAuth is
            // known to be false.
            if (mState?.state?.gameAuth == false) {
                JumpUtils.startSkillGameApproveActivity(this)
            }
        }


    }

}
