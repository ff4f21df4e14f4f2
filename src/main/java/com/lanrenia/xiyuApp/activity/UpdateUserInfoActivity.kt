/*
 * Profile-editing screen: it loads the current profile from the server, fills the rows, lets each
 * row open its own editor, and saves everything from the toolbar's right view. Saving takes one of
 * two paths. If no new album files are waiting in fileList, the already-uploaded URLs in
 * hasSubmitImageList are joined with "|" and passed to editCustInfo. Otherwise uploadFiles with
 * type "2" compresses and uploads the files, appends the returned URLs and then calls
 * editCustInfo. A picked avatar is uploaded at once and only stored in headImg until the save.
 * After a successful save the nickname and headImg are pushed to the Tencent IM profile and the
 * screen closes.
 */
package com.lanrenia.xiyuApp.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.lanrenia.baselibrary.biz.ActivitySwitcher
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.L_Url
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.http.SpotsCallBack
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.baselibrary.utils.ListUtil
import com.lanrenia.baselib.utils.StringUtils
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.UpdateInformationBean
import com.lanrenia.xiyuApp.bean.VoiceTimeEvent
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.xiyuApp.holder.InputBotomDialog
import com.lanrenia.xiyuApp.holder.MutliPicSelectHolder2
import com.lanrenia.xiyuApp.ldj.activity.EditCardActivity
import com.lanrenia.xiyuApp.ldj.adapter.CardMineTagAdapter
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.ldj.fragment.BirthDayDialogFra
import com.lanrenia.xiyuApp.ldj.fragment.SkillDialogFra
import com.lanrenia.xiyuApp.ldj.fragment.SongListFra
import com.lanrenia.xiyuApp.ldj.fragment.TagFra
import com.lanrenia.xiyuApp.ldj.fragment.VoiceLineDialogFra
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.utils.TimeUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.FlowLayout
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

import java.io.File
import java.io.IOException
import java.util.Calendar
import java.util.Date

import okhttp3.Request
import okhttp3.Response

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import top.zibin.luban.Luban

