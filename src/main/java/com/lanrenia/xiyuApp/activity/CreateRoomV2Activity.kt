/*
 * A form screen for starting a live room that is prefilled from the "bean" parcelable extra and
 * ends by calling createRoomV2 on LiveViewModel. onCreate registers the LiveData observers before
 * it requests the background and room-type lists, so their replies land in the same lists and
 * adapters. The chosen background and type live in mBgImg and mFangType; the list observers read
 * them to mark the matching item, and the click handlers write them. A cover picked from the
 * gallery is held as card1File, and Luban may swap it for a compressed copy. The create button
 * validates the form, uploads card1File in uiScope if one is set, then calls save(). The success
 * observer opens the live room and finishes this screen.
 */
package com.lanrenia.xiyuApp.activity

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView
import com.luck.picture.lib.entity.LocalMedia
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.RoomBgAdapter
import com.lanrenia.xiyuApp.adapter.RoomTypeAdapter
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.DataListBean
import com.lanrenia.xiyuApp.bean.HouseStartInformationResponse
import com.lanrenia.xiyuApp.holder.ImagePickerHolder
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.LiveMixHelper
import com.lanrenia.xiyuApp.viewmodel.LiveViewModel
import com.lanrenia.xiyuApp.viewmodel.UploadFileViewModel
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

