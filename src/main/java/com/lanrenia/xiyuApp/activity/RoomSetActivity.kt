package com.lanrenia.xiyuApp.activity

import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.facebook.drawee.view.SimpleDraweeView
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GHRoomListBean
import com.lanrenia.xiyuApp.bean.UserRoomBgEvent
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomSetActivity : BaseSimpleActivity() {
    /**
     * Null when the intent has no extra; then the form stays blank and save sends an empty id.
     */
    var roomInfo: GHRoomListBean.GHRoomResult? = null
    var uploadViewModel: UploadFileViewModel? = null
    /**
     * Set only by the picker callback, and its presence makes the save click upload before saving.
     */
    var card1File: File? = null

    private var imagePickerHolder: ImagePickerHolder? = null
    /**
     * Coroutines run on the main thread; cancelling in onDestroy stops a pending upload from
     * calling save() after the screen is gone.
     */
    private val uploadScope = MainScope()
    //房间背景
    private var bgImg: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_room_set
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        roomInfo = intent?.getParcelableExtra<GHRoomListBean.GHRoomResult>("roomInfo")

        getToolbarTitle()?.text = "房间管理"

        getRightView()?.apply {
            this.text = "保存"
            setOnClickListener {
                if (roomInfo?.houseImg.isNullOrEmpty()) {
                    ToastUtils.show("请上传照片")
                    return@setOnClickListener
                }
                val name = this@RoomSetActivity.findViewById<EditText>(R.id.edtName)?.text?.trim()
                if (name.isNullOrEmpty()) {
                    ToastUtils.show("请输入房间名称")
                    return@setOnClickListener
                }

                // bgImg stays empty until a UserRoomBgEvent arrives while this activity is
                // registered, so saving needs a background chosen in the other screen.
                if (bgImg.isEmpty()) {
                    ToastUtils.show("请更换房间背景")
                    return@setOnClickListener
                }

                // Each later path clears this again: upload failure, onSuccess or onError.
                showLoading()

                // A newly picked image is uploaded first; its URL then replaces the local path
                if (card1File != null) {
                    // Created on first use and reused on later clicks.
                    if (uploadViewModel == null) {
                        uploadViewModel = ViewModelProvider(this@RoomSetActivity).get(UploadFileViewModel::class.java)
                    }
                    uploadScope.launch {
                        val bean = uploadViewModel?.uploadSyn(card1File!!)
                        if (bean?.url.isNullOrEmpty()) {
                            dismissLoading()
                            AppUtil.showToast(this@RoomSetActivity, "图片上传失败，请重新上传")
                            return@launch
                        }
                        AppUtil.debug("长传结果", bean?.url.toString())
                        if (!bean?.url.isNullOrEmpty()) {
                            roomInfo?.houseImg = bean?.url ?: ""
                        }
                        // save() reads houseImg, which now holds the uploaded URL instead of the
                        // local path.
                        save()
                    }
                } else {
                    save()
                }
            }
        }
        roomInfo?.also {
            // A null houseImg becomes an empty string, so the view is given an empty URI.
            findViewById<SimpleDraweeView>(R.id.userIcon)?.setImageURI(Uri.parse(it.houseImg ?: ""))
            findViewById<EditText>(R.id.edtName)?.setText(it.title ?: "")
        }
        findViewById<ConstraintLayout>(R.id.nickLayout)?.setOnClickListener {
            openGallery()
        }

        findViewById<ConstraintLayout>(R.id.item1Layout)?.setOnClickListener {
            // A missing room id is passed as an empty string, as in the three member screens
            // below.
            JumpUtils.startUpdateRoomBgActivity(this@RoomSetActivity, roomInfo?.id ?: "")
        }

        findViewById<ConstraintLayout>(R.id.item2Layout)?.setOnClickListener {
            JumpUtils.startRoomMemberSetActivity(this@RoomSetActivity, roomInfo?.id ?: "", "1")
        }
        findViewById<ConstraintLayout>(R.id.item3Layout)?.setOnClickListener {
            JumpUtils.startRoomMemberSetActivity(this@RoomSetActivity, roomInfo?.id ?: "", "2")
        }
        findViewById<ConstraintLayout>(R.id.item4Layout)?.setOnClickListener {
            JumpUtils.startRoomMemberSetActivity(this@RoomSetActivity, roomInfo?.id ?: "", "3")
        }
        EventBus.getDefault().register(this)
    }

    private fun openGallery() {
        // The holder and its callback are built once and reused on later taps.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this)
            imagePickerHolder?.let { holder ->
                holder.setCallBack(object : ImagePickerHolder.OnResultCallback {
                    override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                        if (!result.isNullOrEmpty()) {
                            // Only the first selected item is used.
                            card1File = File(result[0]?.realPath)
                            findViewById<SimpleDraweeView>(R.id.userIcon)?.setImageURI(Uri.parse("file://" + result[0]?.realPath))
                            roomInfo?.houseImg = "file://" + result[0]?.realPath
                        }
                    }

                    override fun onCancel() {

                    }
                })
            }
        }
        imagePickerHolder?.show()
    }

    /**
     * Delivered on the main thread, the same thread as the click handler that reads bgImg.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: UserRoomBgEvent) {
        bgImg = event.useImag
    }

    override fun onDestroy() {
        super.onDestroy()
        // The scope is cancelled and the event subscription ended once the activity is destroyed.
        uploadScope.cancel()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Called directly when no file was picked, or after a successful upload.
     */
    internal fun save() {
        // Each switch maps to "1" when checked and "0" otherwise.
        val param = UploadParamsUtils.updateRoomInfo(roomInfo?.id ?: "",
                findViewById<EditText>(R.id.edtName)?.text?.trim()?.toString() ?: "",
                roomInfo?.houseImg ?: "",
                bgImg,
                isSuo = if (findViewById<SwitchCompat>(R.id.lockRoomSwitch)?.isChecked == true) "1" else "0",
                islk = if (findViewById<SwitchCompat>(R.id.lockSwitch)?.isChecked == true) "1" else "0")
        // The request is tagged with this activity.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/editGhHouseInfo")
                .tag(this@RoomSetActivity)
                .upJson(param)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>) {
                        dismissLoading()
                        val json = JsonUtils.getSuccessJsonBean(response.body())
                        json?.apply {
                            if (code != null) {
                                // Only code "200" closes the screen. Any non-null code still
                                // toasts msg, while a null bean or code gives no message.
                                when (code) {
                                    "200" -> { //操作成功
                                        finish()
                                    }
                                }
                                ToastUtils.show(msg)
                            }
                        }
                    }

                    // Reached on request or response failure; loading is cleared and a retry
                    // message shown.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                        dismissLoading()
                        ToastUtils.show("保存失败，请重试")
                    }
                })
    }
}
