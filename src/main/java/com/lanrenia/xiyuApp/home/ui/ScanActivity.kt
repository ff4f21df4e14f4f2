/*
 * Runs a camera barcode scanner whose analyzer decodes many formats, including codes that are
 * vertical or have inverted brightness. The first result stops frame analysis, and its text is
 * parsed as JSON into ScanResult. A matching login code opens the PC login screen with its loginId
 * and qrToken. Any other code shows a toast. Either way, the activity then closes.
 */
package com.lanrenia.xiyuApp.home.ui

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.google.zxing.Result
import com.hjq.toast.Toaster
import com.king.camera.scan.AnalyzeResult
import com.king.camera.scan.CameraScan
import com.king.camera.scan.analyze.Analyzer
import com.king.zxing.BarcodeCameraScanActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.lanrenia.baselib.bean.ScanResult
import com.lanrenia.baselib.utils.GsonUtil
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.widget.BackActionBar
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.utils.JumpUtils

class ScanActivity  : BarcodeCameraScanActivity() {

    private var mActionBar: BackActionBar? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_scan
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏沉浸式
        setImmersiveStatusBar()
        // 设置状态栏文字为黑色
        setStatusBarTextBlack()
    }

    override fun initUI() {
        super.initUI()
        mActionBar = findViewById(R.id.actionBar)
        // The safe-call chain means no back handler is attached if the layout has no actionBar
        // view or the bar has no backIcon.
        mActionBar?.backIcon?.setOnClickListener { finish() }
    }

    override fun initCameraScan(cameraScan: CameraScan<Result>) {
        super.initCameraScan(cameraScan)
        // 打开声音
        cameraScan.setPlayBeep(true)
    }

    override fun createAnalyzer(): Analyzer<Result> {
        val config = DecodeConfig()
        // Vertical-code support lets codes turned on their side decode, and luminance inversion
        // lets light-on-dark codes decode.
        config.setSupportVerticalCode(true)
        config.setSupportLuminanceInvert(true)
        return MultiFormatAnalyzer(config)
    }

    /**
     * 分析二维码结果回调
     */
    override fun onScanResultCallback(result: AnalyzeResult<Result>) {
        // 停止分析二维码
        cameraScan.setAnalyzeImage(false)
        LogUtil.e("111111111:::" + result.result.text)
        // Any parse exception becomes null, so non-JSON text such as a plain URL goes to the
        // invalid-code branch instead of crashing.
        var bean = try { GsonUtil.toObject(result.result.text, ScanResult::class.java) } catch (e: Exception) { null }
        // Only the exact type string counts; a valid ScanResult with any other type is still
        // reported as invalid.
        if (bean != null && bean.type == "ASSISTANT_QR_LOGIN") {
            JumpUtils.startPcLoginActivity(this, bean.loginId, bean.qrToken)
        }else{
            Toaster.show("无效二维码")
        }
        // finish runs on both branches, so each screen handles exactly one scan.
        finish()
    }


    //设置为沉浸式模式
    private fun setImmersiveStatusBar() {
        val window = window
        // The translucent flag would override statusBarColor, so it is cleared before the colour
        // is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        // A colour value of 0 is fully transparent ARGB, so the content drawn under the bar shows
        // through.
        window.statusBarColor = 0 // 设置透明色
    }

    //设置状态栏文字为黑色
    private fun setStatusBarTextBlack() {
        // This assigns rather than ORs, so it replaces the flags set by setImmersiveStatusBar.
        // LAYOUT_FULLSCREEN is repeated to keep the layout behind the bar, while LAYOUT_STABLE is
        // dropped.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
}
