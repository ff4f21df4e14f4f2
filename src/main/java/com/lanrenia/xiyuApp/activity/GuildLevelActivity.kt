/*
 * Shows a guild's contribution figures and its level, with a gauge pointer that swings to mark
 * progress toward the next level. Two requests go out: the update-info content becomes the link
 * opened by the upgrade-description text, and the guild detail fills four counters. The detail
 * also drives the current- and next-level badges drawn by LevelHolder2, and starts the pointer
 * rotation.
 */
package com.lanrenia.xiyuApp.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.holder.LevelHolder2
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.OtherViewModel
import kotlinx.android.synthetic.main.activity_guild_level.*

// 公会等级
class GuildLevelActivity : BaseSimpleActivity() {
    private var mRotateAnim: ObjectAnimator? = null
    private var viewModel: OtherViewModel? = null
    private var guidId = ""
    // Stays empty until the update-info response arrives, so an earlier tap opens an empty
    // address.
    private var updateUrl = ""

    override fun getLayoutId(): Int = R.layout.activity_guild_level
    override fun showOrHideTitleLayout(): Boolean = false
    override fun transparentStatus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guidId = intent?.getStringExtra("guidId") ?: ""
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        viewModel?.getErrorLiveData()?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })

        viewModel?.ghUpdateInfo()
        viewModel?.noreLiveData?.observe(this, Observer {
            updateUrl = it.content ?: ""
        })
        viewModel?.ghDetail(guidId)
        viewModel?.ghDetailLiveData?.observe(this, Observer { info ->
            dismissLoading()
            info.result?.let {
                tvContritionCount?.text = it.gxzValue ?: ""
                tvContritionCount1?.text = it.dayNum ?: ""
                tvContritionCount2?.text = it.daygxValue ?: ""
                tvContritionCount3?.text = it.dayGxNum ?: ""
                LevelHolder2(this, ivLevel11).setGHLevel((it.level ?: "1").toInt())
                // Next level is capped at 5, so a guild at level 5 shows 5 on both badges.
                var nextLevel = (it.level ?: "1").toInt() + 1
                if (nextLevel > 5) {
                    nextLevel = 5
                }
                LevelHolder2(this, ivLevel222).setGHLevel((nextLevel))
                // Rotation is levelNum/endNum of 230 degrees; levelNum "40" with endNum "100"
                // gives 92 degrees.
                if (!it.levelNum.isNullOrEmpty() && !it.endNum.isNullOrEmpty()) {
                    val rotate = (it.levelNum ?: "0.00").toFloat() * 230 / (it.endNum ?: "0.00").toFloat()
                    startAni(rotate)
                }
            }
        })
        ivBack?.setOnClickListener {
            onBackPressed()
        }
        tvUpdateDesc?.setOnClickListener {
            JumpUtils.startH52Activity(this, updateUrl, "升级说明")
        }
    }

    private fun startAni(rotate: Float) {
        // Swings the pointer from 5 degrees to the computed angle over 1000 ms.
        mRotateAnim = ObjectAnimator.ofFloat(pointProgress, "rotation", 5f, rotate)
        // Pivot sits 8dp left of the centre of a 234dp width; vertically it is 72dp - 109dp =
        // -37dp, above the view's top edge, so the pointer turns around a point outside itself.
        val pivotX = PixelUtils.dip2px(this, 234f) / 2 - PixelUtils.dip2px(this, 8f)
        val pivotY = -PixelUtils.dip2px(this, 109f) + PixelUtils.dip2px(this, 72f)
        pointProgress?.pivotX = (pivotX).toFloat()
        pointProgress?.pivotY = (pivotY).toFloat()
        mRotateAnim?.duration = 1000
        mRotateAnim?.start()

        mRotateAnim?.addUpdateListener {

        }
    }
}
