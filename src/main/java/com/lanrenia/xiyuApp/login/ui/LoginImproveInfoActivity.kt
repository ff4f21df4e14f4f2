/*
 * Collects an avatar, nickname and birthday for a freshly logged-in account, then enters the main
 * screen. initData reads credentials from intent extras and copies the token and sex into
 * ImproveInfoViewModel. loadData requests a random avatar and nickname, and rondomLiveData fills
 * the form with them. The enter button validates the form, uploads a picked image first if there
 * is one, then calls perfectUserInfo. perfectLiveData then stores the credentials with MMKVUtils,
 * reports registration events and opens MainActivity.
 */
package com.lanrenia.xiyuApp.login.ui

import android.os.Bundle
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.holder.BaseBottomSheetSingleTimeDialogHelper
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityImproveInfoLoginBinding
import com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.io.File
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class LoginImproveInfoActivity :
    BaseActivity<ImproveInfoViewModel, ActivityImproveInfoLoginBinding>(R.layout.activity_improve_info_login, 62) {
    private var imagePickerHolder: ImagePickerHolder? = null
    /**
     * Locally picked image; when set, upload sends it before the profile request and the returned
     * URL replaces avatarUrl.
     */
    private var card1File: File? = null
    private var appToken = ""
    private var uid = ""
    private var phone = ""
    private var txToken = ""
    private var trtcToken = ""
    /**
     * Only the random-result observer and the birthday dialog write this field; the submit check
     * reads tvBirthday text instead.
     */
    var birthDay = ""
    private var shareNo = ""
    private var avatarUrl = ""
    private var mSex = ""
    private var mRondomName = ""
    private var mRondomAvatar = ""

    override fun initBefore(bundle: Bundle?) {
        super.initBefore(bundle)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setImmersiveStatusBar(true, false)
        shareNo = intent?.getStringExtra("shareNo") ?: ""
        txToken = intent?.getStringExtra("txToken") ?: ""
        trtcToken = intent?.getStringExtra("trtcToken") ?: ""
        uid = intent?.getStringExtra("uid") ?: ""
        phone = intent?.getStringExtra("phone") ?: ""
        appToken = intent?.getStringExtra("appToken") ?: ""
        mSex = intent?.getStringExtra("sex") ?: ""
        // The view model keeps its own copies; only avatarUrl is copied again later, after a
        // random result or an upload.
        mViewModel.appToken = appToken
        mViewModel.mSex = mSex
    }

    override fun loadData() {
        super.loadData()
        // Type "3" falls into the observer's else branch, so the first result fills both the
        // avatar and the nickname.
        mViewModel.getRondom("3", appToken)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewModel.birthday.set(TimeUtil.get18YearsAgoTime("yyyy-MM-dd") ?: "")
    }

    override fun initEvent() {
        super.initEvent()

        // A type "1" result sets only the avatar, "2" sets only the nickname, and any other type
        // sets both, so a re-roll leaves the other field unchanged.
        mViewModel.rondomLiveData.observe(this) {
            if (it.type == "1") {
                GlideUtils.loadCircleUrl(
                    BaseLibSDK.getContext(),
                    it.headImg ?: "", binding.userIcon,
                    R.mipmap.ph_btn_avatar
                )
                avatarUrl = it.headImg ?: ""
                mViewModel.avatarUrl = avatarUrl
            } else if (it.type == "2") {
                mRondomName = it.nickname ?: ""
                binding.edtPhone.setText(it.nickname ?: "")
            } else {
                GlideUtils.loadCircleUrl(
                    BaseLibSDK.getContext(),
                    it.headImg ?: "", binding.userIcon,
                    R.mipmap.ph_btn_avatar
                )
                avatarUrl = it.headImg ?: ""
                mViewModel.avatarUrl = avatarUrl

                mRondomName = it.nickname ?: ""
                binding.edtPhone.setText(it.nickname ?: "")
            }
            // Each random result resets birthDay to 18 years back, replacing a date picked
            // earlier; tvBirthday text is not touched here.
            birthDay = TimeUtil.get18YearsAgoTime("yyyy-MM-dd") ?: ""
        }

        mViewModel.perfectLiveData.observe(this) {
            // Runs only once the profile request succeeds, so the token is stored only for a
            // completed profile.
            MMKVUtils.saveUserToken(appToken)
            ConvertReportHelper.onEventRegister("moble", true)
            val jsonObject = JSONObject()
            try {
                jsonObject.put("in_app_uv", "app内访问")
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            ConvertReportHelper.onEventV3("in_app_uv", jsonObject)
            // Empty extras are skipped so that a previously stored value is not overwritten with
            // an empty string.
            if (txToken.isNotEmpty()) {
                MMKVUtils.saveTxUserSign(txToken)
            }
            if (uid.isNotEmpty()) {
                MMKVUtils.saveUserId(uid)
            }
            if (phone.isNotEmpty()) {
                MMKVUtils.saveUserPhone(phone)
            }

            ConvertReportHelper.onEventRegister("phone", true)
            JumpUtils.startMainActivity(this)
            // Closes every other activity, this one included, so back navigation from MainActivity
            // cannot return to the login flow.
            AppActivityManager.INSTANCE.finishAllButThis(MainActivity::class.java)
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener { finish() })

        binding.userIcon.setOnClickListener(NoMultiClickListener {
            openGallery()
        })

        binding.tvRondom.setOnClickListener(NoMultiClickListener {
            mViewModel.getRondom("1", appToken)
        })

        binding.imgRondomName.setOnClickListener(NoMultiClickListener {
            mViewModel.getRondom("2", appToken)
        })

        binding.birthdayLayout.setOnClickListener(NoMultiClickListener {
            val dialog = BaseBottomSheetSingleTimeDialogHelper(
                this,
                "你的生日是？",
                TimeUtil.get18YearsAgoTime("yyyy-MM-dd") ?: "", "1"
            )
            dialog.setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                override fun onSelect(value: String) {
                    // A minor's date is rejected with a toast, and the previous birthDay and label
                    // stay unchanged.
                    if (TimeUtil.isMinor(value ?: "")) {
                        Toaster.show("未成年人禁止注册")
                    } else {
                        birthDay = value ?: ""
                        binding.tvBirthday?.text = birthDay
                    }
                }
            })
            dialog.show(supportFragmentManager, "birthdayLayout")
        })

        binding.tvEnter.setOnClickListener {
            // Either a random avatar URL or a picked file must exist; picking a file does not
            // clear avatarUrl.
            if (avatarUrl.isEmpty() && card1File == null) {
                Toaster.show("请上传头像")
                return@setOnClickListener
            }
            if (binding.edtPhone.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入昵称")
                return@setOnClickListener
            }

            // Checks the displayed label, which the dialog callback sets when a valid date is
            // chosen.
            if (binding.tvBirthday.text?.trim().isNullOrEmpty()) {
                Toaster.show("请选择生日")
                return@setOnClickListener
            }
            upload()
        }
    }

    private fun openGallery() {
        // The picker is created once and reused, but its callback is replaced on every open.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this)
        }
        imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback{
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (result.isNullOrEmpty()) return
                card1File = File(
                    if (result[0].isCut) result[0].cutPath else result[0].realPath
                )
                GlideUtils.loadCircleUrl(
                    BaseLibSDK.getContext(),
                    "file://${if (result[0].isCut) result[0].cutPath else result[0].realPath}",
                    binding.userIcon)
            }
            override fun onCancel() {}
        })
        imagePickerHolder?.show(false, true, 1, false)
    }

    private fun upload() {
        // Without a picked file, the profile is sent with the current avatarUrl, which came from a
        // random result.
        if (card1File == null) {
            mViewModel.perfectUserInfo()
        } else {
            // lifecycleScope cancels the upload if the activity is destroyed, so no profile
            // request follows.
            lifecycleScope.launch {
                val response = mViewModel.upload(card1File!!)
                val url = response?.data?.url
                // A failed upload or an empty URL ends here without calling perfectUserInfo, so
                // the user has to tap enter again.
                if (url.isNullOrEmpty()){return@launch}
                LogUtil.d("长传结果",url.toString())
                avatarUrl = url
                // The view model must hold the uploaded URL before perfectUserInfo runs.
                mViewModel.avatarUrl = avatarUrl
                mViewModel.perfectUserInfo()
            }
        }
    }
}
