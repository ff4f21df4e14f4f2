/*
 * Shows a four-step checklist for becoming an anchor: real-name authentication, three profile
 * photos, a voice type and a voice recording. Each step's button opens the screen where that step
 * is done. Every onResume fetches the anchor status again, so finishing a step elsewhere and
 * coming back refreshes the list. A successful response goes to setUi, which styles each row the
 * same way. A finished step shows a full count, a disabled button, a "done" label and a faded
 * gradient. An unfinished step shows an enabled action button with the full-color gradient.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.AnchorBean
import com.lanrenia.xiyuApp.ldj.activity.SoundsignActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import okhttp3.Response

class AnchorAuthenticationActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int = R.layout.activity_anchor_authentication

    /**
     * The base title bar is hidden and the status bar is transparent, so the layout's own ivBack
     * button handles going back.
     */
    override fun transparentStatus(): Boolean = true

    override fun showOrHideTitleLayout(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatImageView>(R.id.ivBack)?.setOnClickListener {
            onBackPressed()
        }
        findViewById<ShapeTextView>(R.id.tvAuthenticationStatus)?.setOnClickListener {
            JumpUtils.startRealIdStep1Activity(this)
        }
        // The photo step and the voice-type step both open the same update-user-info screen.
        findViewById<ShapeTextView>(R.id.tvImagesStatus)?.setOnClickListener {
            JumpUtils.startUpdateUserInfoActivity(this)
        }
        findViewById<ShapeTextView>(R.id.tvVoiceTypeStatus)?.setOnClickListener {
            JumpUtils.startUpdateUserInfoActivity(this)
        }
        findViewById<ShapeTextView>(R.id.tvVoiceStatus)?.setOnClickListener {
            ActivitySwitcher.start(this, SoundsignActivity::class.java, Bundle())
        }
    }

    /**
     * The status is fetched here rather than in onCreate, so it reloads every time the user
     * returns from a step's screen.
     */
    override fun onResume() {
        super.onResume()
        getAnchor()
    }

    private fun getAnchor() {
        OkHttpHelper.getInstance().get_token(
            Url.getAnchor,
            object : SpotsCallBack<AnchorBean>(this) {
                override fun onSuccess(response: Response?, bean: AnchorBean?) {
                    setUi(bean?.data)
                }

                // Errors are ignored, so the rows keep their last state, or the layout's defaults
                // before the first success.
                override fun onError(response: Response?, code: Int, e: Exception?) {
                }
            })
    }

    /**
     * A null data makes every flag check fail, so all four rows show as unfinished and the photo
     * count shows 0/3.
     */
    fun setUi(data: AnchorBean.AnchorDataBean?) {
        if (data?.isAuthentication == true) {
            findViewById<TextView>(R.id.tvAuthentication)?.text = "完成实名认证(1/1)"
            findViewById<ShapeTextView>(R.id.tvAuthenticationStatus).isEnabled = false
            findViewById<ShapeTextView>(R.id.tvAuthenticationStatus)?.text = "已认证"
            // The finished style reuses the same two colors with a 0x1A alpha prefix, about 10%
            // opacity. The unfinished style uses them fully opaque.
            findViewById<ShapeTextView>(R.id.tvAuthenticationStatus)?.shapeBuilder?.setShapeGradientStartColor(
                Color.parseColor("#1A7654D5")
            )?.setShapeGradientEndColor(Color.parseColor("#1ABD8CF2"))
                ?.into(findViewById<ShapeTextView>(R.id.tvAuthenticationStatus))
        } else {
            findViewById<TextView>(R.id.tvAuthentication)?.text = "完成实名认证(0/1)"
            findViewById<ShapeTextView>(R.id.tvAuthenticationStatus).isEnabled = true
            findViewById<ShapeTextView>(R.id.tvAuthenticationStatus)?.text = "去认证"
            findViewById<ShapeTextView>(R.id.tvAuthenticationStatus)?.shapeBuilder?.setShapeGradientStartColor(
                Color.parseColor("#7654D5")
            )?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))
                ?.into(findViewById<ShapeTextView>(R.id.tvAuthenticationStatus))
        }

        // The photo step is the only row with a partial count. It is judged by isImages, not by
        // the images number.
        if (data?.isImages == true) {
            findViewById<TextView>(R.id.tvImages)?.text = "相册中个人形象照达到3张(3/3)"
            findViewById<ShapeTextView>(R.id.tvImagesStatus).isEnabled = false
            findViewById<ShapeTextView>(R.id.tvImagesStatus)?.text = "已上传"
            findViewById<ShapeTextView>(R.id.tvImagesStatus)?.shapeBuilder?.setShapeGradientStartColor(
                Color.parseColor("#1A7654D5")
            )?.setShapeGradientEndColor(Color.parseColor("#1ABD8CF2"))
                ?.into(findViewById<ShapeTextView>(R.id.tvImagesStatus))
        } else {
            // Shows the server's current photo count, for example images = 2 gives "(2/3)". A null
            // count shows 0.
            findViewById<TextView>(R.id.tvImages)?.text = "相册中个人形象照达到3张(${data?.images ?: 0}/3)"
            findViewById<ShapeTextView>(R.id.tvImagesStatus).isEnabled = true
            findViewById<ShapeTextView>(R.id.tvImagesStatus)?.text = "去上传"
            findViewById<ShapeTextView>(R.id.tvImagesStatus)?.shapeBuilder?.setShapeGradientStartColor(
                Color.parseColor("#7654D5")
            )?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))
                ?.into(findViewById<ShapeTextView>(R.id.tvImagesStatus))
        }

        // The voice-type step is done or not done, so its count is only 0/1 or 1/1.
        if (data?.isVoiceType == true) {
            findViewById<TextView>(R.id.tvVoiceType)?.text = "选择声色(1/1)"
            findViewById<ShapeTextView>(R.id.tvVoiceTypeStatus).isEnabled = false
            findViewById<ShapeTextView>(R.id.tvVoiceTypeStatus)?.text = "已选择"
            findViewById<ShapeTextView>(R.id.tvVoiceTypeStatus)?.shapeBuilder?.setShapeGradientStartColor(
                Color.parseColor("#1A7654D5")
            )?.setShapeGradientEndColor(Color.parseColor("#1ABD8CF2"))
                ?.into(findViewById<ShapeTextView>(R.id.tvVoiceTypeStatus))
        } else {
            findViewById<TextView>(R.id.tvVoiceType)?.text = "选择声色(0/1)"
            findViewById<ShapeTextView>(R.id.tvVoiceTypeStatus).isEnabled = true
            findViewById<ShapeTextView>(R.id.tvVoiceTypeStatus)?.text = "去选择"
            findViewById<ShapeTextView>(R.id.tvVoiceTypeStatus)?.shapeBuilder?.setShapeGradientStartColor(
                Color.parseColor("#7654D5")
            )?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))
                ?.into(findViewById<ShapeTextView>(R.id.tvVoiceTypeStatus))
        }

        // The recording step follows the same pattern. Its button opens SoundsignActivity, and the
        // status is refreshed on return through onResume.
        if (data?.isVoice == true) {
            findViewById<TextView>(R.id.tvVoice)?.text = "录制语音条(1/1)"
            findViewById<ShapeTextView>(R.id.tvVoiceStatus).isEnabled = false
            findViewById<ShapeTextView>(R.id.tvVoiceStatus)?.text = "已录制"
            findViewById<ShapeTextView>(R.id.tvVoiceStatus)?.shapeBuilder?.setShapeGradientStartColor(
                Color.parseColor("#1A7654D5")
            )?.setShapeGradientEndColor(Color.parseColor("#1ABD8CF2"))
                ?.into(findViewById<ShapeTextView>(R.id.tvVoiceStatus))
        } else {
            findViewById<TextView>(R.id.tvVoice)?.text = "录制语音条(0/1)"
            findViewById<ShapeTextView>(R.id.tvVoiceStatus).isEnabled = true
            findViewById<ShapeTextView>(R.id.tvVoiceStatus)?.text = "去录制"
            findViewById<ShapeTextView>(R.id.tvVoiceStatus)?.shapeBuilder?.setShapeGradientStartColor(
                Color.parseColor("#7654D5")
            )?.setShapeGradientEndColor(Color.parseColor("#BD8CF2"))
                ?.into(findViewById<ShapeTextView>(R.id.tvVoiceStatus))
        }
    }
}
