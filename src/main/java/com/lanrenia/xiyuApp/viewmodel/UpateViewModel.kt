/*
 * Runs three POST requests against BaseUrl.BASE_ADDRESS and publishes each parsed result through
 * its own LiveData: version info, live status and room details. Every request is tagged with this
 * ViewModel, so onCleared cancels whatever is still pending. Only a "200" code with a parsable
 * body updates a holder. Other codes and failed requests leave it unchanged, since no onError is
 * overridden.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.LiveRoomInfoBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.VersionBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

/**
 * 说明：检查更新处理
 */
class UpateViewModel : ViewModel() {

    /**
     * Created on demand by getLiveData. checkVersion writes to it through a null-safe call, so its
     * result is dropped unless getLiveData was called first.
     */
    private var liveData: MutableLiveData<VersionBean>? = null
    var redBgLiveData: MutableLiveData<NoResultBean> = MutableLiveData()
    var liveRoomInfoLiveData: MutableLiveData<LiveRoomInfoBean> = MutableLiveData()

    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
    }

    fun getLiveData(): MutableLiveData<VersionBean> {
        if (liveData == null) {
            liveData = MutableLiveData()
        }
        return liveData!!
    }

    fun checkVersion() {
        OkGo.post<String>(
            BaseUrl.BASE_ADDRESS + "/versionUpdate"
        )
            .tag(this)
            .upJson("{}")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    // The body is parsed as VersionBean only to read its code, then parsed again
                    // below for the value that is published.
                    val versionBean = JsonUtils.getVersionBean(body)
                    versionBean?.code?.let {
                        if (it == "200") {
                            JsonUtils.getVersionBean(body)?.let { data ->
                                liveData?.value = data
                            }
                        }
                    }
                }
            })
    }

    fun checkLiveStatus() {
        // UploadParamsUtils builds the JSON request body. On a "200" code, the body parsed as
        // NoResultBean is posted to redBgLiveData.
        val jsonString = UploadParamsUtils.checkLiveStatus()
        OkGo.post<String>(
            BaseUrl.BASE_ADDRESS + "/v2/customerLiveState"
        )
            .tag(this)
            .upJson(jsonString)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.code?.let {
                        if (it == "200") {
                            JsonUtils.getNoResultBean(body)?.let { data ->
                                redBgLiveData?.value = data
                            }
                        }
                    }
                }
            })
    }

    fun getLiveRoomInfo(houseId: String) {
        // houseId is placed into the request JSON. On a "200" code with a parsable body, the
        // LiveRoomInfoBean replaces liveRoomInfoLiveData's value, so each such call gives
        // observers one update.
        val jsonString = UploadParamsUtils.getRoomBasicInfo(houseId)
        OkGo.post<String>(
            BaseUrl.BASE_ADDRESS + "/getHouseDetailById"
        )
            .tag(this)
            .upJson(jsonString)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.code?.let {
                        if (it == "200") {
                            JsonUtils.getLiveRoomInfoBean(body)?.let { data ->
                                liveRoomInfoLiveData?.value = data
                            }
                        }
                    }
                }
            })
    }


}
