/*
 * Collects a guild join application, checks it and submits it. Tapping a form field or option
 * updates the activity's state: the operating-mode pills set `yunyingmoshi`, and the city picker
 * fills the address text. Image picks go through `openGallery` and then `uploadFile`, which stores
 * the returned server URL in `businesslicenceImg` or `externalFlowImg`. The submit button checks
 * the required inputs in a fixed order and then calls `save`, which builds the request map for
 * `mViewModel.guildApply`. When `guildApplyLiveData` emits, the screen posts a
 * `SignUnionEvent("0")` and closes itself.
 */
package com.lanrenia.xiyuApp.mine.ui.sign

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.hjq.toast.Toaster
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.event.SignUnionEvent
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.baselib.holder.SelectCityHolder
import com.lanrenia.baselib.utils.AppUtil
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.GreenEventBus
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityJoinUnionBinding
import com.lanrenia.xiyuApp.mine.model.JoinUnionViewModel
import java.io.File
import java.io.IOException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import top.zibin.luban.Luban

/**
 * Binds `JoinUnionViewModel` to the `activity_join_union` layout. Every network call in this
 * screen goes through `mViewModel`.
 */
class JoinUnionActivity : BaseActivity<JoinUnionViewModel, ActivityJoinUnionBinding>(
    R.layout.activity_join_union,
    64
) {

    /**
     * Replaced by a new holder on every image tap. Only the most recent picker is kept.
     */
    private var imagePickerHolder: ImagePickerHolder? = null

    /**
     * Each holds a server URL, not a local path. Each stays empty until an upload returns a
     * non-empty URL, and submit is blocked while either one is empty.
     */
    private var businesslicenceImg = ""
    private var externalFlowImg = ""

    // 运营模式："1" 线下，"0" 线上
    private var yunyingmoshi = ""

    /**
     * Created in `initView`. Until then, tapping the address field does nothing, because the call
     * is null-safe.
     */
    private var cityHolder: SelectCityHolder? = null

    override fun initBefore(savedInstanceState: Bundle?) {
        super.initBefore(savedInstanceState)
        mImmersive = true
    }

    override fun initData() {
        super.initData()
        setStatusBarBlack()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // 创建一个SpannableString对象
        val text1 = SpannableString("公章防伪码")
        // 创建另一个SpannableString对象
        val text2 = SpannableString("（电子合同用）")
        // 设置第二部分的文本颜色为灰色
        text2.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0,
            text2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // 创建一个SpannableStringBuilder对象，将两部分文本拼接在一起
        val builder = SpannableStringBuilder()
        builder.append(text1)
        builder.append(text2)

        // 设置TextView的文本内容
        binding.tvCacherTips?.movementMethod = LinkMovementMethod.getInstance()
        binding.tvCacherTips?.text = builder

        cityHolder = SelectCityHolder(this)
        cityHolder?.setCallBack(object : SelectCityHolder.PreviewBack {
            override fun onPreviewBack(
                detailAddress: String,
                province: String,
                city: String,
                discrict: String
            ) {
                // Joins the parts with no separator, so "广东省", "深圳市" and "南山区" become "广东省深圳市南山区".
                // `detailAddress` is ignored here; the street address comes from
                // `editUnionAddressSub`.
                binding.tvUnionAddress?.text = "$province$city$discrict"
            }
        })
    }

    override fun initEvent() {
        super.initEvent()
        // Runs on every emission, whatever its value. A successful application therefore notifies
        // other listeners and then closes the screen.
        mViewModel.guildApplyLiveData.observe(this) {
            GreenEventBus.post(SignUnionEvent("0"))
            finish()
        }
        binding.actionBar?.getBackIcon()?.setOnClickListener {
            finish()
        }

        // Choosing offline tints this pill with the accent colour and resets the online pill to
        // grey. The online handler below does the mirror image, so at most one pill looks
        // selected.
        binding.tvOffline?.setOnClickListener {
            yunyingmoshi = "1"
            binding.tvOffline?.getShapeBuilder()?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.color_1A956FFF)
            )?.into(binding.tvOffline)
            binding.tvOffline?.setTextColor(ContextCompat.getColor(this, R.color.color_956FFF))
            binding.tvOnline?.getShapeBuilder()?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.color_1A_999)
            )?.into(binding.tvOnline)
            binding.tvOnline?.setTextColor(ContextCompat.getColor(this, R.color.color_999))
        }
        binding.tvOnline?.setOnClickListener {
            yunyingmoshi = "0"
            binding.tvOnline?.getShapeBuilder()?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.color_1A956FFF)
            )?.into(binding.tvOnline)
            binding.tvOnline?.setTextColor(ContextCompat.getColor(this, R.color.color_956FFF))
            binding.tvOffline?.getShapeBuilder()?.setShapeSolidColor(
                ContextCompat.getColor(this, R.color.color_1A_999)
            )?.into(binding.tvOffline)
            binding.tvOffline?.setTextColor(ContextCompat.getColor(this, R.color.color_999))
        }
        binding.tvUnionAddress?.setOnClickListener {
            cityHolder?.show()
        }
        // The type string decides which field the upload fills. `uploadFile` treats "2" as the
        // external flow screenshot and any other value as the business licence.
        binding.imgBusinesslicence?.setOnClickListener {
            openGallery("1")
        }
        binding.imgExternalFlow?.setOnClickListener {
            openGallery("2")
        }
        binding.layoutBottom?.setOnClickListener {
            // The checks run top to bottom and stop at the first failure, so only one toast
            // appears per tap. Seal code, WeChat ID and operating mode are not checked. If neither
            // mode pill was tapped, `ghSealType` is sent as an empty string.
            if (binding.editLegalName?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入公司法人姓名")
                return@setOnClickListener
            }
            if (binding.editCardId?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入身份证号码")
                return@setOnClickListener
            }
            if (binding.editFirmName?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入企业名称")
                return@setOnClickListener
            }
            if (binding.editCreditCode?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入代码编号")
                return@setOnClickListener
            }
            // Checks the stored URL, not the image view. A picked image whose upload failed or
            // returned no URL still counts as missing.
            if (businesslicenceImg.isEmpty()) {
                Toaster.show("请上传企业营业执照")
                return@setOnClickListener
            }
            if (binding.editPublicAccount?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入银行卡账号")
                return@setOnClickListener
            }
            if (binding.editUnionName?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入公会名称")
                return@setOnClickListener
            }
            if (binding.tvUnionAddress?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请选择经营所在地")
                return@setOnClickListener
            }
            if (binding.editUnionAddressSub?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入详细地址")
                return@setOnClickListener
            }
            if (binding.editUnionTingNum?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入娱乐厅数量")
                return@setOnClickListener
            }
            if (externalFlowImg.isEmpty()) {
                Toaster.show("请上传外站流水截图")
                return@setOnClickListener
            }
            if (binding.editPhone?.text?.trim().isNullOrEmpty()) {
                Toaster.show("请输入手机号码")
                return@setOnClickListener
            }
            save()
        }
    }

    private fun save() {
        val params = HashMap<String, String>()
        // Each required value is trimmed before sending. For example, "  张三 " is sent as "张三".
        params["legalName"] = "${binding.editLegalName?.text?.trim()}"
        params["legalIdcard"] = "${binding.editCardId?.text?.trim()}"
        params["enterpriseName"] = "${binding.editFirmName?.text?.trim()}"
        params["creditCode"] = "${binding.editCreditCode?.text?.trim()}"
        // The optional seal code is added only when the field has text. The test uses the
        // untrimmed text, so a field holding only spaces still adds `sealCode`, with an empty
        // value.
        if (binding.editCacher?.text!!.isNotEmpty()) {
            params["sealCode"] = "${binding.editCacher?.text?.trim()}"
        }
        params["businessLicenseImg"] = businesslicenceImg
        params["bankCard"] = "${binding.editPublicAccount?.text?.trim()}"
        params["ghName"] = "${binding.editUnionName?.text?.trim()}"
        params["ghSealType"] = yunyingmoshi
        // Sends the combined province, city and district text shown in `tvUnionAddress`, not
        // separate parts.
        params["city"] = "${binding.tvUnionAddress?.text?.trim()}"
        params["address"] = "${binding.editUnionAddressSub?.text?.trim()}"
        params["entertainmentHallNum"] = "${binding.editUnionTingNum?.text?.trim()}"
        params["billImg"] = externalFlowImg
        params["phone"] = "${binding.editPhone?.text?.trim()}"
        // WeChat ID follows the same rule as the seal code: the key is left out when the field is
        // empty.
        if (binding.editWx?.text!!.isNotEmpty()) {
            params["wxId"] = "${binding.editWx?.text?.trim()}"
        }
        mViewModel.guildApply(params)
    }

    private fun openGallery(type: String) {
        imagePickerHolder = ImagePickerHolder(this)
        imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
            override fun onResult(result: ArrayList<LocalMedia>?) {
                if (!result.isNullOrEmpty()) {
                    val pictureList = ArrayList<String>()
                    // Only the first picked item is used. The cropped path is chosen when the item
                    // was cut, otherwise the real path.
                    pictureList.add(if (result[0].isCut) result[0].cutPath else result[0].realPath)
                    uploadFile(if (result[0].isCut) result[0].cutPath else result[0].realPath, type)
                }
            }

            override fun onCancel() {

            }
        })
        imagePickerHolder?.show(false, true, null, true)
    }


    private fun uploadFile(file: String, type: String) {
        // Launched on the screen's lifecycleScope, so the upload result is applied to the fields
        // and image views on the main thread. An empty URL returns early and leaves the previous value in place; if
        // there was none, the submit check still reports the image as missing.
        lifecycleScope.launch {
            // Sends the single file to the view model as a suspend call. A null response, or a
            // response without a URL, falls through to an empty string.
            val data = mViewModel.upload(File(file))
            val url = data?.data?.url ?: ""
            if (url.isNullOrEmpty()) return@launch
            LogUtil.d("长传结果", data?.data?.url.toString())
            // Stores the URL first, then loads that same URL into the matching preview with 5dp
            // rounded corners. The stored field and the preview therefore always show the same
            // upload.
            if (type == "2") {
                externalFlowImg = url
                GlideUtils.loadCenterCopRoundedCornersUrl(
                    this@JoinUnionActivity,
                    externalFlowImg,
                    binding.imgExternalFlow,
                    AppUtil.dip2px(this@JoinUnionActivity, 5f)
                )
            } else {
                businesslicenceImg = url
                GlideUtils.loadCenterCopRoundedCornersUrl(
                    this@JoinUnionActivity,
                    businesslicenceImg,
                    binding.imgBusinesslicence,
                    AppUtil.dip2px(this@JoinUnionActivity, 5f)
                )
            }
        }
    }


    /**
     * A multi-file variant. It compresses the local paths with Luban, uploads them together, and
     * keeps only the first returned URL.
     */
    private fun uploadFiles(file: List<String>, type: String) {
        val fileList = ArrayList<String>()
        val file2 = ArrayList<File>()
        fileList.addAll(file)
        // Luban's `get()` returns the compressed files directly. That work runs on the calling
        // thread before the coroutine starts. If an `IOException` occurs, it is printed and
        // `file2` stays empty.
        try {
            // 上传前先压缩图片
            file2.addAll(
                Luban.with(this)
                    .load(fileList)
                    .get()
            )
        } catch (ex: IOException) {
            ex.printStackTrace()
        }

        lifecycleScope.launch {
            val data = mViewModel.uploadList(file2)
            // Unlike `uploadFile`, there is no early return here. A missing URL list yields "",
            // which overwrites any earlier URL in the chosen field, so the submit check reports
            // that image as missing again.
            val url = data.data?.urlList?.get(0) ?: ""
            if (type == "2") {
                externalFlowImg = url
                GlideUtils.loadCenterCopRoundedCornersUrl(
                    this@JoinUnionActivity,
                    externalFlowImg,
                    binding.imgExternalFlow,
                    AppUtil.dip2px(this@JoinUnionActivity, 5f)
                )
            } else {
                businesslicenceImg = url
                GlideUtils.loadCenterCopRoundedCornersUrl(
                    this@JoinUnionActivity,
                    businesslicenceImg,
                    binding.imgBusinesslicence,
                    AppUtil.dip2px(this@JoinUnionActivity, 5f)
                )
            }
        }

    }

}
