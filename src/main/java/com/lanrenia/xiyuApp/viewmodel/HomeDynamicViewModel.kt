/*
 * Issues the server calls behind a screen that shows a list, a topic list, likes and follows, and
 * feeds each reply into LiveData. Each method builds a JSON body, posts it tagged with this
 * ViewModel, and in onSuccess checks the string code from JsonUtils before choosing which LiveData
 * to set. liveData and errorLiveData are created on first read and written with null-safe calls.
 * topicLiveData and errorLiveData1 are created at construction and always receive their values.
 * errorLiveData carries both failures and success markers, with the marker in the ErrorBean's
 * second argument, and onCleared cancels every tagged request.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.HotTopicListBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class HomeDynamicViewModel : ViewModel() {
    /**
     * Null until the liveData getter runs; the list callback's _liveData?.setValue silently skips
     * while it is null, so observe before calling dynamicList.
     */
    private var _liveData: MutableLiveData<DynamicListBean>? = null
    private var _errorLiveData: MutableLiveData<ErrorBean>? = null


    /**
     * Cancelling by tag must cover every request, which is why each call below uses .tag(this).
     * Setting the backing fields to null means a reply delivered after cancellation cannot reach a
     * LiveData.
     */
    override fun onCleared() {
        super.onCleared()
        OkGo.getInstance().cancelTag(this)
        _liveData = null
        _errorLiveData = null
    }

    fun roomPSCheck(houseId: String, passwd: String) {

        val checkJson = UploadParamsUtils.roomPSCheck(houseId, passwd)
        // The password check reports success as ErrorBean(msg, "roomPsCheckSuc") on errorLiveData,
        // not on a dedicated LiveData; a non-"200" code sends ErrorBean(msg) down the same
        // channel.
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/checkHousePass").tag(this).upJson(checkJson)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when {
                                "200" == code -> {
                                    _errorLiveData?.setValue(ErrorBean(it.msg, "roomPsCheckSuc"))
                                }
                                else -> _errorLiveData?.setValue(ErrorBean(it.msg))
                            }
                        }
                    }
                }

            })
    }

    /**
     * Creates the MutableLiveData on the first read and returns that same instance afterwards. A
     * reply only reaches the UI if this or the callback's target field was set up before the reply
     * arrived.
     */
    val liveData: MutableLiveData<DynamicListBean>
        get() {
            if (_liveData == null) {
                _liveData =
                    MutableLiveData()
            }
            return _liveData!!
        }
    val errorLiveData: MutableLiveData<ErrorBean>
        get() {
            if (_errorLiveData == null) {
                _errorLiveData =
                    MutableLiveData()
            }
            return _errorLiveData!!
        }

    /**
     * Written only by like() for non-200 codes, and never nulled in onCleared.
     */
    var errorLiveData1: MutableLiveData<ErrorBean> = MutableLiveData()

    fun dynamicList(pageNo: String, pageSize: String, uid: String, typeId: String, isFollow: String) {
        val setParamsJson = UploadParamsUtils.dynamicList(pageNo, pageSize, uid, typeId, isFollow)
        // The request body comes straight from UploadParamsUtils.dynamicList with all five string
        // arguments. The reply is parsed twice: once for code and msg, then, only on "200", into
        // DynamicListBean.
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/findForumListByUser").tag(this).upJson(setParamsJson)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when {
                                "200" == code -> {
                                    // A null DynamicListBean publishes nothing, so a "200" reply
                                    // that fails this second parse leaves the UI unchanged with no
                                    // error emitted.
                                    val dynamicListBean = JsonUtils.getDynamicListBean(body)
                                    dynamicListBean?.let { it1 ->
                                        _liveData?.setValue(it1)
                                    }
                                }
                                else -> {
                                    _errorLiveData?.setValue(ErrorBean(it.msg))
                                }
                            }
                        }
                    }

                }

            })

    }
    /**
     * Created eagerly, so hotTopic results are delivered even if the UI has not subscribed yet;
     * LiveData keeps the last value for a later observer.
     */
    var topicLiveData: MutableLiveData<HotTopicListBean> = MutableLiveData()
    fun hotTopic() {
        // Posts the literal empty object "{}" as its body, since this call takes no parameters.
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/getForumTypeList").tag(this).upJson("{}")
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when {
                                "200" == code -> {
                                    val hotTopicListBean = JsonUtils.getHotTopicListBean(body)
                                    hotTopicListBean?.let { it1 ->
                                        topicLiveData.setValue(it1)
                                    }
                                }
                                else -> {
                                    // Topic failures share errorLiveData with the other calls, so
                                    // an observer cannot tell from the bean alone which request
                                    // failed unless msg says so.
                                    _errorLiveData?.setValue(ErrorBean(it.msg))
                                }
                            }
                        }
                    }

                }

            })

    }

    /**
     * 点赞
     */
    fun like(infoId: String, likeStatus: String) {
        // Only infoId is sent. likeStatus is returned unchanged in the success ErrorBean, and a
        // failure goes to errorLiveData1 instead of errorLiveData.
        val likeJson = UploadParamsUtils.likeDyanimic(infoId)
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/saveForumZan").tag(this).upJson(likeJson)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when {
                                "200" == code -> {
                                    _errorLiveData?.setValue(ErrorBean(it.msg, likeStatus))

                                }
                                else -> {
                                    errorLiveData1.setValue(ErrorBean(it.msg))
                                }
                            }
                        }
                    }

                }

            })
    }

    /**
     * 关注或取消
     */
    fun attentionOrCancle(guid: String, isFollow: String) {
        val likeJson = UploadParamsUtils.attentionOrCancel(guid)
        // Only guid is uploaded. On "200", isFollow becomes the ErrorBean's second field, for
        // example "0" gives ErrorBean(msg, "0"), while failures use the one-argument ErrorBean.
        OkGo.post<String>("${BaseUrl.BASE_ADDRESS}/saveUserFollow").tag(this).upJson(likeJson)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val successJsonBean = JsonUtils.getSuccessJsonBean(body)
                    successJsonBean?.let {
                        it.code?.let { code ->
                            when {
                                "200" == code -> {
                                    _errorLiveData?.setValue(ErrorBean(it.msg, isFollow))

                                }
                                else -> {
                                    _errorLiveData?.setValue(ErrorBean(it.msg))
                                }
                            }
                        }
                    }

                }

            })
    }

}
