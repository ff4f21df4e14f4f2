/*
 * Runs a guild application form. The user fills in company and guild fields, picks an online or
 * offline operating mode, chooses a region through a city picker, and picks two images; each image
 * is compressed and uploaded, and the returned URL is stored in a field. Tapping the bottom layout
 * checks the required inputs in a fixed order and stops at the first empty one with a toast. It
 * then calls save(), which reads the views into a JSON map and posts it. On success it broadcasts
 * an event and closes the screen.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.utils.ListUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.ResultBean
import com.lanrenia.xiyuApp.bean.SignUnionEvent
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.xiyuApp.holder.SelectCityHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.widget.MyDrawableTextView
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap

import okhttp3.Response

import org.greenrobot.eventbus.EventBus

import top.zibin.luban.Luban

class JoinUnionActivity : BaseSimpleActivity() {

    /**
     * Created once in onCreate and reused on every tap of the address label, so the picker keeps
     * its own state between openings.
     */
    private var cityHolder: SelectCityHolder? = null
    /**
     * Replaced by a new holder on every openGallery call; only the most recent picker is
     * referenced here.
     */
    private var imagePickerHolder: ImagePickerHolder? = null
    /**
     * Stays empty until one of the two mode tabs is tapped. The submit checks never look at it, so
     * a form sent without a tap carries an empty mode.
     */
    private var yunyingmoshi: String = ""

    /**
     * These hold server URLs written only by a successful upload in uploadFiles; an empty string
     * means that image has not been uploaded yet.
     */
    var businesslicenceImg = ""
    var externalFlowImg = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_join_union
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "公会入驻"

        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))

        //防伪码
        val string1 = SpannableString("公章防伪码")
        //（电子合同用）
        val string2 = SpannableString("（电子合同用）")
        // The grey span covers all of string2 and none of string1, so only the bracketed suffix is
        // greyed while the first part keeps the view's default colour.
        string2.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")), 0, string2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        //拼接
        val text: CharSequence = SpannableStringBuilder().append(string1)
            .append(string2)

        findViewById<MyDrawableTextView>(R.id.tvCacherTips)?.movementMethod =
            LinkMovementMethod.getInstance()
        findViewById<MyDrawableTextView>(R.id.tvCacherTips)?.text = text


        // The callback joins province, city and district with no separator, for example "广东省" +
        // "深圳市" + "南山区" gives "广东省深圳市南山区". The detailAddress argument is not used; the street
        // address comes from a separate input instead.
        cityHolder =
            SelectCityHolder(this).apply {
                setCallBack(object : SelectCityHolder.PreviewBack {
                    override fun onPreviewBack(
                        detailAddress: String,
                        province: String,
                        city: String,
                        discrict: String
                    ) {
                        // This label is the value later checked for emptiness and sent as "city".
                        this@JoinUnionActivity.findViewById<MyDrawableTextView>(R.id.tvUnionAddress)?.text =
                            province + city + discrict
                    }
                })
            }

        //点击线下
        findViewById<ShapeTextView>(R.id.tvOffline)?.setOnClickListener {
            // Offline sets mode "2", gives this tab the purple fill and text, and resets the
            // online tab to grey. The online handler mirrors this, so after any tap exactly one
            // tab looks selected and matches the stored mode.
            yunyingmoshi = "2"
            findViewById<ShapeTextView>(R.id.tvOffline)?.shapeBuilder
                ?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_1A956FFF))
                ?.into(findViewById<ShapeTextView>(R.id.tvOffline))

            findViewById<ShapeTextView>(R.id.tvOffline)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_956FFF
                )
            )

            findViewById<ShapeTextView>(R.id.tvOnline)?.shapeBuilder
                ?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_1A999999))
                ?.into(findViewById<ShapeTextView>(R.id.tvOnline))

            findViewById<ShapeTextView>(R.id.tvOnline)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.lanrenia.baselibrary.R.color.color_999
                )
            )
        }

        //点击线上
        findViewById<ShapeTextView>(R.id.tvOnline)?.setOnClickListener {
            // Mirror of the offline handler: mode "1", online highlighted, offline reset to grey.
            yunyingmoshi = "1"
            findViewById<ShapeTextView>(R.id.tvOnline)?.shapeBuilder
                ?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_1A956FFF))
                ?.into(findViewById<ShapeTextView>(R.id.tvOnline))

            findViewById<ShapeTextView>(R.id.tvOnline)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_956FFF
                )
            )

            findViewById<ShapeTextView>(R.id.tvOffline)?.shapeBuilder
                ?.setShapeSolidColor(ContextCompat.getColor(this, R.color.color_1A999999))
                ?.into(findViewById<ShapeTextView>(R.id.tvOffline))

            findViewById<ShapeTextView>(R.id.tvOffline)?.setTextColor(
                ContextCompat.getColor(
                    this,
                    com.lanrenia.baselibrary.R.color.color_999
                )
            )
        }

        //选择省市区
        findViewById<MyDrawableTextView>(R.id.tvUnionAddress)?.setOnClickListener {
            // The label's text changes only through the picker callback, not from this click.
            cityHolder?.show()
        }

        //上传营业执照
        findViewById<AppCompatImageView>(R.id.imgBusinesslicence)?.setOnClickListener {
            // The type string is passed on to uploadFiles. Any value other than "2" is stored as
            // the licence URL, so "1" lands in businesslicenceImg.
            openGallery("1")
        }

        //上传外站流水
        findViewById<AppCompatImageView>(R.id.imgExternalFlow)?.setOnClickListener {
            // "2" is the only value uploadFiles routes to externalFlowImg.
            openGallery("2")
        }

        findViewById<ConstraintLayout>(R.id.layoutBottom)?.setOnClickListener {
            // Checks run top to bottom and return at the first failure, so only one toast shows at
            // a time. trim() makes whitespace-only input count as empty. A missing view also
            // counts as empty, because the null chain makes isNullOrEmpty true. Only emptiness is
            // checked; the ID number, code and phone are not checked for format.
            if (findViewById<EditText>(R.id.editLegalName)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入公司法人姓名")
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.editCardId)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入身份证号码")
                return@setOnClickListener
            }

            if (findViewById<EditText?>(R.id.editFirmName)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入企业名称")
                return@setOnClickListener
            }

            if (findViewById<EditText?>(R.id.editCreditCode)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入代码编号")
                return@setOnClickListener
            }

            // The image checks read the stored URLs, not the picker. A picture that was chosen but
            // failed to compress or upload still blocks submission here.
            if (businesslicenceImg.isEmpty()) {
                ToastUtils.show("请上传企业营业执照")
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.editPublicAccount)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入银行卡账号")
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.editUnionName)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入公会名称")
                return@setOnClickListener
            }

            // This text is whatever the city picker callback last wrote; it is blank until a
            // region is chosen.
            if (findViewById<MyDrawableTextView>(R.id.tvUnionAddress)?.text?.trim()
                    .isNullOrEmpty()
            ) {
                ToastUtils.show("请选择经营所在地")
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.editUnionAddressSub)?.text?.trim().isNullOrEmpty()
            ) {
                ToastUtils.show("请输入详细地址")
                return@setOnClickListener
            }

            if (findViewById<EditText>(R.id.editUnionTingNum)?.text?.trim().isNullOrEmpty()
            ) {
                ToastUtils.show("请输入娱乐厅数量")
                return@setOnClickListener
            }

            if (externalFlowImg.isEmpty()) {
                ToastUtils.show("请上传外站流水截图")
                return@setOnClickListener
            }

            if (findViewById<EditText?>(R.id.editPhone)?.text?.trim().isNullOrEmpty()
            ) {
                ToastUtils.show("请输入手机号码")
                return@setOnClickListener
            }
            // Reached only when every required check above has passed.
            save()
        }
    }

    /**
     * 申请加入公会
     */
    private fun save() {
        // Values are read again from the views and sent untrimmed. The trimming in the checks only
        // decides whether a field counts as filled.
        var map = HashMap<String, Any>()
        map["legalCard"] = findViewById<EditText>(R.id.editCardId)?.text.toString()//身份证
        map["legalPerson"] = findViewById<EditText>(R.id.editLegalName)?.text.toString()//法定代表人(联系人)
        map["gongsiname"] = findViewById<EditText>(R.id.editFirmName)?.text.toString()//公司名称
        map["creditCode"] =
            findViewById<EditText>(R.id.editCreditCode)?.text.toString()//统一社会信用代码
        map["businessLicenseUrl"] = businesslicenceImg//营业执照url
        map["publicAccount"] =
            findViewById<EditText>(R.id.editPublicAccount)?.text.toString()//公会对公账户
        map["name"] = findViewById<EditText>(R.id.editUnionName)?.text.toString()//公会名称
        // Empty if no mode tab was tapped, because the checks do not cover it.
        map["yunyingmoshi"] = yunyingmoshi//运营模式(1线上2线下)
        map["city"] =
            findViewById<MyDrawableTextView>(R.id.tvUnionAddress)?.text.toString()//城市
        map["hallNum"] =
            findViewById<EditText>(R.id.editUnionTingNum)?.text.toString()//娱乐厅数量
        map["externalFlowUrl"] = externalFlowImg//外站流水
        map["phone"] = findViewById<EditText>(R.id.editPhone)?.text.toString()//电话

        map["address"] = findViewById<EditText>(R.id.editUnionAddressSub)?.text.toString()//详细地址

        // The optional wx and signNo keys are added only when their inputs are non-empty. When
        // empty they are left out of the request entirely, not sent as empty strings.
        if (findViewById<EditText>(R.id.editWx)?.text!!.isNotEmpty()) { //可选
            map["wx"] =
                findViewById<EditText>(R.id.editWx)?.text.toString()//微信号
        }

        if (findViewById<EditText>(R.id.editCacher)?.text!!.isNotEmpty()) { //可选
            map["signNo"] =
                findViewById<EditText>(R.id.editCacher)?.text.toString()//可选
        }

        // The event is posted before finish(), so subscribers are told about the application while
        // this screen is still closing.
        OkHttpHelper.getInstance().post_json(this, Url.apply_union_save, map,
            object : SpotsCallBack<ResultBean>(this) {
                override fun onSuccess(response: Response?, t: ResultBean?) {
                    //发送event
                    EventBus.getDefault().post(SignUnionEvent("1"))
                    finish()
                }

                // The empty error handler leaves the activity open with all inputs intact, so the
                // user can tap submit again.
                override fun onError(
                    response: Response?,
                    code: Int,
                    e: Exception?
                ) {
                }
            })
    }

    /**
     * 选择图片
     */
    private fun openGallery(type: String) {
        // The type argument is captured by the callback, so the upload that follows writes to the
        // slot for the image that was tapped.
        imagePickerHolder = ImagePickerHolder(this).apply {
            setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // A null or empty result does nothing. Of several picked items, only the first
                    // one's realPath is compressed and uploaded.
                    if (result?.isNotEmpty() == true) {
                        // 只上传第一张
                        val paths: ArrayList<String> = ArrayList()
                        paths.add(result[0].realPath)
                        uploadFiles(paths, type)
                    }
                }

                // Cancelling leaves any earlier URL and thumbnail for that slot unchanged.
                override fun onCancel() {}
            })
        }
        imagePickerHolder?.show()
    }

    /**
     * 压缩上传
     */
    private fun uploadFiles(path: List<String>, type: String) {
        //进行压缩上传
        val strings: ArrayList<String> = ArrayList()
        val files: ArrayList<File> = ArrayList()
        // The paths are copied into a new list because Luban is given this list, not the caller's.
        strings.addAll(path)
        //压缩
        try {
            // get() compresses synchronously, in input order. On IOException the user is told
            // and no request is made.
            files.addAll(Luban.with(this).load(strings).get())
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.show("图片处理失败，请重新选择")
            return
        }

        // 上传
        val map: MutableMap<String, List<File>> = HashMap()
        // If compression returns no files, the "files" key is left out and the upload request is
        // still sent, with an empty map.
        if (!ListUtil.isEmpty(files)) {
            map["files"] = files
        }
        OkHttpHelper.getInstance()
            .uploadFile(
                this,
                BaseUrl.BASE_ADDRESS + "/uploadFiles",
                map,
                object : SpotsCallBack<L_ResultBean>(this@JoinUnionActivity) {
                    // Only the first URL in urlList is kept, matching the single file that was
                    // sent. Type "2" fills the external-flow slot and shows the image there; every
                    // other type fills the licence slot. Both thumbnails use corners of 5 dp
                    // converted to pixels.
                    override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                        if (type == "2") {
                            externalFlowImg = resultBean!!.urlList[0]
                            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                                this@JoinUnionActivity,
                                externalFlowImg,
                                findViewById<AppCompatImageView>(R.id.imgExternalFlow),
                                PixelUtils.dip2px(this@JoinUnionActivity, 5F)
                            )
                        } else {
                            // A second upload for the licence overwrites the earlier URL, so the
                            // last successful upload is the one save() sends.
                            businesslicenceImg =
                                resultBean!!.urlList[0]

                            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                                this@JoinUnionActivity,
                                businesslicenceImg,
                                findViewById<AppCompatImageView>(R.id.imgBusinesslicence),
                                PixelUtils.dip2px(this@JoinUnionActivity, 5F)
                            )
                        }
                    }

                    // A failed upload keeps the previous URL, or the empty string, so the matching
                    // submit check still decides whether the form can be sent.
                    override fun onError(
                        response: Response,
                        code: Int,
                        e: Exception
                    ) {

                    }
                })
    }
}
