/*
 * Sends a recorded voice file and fetches a random voice-signature text through the repository via
 * launchApiCall, publishing each ApiResponse to its own LiveData.
 */
package com.lanrenia.xiyuApp.mine.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.xiyuApp.mine.respository.SoundsignRespository
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SoundSignViewModel(application: Application):BaseAndroidViewModel<SoundsignRespository>(application) {

    /**
     * Holds the latest upload response; each uploadVoiceInfo call overwrites it.
     */
    val updateVoiceLiveData = MutableLiveData<ApiResponse<String>>()

    fun uploadVoiceInfo(fileSecond: String, file: File) {
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The whole file is sent as the form field "file" under its own file name, alongside
        // fileSecond.
        val picturePart = MultipartBody.Part.createFormData(
            "file",
            file.name, requestBody)
        launchApiCall({
            repository.uploadVoiceInfo(fileSecond,picturePart)
        },{
            // LiveData.value must be set on the main thread, and viewModelScope launches on the
            // main dispatcher by default.
            viewModelScope.launch {
                updateVoiceLiveData.value = it
            }
        })
    }

    //获取语音签名随机字符串
    val randomLiveData = MutableLiveData<ApiResponse<String>>()
    fun getVoiceTextRandom(){
        launchApiCall({
            repository.getVoiceTextRandom()
        },{
            viewModelScope.launch {
                // Same main-thread hand-off as the upload result.
                randomLiveData.value = it
            }
        })
    }


}
