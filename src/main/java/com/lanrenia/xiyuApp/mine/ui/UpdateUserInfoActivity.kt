/*
 * Loads the signed-in user's editable profile through the view model, fills the form with it, and
 * saves the edited values back. Edits are kept in the m* fields and in the displayed nickname, and
 * editCustInfo passes all of them to saveUserInfo. A successful save result pushes the nickname
 * and avatar to the IM SDK and then closes the screen. Avatar and background images are compressed
 * with Luban and uploaded as soon as they are picked. Photos chosen in the multi-picture holder
 * are uploaded only when the right action-bar button is tapped, and the save runs after that
 * upload. Label and inviter code arrive as sticky EventBus events, and nickname and sign text
 * arrive as LiveEventBus messages.
 */
package com.lanrenia.xiyuApp.mine.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.bean.UpdateInformationBean
import com.lanrenia.baselib.event.InviterCodeEvent
import com.lanrenia.baselib.event.UserLableEvent
import com.lanrenia.baselib.holder.BaseBottomSheetSingleTimeDialogHelper
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.holder.MutliPicSelectHolder2
import com.lanrenia.baselib.holder.SelectCityTwoHolder
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.MMKVUtils
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.baselib.utils.TimeUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityUpdateUserInfoBinding
import com.lanrenia.xiyuApp.im.bean.UserInfo
import com.lanrenia.xiyuApp.im.utils.IMUtils
import com.lanrenia.xiyuApp.mine.holder.DynamicMoreDialogHolder
import com.lanrenia.xiyuApp.mine.holder.VoiceLineHolder
import com.lanrenia.xiyuApp.mine.model.UpdateUserInfoViewModel
import com.lanrenia.xiyuApp.utils.JumpUtils

import java.io.File
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban
import unnamed.LiveEventBus

/**
 * 编辑个人资料
 */
