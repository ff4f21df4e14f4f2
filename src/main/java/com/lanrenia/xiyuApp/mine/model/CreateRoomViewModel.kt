/*
 * Backs a form for opening a room: bound fields hold the title, notice, slogan, password and lock
 * switch, and two adapters show room types and backgrounds. The two list loaders fetch data, mark
 * the entry matching the stored mTypeId or mBgImg as selected, and hand it to the matching
 * adapter. openClick checks the form in a fixed order. If a cover file is pending, it uploads that
 * file first and stores the returned url in mRoomIcon. openUserHouse then posts every field and
 * publishes the reply through userHouseLiveMode.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import android.text.TextUtils

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.hjq.toast.Toaster
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.HouseTypeDataListBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.bean.UserHouseBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.mine.adapter.RoomBgAdapter
import com.lanrenia.xiyuApp.mine.adapter.RoomTypeAdapter
import com.lanrenia.xiyuApp.mine.respository.CreateRoomRespository

import java.io.File

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class CreateRoomViewModel(application: Application) :
    BaseAndroidViewModel<CreateRoomRespository>(application) {


    /**
     * Receives the opened room from openUserHouse, with its typeId replaced by the locally chosen
     * one.
     */
    val userHouseLiveMode = MutableLiveData<UserHouseBean>()

    val mTypeAdapter = ObservableField(RoomTypeAdapter())
    val mRoomAdapter = ObservableField(RoomBgAdapter())

    val title = ObservableField("")
    val notice = ObservableField("")
    val slogan = ObservableField("")
    val passWord = ObservableField("")

    val isChecked = ObservableField(false)

    val lookPs = ObservableField(8)
    val look = ObservableField(8)


    val subTitle = ObservableField(8)

    val noticeNum = ObservableField<String>("0/300")
    val subNum = ObservableField<String>("0/30")

    /**
     * Reads the field on each access, so it is null if the field is set to null; callers use safe
     * calls.
     */
    val typeAdapter get() = mTypeAdapter.get()

    val roomAdapter get() = mRoomAdapter.get()

    var mBgImg: String = ""
    var mTypeId: String = ""
    var mHouseId = ""

    var cardFile: File? = null
    var mRoomIcon = ""

    fun getHouseTypeList(type: String) {

        launchApiCall({
            repository.getHouseTypeList()
        }, {
            viewModelScope.launch {
                // Flags the type whose id equals mTypeId, so a chosen type stays selected after
                // the list is reloaded; the filter below keeps those flags.
                it.data?.forEach {
                    if (TextUtils.equals(mTypeId, it.id)) {
                        it.isSelect = true
                    }
                }

                typeAdapter?.setList(
                    disposeDate(type, it.data)
                )
            }

        })

    }

    /**
     * Returns a new list of the entries whose type equals the given type, in their original order.
     * Null or empty input gives an empty list. For example, types "1", "2", "1" filtered by "1"
     * keep the first and third entries.
     */
    fun disposeDate(
        type: String, data: List<HouseTypeDataListBean>?
    ): List<HouseTypeDataListBean> {
        if (data == null || data.isEmpty()) return emptyList()

        val collection: MutableList<HouseTypeDataListBean> = arrayListOf()

        for (element in data) {
            if (element.type == type) {
                collection.add(element)
            }
        }
        return collection
    }

    /**
     * With no argument, the request still sends houseId as an empty string.
     */
    fun getHouseBgList(houseId: String = "") {
        val map = mapOf(
            "houseId" to houseId
        )

        launchApiCall({
            repository.getHouseBgList(map)
        }, {
            viewModelScope.launch {
                it.data?.forEach {
                    // Backgrounds are matched by image url, not by id, so the stored mBgImg must
                    // hold the exact img value.
                    if (mBgImg == it.img) {
                        it.isSelect = true
                    }
                }

                roomAdapter?.setList(
                    it.data
                )
            }

        })


    }


    fun openClick() {

        // The cover check passes if a url was already set or a local file waits to be uploaded.
        if (mRoomIcon.isEmpty() && cardFile == null) {
            Toaster.show("请上传房间封面")
            return
        }

        if (title.get().isNullOrEmpty()) {
            Toaster.show("请输入房间名称")
            return
        }

        if (notice.get().isNullOrEmpty()) {
            Toaster.show("请输入房间公告")
            return
        }

        // Only a locked room needs the password, and it must have exactly four characters; a null
        // field gives a null length, which also fails.
        if (isChecked.get() == true && (passWord.get()?.length != 4)) {
            Toaster.show("请输入四位数房间密码")
            return
        }

        if (mBgImg.isEmpty()) {
            Toaster.show("请选择房间背景")
            return
        }

        if (mTypeId.isEmpty()) {
            Toaster.show("请选择房间类型")
            return
        }

        /***
         * 如果有卡片图片, 先上传图片
         */
        if (cardFile != null) {
            viewModelScope.launch {
                val result = upload(cardFile!!)
                // A reply without a url ends here with no toast, and the room is not opened.
                if (result.data?.url.isNullOrEmpty()) return@launch
                LogUtil.d("长传结果", "${result?.data?.url}")
                if (!result?.data?.url.isNullOrEmpty()) mRoomIcon = result.data?.url ?: ""
                openUserHouse()
            }
        } else {
            openUserHouse()
        }

    }


    fun openUserHouse() {
        // Values may be null, because ObservableField.get is nullable. The password is sent even
        // when isLock is "0".
        val map = mapOf(
            "houseId" to this.mHouseId,
            "title" to title.get(),
            "content" to notice.get(),
            "isLock" to if (isChecked.get() == true) "1" else "0",
            "password" to passWord.get(),
            "houseImg" to mRoomIcon,
            "typeId" to mTypeId,
            "backgroundImg" to mBgImg,
            "slogan" to slogan.get()
        )
        launchApiCall({
            repository.openUserHouse(map)
        }, {
            viewModelScope.launch {
                it.data?.typeId = mTypeId
                // viewModelScope runs on the main thread, so assigning value directly is allowed.
                userHouseLiveMode.value = it.data
            }
        })
    }


    /***
     * 上传文件
     */
    suspend fun upload(file: File) = suspendCoroutine<ApiResponse<UrlBean>> { continuation ->
        val body: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // Sends the file as a multipart part named "file", using the file's own name.
        val part: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, body)
        // Suspends the caller until a callback hands its response to resume: the server's reply,
        // or one without a url when the request throws.
        launchApiCall({
            repository.uploadFile(part)
        }, {
            continuation.resume(it)
        }, {
            continuation.resume(it)
        }, {
            continuation.resume(ApiResponse(it.message, UrlBean(), -1, -1))
        })
    }

}
