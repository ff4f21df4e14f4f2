/*
 * Fetches a user's dynamicList page and sends like and follow actions, each as a JSON POST tagged
 * with this ViewModel. List results go to liveData, while error codes from all three calls, and
 * also the success replies of like and follow, go to errorLiveData. Both LiveData are created
 * lazily and written through nullable fields, so a caller must read them before replies arrive.
 * onCleared cancels any pending requests.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.DynamicListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

class UserDynamicVeiwModel : ViewModel() {

    private var _liveData: MutableLiveData<DynamicListBean>? = null
    val liveData: MutableLiveData<DynamicListBean>
        get() {
            if (_liveData == null) {
                _liveData = MutableLiveData<DynamicListBean>()
            }
            return _liveData!!
        }

    private var _errorLiveData: MutableLiveData<ErrorBean>? = null
    val errorLiveData: MutableLiveData<ErrorBean>
        get() {
            if (_errorLiveData == null) {
                _errorLiveData = MutableLiveData<ErrorBean>()
            }
            return _errorLiveData!!
        }

    /*
    用户动态列表
     */
    fun dynamicList(
        pageNo: String,
        pageSize: String,
        uid: String,
        typeId: String,
        isFollow: String
    ) {
        // All five values are strings that go straight into the JSON body without any checks here.
        val json = UploadParamsUtils.dynamicList(pageNo, pageSize, uid, typeId, isFollow)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/findForumListByUser")
            ?.tag(this)?.upJson(json)?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data: String? = response?.body()
                    val baseBean: BaseResponse? = JsonUtils.getSuccessJsonBean(data)
                    // A non-200 code posts its message on errorLiveData; a missing code, or a 200
                    // whose list fails to parse, posts nothing.
                    baseBean?.code?.let {
                        if (it == "200") {
                            JsonUtils.getDynamicListBean(data)?.let {
                                _liveData?.value = it
                            }
                        } else {
                            _errorLiveData?.value = ErrorBean(baseBean.msg)
                        }
                    }

                }
            })


    }
/*
点赞
 */
    fun like(infoId:String,likeStatus: String){
        // Only infoId is sent; likeStatus is echoed back on success so an observer can apply it.
        val json = UploadParamsUtils.likeDyanimic(infoId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS+ "/saveForumZan")
            ?.tag(this)
            ?.upJson(json)
            ?.execute(object :StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val data:String? = response?.body()
                    JsonUtils.getSuccessJsonBean(data)?.let {
                        // Success is also posted on errorLiveData and is told apart by the second
                        // ErrorBean argument; a null code posts nothing.
                        if (it.code== "200"){
                            _errorLiveData?.value = ErrorBean(it.msg,likeStatus)
                        }else if (it.code != null){
                            _errorLiveData?.value = ErrorBean(it.msg)
                        }
                    }

                }

            })
    }


/*
关注、取消关注用户
 */
    fun attentionOrCancle(guid: String,isFollow: String) {
        // As with like, only guid is sent, and isFollow returns in the success ErrorBean, so a
        // single observer of errorLiveData receives both outcomes.
        val json = UploadParamsUtils.attentionOrCancel(guid)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/saveUserFollow")
            ?.tag(this)
            ?.upJson(json)
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val data: String? = response?.body()
                    JsonUtils.getSuccessJsonBean(data)?.let {
                        if (it.code == "200") {
                            _errorLiveData?.value = ErrorBean(it.msg,isFollow)
                        } else if (it.code != null) {
                            _errorLiveData?.value = ErrorBean(it.msg)
                        }


                    }
                }

            })

    }


    override fun onCleared() {
        super.onCleared()
        // Cancels every pending list, like and follow request by tag, then drops both LiveData so
        // late callbacks write nowhere.
        OkGo.getInstance().cancelTag(this)
        _liveData = null
        _errorLiveData = null
    }
}
