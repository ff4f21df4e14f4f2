/*
 * Collects a new account's avatar, nickname, birthday, sex and invite code, submits them, and then
 * switches the stored login to the tokens passed in the launching Intent. On start it reads those
 * extras, wires click handlers and LiveData observers, and asks ImproInfoViewModel for a random
 * avatar and nickname to prefill the form. Pressing enter validates the fields and stops users
 * under 18 with a ConfimHolder. Otherwise it uploads a gallery-picked image through
 * UploadFileViewModel if one is set, then calls login with the resulting avatar URL. An "improSuc"
 * result on errorLiveData saves the new ids and starts IM login; any other result is shown as a
 * toast.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
import com.lanrenia.xiyuApp.utils.JumpUtils
import android.app.Activity
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.UrlBean
import com.lanrenia.xiyuApp.holder.ConfimHolder
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.xiyuApp.ldj.fragment.BirthDayDialogFra
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BirthdayToAgeUtil
import com.lanrenia.xiyuApp.utils.Constant
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.utils.TimeUtils
import com.lanrenia.xiyuApp.viewmodel.ImproInfoViewModel
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.activity_improve_info.*
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ImproveInfoActivity : BaseSimpleActivity() {

    /**
     * Holds the random avatar URL, or the uploaded image's URL after a successful upload; submit
     * sends whichever value it holds.
     */
    private var avatarUrl: String = ""
    private var mSex = "1" // 1: 男，2: 女

    /**
     * A gallery-picked image waiting for upload; when it is non-null, upload sends it before
     * submit, and when it is null the random avatarUrl is used.
     */
    private var card1File: File? = null

    /**
     * appToken, uid and rytoken come from the launch Intent; appToken goes with every request and
     * is saved as the user id after success.
     */
    private var appToken: String = ""
    private var uid: String = ""
    private var rytoken: String = ""
    /**
     * Set only by the birthday dialog, as year-month-day with no zero padding; the age check reads
     * this value, not tvBirthday.
     */
    var birthDay = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_improve_info
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    private var viewModel: ImproInfoViewModel? = null

    private var shareNo = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings, so later isNotEmpty checks decide whether they get
        // saved.
        shareNo = intent?.getStringExtra("shareNo") ?: ""
        rytoken = intent?.getStringExtra("rytoken") ?: ""
        uid = intent?.getStringExtra("uid") ?: ""
        appToken = intent?.getStringExtra("appToken") ?: ""
        viewModel = ViewModelProvider(this).get(ImproInfoViewModel::class.java)
        // A non-empty share number locks the invite code field to that value, so submit sends it
        // unchanged.
        if (shareNo.isNotEmpty()) {
            edtInviteCode?.isEnabled = false
            edtInviteCode?.isClickable = false
            edtInviteCode?.setText(shareNo)
        }


        backIconInfo?.setOnClickListener {
            onBackPressed()
        }

        userIcon?.setOnClickListener {
            openGallery()
        }

        // Clearing card1File makes the next submit use the fresh random avatar instead of an image
        // picked earlier.
        llUpdateAvatar?.setOnClickListener {
            card1File = null
            showLoading()
            getRondom()
        }

        birthdayLayout?.setOnClickListener {
            var fra = BirthDayDialogFra().setData(object : BirthDayDialogFra.OnDismissClick {
                override fun onDismissClick(
                    year: Int,
                    month: Int,
                    day: Int
                ) {
                    // For example, year 2001, month 3 and day 9 give "2001-3-9".
                    birthDay = year.toString() + "-" + month + "-" + day
                    tvBirthday?.text = birthDay
                }
            })
            fra?.show(supportFragmentManager, "")
        }

        tvEnter?.setOnClickListener {
            // Either a random avatar URL or a picked file counts as an avatar.
            if (avatarUrl.isEmpty() && card1File == null) {
                ToastUtils.show("请上传头像")
                return@setOnClickListener
            }
            val phone = edtPhone?.text?.toString()?.trim()
            if (phone.isNullOrEmpty()) {
                ToastUtils.show("请输入昵称")
                return@setOnClickListener
            }
            val password = tvBirthday?.text?.toString()?.trim()
            if (password.isNullOrEmpty()) {
                ToastUtils.show("请选择生日")
                return@setOnClickListener
            }
            if (mSex.isEmpty()) {
                ToastUtils.show("请选择性别")
                return@setOnClickListener
            }

            var age = BirthdayToAgeUtil.BirthdayToAge(birthDay)

            // The age text has any 岁 removed and is parsed as an integer, so only digits may
            // remain.
            var ageLength = age.replace("岁", "").toInt()
            // For users under 18 the confirm dialog is built once and reused, and submit never
            // runs. Its callback finishes each activity in AppUtil's list.
            if (ageLength < 18) {
                // 未成年
                if (confimHolder == null) {
                    confimHolder = ConfimHolder(this).apply {
                        this.setCallBack(object : ConfimHolder.OnConfimCallBack {
                            override fun onClickConfim(isConfim: Boolean) {
                                AppUtil.getActivityList().forEach {
                                    (it as Activity).finish()
                                }
                            }
                        })
                    }

                }
                confimHolder?.show()
                return@setOnClickListener
            }

            // Loading stays visible until the upload fails or the errorLiveData observer receives
            // the login result.
            showLoading()
            upload()

        }

        // Each sex layout highlights its own stroke and resets the other layout to the neutral
        // stroke, so only one looks selected.
        manLayout?.setOnClickListener {
            mSex = "1"
            manLayout?.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#00E9EE"))
                ?.into(manLayout)
            womanLayout?.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#EEEEEE"))
                ?.into(womanLayout)
        }

        womanLayout?.setOnClickListener {
            mSex = "2"
            womanLayout?.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#FF3F64"))
                ?.into(womanLayout)
            manLayout?.shapeBuilder?.setShapeStrokeColor(Color.parseColor("#EEEEEE"))
                ?.into(manLayout)
        }

        // errorLiveData carries both outcomes of login: type "improSuc" means success, and
        // anything else shows result as a toast.
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            if (it.type == "improSuc") {
                // Old ids are cleared only when a MainActivity is in the list, and this runs
                // before the new values are saved below, so the clearing cannot erase them.
                AppUtil.getActivityList().forEach { ac ->
                    if (ac is MainActivity) {
                        Constant.userId = null
                        Constant.userPhone = null
                        MMKVUtils.clearUserId()
                        MMKVUtils.clearRealUserId()
                        MMKVUtils.clearUserPhone()
                        ac.finish()
                    }
                }
                // appToken is always stored through saveUserId; rytoken and uid are stored only
                // when the Intent supplied them.
                MMKVUtils.saveUserId(appToken)
                if (rytoken.isNotEmpty()) {
                    MMKVUtils.saveTxUserSign(rytoken)
                }
                if (uid.isNotEmpty()) {
                    MMKVUtils.saveRealUserId(uid)
                }
                AppUtil.imLogin(this@ImproveInfoActivity)
            } else {
                ToastUtils.show(it.result)
            }
        }
        // Each random result replaces avatarUrl and overwrites the nickname field, including any
        // text the user typed.
        viewModel?.randomLiveData?.observe(this, Observer {
            dismissLoading()
            it.headImg?.let {
                avatarUrl = it
                userIcon?.setImageURI(Uri.parse(it))
            }
            it.nickName?.let {
                edtPhone?.setText(it)
            }
        })
        // This is the first prefill request; its answer arrives on randomLiveData, whose observer
        // calls dismissLoading.
        getRondom()
    }

    private fun getRondom() {
        viewModel?.random("3", appToken)
    }

    /**
     * MainScope runs the upload on the main dispatcher; cancelling it in onDestroy stops a pending
     * upload so that no result touches a destroyed activity.
     */
    private val uploadScope = MainScope()

    override fun onDestroy() {
        uploadScope.cancel()
        super.onDestroy()
    }

    private var uploadViewModel: UploadFileViewModel? = null
    private fun upload() {
        if (card1File == null) {
            submit()
        } else {
            if (uploadViewModel == null) {
                uploadViewModel = ViewModelProvider(this).get(UploadFileViewModel::class.java)
            }
            // card1File is read once when the coroutine starts, right after the null check above.
            uploadScope.launch {
                var b: UrlBean? = uploadViewModel?.upload(card1File!!)
                // An empty or missing url counts as failure: loading is dismissed, the server
                // message (or empty text) is toasted, and submit is skipped.
                if (b?.url.isNullOrEmpty()) {
                    dismissLoading()
                    AppUtil.showToast(this@ImproveInfoActivity, b?.msg ?: "")
                } else {
                    AppUtil.debug("长传结果", b?.url.toString())
                    var url = b?.url
                    url?.let {
                        if (it.isNotEmpty()) {
                            // The uploaded URL replaces the random avatar before submit reads it.
                            avatarUrl = url
                            submit()
                        }
                    }
                }
            }
        }
    }

    private fun submit() {
        // Sends the trimmed nickname, birthday text and invite code, with empty strings when a
        // view is missing; the result arrives on errorLiveData.
        viewModel?.let {
            it.login(
                appToken,
                avatarUrl,
                edtPhone?.text?.toString()?.trim()?:"",
                tvBirthday?.text?.toString()?.trim()?:"",
                mSex,
                edtInviteCode?.text?.toString()?.trim()?:""
            )
        }
    }

    private var timePickerVie: TimePickerView? = null

    /**
     * pickerview's setType order is year, month, day, hour, minute, second, so only the date
     * columns are shown.
     */
    private var timeFormat: BooleanArray = booleanArrayOf(true, true, true, false, false, false)
    /**
     * The picker is built once, limited to the last 100 years up to now with today preselected,
     * and writes the formatted date only into tvBirthday.
     */
    private fun showTimePicker() {
        if (timePickerVie == null) {
            val selectedDate = Calendar.getInstance() //系统当前时间
            selectedDate.time = Date()
            val startDate = Calendar.getInstance()
            startDate.time = Date()
            startDate.add(Calendar.YEAR, -100) //设置为100年之前
            timePickerVie = TimePickerBuilder(
                this
            ) { date, v -> tvBirthday?.text = TimeUtils.getFormatTime(date) }
                .setLineSpacingMultiplier(2F)
                .setType(timeFormat)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setRangDate(startDate, selectedDate)
                .setDate(selectedDate)
                .setCancelColor(Color.parseColor("#999999"))
                .setSubmitColor(Color.parseColor("#CA3FDD"))
                .setTextColorCenter(Color.parseColor("#CA3FDD"))
                .build()
        }
        timePickerVie?.show()
    }

    private var imagePickerHolder: ImagePickerHolder? = null
    private fun openGallery() {
        if (imagePickerHolder == null) {
            imagePickerHolder =
                ImagePickerHolder(this).apply {
                    this.setCallBack(object :
                        ImagePickerHolder.OnResultCallback {
                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // Only the first picked item is used; an empty or null list leaves
                            // card1File and the icon unchanged.
                            result?.isEmpty()?.let {
                                if (!it) {
                                    card1File =
                                        File(result.get(0).realPath)
                                 userIcon?.setImageURI(Uri.parse("file://" + result.get(0).realPath))
                                }
                            }
                        }
                        override fun onCancel() {}
                    })
                }
        }
        imagePickerHolder?.show(false, true, 1, false)
    }

    /**
     * Created on the first under-18 attempt and reused afterwards.
     */
    private var confimHolder: ConfimHolder? = null


}

/** Launcher used by the login screens of this generation; the extras are the ones read in onCreate. */
fun JumpUtils.startImproveInfoActivity(context: Context?, appToken: String, uid: String, rytoken: String, shareNo: String) {
    // A null context starts nothing; the extra keys must match the ones onCreate reads.
    context?.startActivity(Intent(context, ImproveInfoActivity::class.java).putExtra("appToken", appToken)
        .putExtra("uid", uid).putExtra("rytoken", rytoken).putExtra("shareNo", shareNo))
}
