/*
 * Lets the user pick a sex during login and then moves on to the improve-info screen with the
 * login data it was given. initData copies the login values out of the launching intent, and
 * initView wires the two choice layouts and the next button. Each choice click records a code in
 * mSex and restyles both layouts, so only one looks selected. The next button goes ahead only once
 * mSex is non-empty, and it forwards the intent values with that code.
 */
package com.lanrenia.xiyuApp.login.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivitySelectSexBinding
import com.lanrenia.xiyuApp.utils.JumpUtils

/**
 * Description: 选择性别
 */
class SelectSexActivity : BaseActivity<BaseEmptyViewModel, ActivitySelectSexBinding>(
    R.layout.activity_select_sex, 168
) {

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        // Set before the base class does its setup, so the screen starts in immersive mode.
        mImmersive = true
    }

    private var appToken = ""
    private var uid = ""
    private var phone = ""
    private var txToken = ""
    private var trtcToken = ""
    private var shareNo = ""

    override fun initData() {
        super.initData()
        setImmersiveStatusBar(true, false)

        // A missing intent or extra becomes an empty string, so none of these fields is ever null.
        shareNo = intent?.getStringExtra("shareNo") ?: ""
        txToken = intent?.getStringExtra("txToken") ?: ""
        trtcToken = intent?.getStringExtra("trtcToken") ?: ""
        uid = intent?.getStringExtra("uid") ?: ""
        phone = intent?.getStringExtra("phone") ?: ""
        appToken = intent?.getStringExtra("appToken") ?: ""
    }

    /**
     * Selected sex code: empty until a layout is tapped, then "1" for the man layout or "2" for
     * the woman layout.
     */
    private var mSex = ""
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            //男
            layoutMan.setOnClickListener {
                mSex = "1"
                // Each click restyles both layouts, giving the chosen one its colour and the other
                // the neutral grey, so the last tap wins.
                layoutMan.shapeBuilder?.setShapeSolidColor(Color.parseColor("#6AD5FF"))
                    ?.into(layoutMan)
                layoutWoman.shapeBuilder?.setShapeSolidColor(Color.parseColor("#EFEEEE"))
                    ?.into(layoutWoman)
                // Only the chosen side's check image stays visible.
                imgSelectMan.visibility = View.VISIBLE
                imgSelectWoMan.visibility = View.GONE
            }
            //女
            layoutWoman.setOnClickListener {
                mSex = "2"
                layoutWoman.shapeBuilder?.setShapeSolidColor(Color.parseColor("#FFACE9"))
                    ?.into(layoutWoman)
                layoutMan.shapeBuilder?.setShapeSolidColor(Color.parseColor("#EFEEEE"))
                    ?.into(layoutMan)
                imgSelectWoMan.visibility = View.VISIBLE
                imgSelectMan.visibility = View.GONE
            }
            //下一步
            tvNext.setOnClickListener(NoMultiClickListener(onNoMultiClick = {
                if (mSex == "") {
                    // Shown when nothing has been picked yet, and the screen stays put.
                    Toaster.show("请选择性别")
                } else {
                    // The intent values are passed on in this order together with the chosen code.
                    JumpUtils.startLoginImproveInfoActivity(
                        this@SelectSexActivity,
                        appToken,
                        uid,
                        phone,
                        txToken,
                        trtcToken,
                        mSex
                    )
                }
            }))
        }
    }
}
