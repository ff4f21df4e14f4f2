/*
 * Edits a guild's name, description and icon. onCreate reads a guild id and a GHDetailResultBean
 * from the intent, then asks UploadFileViewModel for the guild details and fills the form when
 * they arrive. Picking an image only stores the file in card1File and previews it. On save, that
 * file is first uploaded inside uiScope and its URL replaces mGhResult's icon, and then save()
 * posts the form as JSON to the editGhInfo endpoint. The loading dialog opened on tap is closed on
 * upload failure, on a server response and on a network error.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
import com.lanrenia.xiyuApp.utils.JumpUtils
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.facebook.drawee.view.SimpleDraweeView
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.GHDetailBean
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class UpdateGuildInfoActivity : BaseSimpleActivity() {
    private var guidId=""
    /**
     * Supplies the id and icon that save() sends; when it is null, both go out as empty strings.
     */
    var mGhResult: GHDetailBean.GHDetailResultBean?=null
    override fun getLayoutId(): Int= R.layout.activity_update_guild_info
    var uploadViewModel: UploadFileViewModel?=null
    /**
     * Set only by the image picker; when non-null, tapping save uploads this file before saving.
     */
    var card1File: File?=null
    /**
     * Runs the upload coroutine on the main thread, so it can touch views and call save()
     * directly. It is cancelled in onDestroy so the upload does not outlive the screen.
     */
    private val uiScope = MainScope()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mGhResult=intent?.getParcelableExtra<GHDetailBean.GHDetailResultBean>("mGhResult")
        guidId=intent?.getStringExtra("guidId")?:""
        getToolbarTitle()?.text="家族资料"
        getRightTitle()?.apply {
            text="保存"
            setTextColor(ContextCompat.getColor(this.context, R.color.color_956FFF))
        }
        getLayoutRight()?.shapeBuilder
            ?.setShapeSolidColor(Color.parseColor("#1A956FFF"))
            ?.into(getLayoutRight()!!)
        uploadViewModel = ViewModelProvider(this).get(UploadFileViewModel::class.java)

        getLayoutRight()?.setOnClickListener {
            // Both fields must be non-blank. These checks run before the loading dialog is shown,
            // so a rejected tap needs no cleanup.
            if(findViewById<EditText>(R.id.edtName)?.text?.trim().isNullOrEmpty()){
                ToastUtils.show("请输入公会名称")
                return@setOnClickListener
            }
            if(findViewById<EditText>(R.id.edtSign)?.text?.trim().isNullOrEmpty()){
                ToastUtils.show("请输入公会简介")
                return@setOnClickListener
            }
            showLoading()
            if(card1File!=null){
                 // Upload the newly picked icon first, then save with its URL
                 uiScope.launch {
                     val result= uploadViewModel?.uploadSyn(card1File!!)
                     // A null result and an empty URL both count as failure. mGhResult is left
                     // untouched in that case, so it keeps its old icon.
                     if(result?.url.isNullOrEmpty()){
                         dismissLoading()
                         AppUtil.showToast(this@UpdateGuildInfoActivity,"图片上传失败，请重新上传")
                         return@launch
                     }
                     AppUtil.debug("长传结果",result?.url.toString())
                             // Written into mGhResult so that save() sends the newly uploaded URL
                             // instead of the icon that came with the intent.
                             mGhResult?.icon=result?.url
                             save()

                 }
            }else{
                save()
            }
        }
        findViewById<ConstraintLayout>(R.id.nickLayout)?.setOnClickListener {
            openGallery()
        }
        // Fetched values only fill the views. mGhResult still comes from the intent, so save()
        // uses the intent's id and, unless a new file is uploaded, its icon.
        uploadViewModel?.ghDetail(guidId)
        uploadViewModel?.ghDetailLiveData?.observe(this, Observer<GHDetailBean> {
            // Each time this fires it overwrites both fields, including any text the user typed
            // before the details arrived.
            dismissLoading()
            it.result?.apply {
                findViewById<SimpleDraweeView>(R.id.userIcon)?.setImageURI(Uri.parse(this.icon?:""))
                findViewById<EditText>(R.id.edtName)?.setText(this.name?:"")
                findViewById<EditText>(R.id.edtSign)?.setText(this.content?:"")
            }
        })
    }
    override fun onDestroy() {
        uiScope.cancel()
        super.onDestroy()
    }
    private var imagePickerHolder: ImagePickerHolder? = null
    private fun openGallery(){
        // The picker and its callback are built on the first tap and reused on later taps.
        if(imagePickerHolder==null){
            imagePickerHolder = ImagePickerHolder(this)
            imagePickerHolder?.setCallBack(object : ImagePickerHolder.OnResultCallback{
                override fun onResult(selectList: ArrayList<LocalMedia>?) {
                    // Only the first selected item is used. A null or empty list leaves any
                    // earlier pick and preview in place.
                    if(!selectList.isNullOrEmpty()){
                        card1File = File(selectList[0].realPath)
                        findViewById<SimpleDraweeView>(R.id.userIcon)?.setImageURI(Uri.parse("file://" + selectList[0].realPath))
                    }
                }
                override fun onCancel() {
                }
            })
        }
        imagePickerHolder?.show()
    }
    fun save(){
        // The fields are sent trimmed, and the click handler has already ensured they are not
        // blank.
        val upParms=UploadParamsUtils.updateGh(mGhResult?.id?:"",findViewById<EditText>(R.id.edtName)?.text?.trim()?.toString()?:""
            ,mGhResult?.icon?:"",findViewById<EditText>(R.id.edtSign)?.text?.trim()?.toString()?:"")
        // Tagging with the activity lets OkGo identify this request by the screen that made it.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/editGhInfo")
            .tag(this)
            .upJson(upParms)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {

                    dismissLoading()
                    val dataBean = JsonUtils.getSuccessJsonBean(response?.body())
                    dataBean?.code?.let {
                        // Only code "200" closes the screen, but the server message is shown
                        // either way. A null code closes the dialog and shows nothing.
                        if(it=="200"){
                            finish()
                        }
                        ToastUtils.show(dataBean?.msg)
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    dismissLoading()
                    ToastUtils.show("保存失败，请重试")
                }
            })

    }
}

/** Launcher used by the guild screens of this generation. */
fun JumpUtils.startUpdateGuildInfoActivity(context: Context?, guidId: String, mGhResult: GHDetailBean.GHDetailResultBean?) {
    context?.startActivity(Intent(context, UpdateGuildInfoActivity::class.java).putExtra("guidId", guidId).putExtra("mGhResult", mGhResult))
}
