/*
 * Sends ghDetail queries and single or multi-file multipart uploads through OkGo, and turns each
 * JSON reply's code into LiveData updates or coroutine results. Every request is tagged with this
 * ViewModel, so onCleared can cancel them all at once before dropping the backing LiveData. The
 * callback-style methods (ghDetail, uploadList) write through nullable backing fields, so a screen
 * must read liveData or errorLiveData before the reply arrives, or the result is lost. The suspend
 * methods bridge the OkGo callback with suspendCoroutine and return the parsed bean instead of
 * posting it.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Progress
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.GHDetailBean
import com.lanrenia.xiyuApp.bean.UrlBean
import com.lanrenia.xiyuApp.bean.UrlsBean
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 *上传文件及获取工会详情最新资料
 */
class UploadFileViewModel : ViewModel() {
    /**
     * 多个文件上传
     */
    private var _liveData: MutableLiveData<UrlBean>? = null
    /**
     * Created on first read; callbacks post through _liveData?, so a reply that lands before any
     * read, or after cancel() or onCleared() has nulled the field, is dropped without notice.
     */
    val liveData: MutableLiveData<UrlBean>
        get() {
            if (_liveData == null) {
                _liveData = MutableLiveData<UrlBean>()
            }
            return _liveData!!
        }

    private var _errorLiveData: MutableLiveData<ErrorBean>? = null
    /**
     * Same lazy pattern; ghDetail reports non-200 codes only if this getter has already been read.
     */
    val errorLiveData: MutableLiveData<ErrorBean>
        get() {
            if (_errorLiveData == null) {
                _errorLiveData = MutableLiveData<ErrorBean>()
            }
            return _errorLiveData!!
        }
    /**
     * 获取工会详情资料
     */
    var ghDetailLiveData: MutableLiveData<GHDetailBean> = MutableLiveData<GHDetailBean>()

