package com.lanrenia.xiyuApp.live.model

import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.bean.UrlsBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.live.respository.LiveRoomRespository
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Each action sends one repository request and passes its outcome to a matching result handler.
 */
class LiveRoomViewModel : BaseAndroidViewModel<LiveRoomRespository>() {

    companion object

    fun checkHousePass(houseId: String,passwd:String,typeId:String) {
        // The password goes under the key "password", not under the parameter's name.
        val map = mapOf("houseId" to houseId, "password" to passwd)
        launchApiCall({
            repository.checkHousePass(map)
        }, {
            // Handlers run in viewModelScope, so they are cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                // The result receives the houseId and typeId passed in, not the response body.
                // Reaching this point only signals that the password check succeeded.
                checkHousePassResult(houseId,typeId)
            }
        })
    }

    fun setAdmin(uid: String, houseId: String) {
        val map = mapOf("uid" to uid, "houseId" to houseId)
        launchApiCall({
            repository.setAdmin(map)
        }, {
            viewModelScope.launch {
                setAdminResult(it)
            }
        })
    }

    fun kickoutHouse(uid: String, strategy:String ,houseId: String) {
        val map = mapOf("uid" to uid, "strategy" to strategy, "houseId" to houseId)
        launchApiCall({
            repository.kickoutHouse(map)
        }, {
            viewModelScope.launch {
                kickoutHouseResult(it)
            }
        })
    }

    /**
     * 挂起方式上传多张图片
     */
    suspend fun uploadList(filePaths: List<File>): ApiResponse<UrlsBean> =
        suspendCoroutine { coroutine ->
            val toTypedArray = filePaths.map {
                // Every file is sent as its own part under the shared field name "files", with the
                // file's name as the filename. An empty list produces no parts.
                val requestBody =
                    it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                MultipartBody.Part.createFormData(
                    "files",
                    it.name,
                    requestBody
                )
            }
            // The request is started inside suspendCoroutine, and the caller stays suspended until
            // the callback below resumes it with the response.
            launchApiCall({
                repository.uploadFileList(toTypedArray)
            }, {
                // Calling resume a second time on the same continuation throws
                // IllegalStateException, so this success callback must fire at most once per
                // upload.
                coroutine.resume(it)
            })
        }


    fun getHouseActivity(){
        launchApiCall({
            repository.getHouseActivity()
        }, {
            viewModelScope.launch {
                getHouseActivityResult(it)
            }
        })
    }

    // 意向任务失效
    fun closeAdvice(id: String) {
        launchApiCall({
            repository.closeAdvice(id)
        }, {
            viewModelScope.launch {
                closeAdviceResult(it)
            }
        }, {
            // A null error is dropped silently. postValue hands non-null errors to observers on
            // the main thread.
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    fun turntable() {
        launchApiCall({
            repository.turntable()
        }, {
            viewModelScope.launch {
                turntableResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }


    fun clickSound() {
        launchApiCall({
            repository.clickSound()
        }, {
            viewModelScope.launch {
                clickSoundResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    fun challengeSound() {
        launchApiCall({
            repository.challengeSound()
        }, {
            viewModelScope.launch {
                challengeSoundResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    //    获取七牛token
    fun getQiniuToken() {
        launchApiCall({
            repository.getQiniuToken()
        }, {
            viewModelScope.launch {
                // When bizObj is null, the token result is never emitted.
                it.bizObj?.let { it1 -> getQiniuTokenResult(it1) }
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    // 暴击和暴击风暴时不能修改任务
    fun checkEditTask(uid: String) {
        launchApiCall({
            repository.checkEditTask(uid)
        }, {
            viewModelScope.launch {
                checkEditTaskResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    // 是否可以进行音乐直播
    fun musicLive(houseId: String) {
        launchApiCall({
            repository.musicLive(houseId)
        }, {
            viewModelScope.launch {
                musicLiveResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

    // 录播列表
    fun demandList(houseId: String) {
        launchApiCall({
            repository.demandList(houseId)
        }, {
            viewModelScope.launch {
                demandListResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }
    // 录播播放数统计
    fun live(houseId: String) {
        launchApiCall({
            repository.live(houseId)
        }, {
            viewModelScope.launch {
                liveResult(it)
            }
        }, {
            it?.let {
                viewModelScope.launch {
                    errorChannel.postValue(it)
                }
            }
        })
    }

}