class UpdateUserInfoActivity : BaseSimpleActivity(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_update_user_info
    }

    /**
     * Backs the three-column grid in ryJykp and holds the minelistBeans list.
     */
    private var cardMineTagAdapter: CardMineTagAdapter? = null
    /**
     * Nickname dialog, built on the first showNickDialog call and reused after that.
     */
    var dialog: AlertDialog? = null
    /**
     * Input field inside the nickname dialog; set only when that dialog is built.
     */
    var edtNickName: EditText? = null
    private var imagePickerHolder: ImagePickerHolder? = null
    private var inputBotomDialog: InputBotomDialog? = null
    /**
     * Profile returned by getUpdateInformation, null until that request succeeds; the label row
     * reads its userLabel.
     */
    var mBean: UpdateInformationBean.UpdateInfoBean? = null
    /**
     * Album picker, created in the profile success callback around hasSubmitImageList.
     */
    var mutliPicSelectHolder: MutliPicSelectHolder2? = null
    private var timePickerVie: TimePickerView? = null
    /**
     * Local album files picked but not yet uploaded; whether it is empty decides which save path
     * runs.
     */
    val fileList: ArrayList<File> = arrayListOf()

    /**
     * Passed to setType, so the picker shows year, month and day and hides hour, minute and
     * second.
     */
    private val timeFormat =
        booleanArrayOf(true, true, true, false, false, false)
    /**
     * Rebuilt from mBean.userLabel on each label-row click and handed to TagFra as "list".
     */
    private val listBeans = arrayListOf<String>()
    /**
     * Album URLs already on the server: seeded from listImg, extended by type "2" uploads, and
     * joined with "|" into the imgs field.
     */
    var hasSubmitImageList = arrayListOf<String>()
    /**
     * Sent as both headImg and the IM faceUrl; comes from the server and is replaced after an
     * avatar upload.
     */
    var headImg = "" //头像
    private var imgs = "" //相册
    private var userLabel = "" //个人标签
    /**
     * Comma-separated skill ids, from the server or from the SkillDialogFra result, sent as
     * idSkills on save.
     */
    var idSkills = "" //技能id
    private var idShengxian = "" //声线id
    /**
     * Either the server value or "year-month-day" built from the birthday dialog with no zero
     * padding, e.g. 1995, 3, 7 gives "1995-3-7".
     */
    var birthDay = ""
    /**
     * Shared buffer for the "|" join; each use clears it first, so results from earlier joins do
     * not leak in.
     */
    var stringBuilder = StringBuilder()
    private val minelistBeans = arrayListOf<String>()
    /**
     * Server imgs split on "|"; it is only appended to here.
     */
    val listImg = arrayListOf<String>()
    /**
     * Profile id from the server, sent with the nickname check.
     */
    var mUid = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "编辑资料"
        getRightTitle()?.text = "保存"
        getRightTitle()?.let { it.setTextColor(ContextCompat.getColor(it.context, R.color.color_956FFF)) }
        getLayoutRight()?.shapeBuilder?.setShapeSolidColor(
            Color.parseColor("#1A956FFF")
        )?.into(getLayoutRight())

        // Three columns per row.
        findViewById<RecyclerView>(R.id.ryJykp).layoutManager = GridLayoutManager(this, 3)
        cardMineTagAdapter = CardMineTagAdapter(this, minelistBeans)
        findViewById<RecyclerView>(R.id.ryJykp).adapter = cardMineTagAdapter
        cardMineTagAdapter?.setOnItemClickListener { _ ->

        }

        // Starts the profile request; the rows, mBean and the album picker stay unset until its
        // success callback runs.
        getUpdateInformation()
        findViewById<ImageView>(R.id.riIcon).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llNickName).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llSex).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llBirthDate).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llRemark).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llVoiceLine).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llSkill).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llSong).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llMakingFriend).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.llLable).setOnClickListener(this)

        // Joins hasSubmitImageList with "|" and no trailing separator, e.g. ["a","b","c"] gives
        // "a|b|c", ["a"] gives "a" and an empty list gives "".
        getRightView()?.setOnClickListener {
            if (fileList.isEmpty()) {
                stringBuilder.clear()
                hasSubmitImageList.forEachIndexed { index, s ->
                    when (index) {
                        hasSubmitImageList.size - 1 -> {
                            stringBuilder.append(s)
                        }
                        else -> {
                            stringBuilder.append(s)
                            stringBuilder.append("|")
                        }
                    }
                }
                val str = stringBuilder.toString()
                editCustInfo(str)
            } else {
                // New files go up as type "2"; editCustInfo is then called from the upload's
                // success callback, not from here.
                val fileSel: ArrayList<String> = arrayListOf()
                fileList.forEach {
                    fileSel.add(it.path)
                }
                uploadFiles(fileSel, "2")
            }
        }
        // Paired with the unregister in onDestroy so onMsgReceive stops once the screen is gone.
        EventBus.getDefault()?.register(this)

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault()?.unregister(this)
    }

    /**
     * Runs on the main thread and shows the duration followed by ″, e.g. a time of 15 shows "15″".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: VoiceTimeEvent) {
        findViewById<TextView>(R.id.tvVoiceDruation).text = event.time.toString() + "″"
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Dispatches by view id. The sex row has an empty branch, so it does nothing.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            R.id.riIcon -> {
                openGallery()
            }
            R.id.llNickName -> {
                showNickDialog(findViewById<TextView>(R.id.tvName)?.text?.toString() ?: "")
            }
            R.id.llSex -> {

            }
            R.id.llBirthDate -> {
                // The row text is the date plus the StringUtils.calculate result for that month
                // and day, or nothing after the date when calculate returns null.
                BirthDayDialogFra().setData(object : BirthDayDialogFra.OnDismissClick {
                    override fun onDismissClick(year: Int, month: Int, day: Int) {
                        birthDay = "$year-$month-$day"
                        findViewById<TextView>(R.id.tvBirthday)
                            ?.let {
                                it.text = "${birthDay}  ${StringUtils.calculate(month.toString(), day.toString()) ?: ""}"
                            }

                    }
                })?.show(supportFragmentManager, "")
            }
            R.id.llRemark -> {
                showXYDialog()
            }
            R.id.llVoiceLine -> {
                // The current row text is passed as the preselection. The choice is sent at once
                // through updateShengxian, separately from the save button.
                VoiceLineDialogFra().setData(object : VoiceLineDialogFra.OnDismissClick {
                    override fun onDismissClick(id: String, name: String) {
                        findViewById<TextView>(R.id.tvVoiceLine)?.let {
                            it.text = name
                        }
                        updateShengxian(id)
                    }
                },findViewById<TextView>(R.id.tvVoiceLine)?.text?.trim().toString())?.show(supportFragmentManager, "")
            }
            R.id.llSkill -> {
                // The current idSkills is passed as the preselection; the result is only stored
                // and is sent on the next save.
                SkillDialogFra().setData(object : SkillDialogFra.OnDismissClick {
                    override fun onDismissClick(id: String, name: String) {
                        findViewById<TextView>(R.id.tvSkill)?.let {
                            it.text = name
                        }
                        idSkills = id
                    }
                }, idSkills)?.show(supportFragmentManager,"")
            }
            R.id.llSong -> {
                ActivitySwitcher.startFragment(this,SongListFra::class.java)
            }
            R.id.llMakingFriend -> {
                ActivitySwitcher.start(this, EditCardActivity::class.java)
            }
            R.id.llLable -> {
                // Splits the labels on "|", e.g. "a|b" gives [a, b] and "" gives one empty entry;
                // a null mBean or userLabel leaves listBeans empty.
                val split = mBean?.userLabel?.split("|")
                listBeans.clear()
                split?.forEach {
                    listBeans.add(it)
                }
                val bundle = Bundle()
                bundle.putSerializable("list", listBeans)
                ActivitySwitcher.startFragment(
                    this@UpdateUserInfoActivity,
                    TagFra::class.java,
                    bundle
                )
            }
        }
    }

    private fun getUpdateInformation() {
        // Token-authenticated GET; the success callback fills every row and the fields that saving
        // reads.
        OkHttpHelper.getInstance().get_token(
            Url.getUpdateInformation,
            object : SpotsCallBack<UpdateInformationBean>(this@UpdateUserInfoActivity) {
                override fun onSuccess(
                    response: Response?,
                    resultBean: UpdateInformationBean?
                ) {
                    mBean = resultBean?.data
                    GlideLoaderHelper.loadCircleUrl(
                        this@UpdateUserInfoActivity,
                        resultBean?.data?.headImg ?: "", findViewById<ImageView>(R.id.riIcon)
                    )
                    mUid = resultBean?.data?.id ?: ""
                    headImg = resultBean?.data?.headImg ?: ""
                    // Splits only non-empty imgs, e.g. "u1|u2" adds u1 and u2 to listImg.
                    if (!resultBean?.data?.imgs.isNullOrEmpty()) {
                        val imgs = resultBean?.data?.imgs
                        imgs?.let {
                            val split = imgs.split("|")
                            split.forEach {
                                listImg.add(it)
                            }
                        }
                    }
                    // hasSubmitImageList becomes a copy of listImg, and the picker below receives
                    // this same list instance.
                    hasSubmitImageList.clear()
                    hasSubmitImageList.addAll(listImg)
                    mutliPicSelectHolder = MutliPicSelectHolder2(
                        this@UpdateUserInfoActivity,
                        findViewById<FlowLayout>(R.id.picOtherLayout), 6, false,
                        hasSubmitImageList, 0, 90F
                    )
                    mutliPicSelectHolder?.setListener(object :
                        MutliPicSelectHolder2.SelectPicListener {
                        override fun onResult(
                            selectFiles: List<File>,
                            count: Int,
                            mSubmitImageList: List<String>
                        ) {
                            // Each callback replaces fileList with the picker's current file
                            // selection instead of adding to it.
                            fileList.clear()
                            fileList.addAll(selectFiles)
                        }

                    })
                    //初始化
                    findViewById<TextView>(R.id.tvName)?.let {
                        it.text = resultBean?.data?.nickname ?: ""
                    }
                    // Only "1" shows 男; any other value, null included, shows 女.
                    if(resultBean?.data?.isex == "1"){
                        findViewById<TextView>(R.id.tvSex)?.let {
                            it.text = "男"
                        }
                    } else{
                        findViewById<TextView>(R.id.tvSex)?.let {
                            it.text = "女"
                        }
                    }

                    // Keeps the server birthday, so a save without a change in the dialog sends
                    // the old value again.
                    birthDay = resultBean?.data?.birthday ?: ""

                    findViewById<TextView>(R.id.tvBirthday)?.let {
                        it.text = "${resultBean?.data?.birthday ?: ""}  ${resultBean?.data?.xingz ?: ""}"
                    }
                    findViewById<TextView>(R.id.tvRemark)?.let {
                        it.text = resultBean?.data?.signInfo ?: ""
                    }
                    findViewById<TextView>(R.id.tvVoiceLine)?.let {
                        it.text = resultBean?.data?.shengxian ?: ""
                    }
                    findViewById<TextView>(R.id.tvSkill)?.let {
                        it.text = resultBean?.data?.skillsStr ?: ""
                    }

                    // Turns the server's separators into commas, e.g. "1|2|3" becomes "1,2,3";
                    // null becomes "".
                    idSkills = resultBean?.data?.skillsStrIds?.let { Regex("\\|").replace(it,",") } ?: ""
                }

                // Load errors are ignored, so the rows stay empty.
                override fun onError(
                    response: Response?,
                    code: Int,
                    e: Exception?
                ) {

                }

            })
    }

    /**
     * Builds the JSON body from the fields and from the displayed name and remark text; isex is
     * always sent as "".
     */
    fun editCustInfo(imgs: String = "") {
        val map = HashMap<String, Any>()
        map["headImg"] = headImg
        map["imgs"] = imgs
        map["nickname"] = findViewById<TextView>(R.id.tvName)?.text.toString()
        map["isex"] = ""
        map["birthDay"] = birthDay
        map["signInfo"] = findViewById<TextView>(R.id.tvRemark)?.text.toString()
        map["userLabel"] = userLabel
        map["idSkills"] = idSkills
        OkHttpHelper.getInstance().post_json(this, BaseUrl.BASE_ADDRESS + "/editCustInfo", map, object : BaseCallback<L_ResultBean>() {
            override fun onBeforeRequest(request: Request) {

            }

            override fun onFailure(request: Request, e: Exception) {

            }

            @Throws(Exception::class)
            override fun onResponse(response: Response) {

            }

            // After the server save, the displayed nickname and headImg are copied to the IM
            // profile.
            override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                ToastUtils.show("保存成功")
                //保存成功后，修改IM SDK的昵称和头像
                val userInfo = V2TIMUserFullInfo()
                userInfo.nickname = findViewById<TextView>(R.id.tvName)?.text.toString()
                userInfo.faceUrl = headImg
                // Both IM callbacks finish the screen, so it closes whether or not the IM update
                // works.
                V2TIMManager.getInstance()
                    .setSelfInfo(userInfo, object : V2TIMCallback {
                        override fun onSuccess() {
                            finish()
                        }

                        override fun onError(code: Int, desc: String) {
                            finish()
                        }
                    })

            }

            override fun onError(
                response: Response,
                code: Int,
                e: Exception
            ) {

            }
        })
    }

    /**
     * Sends the chosen voice-line id as type "1" with empty url and time, then shows the server's
     * msg.
     */
    private fun updateShengxian(s : String = ""){
        val map = HashMap<String, Any>()
        map["type"] =  "1"
        map["id"] =  s
        map["url"] =  ""
        map["time"] =  ""
        OkHttpHelper.getInstance().post_json(this, L_Url.updateShengxian, map, object : SpotsCallBack<L_ResultBean>(this) {
            override fun onError(response: Response, code: Int, e: Exception) {
            }

            override fun onSuccess(response: Response, resultBean: L_ResultBean?) {
                ToastUtils.show(resultBean?.msg)
            }
        })
    }

    /**
     * type "1" (the default) is used for the avatar and "2" for album images. Luban's get()
     * compresses on the calling thread before the request. If it throws IOException, a message is
     * shown and no request is sent.
     */
    private fun uploadFiles(path: List<String>, type : String = "1") {
        // Copies the paths so Luban gets its own list.
        val listPic = ArrayList<String>()
        val compressFileList = ArrayList<File>()
        listPic.addAll(path)
        try {
            val listFiles: List<File> = Luban.with(this).load(listPic).get()
            compressFileList.addAll(listFiles)
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.show("图片处理失败")
            return
        }
        val params = HashMap<String, Any>()
        // files is left out if compression returns nothing.
        if (!ListUtil.isEmpty(compressFileList)) {
            params["files"] = compressFileList
        }
        OkHttpHelper.getInstance().uploadFile(
            this,
            "${BaseUrl.BASE_ADDRESS}/app/uploadFiles",
            params,
            object : SpotsCallBack<L_ResultBean>(this) {
                override fun onSuccess(
                    response: Response,
                    resultBean: L_ResultBean?
                ) {
                    // Type "2": appends the new URLs, joins the whole list with "|" as in the save
                    // handler, and saves. fileList is then cleared so the next save skips the
                    // upload.
                    if(type == "2") {
                        resultBean?.urlList?.forEach {
                            hasSubmitImageList.add(it)
                        }
                        stringBuilder.clear()
                        this@UpdateUserInfoActivity.hasSubmitImageList.forEachIndexed { index, s ->
                            if (index == hasSubmitImageList.size - 1) {
                                stringBuilder.append(s)
                            } else {
                                stringBuilder.append(s)
                                stringBuilder.append("|")
                            }
                        }
                        val str = stringBuilder.toString()

                        editCustInfo(str)
                        fileList.clear()

                    }else{
                        // Any other type takes the first returned URL as the avatar; it reaches
                        // the server only on the next save.
                        headImg = resultBean!!.urlList[0]
                        GlideLoaderHelper.loadCircleUrl(
                            this@UpdateUserInfoActivity,
                            headImg,
                            findViewById<ImageView>(R.id.riIcon)
                        )
                    }

                }

                override fun onError(
                    response: Response,
                    code: Int,
                    e: Exception
                ) {

                }
            })
    }

    //头像
    private fun openGallery() {
        // The picker is built once and reused; only the first result's realPath is uploaded, with
        // the default type "1".
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    if (!result.isNullOrEmpty()) {
                        val listPath = ArrayList<String>()
                        listPath.add(result[0].realPath)
                        uploadFiles(listPath)
                    }
                }

                override fun onCancel() {
                }

            })
        }
        imagePickerHolder?.show(false, true, null, true)
    }


    /**
     * Builds a new dialog each time, prefilled with the current remark. The result goes into
     * tvRemark, which editCustInfo sends as signInfo.
     */
    private fun showXYDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        inputBotomDialog = InputBotomDialog(
            this,
            findViewById<TextView>(R.id.tvRemark)?.text.toString()
        )
        inputBotomDialog?.setLisetener(object : InputBotomDialog.InputLisetener {
            override fun inputResult(content: String) {
                findViewById<TextView>(R.id.tvRemark)?.let { it.isVisible = true }
                findViewById<TextView>(R.id.tvRemark)?.let {
                    it.text = content
                }
            }

        })
        inputBotomDialog?.show()
    }

    /**
     * The dialog is built on the first call; later calls only reset the text and show it again. On
     * confirm, a blank trimmed name shows a toast. Otherwise the name and mUid go to
     * /v2/checkNickname, and only code "200" closes the dialog and updates tvName.
     */
    private fun showNickDialog(nickName: String) {
        if (isFinishing || isDestroyed) {
            return
        }
        if (dialog == null) {
            val view = View.inflate(this, R.layout.update_nick_dialog_layout, null)
            val rootView = view.findViewById<View>(R.id.rootView)
            // Width is the screen width minus 39dp on each side, e.g. a 1080px screen at density 3
            // gives 1080 − 2 × 117 = 846px.
            if (rootView.layoutParams is ViewGroup.MarginLayoutParams) {
                var marginLayoutParams = rootView.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.marginStart = PixelUtils.dip2px(view.context, 39f)
                marginLayoutParams.marginEnd = PixelUtils.dip2px(view.context, 39f)
                marginLayoutParams.width =
                    PixelUtils.getScreenWidth(view.context) - PixelUtils.dip2px(view.context, 39f) * 2
                rootView.layoutParams = marginLayoutParams
            }
            val tvAgree = view.findViewById<View>(R.id.tvAgree)
            tvAgree?.setOnClickListener {
                if (edtNickName?.text?.trim().isNullOrEmpty()) {
                    ToastUtils.show("请输入昵称")
                    return@setOnClickListener
                }

                val param = UploadParamsUtils.checkNickName(
                    mUid,
                    edtNickName?.text?.trim()?.toString() ?: ""
                )
                OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/checkNickname")
                    ?.tag(this)
                    ?.upJson(
                        param
                    )
                    ?.execute(object : StringCallback() {

                        override fun onSuccess(response: com.lzy.okgo.model.Response<String?>?) {
                            val s = response?.body()
                            JsonUtils.getSuccessJsonBean(s)?.let {
                                // A null code does nothing; any other code besides "200" shows the
                                // server msg and keeps the dialog open.
                                when (it.code) {
                                    null -> {
                                    }
                                    "200" -> {
                                        dialog?.dismiss()
                                        findViewById<TextView>(R.id.tvName)?.let {
                                            it.text =
                                                edtNickName?.text?.trim()?.toString()
                                                    ?: ""
                                        }
                                    }
                                    else -> {
                                        ToastUtils.show(it.msg)
                                    }
                                }
                            }
                        }


                    })

            }

            val tvNotAgree = view.findViewById<View>(R.id.tvNotAgree)
            tvNotAgree?.setOnClickListener {
                dialog?.dismiss()
            }
            edtNickName = view.findViewById<EditText>(R.id.edtNickName)
            edtNickName?.setText(nickName)
            dialog = LiXInCenterDialog(this, view, true).createAndShowDialog()
        } else {
            edtNickName?.setText(nickName)
            dialog?.show()
        }

    }


    /**
     * The picker is built once, spans from 100 years ago to now, and starts on today.
     */
    private fun showTimePicker() {
        if (timePickerVie == null) {
            val selectedDate = Calendar.getInstance() //系统当前时间
            selectedDate.time = Date()
            val startDate = Calendar.getInstance()
            startDate.time = Date()
            startDate.add(Calendar.YEAR, -100)
            timePickerVie = TimePickerBuilder(this, OnTimeSelectListener { date, v ->

                //处理且显示选中的数据
                val mouth = TimeUtils.getFormatTime(date).split("-")[1]
                val day = TimeUtils.getFormatTime(date).split("-")[2]
                birthDay = TimeUtils.getFormatTime(date)
                findViewById<TextView>(R.id.tvBirthday)?.let {
                    it.text =
                        "${TimeUtils.getFormatTime(date)} ${StringUtils.calculate(mouth, day)}"
                }
            })
                .setLineSpacingMultiplier(2f)
                .setType(timeFormat)
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("你的生日是？")
                .setRangDate(startDate, selectedDate)//起始终止年月日设定
                .setDate(selectedDate)//默认选中
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#FF3F64"))
                .setTextColorCenter(Color.parseColor("#FF3F64"))
                .build()
        }
        timePickerVie?.show()
    }

}
