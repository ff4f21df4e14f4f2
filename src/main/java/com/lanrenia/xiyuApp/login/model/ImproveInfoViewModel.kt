/*
 * Backs a profile-completion screen: data-bound fields and setters collect the nickname, invite
 * code, birthday, avatar URL, token and sex, and perfectUserInfo sends them as one map through the
 * repository and publishes the reply on perfectLiveData. getRondom fetches random user info, tags
 * it with the requested type and posts it to rondomLiveData. upload turns the callback-style
 * launchApiCall into a suspend call that returns the upload response. avatarUrl and appToken must
 * be set before perfectUserInfo runs, or those entries are sent as null.
 */
package com.lanrenia.xiyuApp.login.model

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanrenia.baselib.base.BaseAndroidViewModel
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.RandomUserInfoBean
import com.lanrenia.baselib.bean.UrlBean
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.utils.DeviceUtils
import com.lanrenia.xiyuApp.login.respository.ImproveInfoRespository
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ImproveInfoViewModel(application: Application) :  BaseAndroidViewModel<ImproveInfoRespository>(application)   {

    var nickname: ObservableField<String> = ObservableField()
    var inviterCode: ObservableField<String> = ObservableField()
    var birthday: ObservableField<String> = ObservableField()

    var avatarUrl:String?=null
    /**
     * JvmName is needed because the var already generates a JVM setter named setAvatarUrl, and an
     * explicit function with the same signature would clash; the same applies to the two setters
     * below.
     */
    @JvmName("setAvatarUrlFun") fun setAvatarUrl(avatarUrl: String?) { this.avatarUrl = avatarUrl }
    var appToken:String?=null
    @JvmName("setAppTokenFun") fun setAppToken(appToken: String?) { this.appToken = appToken }
    /**
     * Sent as "sex" unless setMSex replaces it.
     */
    var mSex:String?="1"
    @JvmName("setMSexFun") fun setMSex(mSex: String?) { this.mSex = mSex }

    val rondomLiveData= MutableLiveData<RandomUserInfoBean>()
    val perfectLiveData= MutableLiveData<ApiResponse<String>>()

    fun getRondom(type:String,apptoken:String){
        val params = mapOf(
            "type" to type,
            "appToken" to apptoken,
            )
        launchApiCall({ repository.getRandomUserInfo(params) },{
            viewModelScope.launch {
                val value =it.data!!
                // Copies the requested type onto the result, so an observer can tell which request
                // a value answers.
                value.type=type
                rondomLiveData.value=value
            }
        })
    }

    fun perfectUserInfo(){
        // Unset fields go into the map as null values.
        val params = mapOf(
            "appToken" to appToken,
            "headImg" to avatarUrl,
            "nickname" to nickname.get(),
            "birthday" to birthday.get(),
            "sex" to mSex,
            "inviterCode" to inviterCode.get(),
            "channel" to DeviceUtils.getUmengChannelFromManifest(BaseLibSDK.context),
        )

        launchApiCall({ repository.perfectUserInfo(params) },{
            viewModelScope.launch {
               perfectLiveData.value=it
            }
        })
    }

    suspend fun upload(file:File): ApiResponse<UrlBean> {
        // 使用 RequestBody 伴生对象的扩展函数创建请求体
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The part is sent under form field "file" with the file's own name.
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        // Suspends until one of launchApiCall's callbacks runs, then returns that response to the
        // caller: the server's reply, or one without a url when the request throws.
        return suspendCoroutine { continuation->
            launchApiCall({ repository.uploadFile(body) },{
                continuation.resume(it)
            },{
                continuation.resume(it)
            },{
                continuation.resume(ApiResponse(it.message, UrlBean(), -1, -1))
            })
        }
    }

    suspend fun uploadList(filePaths:List<String>) {
        // Each path becomes its own part, all under field "file"; an empty list sends no parts.
        val part =filePaths.map {
            File(it)
        }.map {
            val requestBody = it.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            MultipartBody.Part.createFormData("file", it.name, requestBody)
        }
        // The success callback is empty, so the server's reply is dropped and the caller gets no
        // result.
        launchApiCall({ repository.uploadFileList(part) },{

        })
    }
}