class UpdateUserInfoActivity :
    BaseActivity<UpdateUserInfoViewModel, ActivityUpdateUserInfoBinding>(
        R.layout.activity_update_user_info,
        162
    ) {

    private var cityHolder: SelectCityTwoHolder? = null
    /**
     * A new picker is built on every openGallery call, so this always holds the picker from the
     * most recent tap.
     */
    private var imagePickerHolder: ImagePickerHolder? = null
    private var mutliPicSelectHolder: MutliPicSelectHolder2? = null
    /**
     * Built lazily on the first allowed sex tap and reused after that, so its callback is
     * registered only once.
     */
    private var moreHolder: DynamicMoreDialogHolder? = null

    /**
     * Holds the last profile that was loaded and stays null until UpdateInfoLiveData delivers
     * data. While it is null, the uid sent on save is "" and sex editing is not blocked.
     */
    private var mBean: UpdateInformationBean? = null

    /**
     * Avatar URL. It starts from the loaded profile, is replaced after an avatar upload, and is
     * sent both to saveUserInfo and to the IM self info.
     */
    var mHeadImg: String = ""
    private var mBackgroundImg: String = ""//背景图片

    var mBirthDay: String = ""
    var mSex: String = ""
    private var mSignInfo: String = ""
    private var mAddress: String = ""
    var mVoiceId: String = ""
    var mVoiceName: String = ""
    private var mUserLable: String = ""
    private var mInviterCode: String = ""

    /**
     * Gets the non-blank comma-separated entries of the loaded imgs and is then copied into
     * hasSubmitImageList.
     */
    private val listImg = ArrayList<String>()
    /**
     * URLs of photos that are already uploaded. This list is shared with MutliPicSelectHolder2 and
     * joined with commas to build the imgs value on save, so ["a","b"] becomes "a,b".
     */
    private var hasSubmitImageList: ArrayList<String> = ArrayList()

    /**
     * Local files picked in the photo holder but not yet uploaded. The save button uploads them
     * when this list is non-empty.
     */
    val fileList: ArrayList<File> = ArrayList()
    /**
     * One shared buffer is used for both comma joins, so each join clears it before appending.
     */
    private var stringBuilder = StringBuilder()

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart and unregistering in onStop means sticky events posted while the
        // label or inviter screen is in front are delivered when this screen becomes visible
        // again.
        GreenEventBus.register(this)
    }

    override fun onStop() {
        super.onStop()
        GreenEventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getUserLabel(event: UserLableEvent) {
        mBean?.userLabel = event.lable
        mUserLable = event.lable
        // Removing the sticky event after handling it stops the same label from being delivered
        // again on the next onStart.
        val stickyEvent =
            EventBus.getDefault().getStickyEvent(UserLableEvent::class.java)
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun getInviterCode(event: InviterCodeEvent) {
        mBean?.inviterCode = event.type
        mInviterCode = event.type
        binding.tvInvite?.text = event.type
        val stickyEvent =
            EventBus.getDefault().getStickyEvent(InviterCodeEvent::class.java)
        // As with the label, the sticky inviter code is cleared so it is applied only once.
        if (stickyEvent != null) {
            EventBus.getDefault().removeStickyEvent(stickyEvent)
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        binding.apply {
            customNSV.addTargetViews(listOf(riIcon, ivCamera, ivBg))
        }

        cityHolder = SelectCityTwoHolder(this)
        cityHolder?.apply {
            setCallBack(object : SelectCityTwoHolder.PreviewBack {
                override fun onPreviewBack(
                    detailAddress: String, province: String, city: String) {
                    // Only province and city are kept, joined by one space, so "A" and "B" become
                    // "A B". The detailed address is not used.
                    mAddress = "$province $city"
                    binding.tvAddress?.text = mAddress
                }
            })
        }
    }


    override fun loadData() {
        super.loadData()
        // The result comes back through UpdateInfoLiveData, which fills the form.
        mViewModel.editInfoData()
    }

    override fun initEvent() {
        super.initEvent()
        // The new nickname is only written to tvName, and the save reads it back from there.
        LiveEventBus.observe<String>("update_nick_name", this@UpdateUserInfoActivity) {
            binding.tvName?.text = it ?: ""
        }
        LiveEventBus.observe<String>("update_sign_info", this@UpdateUserInfoActivity) {
            mSignInfo = it ?: ""
            binding.tvRemark?.text = it ?: ""
        }

        // A save result updates the IM nickname and face URL. The screen finishes whether the IM
        // call succeeds or fails, and only the success path refreshes the IM user info with the id
        // stored in MMKV.
        mViewModel.saveLiveData.observe(this) {

            val mV2TIMUserFullInfo = V2TIMUserFullInfo()
            mV2TIMUserFullInfo.nickname = binding.tvName?.text.toString()
            mV2TIMUserFullInfo.faceUrl = mHeadImg
            V2TIMManager.getInstance().setSelfInfo(
                mV2TIMUserFullInfo, object : V2TIMCallback {
                    override fun onSuccess() {
                        val userInfo = UserInfo(MMKVUtils.getUserId() ?: "", binding.tvName?.text.toString(), mHeadImg)
                        IMUtils.updateCurrentUserInfo(userInfo)
                        finish()
                    }

                    override fun onError(code: Int, desc: String?) {
                        finish()
                    }
                })
        }

        mViewModel.UpdateInfoLiveData.observe(this) {
            val bean = it.data
            if (bean != null) {
                mBean = bean
                GlideUtils.loadUrl(this, bean.headImg ?: "", binding.riIcon, R.mipmap.ph_btn_avatar)
                GlideUtils.loadUrl(
                    this,
                    bean.backgroundImg ?: "",
                    binding.ivBackgroundImg,
                    R.mipmap.icon_user_info_bg
                )

                // The edit icon is hidden only when sexModifyNum is exactly 0. A null value keeps
                // it visible.
                binding.ivEditor?.visibility =
                    if (bean.sexModifyNum == null || bean.sexModifyNum != 0) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                // For example, null shows nothing, 2 shows "(剩余可修改2次)", and 0 shows "(不可修改)".
                binding.tvSexNum?.text = if (bean.sexModifyNum == null) {
                    ""
                } else if (bean.sexModifyNum != 0) {
                    "(剩余可修改${bean.sexModifyNum}次)"
                } else {
                    "(不可修改)"
                }

                // The placeholder appears only when inviterCode is null. An empty code is shown as
                // empty text.
                binding.tvInvite?.text = bean.inviterCode ?: "请填写邀请码"

                mBackgroundImg = bean.backgroundImg ?: ""
                mHeadImg = bean.headImg ?: ""


                if (!bean.imgs.isNullOrEmpty()) {
                    // For example, "u1,,u2" gives ["u1","u2"], because empty and blank entries are
                    // dropped.
                    val strings = bean.imgs?.split(",")?.filter { it.isNotBlank() }
                    if (strings != null) {
                        for (s in strings) {
                            listImg.add(s)
                        }
                    }
                }
                hasSubmitImageList.clear()
                hasSubmitImageList.addAll(listImg)

                // The holder is built from hasSubmitImageList, so photos it already shows are the
                // uploaded ones.
                mutliPicSelectHolder = MutliPicSelectHolder2(
                    this,
                    binding.picOtherLayout,
                    4,
                    false,
                    hasSubmitImageList,
                    0,
                    90f
                )
                mutliPicSelectHolder?.setListener(object :
                    MutliPicSelectHolder2.SelectPicListener {
                    override fun onResult(selectFiles: List<File>, count: Int, submitImageList: List<String>) {
                        // Each callback replaces the pending files with the holder's latest
                        // selection.
                        fileList.clear()
                        fileList.addAll(selectFiles)
                    }
                })

                binding.tvName?.text = bean.nickname ?: ""

                // Only "1" is shown as male. Any other value, including null, is shown as female.
                if (bean.sex == "1") {
                    binding.tvSex.text = "男"
                } else {
                    binding.tvSex.text = "女"
                }

                binding.tvAddress?.text = bean.address ?: ""

                mSex = bean.sex ?: ""
                mBirthDay = bean.birthday ?: ""

                // Birthday and constellation are joined with two spaces, matching the format used
                // when a new date is picked.
                binding.tvBirthday?.text = (bean.birthday ?: "") + "  " + (bean.constellation ?: "")
                mAddress = bean.address ?: ""
                mSignInfo = bean.signInfo ?: ""


                binding.tvRemark?.text = bean.signInfo ?: ""

                mVoiceId = bean.voiceId ?: ""
                mVoiceName = bean.voiceName ?: ""

                binding.tvVoiceLine?.text = bean.voiceName ?: ""

                mUserLable = bean.userLabel ?: ""

                mInviterCode = bean.inviterCode ?: ""
            }
        }

        mViewModel.getCosSTSLiveData.observe(this) {
            val mCosSTS = it.data
        }

        binding.actionBar.backIcon?.setOnClickListener(NoMultiClickListener { finish() })
        binding.actionBar.tvRight?.setOnClickListener(NoMultiClickListener {
            // If no new files are pending, the uploaded URLs are joined and saved directly.
            // Otherwise the pending files are uploaded with type "2", and uploadFiles saves
            // afterwards.
            if (fileList.isEmpty()) {
                stringBuilder.clear()
                hasSubmitImageList.forEachIndexed { index, s ->
                    if (index == hasSubmitImageList.size - 1) {
                        stringBuilder.append(s)
                    } else {
                        stringBuilder.append(s).append(",")
                    }
                }

                val imgs = stringBuilder.toString()
                editCustInfo(imgs)
            } else {
                val list = mutableListOf<String>()
                for (str in fileList) {
                    list.add(str.path)
                }
                uploadFiles(list, "2")
            }
        })
        binding.layoutAddress?.setOnClickListener(NoMultiClickListener {
            cityHolder?.show()
        })

        binding.riIcon?.setOnClickListener(NoMultiClickListener {
            // "1" is not matched in uploadFiles, so it falls to the else branch and updates the
            // avatar.
            openGallery("1")
        })

        binding.ivCamera?.setOnClickListener(NoMultiClickListener {
            openGallery("1")
        })

        // "3" makes uploadFiles store the uploaded URL as the background image.
        binding.ivBg?.setOnClickListener(NoMultiClickListener { openGallery("3") })

        binding.llNickName?.setOnClickListener(NoMultiClickListener {
            val name = binding.tvName?.text?.toString() ?: ""
            JumpUtils.startEditNickNameActivity(this@UpdateUserInfoActivity, name)
        })

        binding.llRemark?.setOnClickListener(NoMultiClickListener {
            JumpUtils.startEditSignActivity(this@UpdateUserInfoActivity, mSignInfo)
        })

        binding.llBirthDate?.setOnClickListener(NoMultiClickListener {
            // With no birthday set, the picker starts at today's date in yyyy-MM-dd format.
            val birthdayDate = if (mBirthDay.isEmpty()) TimeUtil.getCurrentTime("yyyy-MM-dd") ?: "" else mBirthDay
            val dialog = BaseBottomSheetSingleTimeDialogHelper(
                this@UpdateUserInfoActivity, "你的生日是？", birthdayDate, "1"
            ).apply {
                setCallBack(object : BaseBottomSheetSingleTimeDialogHelper.OnSingleSelectCallBack {
                    override fun onSelect(value: String) {
                        mBirthDay = value ?: ""
                        binding.tvBirthday?.text =
                            mBirthDay + "  " + StringUtils.getZodiacSign(value ?: "")
                    }
                })
            }

            dialog.show(
                supportFragmentManager, "llBirthDate"
            )
        })

        binding.llSex?.setOnClickListener(NoMultiClickListener {
            // Only a count of exactly 0 blocks editing. A null count or an unloaded profile lets
            // the dialog open.
            if (mBean?.sexModifyNum == 0) {
                Toaster.show("性别可用修改次数已用尽")
            } else {
                if (moreHolder == null) {
                    moreHolder = DynamicMoreDialogHolder(this)
                    moreHolder?.setCallBack(object :
                        DynamicMoreDialogHolder.BottomDialogClickCallBack {
                        override fun clickItem(position: Int) {
                            // Position 0 sets sex code "1" and position 1 sets "2". Any other
                            // position leaves mSex unchanged.
                            when (position) {
                                0 -> {
                                    mSex = "1"
                                    binding.tvSex?.text = "男"
                                }

                                1 -> {
                                    mSex = "2"
                                    binding.tvSex?.text = "女"
                                }
                            }
                        }
                    })
                }
                moreHolder?.show(
                    "男", "女", null, true, canceledOnTouchOutside = true
                )
            }
        })

        binding.llInvite?.setOnClickListener(NoMultiClickListener {
            // The inviter screen opens only while no code is stored, so once a code exists this
            // row does nothing.
            if (mBean?.inviterCode.isNullOrEmpty()) {
                JumpUtils.startInviterCodeActivity(
                    this@UpdateUserInfoActivity, mBean?.inviterCode ?: ""
                )
            }
        })

        binding.llVoiceLine?.setOnClickListener(NoMultiClickListener {
            // A new holder is created on each tap and given the currently selected voice id.
            val holder = VoiceLineHolder(
                this@UpdateUserInfoActivity, mVoiceId, this@UpdateUserInfoActivity, mViewModel
            )
            holder.setCallBack(object : VoiceLineHolder.BottomDialogClickCallBack {
                override fun clickItem(id: String, name: String) {
                    binding.tvVoiceLine?.text = name
                    mVoiceId = id ?: ""
                    mVoiceName = name ?: ""
                }
            })
            holder.show()
        })

        binding.llLable?.setOnClickListener(NoMultiClickListener {
            // When the profile is not loaded yet, "1" is used as the sex.
            JumpUtils.startNeutralLabelActivity(
                this@UpdateUserInfoActivity, mUserLable, mBean?.sex ?: "1", "1"
            )
        })

        binding.llSkill?.setOnClickListener(NoMultiClickListener { })
    }

    /**
     * Uses the latest edited fields, except the nickname, which is read from the displayed text.
     */
    private fun editCustInfo(imgs: String) {
        mViewModel.saveUserInfo(
            mBean?.uid ?: "",
            imgs,
            mHeadImg,
            mBackgroundImg,
            binding.tvName?.text.toString(),
            mSignInfo,
            mBirthDay,
            mVoiceId,
            mInviterCode,
            mAddress,
            mSex
        )
    }

    private fun openGallery(typeImage: String) {

        imagePickerHolder = ImagePickerHolder(this@UpdateUserInfoActivity)
        imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                result?.let {
                    if (it.isNotEmpty()) {
                        val list = ArrayList<String>()
                        // only the first picked image is used
                        list.add(if (it[0].isCut) it[0].cutPath else it[0].realPath)
                        uploadFiles(list, typeImage)
                    }
                }
            }

            override fun onCancel() {

            }
        })
        imagePickerHolder?.show(false, true, null, true)
    }

    private fun uploadFiles(path: List<String>, type: String = "1") {
        // Nothing is compressed or uploaded for an empty list.
        if (path.isEmpty()) return

        // Runs in lifecycleScope, so the compression and upload stop if the activity is destroyed.
        // Compression happens on the IO dispatcher.
        lifecycleScope.launch {
            val compressedFiles = withContext(Dispatchers.IO) {
                try {
                    Luban.with(this@UpdateUserInfoActivity).load(path).get()
                } catch (e: IOException) {
                    e.printStackTrace()
                    emptyList<File>()
                }
            }

            // If compression failed with an IOException, the list is empty and the method returns
            // without uploading or saving.
            if (compressedFiles.isEmpty()) return@launch

            val urlsBean = mViewModel.uploadList(compressedFiles)

            // "2" adds to the photo list and saves, "3" replaces the background, and any other
            // type replaces the avatar.
            when (type) {
                "2" -> {
                    // The URLs returned by this upload are appended to the saved photo list, with
                    // empty URLs dropped.

                    urlsBean.data?.urlList?.forEach { url ->
                        if (!url.isNullOrEmpty()) {
                            hasSubmitImageList.add(url)
                        }
                    }

                    // Same comma join as the save button. For example, ["a","b","c"] becomes
                    // "a,b,c" with no trailing comma.
                    stringBuilder.clear()
                    hasSubmitImageList.forEachIndexed { index, s ->
                        stringBuilder.append(s)
                        if (index < hasSubmitImageList.size - 1) {
                            stringBuilder.append(",")
                        }
                    }

                    editCustInfo(stringBuilder.toString())
                    // The uploaded files are now in hasSubmitImageList, so clearing the pending
                    // list stops a later save from uploading them again.
                    fileList.clear()
                }

                "3" -> {
                    // Only the first returned URL is used. If there is none, the background
                    // becomes "".
                    mBackgroundImg = urlsBean.data?.urlList?.getOrNull(0) ?: ""
                    GlideUtils.loadUrl(
                        this@UpdateUserInfoActivity,
                        mBackgroundImg,
                        binding.ivBackgroundImg,
                        R.mipmap.icon_user_info_bg
                    )
                }

                else -> {
                    // The avatar uses only the first returned URL and is shown as a circle.
                    mHeadImg = urlsBean.data?.urlList?.getOrNull(0) ?: ""
                    GlideUtils.loadCircleUrl(this@UpdateUserInfoActivity, mHeadImg, binding.riIcon)
                }
            }
        }
    }
}
