/*
 * Collects a new user's avatar, nickname, birthday and sex after login, then submits them and
 * opens the main screen. Tokens and ids arrive as intent extras in initData, and the birthday
 * label is prefilled when rondomLiveData emits after loadData's request. The submit button
 * validates the fields, then calls upload. Upload either sends the picked image first and passes
 * the returned URL to the view model, or goes straight to perfectUserInfo. When perfectLiveData
 * emits, the extras are saved through MMKVUtils and other activities are finished.
 */
package com.lanrenia.xiyuApp.login.ui

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.bytedance.ads.convert.event.ConvertReportHelper
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.entity.AppActivityManager
import com.lanrenia.baselib.holder.BaseBottomSheetSingleTimeDialogHelper
import com.lanrenia.baselib.holder.ConfimHolder
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityImproveInfoBinding
import com.lanrenia.xiyuApp.login.model.ImproveInfoViewModel
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import java.io.File
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ImproveInfoActivity : BaseActivity<ImproveInfoViewModel, ActivityImproveInfoBinding>(R.layout.activity_improve_info, 62) {

    private var imagePickerHolder: ImagePickerHolder? = null
    private var confimHolder: ConfimHolder? = null
    /**
     * Local image chosen in the picker. While it is non-null it satisfies the avatar check, and
     * submitting uploads it before the profile.
     */
    private var card1File: File? = null
    private var appToken = ""
    private var uid = ""
    private var phone = ""
    private var txToken = ""
    private var trtcToken = ""
    /**
     * Holds the chosen date as yyyy-MM-dd. The submit check reads tvBirthday, not this field.
     */
    var birthDay = ""
    private var shareNo: String = ""
    private var avatarUrl = ""
    /**
     * "1" for man and "2" for woman. It stays empty until a sex layout is tapped, and an empty
     * value blocks submission.
     */
    private var mSex = ""
    private var mRondomName = ""

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        setMImmersive(true)
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
        // Missing extras become empty strings, so the later isNotEmpty checks skip saving them.
        shareNo = intent?.getStringExtra("shareNo") ?: ""

        txToken = intent?.getStringExtra("txToken") ?: ""
        trtcToken = intent?.getStringExtra("trtcToken") ?: ""
        uid = intent?.getStringExtra("uid") ?: ""
        phone = intent?.getStringExtra("phone") ?: ""
        appToken = intent?.getStringExtra("appToken") ?: ""
        mViewModel.setAppToken(appToken)
    }

    override fun loadData() {
        super.loadData()
        showLoading()
        // showLoading runs before the request, and the response is handled by the rondomLiveData
        // observer.
        mViewModel.getRondom("3", appToken)
    }

    override fun initEvent() {
        super.initEvent()
        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener {
            finish()
        })

        //选择头像
        binding.userIcon?.setOnClickListener(NoMultiClickListener {
            openGallery()
        })

        //选择生日
        binding.birthdayLayout?.setOnClickListener(NoMultiClickListener {
            // The dialog opens on the date eighteen years before now as yyyy-MM-dd, or on an empty
            // string if TimeUtil returns null.
            BaseBottomSheetSingleTimeDialogHelper(
                this,
                "你的生日是？",
                TimeUtil.get18YearsAgoTime("yyyy-MM-dd")?:"",
                "1"
            ).apply {
                setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                    override fun onSelect(time: String) {

                        // If TimeUtil.isMinor accepts the date, a toast is shown, and birthDay and
                        // the label keep their previous values.
                        if (TimeUtil.isMinor(time ?: "")) {
                            Toaster.show("未成年人禁止注册")
                            return
                        }
                        birthDay = time ?: ""
                        binding.tvBirthday?.setText(birthDay)
                    }
                })
            }.show(supportFragmentManager, "birthdayLayout")
        })


        //选择性别 男
        binding.manLayout?.setOnClickListener(NoMultiClickListener {
            // The two sex handlers mirror each other. The tapped layout gets its colour fill and
            // white icon and text, and the other layout is reset to a #EEEEEE stroke and #F8F8F8
            // fill with its coloured icon and text.
            mSex = "1"
            mViewModel.setMSex(mSex)
            binding.manLayout?.shapeBuilder?.setShapeSolidColor(
                    ContextCompat.getColor(
                        this@ImproveInfoActivity,
                        R.color.color_F48FD8
                    )
                )?.into(binding.manLayout)

            binding.womanLayout?.shapeBuilder?.setShapeStrokeColor(
                Color.parseColor("#EEEEEE")
            )?.setShapeSolidColor(
                Color.parseColor("#F8F8F8")
            )?.into(binding.womanLayout)

            binding.ivMan?.setImageResource(R.mipmap.icon_man_white)
            binding.ivWoMan?.setImageResource(R.mipmap.icon_woman_select)
            binding.tvMan?.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvWoMan?.setTextColor(Color.parseColor("#FF5180"))
        })

        //选择性别 女
        binding.womanLayout?.setOnClickListener(NoMultiClickListener {

            mSex = "2"
            mViewModel.setMSex(mSex)
            binding.womanLayout?.shapeBuilder?.setShapeSolidColor(
                ContextCompat.getColor(
                    this@ImproveInfoActivity,
                    R.color.color_FF5180
                )
            )?.into(binding.womanLayout)

            binding.manLayout?.shapeBuilder?.setShapeStrokeColor(
                Color.parseColor("#EEEEEE")
            )?.setShapeSolidColor(
                Color.parseColor("#F8F8F8")
            )?.into(binding.manLayout)
            binding.ivMan?.setImageResource(R.mipmap.icon_man_select)
            binding.ivWoMan?.setImageResource(R.mipmap.icon_woman_white)
            binding.tvWoMan?.setTextColor(Color.parseColor("#FFFFFF"))
            binding.tvMan?.setTextColor(Color.parseColor("#3997FF"))
        })


        //校验资料后上传头像并提交
        binding.tvEnter.setOnClickListener(NoMultiClickListener {
            // Checks run in a fixed order and stop at the first failure: avatar, then the nickname
            // in edtPhone, then the birthday label, then sex. An avatar counts if a file is picked
            // or avatarUrl is already set.
            if (avatarUrl.isEmpty() && card1File == null) {
                Toaster.show("请上传头像")
                return@NoMultiClickListener
            }

            if (binding.edtPhone?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入昵称")
                return@NoMultiClickListener
            }


            if (binding.tvBirthday?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请选择生日")
                return@NoMultiClickListener
            }
            if (mSex.isEmpty()) {
                Toaster.show("请选择性别")
                return@NoMultiClickListener
            }
            upload()
        })

        mViewModel.rondomLiveData.observe(this) {
            // The emitted value is ignored. This resets birthDay and its label to eighteen years
            // ago, so if it fires after the user picks a date, that pick is overwritten.
            birthDay = TimeUtil.get18YearsAgoTime("yyyy-MM-dd")?:""
            binding.tvBirthday.text = TimeUtil.get18YearsAgoTime("yyyy-MM-dd")?:""
        }

        mViewModel.perfectLiveData.observe(this) {
            // Credentials are saved before navigating, and empty extras are not written.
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
            ConvertReportHelper.onEventRegister("phone", true)
            JumpUtils.startMainActivity(this)
            // Runs after startMainActivity, and MainActivity is the class excluded from finishing.
            AppActivityManager.INSTANCE.finishAllButThis(MainActivity::class.java)
        }

    }

    private fun openGallery() {
        // The holder is created once and reused, but its callback is replaced on every open.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this)
        }
        imagePickerHolder?.apply {
            setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    if (result?.isNotEmpty() == true) {
                        card1File = File(
                            if (result[0].isCut) result[0].cutPath else result[0].realPath
                        )
                        GlideUtils.loadCircleUrl(
                            BaseLibSDK.getContext(),
                            "file://" + (if (result[0].isCut) result[0].cutPath else result[0].realPath),
                            binding.userIcon
                        )
                    }
                }

                override fun onCancel() {

                }
            })
        }?.show(false, true, 1, false)
    }

    private fun upload() {
        // With no picked file, the profile is submitted at once, relying on the avatarUrl already
        // set.
        card1File ?: run {
            mViewModel.perfectUserInfo()
            return
        }
        lifecycleScope.launch {
            val apiResponse = mViewModel.upload(card1File!!)

            // The response data is cast to UrlBean. A null or empty url ends the coroutine
            // quietly, so nothing is submitted and the user must tap again.
            var bean = apiResponse?.data as UrlBean?
            var url = bean?.url

            if (url.isNullOrEmpty()) {
                return@launch
            }

            LogUtil.d("长传结果",url.toString())

            if (null != bean) {
                if (null != url && url.isNotEmpty()) {
                    // The URL is stored here and in the view model before perfectUserInfo.
                    // card1File is not cleared, so submitting again uploads the same file again.
                    avatarUrl = url
                    mViewModel.setAvatarUrl(avatarUrl)
                    mViewModel.perfectUserInfo()
                }
            }
        }
    }


}