import java.io.File

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class CreateRoomV2Activity : BaseSimpleActivity() {
    private var viewModel: LiveViewModel? = null
    var uploadViewModel: UploadFileViewModel? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private val mTypeDataList = ArrayList<DataListBean>()
    private var mAdapter: RoomBgAdapter? = null
    private var mTypeAdapter: RoomTypeAdapter? = null
    /**
     * Image value of the chosen background. Each item's img is compared against it when the
     * background list arrives. An empty value blocks creation.
     */
    private var mBgImg = ""
    /**
     * Locally picked cover that has not been uploaded yet. While it is non-null, create uploads it
     * before saving. Nothing sets it back to null.
     */
    var card1File: File? = null
    /**
     * Cover URL sent to createRoomV2. It starts as the bean's houseImg and is replaced by the
     * upload URL when a new file is picked.
     */
    var roomIcon = ""
    /**
     * Id passed to createRoomV2, taken from the bean's id, or empty when there is no bean.
     */
    private var mHouseId = ""
    /**
     * Title of the selected room type. An empty value means no type is chosen, and create refuses
     * it.
     */
    private var mFangType = ""
    private var mBean: HouseStartInformationResponse.HouseStartInformationBean? = null
    /**
     * Runs the upload coroutine on the main thread. It is cancelled in onDestroy so a pending
     * upload does not go on to call save() after the screen is gone.
     */
    private val uiScope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bean is read first because everything below, including the list requests, depends on
        // its fields.
        intent?.let {
            mBean = it.getParcelableExtra<HouseStartInformationResponse.HouseStartInformationBean>("bean")
        }
        getToolbarTitle()?.text = "开始直播"
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        viewModel?.errorLiveData?.observe(this) { data ->
            dismissLoading()
            ToastUtils.show(data.result)
        }
        viewModel?.roomBgLiveData?.observe(this) { data ->
            mDataList.clear()
            data.dataList?.forEach {
                // This matches because mBgImg is assigned from the bean before roomBgList is
                // requested further down. A background stored on the room therefore comes back
                // already selected.
                if (mBgImg == it.img) {
                    it.isSelect = true
                }
                mDataList.add(it)
            }
            mAdapter?.setList(mDataList)
        }
        viewModel?.createRoomV2LiveData?.observe(this) { data ->
            dismissLoading()
            //房间创建成功 刷新房间选项
            LiveMixHelper.getInstance()?.roomDetailsResponse = null
            // A missing houseId falls back to "0" before it is passed to the live room screen.
            mHouseId = data.result?.houseId ?: "0"
            JumpUtils.startLiveRoomActivity(this@CreateRoomV2Activity, mHouseId, "")
            finish()
        }
        viewModel?.houseTypeListLiveData?.observe(this) { data ->
            dismissLoading()
            mTypeDataList.clear()
            data?.dataList?.forEach {
                // mFangType is never null, so an item is marked only when its title equals the
                // current type title.
                if (TextUtils.equals(mFangType, it.title)) {
                    it.isSelect = true
                }
                mTypeDataList.add(it)
            }
            mTypeAdapter?.setList(mTypeDataList)
        }

        mHouseId = mBean?.id ?: ""
        mFangType = mBean?.fangType?.title ?: ""
        val image = mBean?.houseImg
        val userAvatar = findViewById<SimpleDraweeView>(R.id.userAvatar)
        if (image.isNullOrEmpty()) {
            userAvatar?.setImageResource(R.mipmap.ic_add_pic1)
        } else {
            userAvatar?.setImageURI(image)
            roomIcon = image
        }
        val edtName = findViewById<EditText>(R.id.edtName)
        edtName?.setText(mBean?.title ?: "")
        val edtInfo = findViewById<EditText>(R.id.edtInfo)
        edtInfo?.setText(mBean?.content ?: "")
        val lockSwitch = findViewById<SwitchCompat>(R.id.lockSwitch)
        // Only the string "1" turns the lock on. Null or any other value leaves the switch off.
        lockSwitch?.isChecked = mBean?.isSuo == "1"
        val edtPs = findViewById<EditText>(R.id.edtPs)
        edtPs?.setText(mBean?.pass ?: "")

        mBgImg = mBean?.bgImg ?: ""
        //房间类型列表
        mTypeAdapter = RoomTypeAdapter(R.layout.item_room_type_layout)
        val rvType = findViewById<RecyclerView?>(R.id.mRvtype)
        rvType?.run {
            layoutManager = GridLayoutManager(this@CreateRoomV2Activity, 4)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mTypeAdapter
        }
        mTypeAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mTypeDataList.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            // This reads isSelect before the loop below changes it. Tapping the selected type
            // clears mFangType, and tapping another type takes its title.
            if (mTypeDataList[position].isSelect) {
                mFangType = ""
            } else {
                mFangType = mTypeDataList[position].title ?: ""
            }
            // An item ends up selected only if it is the tapped one and was not selected before.
            // For example, with A selected, tapping B gives A false and B true; tapping B again
            // gives both false.
            mTypeDataList.forEachIndexed { index, bean -> bean.isSelect = index == position && !bean.isSelect }
            mTypeAdapter?.setList(mTypeDataList)
        }
        //房间背景列表
        mAdapter = RoomBgAdapter(R.layout.item_room_bg_layout)
        val recyclerView = findViewById<RecyclerView?>(R.id.recyclerView)
        recyclerView?.run {
            layoutManager = GridLayoutManager(this@CreateRoomV2Activity, 3)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()) {
                return@setOnItemClickListener
            }
            // Unlike the type list, a background cannot be deselected. After a tap exactly the
            // tapped item is selected, and a null img becomes an empty mBgImg.
            mBgImg = mDataList[position].img ?: ""
            mDataList.forEachIndexed { index, bean ->
                bean.isSelect = index == position
            }
            mAdapter?.setList(mDataList)
        }
        // An empty string is sent when the bean or its fangUid is missing.
        viewModel?.roomBgList(mBean?.fangUid ?: "")
        //房间类型
        if (mBean?.type == "1") {
            mTypeDataList.clear()
            val typeBean = DataListBean()
            typeBean.title = "娱乐"
            typeBean.isSelect = true
            mTypeDataList.add(typeBean)
            mFangType = "娱乐"
            mTypeAdapter?.setList(mTypeDataList)
        } else {
            viewModel?.getHouseTypeList()
        }
        findViewById<EditText?>(R.id.edtInfo)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val tvMaxCount = findViewById<TextView?>(R.id.tvMaxCount)
                tvMaxCount?.run {
                    // The count uses the trimmed text, so "  hi " shows "2/300". The text is
                    // fetched again by id rather than taken from s.
                    text = "${findViewById<EditText?>(R.id.edtInfo)?.text?.trim()?.toString()?.length ?: "0"}/300"
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        //房间封面
        findViewById<SimpleDraweeView?>(R.id.userAvatar)?.setOnClickListener {
            openGallery()
        }
        //确定创建
        findViewById<ShapeTextView?>(R.id.createBtn)?.setOnClickListener {
            // A cover is required: either an existing URL from the bean or a newly picked file.
            if (roomIcon.isEmpty() && card1File == null) {
                ToastUtils.show("请上传房间封面")
                return@setOnClickListener
            }
            if (findViewById<EditText?>(R.id.edtName)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入房间名称")
                return@setOnClickListener
            }
            // The password checks run only when the lock switch is on, and both use the trimmed
            // text.
            if (findViewById<SwitchCompat?>(R.id.lockSwitch)?.isChecked == true && findViewById<EditText?>(R.id.edtPs)?.text?.trim().isNullOrEmpty()) {
                ToastUtils.show("请输入房间密码")
                return@setOnClickListener
            }
            // Passwords must be exactly four characters after trimming; "123" or "12345" are
            // rejected here.
            if (findViewById<SwitchCompat?>(R.id.lockSwitch)?.isChecked == true && findViewById<EditText?>(R.id.edtPs)?.text?.trim()?.length != 4) {
                ToastUtils.show("请输入四位数房间密码")
                return@setOnClickListener
            }
            if (mBgImg.isEmpty()) {
                ToastUtils.show("请选择房间背景")
                return@setOnClickListener
            }
            if (mFangType.isEmpty()) {
                ToastUtils.show("请选择房间类型")
                return@setOnClickListener
            }
            showLoading()
            // An upload happens only for a newly picked file; otherwise the existing roomIcon is
            // saved as it is.
            if (card1File != null) {
                if (uploadViewModel == null) uploadViewModel = ViewModelProvider(this).get(UploadFileViewModel::class.java)
                uiScope.launch {
                    // Compression may have replaced card1File with the compressed file by now, but
                    // it is still non-null because it was checked above.
                    val uploadResult = uploadViewModel?.uploadSyn(card1File!!)
                    // An empty URL counts as a failed upload. Loading is dismissed, the returned
                    // message is shown and save() is not called.
                    if (uploadResult?.url.isNullOrEmpty()) {
                        dismissLoading()
                        AppUtil.showToast(this@CreateRoomV2Activity, uploadResult?.msg ?: "")
                    } else {
                        AppUtil.debug("长传结果", uploadResult?.url.toString())
                        if (!uploadResult?.url.isNullOrEmpty()) {
                            roomIcon = uploadResult?.url.toString()
                        }
                        // save() runs only after roomIcon holds the uploaded URL.
                        save()
                    }
                }
            } else {
                save()
            }
        }
    }

    private var imagePickerHolder: ImagePickerHolder? = null

    private fun openGallery() {
        // The picker and its callback are built once and reused on later taps.
        if (imagePickerHolder == null) {
            imagePickerHolder = ImagePickerHolder(this)
                .apply {
                    setCallBack(object : ImagePickerHolder.OnResultCallback {
                        override fun onCancel() {
                        }

                        override fun onResult(result: ArrayList<LocalMedia>?) {
                            // A null result is ignored, and only the first picked item is used.
                            result ?: return
                            if (result.isNotEmpty()) {
                                // The original file is stored and previewed straight away, so
                                // create works even if compression has not finished yet.
                                card1File = File(result[0].realPath)
                                findViewById<SimpleDraweeView>(R.id.userAvatar)?.setImageURI(Uri.parse("file://" + result[0].realPath))
                                Luban.with(this@CreateRoomV2Activity)
                                    .load(card1File)
                                    .setCompressListener(object : OnCompressListener {
                                        override fun onStart() {
                                        }

                                        // A finished compression replaces the pending upload file;
                                        // the preview keeps showing the original.
                                        override fun onSuccess(index: Int, compressFile: File?) {
                                            if (compressFile != null) {
                                                card1File = compressFile
                                            }
                                        }

                                        // On a compression error the uncompressed original stays
                                        // in card1File.
                                        override fun onError(index: Int, e: Throwable?) {
                                        }
                                    }).launch()
                            }
                        }
                    })
                }
        }
        imagePickerHolder?.show()
    }

    /**
     * The lock flag is sent as "1" or "0", the same encoding isSuo is read with. The password is
     * sent even when the lock is off, and the two "2" arguments are fixed values.
     */
    fun save() {
        viewModel?.createRoomV2(mHouseId, findViewById<EditText?>(R.id.edtName)?.text?.trim()?.toString() ?: "",
                roomIcon, findViewById<EditText?>(R.id.edtInfo)?.text?.trim()?.toString() ?: "",
                if (findViewById<SwitchCompat?>(R.id.lockSwitch)?.isChecked == true) "1" else "0",
                findViewById<EditText?>(R.id.edtPs)?.text?.trim()?.toString() ?: "", mBgImg, "2", "2", mFangType)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_create_room_v2
    }

    override fun onDestroy() {
        // The scope is cancelled before super.onDestroy so no upload continuation reaches save()
        // during teardown.
        uiScope.cancel()
        super.onDestroy()
    }
}