    /**
     * 查询最新工会详情信息
     */
    fun ghDetail(ghId: String) {
        // The body is the JSON string built from ghId and is sent as-is through upJson.
        val json: String = UploadParamsUtils.ghDetail(ghId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/getGonghuiDetailById")
            ?.tag(this)?.upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data: String? = response?.body()
                    val baseBean: BaseResponse? = JsonUtils.getSuccessJsonBean(data)
                    // A body with no parsable code posts nothing, and since only onSuccess is
                    // overridden, a transport failure also leaves both LiveData untouched.
                    baseBean?.code?.let {
                        if (it == "200") {
                            // A 200 whose detail fails to parse is ignored rather than reported as
                            // an error.
                            JsonUtils.getGHDetailBean(data)?.let {
                                ghDetailLiveData.value = it
                            }
                        } else {
                            _errorLiveData?.value = ErrorBean(baseBean.msg)
                        }

                    }

                }

            })
    }

    override fun onCleared() {
        super.onCleared()

        // Every request in this class is tagged with this instance, so this one call cancels all
        // of them.
        OkGo.getInstance().cancelTag(this)
        // Once these are null, any callback that still fires writes nowhere; a later getter call
        // would create a fresh LiveData with no observers.
        _liveData = null
        _errorLiveData = null

    }

    /**
     * Detaches only the upload-result LiveData without cancelling the request; its reply is
     * dropped unless liveData is read again, and that read yields a new instance that earlier
     * observers do not watch.
     */
    fun cancel() {
        _liveData = null
    }

    /**
     * All files go under the single multipart key "files", and results only ever reach liveData,
     * never errorLiveData.
     */
    fun uploadList(files: List<File>) {
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/uploadFiles")
            ?.tag(this)
            ?.addFileParams("files", files)
            ?.isMultipart(true)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data: String? = response?.body()
                    val baseBean: BaseResponse? = JsonUtils.getSuccessJsonBean(data)
                    baseBean?.code?.let {
                        if (it == "200") {
                            val urlBean = JsonUtils.getUrlBean(data)
                            // A 200 reply without a url is dropped, so observers see nothing for
                            // it.
                            urlBean?.url?.let {
                                _liveData?.value = urlBean
                            }
                        } else {
                            // A non-200 reply still arrives on liveData as a fresh UrlBean whose
                            // erroToaastInfo holds the message, so observers must tell failure
                            // apart by that field.
                            val bean = UrlBean()
                            bean.erroToaastInfo = baseBean.msg
                            _liveData?.value = bean
                        }
                    }


                }

                override fun uploadProgress(progress: Progress?) {
                    super.uploadProgress(progress)
                    // Logs the sizes, so currentSize 512 and totalSize 2048 give " 512 2048"; a
                    // null progress logs " null null".
                    AppUtil.debug(
                        "OKGO上传多个文件进度：：", " " + progress?.currentSize + " " + progress?.totalSize
                    )

                }
            })
    }

    /**
     * Resumes with null on a network error or when no code can be parsed. Any code resumes, so a non-200
     * reply still returns whatever getUrlBean parses, possibly null.
     */
    suspend fun upload(file: File): UrlBean? = suspendCoroutine { continuation ->

        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/uploadFile")
            ?.tag(this)
            ?.params("file", file)
            ?.isMultipart(true)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data: String? = response?.body()
                    val baseBean: BaseResponse? = JsonUtils.getSuccessJsonBean(data)
                    baseBean?.code?.let {
                        val urlBean = JsonUtils.getUrlBean(data)

                        // suspendCoroutine allows only one resume, and each path through onSuccess
                        // or onError calls it exactly once.
                        continuation.resume(urlBean)
                    } ?: continuation.resume(null)

                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    continuation.resume(null)
                }

                override fun uploadProgress(progress: Progress?) {
                    super.uploadProgress(progress)
                    AppUtil.debug(
                        "OKGO上传进度：：", " " + progress?.currentSize + " " + progress?.totalSize
                    )

                }
            })
    }

    /**
     * Handled exactly like upload but posts to the /app/uploadFile path: it resumes with null on
     * network errors or an unparsable code, and with getUrlBean's result for any code.
     */
    suspend fun uploadSyn(file: File): UrlBean? = suspendCoroutine { continuation ->

        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/app/uploadFile")
            ?.tag(this)
            ?.params("file", file)
            ?.isMultipart(true)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data: String? = response?.body()
                    val baseBean: BaseResponse? = JsonUtils.getSuccessJsonBean(data)
                    baseBean?.code?.let {
                        val urlBean = JsonUtils.getUrlBean(data)

                        continuation.resume(urlBean)
                    } ?: continuation.resume(null)

                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    continuation.resume(null)
                }

                override fun uploadProgress(progress: Progress?) {
                    super.uploadProgress(progress)
                    AppUtil.debug(
                        "OKGO上传进度：：", " " + progress?.currentSize + " " + progress?.totalSize
                    )

                }
            })
    }


    /**
     * On a 200 without urlList, on other codes and on network errors it resumes with a new UrlsBean
     * carrying the message in erroToaastInfo; a body without a code resumes with an empty UrlsBean.
     */
    suspend fun uploadListSyn(files: List<File>): UrlsBean = suspendCoroutine { continuation ->
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/app/uploadFiles")
            ?.tag(this)
            ?.addFileParams("files", files)
            ?.isMultipart(true)
            ?.execute(object : StringCallback() {


                override fun onSuccess(response: Response<String>?) {
                    val data: String? = response?.body()
                    val baseBean: BaseResponse? = JsonUtils.getSuccessJsonBean(data)
                    // The let returns Unit after resuming, so the elvis branch runs only when no
                    // code was parsed and never resumes a second time.
                    baseBean?.code?.let {
                        if (it == "200") {
                            val urlsBean = JsonUtils.getUrlsBean(data)
                            // A 200 whose urlList is null resumes with the message in erroToaastInfo.
                            if (urlsBean != null && urlsBean.urlList != null) {
                                continuation.resume(urlsBean)
                            } else {
                                val bean = UrlsBean()
                                bean.erroToaastInfo = baseBean.msg
                                continuation.resume(bean)
                            }

                        } else {
                            val bean = UrlsBean()
                            bean.erroToaastInfo = baseBean.msg
                            continuation.resume(bean)

                        }
                    } ?: continuation.resume(UrlsBean())


                }

                // The message comes from the failed request's exception and may be null, so the
                // returned bean can carry no message.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    val bean = UrlsBean()
                    bean.erroToaastInfo = response?.exception?.message
                    continuation.resume(bean)
                }

                override fun uploadProgress(progress: Progress?) {
                    super.uploadProgress(progress)
                    AppUtil.debug(
                        "OKGO上传多个文件进度：：", " " + progress?.currentSize + " " + progress?.totalSize
                    )

                }
            })
    }
}
