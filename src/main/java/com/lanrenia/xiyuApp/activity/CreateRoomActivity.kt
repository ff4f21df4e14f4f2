/*
 * Builds the screen for creating or editing a voice room. It reads the launch extras first, then
 * chains LiveViewModel requests through observers: user info gives a room id, room info fills the
 * form, and that in turn requests the background list and the room categories. The create button
 * validates the form and, if a new cover was picked, uploads it through UploadFileViewModel in a
 * coroutine. save() then sends either createRoom or createGHRoom, depending on guidId. Mutable
 * fields such as roomIcon, mBgImg, lableName and card1File carry choices from the picker, grid and
 * label handlers to save().
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RoomBgAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.ReflushGHRoomEvent
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import java.io.File

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * Every request result comes back through a LiveData observer registered in onCreate, and errors
 * from any request arrive on errorLiveData.
 */
class CreateRoomActivity: BaseSimpleActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_create_room
    }

    private var viewModel: LiveViewModel? = null
    /**
     * Set from userLiveData; its fangId is what the background list request uses, even when a
     * fangid extra was passed.
     */
    private var mUserResult: UserInfoBean.UserResult?=null
    private var imagePickerHolder: ImagePickerHolder?=null
    /**
     * Holds one label view per room category, in category order, so a position here matches the
     * index kept in each view's tag and in roomTypeList.
     */
    private val mLableList=ArrayList<ShapeTextView>()

    /**
     * Backing list for the background grid; each item's isSelect flag is kept in step with mBgImg.
     */
    private val mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    private var mAdapter : RoomBgAdapter?=null

    private val roomTypeList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()
    /**
     * Title of the last tapped category. It stays empty when no label is tapped, and save() sends
     * it as it is.
     */
    private var lableName = ""
    /**
     * Cover url sent on save; it starts from existing room data and is replaced by the upload url
     * when a new picture was chosen.
     */
    var roomIcon = ""
    /**
     * Image url of the chosen background; save is refused while it is empty.
     */
    private var mBgImg = ""
    /**
     * Room id for createRoom and for opening the room: the fangid extra when one was given,
     * otherwise the user's own fangId.
     */
    private var mfangId = ""

    var uploadViewModel: UploadFileViewModel? = null
    /**
     * Picked cover file, swapped for Luban's compressed copy once that finishes; while it is
     * non-null, saving uploads it first.
     */
    var card1File: File? = null

    /**
     * Room data passed in by the caller; whenever it is present, its values win over the server's
     * room info when the form is filled.
     */
    private var liveInfoResult : LiveRoomInfoBean.LiveRoomInfoResult?=null

    /**
     * Runs the cover upload and is cancelled in onDestroy along with any upload still running.
     */
    private val mainScope = MainScope()

    /**
     * When true, category labels ignore taps and the titles read as editing rather than creating.
     */
    private var isUpdate = false
    private var ghfangid = ""
    private var wujiu = "2"
    /**
     * A non-empty value routes save() to createGHRoom and makes success post a refresh event
     * instead of opening the room.
     */
    private var guidId = ""
    private var maitype = "1"
    /**
     * Extras are read before any observer or click handler is set up, because those handlers read
     * the fields directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        liveInfoResult = intent?.getParcelableExtra("liveInfoResult")
        maitype = intent?.getStringExtra("maitype")?:"1"
        wujiu = intent?.getStringExtra("wujiu")?:"2"
        isUpdate = intent?.getBooleanExtra("isUpdate",false)?:false
        ghfangid = intent?.getStringExtra("fangid")?:""
        guidId = intent?.getStringExtra("guidId")?:""

        findViewById<ShapeTextView>(R.id.createBtn)?.text = if(guidId.isEmpty()){"开播"}else{"申请创建"}
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        // Failures from every request end here, which hides the loading view and shows the
        // server's message.
        viewModel?.errorLiveData?.observe(this, Observer {
            dismissLoading()
            ToastUtils.show(it.result)
        })
        // Rebuilds roomTypeList and inflates one label per category; the index stored in the tag
        // lets the shared click handler find the matching category.
        viewModel?.roomCateLiveData?.observe(this, Observer {
            dismissLoading()
            roomTypeList.clear()
            it.dataList?.forEachIndexed { index, bean ->
                roomTypeList.add(bean)

                val tvLabel =  View.inflate(this, R.layout.item_room_lable_layout, null).findViewById<ShapeTextView>(R.id.tvLabelName).apply {
                    this?.tag = index
                    this?.text = bean.title?:""
                    this?.setOnClickListener {
                        if(isUpdate)return@setOnClickListener
                        val lableIndex = it.tag as Int
                        // getOrNull turns an index outside the current list into an empty name
                        // instead of throwing.
                        lableName = roomTypeList.getOrNull(lableIndex)?.title?:""
                        updateItemView(lableIndex)
                    }
                }
                mLableList.add(tvLabel)
            }

        })

        // Sets the button text again, this time by isUpdate alone, so this value is the one left
        // on screen.
        findViewById<ShapeTextView>(R.id.createBtn)?.text = if(isUpdate){"修改"}else{"开播"}
        getToolbarTitle()?.text = if(isUpdate){"修改语音房"}else{"创建语音房"}

        // Each field takes liveInfoResult's value when that object exists, otherwise the server's.
        // For example, with liveInfoResult present but its img null and the server's houseImg
        // "a.png", the avatar shows a.png, yet roomIcon is "", so saving requires picking a cover.
        viewModel?.roomInfoLiveData?.observe(this, Observer {
            dismissLoading()
            it.result?.apply {
                roomIcon = if(liveInfoResult==null) houseImg?:"" else liveInfoResult?.img?:""
                val hasImg = !(liveInfoResult?.img.isNullOrEmpty())
                findViewById<SimpleDraweeView>(R.id.userAvatar)?.apply {
                    if(hasImg){
                        setImageURI(liveInfoResult?.img)
                    }else{
                        if(houseImg.isNullOrEmpty()){
                            setImageResource(R.mipmap.ic_add_pic1)
                        }else{
                            setImageURI(houseImg?:"")
                        }
                    }
                }
                findViewById<EditText>(R.id.edtName)?.setText(if(liveInfoResult==null)title?:"" else liveInfoResult?.title?:"")
                findViewById<EditText>(R.id.edtInfo)?.setText(if(liveInfoResult==null)content?:"" else liveInfoResult?.content?:"")
                findViewById<SwitchCompat>(R.id.lockSwitch)?.isChecked = if(liveInfoResult==null)isSuo=="1" else liveInfoResult?.isSuo=="1"
                // The password always comes from the server result, even when liveInfoResult was
                // passed.
                findViewById<EditText>(R.id.edtPs)?.setText(pass?:"")
                mBgImg = if(liveInfoResult==null)bgImg?:"" else liveInfoResult?.bgImg?:""
                // These requests go out only after mBgImg is set, so the background list can mark
                // the current background as selected.
                viewModel?.roomBgList(mUserResult?.fangId?:"")
                viewModel?.getRoomCate()
            }

        })

        // An item is marked when its img equals mBgImg; if nothing matches, no item is selected
        // and mBgImg keeps its old value.
        viewModel?.roomBgLiveData?.observe(this, Observer {
            mDataList.clear()
            it.dataList?.forEach { bean ->
                if(mBgImg==bean.img)bean.isSelect = true
                mDataList.add(bean)
            }
            mAdapter?.setList(mDataList)
        })

        viewModel?.userLiveData?.observe(this, Observer {

            mUserResult = it.result
            it.result?.fangId?.apply {
                // For example, a user fangId of "12" with no fangid extra gives mfangId "12"; with
                // the extra "34" it gives "34", while room info is still fetched for "12".
                mfangId = if(ghfangid.isEmpty()){this}else{ghfangid}
                viewModel?.getRoomInfo(this)
            }

        })
        // Without guidId, the cached roomDetailsResponse is cleared before the room screen opens;
        // with guidId, ReflushGHRoomEvent is posted instead. The activity finishes in both cases.
        viewModel?.createRoomLiveData?.observe(this, Observer {
            dismissLoading()
            if(guidId.isEmpty()){
                LiveMixHelper.getInstance()?.roomDetailsResponse=null
                JumpUtils.startLiveRoomActivity(this, mfangId, "1", ghfangid)
            }else{
                EventBus.getDefault()?.post(ReflushGHRoomEvent())
            }
            finish()
        })
        findViewById<SimpleDraweeView?>(R.id.userAvatar)?.setOnClickListener {
            openGallery()
        }

        // The password row is visible only while the lock switch is on.
        findViewById<SwitchCompat?>(R.id.lockSwitch)?.setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<ConstraintLayout?>(R.id.lockPsLayout)?.visibility = if(isChecked)View.VISIBLE else View.GONE
        }

        // Three-column grid. Nested scrolling is off, so the grid scrolls with its parent layout.
        mAdapter = RoomBgAdapter(R.layout.item_room_bg_layout)
        findViewById<RecyclerView?>(R.id.recyclerView)?.apply {
            layoutManager = GridLayoutManager(this@CreateRoomActivity, 3)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        // Single selection: every flag is reset so that only the tapped position is marked, and
        // the list is handed to the adapter again.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if(mDataList.isEmpty())return@setOnItemClickListener
            mBgImg = mDataList[position].img?:""
            mDataList.forEachIndexed { index, commonBean ->
                commonBean.isSelect = index==position
            }
            mAdapter?.setList(mDataList)
        }

        // The checks run in order, and the first one that fails shows a toast and stops. The
        // password is trimmed before its length is checked, so "12 3" counts as four characters
        // and passes.
        findViewById<ShapeTextView?>(R.id.createBtn)?.setOnClickListener {
            if(roomIcon.isEmpty() && card1File==null){
                ToastUtils.show("请上传房间封面")
                return@setOnClickListener
            }
            if(findViewById<EditText>(R.id.edtName)?.text?.toString()?.trim().isNullOrEmpty()){
                ToastUtils.show("请输入房间名称")
                return@setOnClickListener
            }
            if(findViewById<SwitchCompat>(R.id.lockSwitch)?.isChecked == true){
                if(findViewById<EditText>(R.id.edtPs)?.text?.toString()?.trim().isNullOrEmpty()){
                    ToastUtils.show("请输入房间密码")
                    return@setOnClickListener
                }
            }
            if(findViewById<SwitchCompat>(R.id.lockSwitch)?.isChecked == true){
                if(findViewById<EditText>(R.id.edtPs)?.text?.toString()?.trim()?.length!=4){
                    ToastUtils.show("请输入四位数房间密码")
                    return@setOnClickListener
                }
            }
            if(mBgImg.isEmpty()){
                ToastUtils.show("请选择房间背景")
                return@setOnClickListener
            }
            // Loading is hidden later by the create observer, the error observer, or a failed
            // upload.
            showLoading()
            if(card1File!=null){
                if(uploadViewModel==null) {
                    uploadViewModel = ViewModelProvider(this).get(UploadFileViewModel::class.java)
                }
                // Upload the cover first, then create the room with the returned url
                mainScope.launch{
                    val bean = uploadViewModel?.uploadSyn(file = card1File!!)
                    // A missing or empty url stops here: loading is hidden, the returned msg (or
                    // empty text) is shown, and save() is not called.
                    if(bean?.url.isNullOrEmpty()){
                        dismissLoading()
                        AppUtil.showToast(this@CreateRoomActivity,bean?.msg?:"")
                        return@launch
                    }
                    AppUtil.debug("长传结果", bean?.url.toString())
                    if(!bean?.url.isNullOrEmpty()){
                        roomIcon = bean!!.url!!
                    }
                    save()
                }
            }else{
                save()
            }

        }

        findViewById<EditText>(R.id.edtInfo)?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts trimmed text, so "  hi " shows 2/300.
                findViewById<TextView?>(R.id.tvMaxCount)?.text = "${findViewById<EditText?>(R.id.edtInfo)?.text?.toString()?.trim()?.length?:"0"}/300"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }
    /**
     * Reads the form at call time and maps the lock switch to "1" or "0". Only createRoom receives
     * mfangId, wujiu and maitype; the outcome arrives on createRoomLiveData or errorLiveData.
     */
    fun save(){
        if(guidId.isEmpty()){
            viewModel?.createRoom(mfangId,
                findViewById<EditText>(R.id.edtName)?.text?.toString()?.trim()?:"",
                roomIcon,
                lableName,
                findViewById<EditText>(R.id.edtInfo)?.text?.toString()?.trim()?:"",
                if(findViewById<SwitchCompat>(R.id.lockSwitch)?.isChecked==true)"1" else "0",
                findViewById<EditText>(R.id.edtPs)?.text?.toString()?.trim()?:"",
                mBgImg,
                wujiu,
                maitype
            )
        }else{
            viewModel?.createGHRoom(findViewById<EditText>(R.id.edtName)?.text?.toString()?.trim()?:"",
                roomIcon,
                lableName,
                findViewById<EditText>(R.id.edtInfo)?.text?.toString()?.trim()?:"",
                if(findViewById<SwitchCompat>(R.id.lockSwitch)?.isChecked==true)"1" else "0",
                findViewById<EditText>(R.id.edtPs)?.text?.toString()?.trim()?:"",
                mBgImg
            )
        }

    }
    /**
     * Restyles every label: the chosen index gets a 1dp stroke, a tinted fill and accent text, and
     * the others get no stroke, a grey fill and dark text.
     */
    private fun updateItemView(index: Int){
        for(i in mLableList.indices){
            mLableList.get(i).shapeBuilder?.setShapeStrokeWidth(PixelUtils.dip2px(this,if(i==index){1f}else{0f}))
                ?.setShapeStrokeColor(Color.parseColor("#FF3F64"))
                ?.setShapeSolidColor(Color.parseColor(if(i==index){"#1A5FE0FF"}else{"#F0F0F0"}))
                ?.into(mLableList.get(i))
            mLableList.get(i).setTextColor(Color.parseColor(if(i==index){"#FF3F64"}else{"#333333"}))
        }
    }

    override fun onDestroy() {
        // The coroutine scope is cancelled before super.onDestroy().
        mainScope.cancel()
        super.onDestroy()
    }

    private fun openGallery() {
        // The picker holder is built once and reused, so the callback is attached only once.
        if(imagePickerHolder==null){

            imagePickerHolder = ImagePickerHolder(this).apply {
                setCallBack(object : ImagePickerHolder.OnResultCallback{
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        if(!result.isNullOrEmpty()){
                            // The original picture is shown right away and compression starts. On
                            // success card1File becomes the compressed file; on error the original
                            // stays.
                            card1File = File(result[0].realPath)
                            findViewById<SimpleDraweeView?>(R.id.userAvatar)?.setImageURI(Uri.parse("file://${result[0].realPath}"))

                            //千万不要漏掉，调用Luban进行压缩并监听
                            Luban.with(this@CreateRoomActivity).load(card1File).setCompressListener(object :
                                OnCompressListener {
                                override fun onStart() {
                                }

                                override fun onSuccess(index: Int, compressFile: File?) {
                                    if(compressFile!=null){
                                        card1File = compressFile
                                    }
                                }

                                override fun onError(index: Int, e: Throwable?) {
                                }
                            }).launch()


                        }
                    }

                    // Cancelling leaves the earlier picture and card1File unchanged.
                    override fun onCancel() {

                    }

                })
            }

        }
        imagePickerHolder?.show()

    }

}

/** Launcher used by the guild and room-manager screens of this generation. */
fun JumpUtils.startCreateRoomActivity(context: Context?, guidId: String, fangid: String = "") {
    // Only guidId and fangid are passed, so isUpdate, maitype and wujiu take their defaults, and a
    // null context starts nothing.
    context?.startActivity(Intent(context, CreateRoomActivity::class.java).putExtra("guidId", guidId).putExtra("fangid", fangid))
}
