/*
 * Lets the user pick one of sixteen four-letter type tiles and then submits a profile built from
 * intent extras plus the chosen code. initData copies the extras into fields, and initEvent wires
 * each tile to set mTypeCode and redraw the highlight. The enter button calls upload, which either
 * submits at once or first uploads a local picture and uses the returned URL as the avatar. When
 * the view model's perfectLiveData emits, credentials are saved through MMKVUtils and the result
 * screen is opened with the chosen code.
 */
package com.lanrenia.xiyuApp.mbti

import android.os.Bundle

import androidx.appcompat.widget.AppCompatImageView

import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivitySelectMbtiResultBinding
import com.lanrenia.xiyuApp.login.model.SelectMbtiResultViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

import java.io.File

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class SelectMbtiResultActivity :
    BaseActivity<SelectMbtiResultViewModel, ActivitySelectMbtiResultBinding>(R.layout.activity_select_mbti_result, 135) {
    /**
     * The chosen type code. It stays empty until a tile is tapped, and upload passes whatever
     * value it holds at that moment.
     */
    private var mTypeCode: String = ""

    /**
     * Profile values copied from the intent in initData. A missing extra becomes an empty string,
     * so later checks only need isEmpty.
     */
    private var nickname: String = ""
    private var birthday: String = ""
    /**
     * This may be replaced by the uploaded picture's URL in upload before the profile is
     * submitted, so the result screen receives that URL.
     */
    private var avatarUrl: String = ""
    private var mSex: String = ""
    private var appToken: String = ""
    /**
     * A local file path. When it is non-empty, upload sends this file first and submits the
     * profile only after a URL comes back.
     */
    private var card1File: String = ""

    /**
     * These are persisted in the perfectLiveData observer, but only when they are non-empty.
     */
    private var uid: String = ""
    private var phone: String = ""
    private var txToken: String = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        // The flag is set after super.initBefore returns, within the first init hook this class
        // overrides.
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        nickname = intent.getStringExtra("nickname") ?: ""
        birthday = intent.getStringExtra("birthday") ?: ""
        avatarUrl = intent.getStringExtra("avatarUrl") ?: ""
        mSex = intent.getStringExtra("sex") ?: ""
        appToken = intent.getStringExtra("appToken") ?: ""
        card1File = intent.getStringExtra("card1File") ?: ""
        // A missing extra falls back to an empty string, which makes the isNotEmpty guards in
        // initEvent skip saving that value.
        txToken = intent?.getStringExtra("txToken") ?: ""
        uid = intent?.getStringExtra("uid") ?: ""
        phone = intent?.getStringExtra("phone") ?: ""
    }

    override fun initEvent() {
        super.initEvent()
        // Runs on each emission: appToken is saved unconditionally, while txToken, uid and phone
        // are saved only if present. The result screen then opens with the literal "1", the
        // current code, avatarUrl and nickname.
        mViewModel.perfectLiveData.observe(this) {
            MMKVUtils.saveUserToken(appToken)
            if (txToken.isNotEmpty()) {
                MMKVUtils.saveTxUserSign(txToken)
            }
            if (uid.isNotEmpty()) {
                MMKVUtils.saveUserId(uid)
            }
            if (phone.isNotEmpty()) {
                MMKVUtils.saveUserPhone(phone)
            }
            JumpUtils.startMbtiResultActivity(this@SelectMbtiResultActivity, "1", mTypeCode, avatarUrl, nickname)
        }
        // The back icon may be null, in which case no handler is attached.
        binding.actionBar.getBackIcon()?.setOnClickListener(NoMultiClickListener {
            finish()
        })
        // Each tile handler follows the same pattern: store the code first, then pass the tapped
        // view so that only that tile is drawn as selected.
        binding.ivIntj?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "INTJ"
            setImageResource(binding.ivIntj)
        })
        binding.ivIntp?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "INTP"
            setImageResource(binding.ivIntp)
        })
        binding.ivEntj?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ENTJ"
            setImageResource(binding.ivEntj)
        })
        binding.ivEntp?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ENTP"
            setImageResource(binding.ivEntp)
        })
        binding.ivInfj?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "INFJ"
            setImageResource(binding.ivInfj)
        })
        binding.ivInfp?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "INFP"
            setImageResource(binding.ivInfp)
        })
        binding.ivEnfj?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ENFJ"
            setImageResource(binding.ivEnfj)
        })
        binding.ivEnfp?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ENFP"
            setImageResource(binding.ivEnfp)
        })
        binding.ivIstp?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ISTP"
            setImageResource(binding.ivIstp)
        })
        binding.ivIsfp?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ISFP"
            setImageResource(binding.ivIsfp)
        })
        binding.ivEstp?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ESTP"
            setImageResource(binding.ivEstp)
        })
        binding.ivEsfp?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ESFP"
            setImageResource(binding.ivEsfp)
        })
        binding.ivIstj?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ISTJ"
            setImageResource(binding.ivIstj)
        })
        binding.ivIsfj?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ISFJ"
            setImageResource(binding.ivIsfj)
        })
        binding.ivEstj?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ESTJ"
            setImageResource(binding.ivEstj)
        })
        binding.ivEsfj?.setOnClickListener(NoMultiClickListener {
            mTypeCode = "ESFJ"
            setImageResource(binding.ivEsfj)
        })
        // Submits with the currently stored code.
        binding.tvEnter?.setOnClickListener(NoMultiClickListener {
            upload(mTypeCode)
        })
    }

    /**
     * Resets all sixteen tiles to their normal images, then swaps the matching tile to its _select
     * image, so at most one tile looks chosen. For example, tapping ivEntp resets every tile and
     * then gives ivEntp icon_result_entp_select.
     */
    private fun setImageResource(iv: AppCompatImageView) {
        binding.ivIntj.setImageResource(R.mipmap.icon_result_intj)
        binding.ivIntp.setImageResource(R.mipmap.icon_result_intp)
        binding.ivEntj.setImageResource(R.mipmap.icon_result_entj)
        binding.ivEntp.setImageResource(R.mipmap.icon_result_entp)
        binding.ivInfj.setImageResource(R.mipmap.icon_result_infj)
        binding.ivInfp.setImageResource(R.mipmap.icon_result_infp)
        binding.ivEnfj.setImageResource(R.mipmap.icon_result_enfj)
        binding.ivEnfp.setImageResource(R.mipmap.icon_result_enfp)
        binding.ivIstp.setImageResource(R.mipmap.icon_result_istp)
        binding.ivIsfp.setImageResource(R.mipmap.icon_result_isfp)
        binding.ivEstp.setImageResource(R.mipmap.icon_result_estp)
        binding.ivEsfp.setImageResource(R.mipmap.icon_result_esfp)

        binding.ivIstj.setImageResource(R.mipmap.icon_result_istj)
        binding.ivIsfj.setImageResource(R.mipmap.icon_result_isfj)
        binding.ivEstj.setImageResource(R.mipmap.icon_result_estj)
        binding.ivEsfj.setImageResource(R.mipmap.icon_result_esfj)
        // The when statement matches iv against each binding view and has no else branch, so a
        // view outside this set leaves every tile unhighlighted.
        when (iv) {
            binding.ivIntj -> {
                binding.ivIntj.setImageResource(R.mipmap.icon_result_intj_select)
            }

            binding.ivIntp -> {
                binding.ivIntp.setImageResource(R.mipmap.icon_result_intp_select)
            }

            binding.ivEntj -> {
                binding.ivEntj.setImageResource(R.mipmap.icon_result_entj_select)
            }

            binding.ivEntp -> {
                binding.ivEntp.setImageResource(R.mipmap.icon_result_entp_select)
            }

            binding.ivInfj -> {
                binding.ivInfj.setImageResource(R.mipmap.icon_result_infj_select)
            }

            binding.ivInfp -> {
                binding.ivInfp.setImageResource(R.mipmap.icon_result_infp_select)
            }

            binding.ivEnfj -> {
                binding.ivEnfj.setImageResource(R.mipmap.icon_result_enfj_select)
            }

            binding.ivEnfp -> {
                binding.ivEnfp.setImageResource(R.mipmap.icon_result_enfp_select)
            }

            binding.ivIstp -> {
                binding.ivIstp.setImageResource(R.mipmap.icon_result_istp_select)
            }

            binding.ivIsfp -> {
                binding.ivIsfp.setImageResource(R.mipmap.icon_result_isfp_select)
            }

            binding.ivEstp -> {
                binding.ivEstp.setImageResource(R.mipmap.icon_result_estp_select)
            }

            binding.ivEsfp -> {
                binding.ivEsfp.setImageResource(R.mipmap.icon_result_esfp_select)
            }

            binding.ivIstj -> {
                binding.ivIstj.setImageResource(R.mipmap.icon_result_istj_select)
            }

            binding.ivIsfj -> {
                binding.ivIsfj.setImageResource(R.mipmap.icon_result_isfj_select)
            }

            binding.ivEstj -> {
                binding.ivEstj.setImageResource(R.mipmap.icon_result_estj_select)
            }

            binding.ivEsfj -> {
                binding.ivEsfj.setImageResource(R.mipmap.icon_result_esfj_select)
            }
        }
    }

    /**
     * The profile is sent through the same perfectUserInfo call on both paths; only the avatar
     * value differs. With no local file, the incoming avatarUrl is sent unchanged.
     */
    private fun upload(mbti: String) {
        if (card1File.isEmpty()) {
            mViewModel.perfectUserInfo(
                appToken,
                avatarUrl,
                nickname,
                birthday,
                mSex,
                mbti
            )
        } else {
            // Upload the local picture first, then submit the profile with its URL as avatar
            lifecycleScope.launch {
                // Runs inside lifecycleScope, so the work is tied to this activity's lifecycle. A
                // null response or null data makes result null.
                val result = mViewModel.upload(File(card1File))?.data
                // If the upload returns no URL, the coroutine ends here, so no profile is
                // submitted and perfectLiveData never fires for this tap.
                if (result?.url.isNullOrEmpty()) {
                    return@launch
                }
                LogUtil.d("长传结果", result?.url.toString())
                val sb = result?.url
                if (!sb.isNullOrEmpty()) {
                    // The field is overwritten before submitting, so the later observer call also
                    // passes the uploaded URL to the result screen.
                    avatarUrl = sb
                    mViewModel.perfectUserInfo(
                        appToken,
                        avatarUrl,
                        nickname,
                        birthday,
                        mSex,
                        mbti
                    )
                }
            }
        }
    }
}
