package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.StringDataResponse
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

/***
 * 直播间
 */
class LiveViewModel : ViewModel() {
    /**
     * Null until a caller assigns it, and every write below uses a safe call, so without that
     * assignment both errors and success signals are dropped. It carries failures as a bare
     * message and successes as a message plus a tag string that names the action, such as
     * "chooseSongSuc".
     */
    var errorLiveData : MutableLiveData<ErrorBean>? = null

    //获取世界消息记录
    fun getWorldMsgList(pageNo : String,pageSize : String,type : String){
        val params = UploadParamsUtils.getLiveGiftList(pageNo,pageSize,type)
        // Tagged with this ViewModel so the request can be found or cancelled by tag.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/shijieRecordPage")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                // Only onSuccess is overridden, so a transport failure updates no LiveData.
                // Setting value directly relies on OkGo delivering this callback on the main
                // thread.
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    val code = base?.code
                    when(code){
                        // A body with no parsable code is ignored and nothing is posted. The same
                        // applies in every request below.
                        null -> {}
                        "200" -> {
                            val data = JsonUtils.getCommonDataListBean(body)
                            data?.let { worldMsgLiveData.value = data }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }

    //房间人气排行数据
    val roomGlobalLiveData : MutableLiveData<StringDataResponse> = MutableLiveData()
    //房间人气排行
    fun getRoomGlobalRank(topN : String,period : String,houseId : String){
        // Values go into the query string exactly as given, so callers must pass strings that need
        // no URL encoding.
        OkGo.get<String>("${Url.getRoomGlobalRank}?topN=$topN&period=$period&houseId=$houseId")
            ?.tag(this)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            val data = JsonUtils.getStringDataBean(body)
                            data?.let { roomGlobalLiveData?.value = data }
                        }
                        else -> {
                            // Failures here report the message field, while most other requests
                            // report msg.
                            errorLiveData?.value = ErrorBean(base?.message)
                        }
                    }
                }
            })
    }

    //禁言
    fun houseJinyan(houseId: String){
        // The body carries only houseId and is built by the same helper as chooseSong. The same
        // helper is reused by maiweiSongApplyCancel and downSongMai.
        val params = UploadParamsUtils.chooseSong(houseId)
        OkGo.post<String>(Url.houseJinyan)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            // Success goes out on the error channel with the tag "houseJinyanSuc".
                            // Observers tell success from failure by that tag, not by the channel.
                            errorLiveData?.value = ErrorBean(base?.msg,"houseJinyanSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(base?.msg)
                    }
                }
            })
    }

    //点点撤回
    fun maiweiSongApplyCancel(houseId: String){
        val params = UploadParamsUtils.chooseSong(houseId)
        OkGo.post<String>(Url.maiweiSongApplyCancel)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(base?.msg,"maiweiSongApplyCancelSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(base?.msg)
                    }
                }
            })
    }

    //关闭卖唱接口
    fun downSongMai(houseId: String){
        val params = UploadParamsUtils.chooseSong(houseId)
        OkGo.post<String>(Url.downSongMai)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(base?.msg,"downSongMaiSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(base?.msg)
                    }
                }
            })
    }

    //选择歌曲接口
    fun chooseSong(houseId: String){
        val params = UploadParamsUtils.chooseSong(houseId)
        OkGo.post<String>(Url.chooseSong)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(base?.msg,"chooseSongSuc")
                        }
                        else -> errorLiveData?.value = ErrorBean(base?.msg)
                    }
                }
            })
    }


    //上卖单列表
    val songApplyLiveData : MutableLiveData<CommonDataListBean> = MutableLiveData()
    //获取卖唱列表
    fun songApplyPage(pageNo: String,pageSize: String,houseId: String){
        // The request path has no "/v2" prefix, unlike the world message, seat application and
        // seat cancel requests.
        val params = UploadParamsUtils.songApplyPage(pageNo,pageSize,houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/songApplyPage")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            val data = JsonUtils.getCommonDataListBean(body)
                            // Unlike the other list requests, a null parse result is posted as is,
                            // so observers of songApplyLiveData must handle null.
                            songApplyLiveData.value = data
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }

    //上麦列表
    fun applyMaiList(pageNo: String,pageSize: String,houseId: String,maino : String){
        val params = UploadParamsUtils.applyMaiList(pageNo,pageSize,houseId,maino)
        // maino is passed through to filter the application page for one seat.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyPage")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            val data = JsonUtils.getCommonDataListBean(body)
                            data?.let { applyMaiLiveData?.value = data }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }


    //取消上麦申请
    fun applyMaiCancel(houseId: String){
        val params = UploadParamsUtils.applyMaiCancel(houseId)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/maiweiApplyCancel")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            // Reports message rather than msg. The success tag is
                            // "applyMaiCancelSub", with a "Sub" suffix where most other actions
                            // use "Suc".
                            errorLiveData?.value = ErrorBean(base?.message,"applyMaiCancelSub")
                        }
                        else -> errorLiveData?.value = ErrorBean(base?.message)
                    }
                }
            })
    }

    //申请上麦
    fun applyMai(houseId: String,maino : String,mainame : String,type: String){
        val params = UploadParamsUtils.applyMai(houseId,maino,mainame,type)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/v2/applyMaiwei")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            val data = JsonUtils.getNoResultBean(body)
                            // The seat number and type are copied from the request onto the parsed
                            // result, so observers know which application succeeded. For example,
                            // applyMai(h, "3", name, "1") posts a bean with mai = "3" and maiType
                            // = "1".
                            data?.mai = maino
                            data?.maiType = type
                            data?.let { applyMLiveData?.value = data }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }

    //选哪点哪个卖唱
    fun songMai(houseId: String,uid: String){
        // The helper takes uid first and houseId second, the reverse of this method's parameters.
        val params = UploadParamsUtils.songMai(uid,houseId)
        OkGo.post<String>(Url.songMai)
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            // On success the selected uid, not the server message, is posted as
                            // the first field, so the observer can act on that user.
                            errorLiveData?.value = ErrorBean(uid,"songMaiSub")
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }

    //主控-拉下卖单
    fun maiweiSongApplyAudit(type : String,houseId : String,data : CommonDataListBean.CommonBean){
        // The whole selected list entry is handed to the parameter builder, together with type and
        // houseId.
        val params = UploadParamsUtils.maiweiSongApplyAudit(type, houseId, data)
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/maiweiSongApplyAudit")
            ?.tag(this)
            ?.upJson(params)
            ?.execute(object : StringCallback(){
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    val base = JsonUtils.getSuccessJsonBean(body)
                    when(base?.code){
                        null -> {}
                        "200" -> {
                            errorLiveData?.value = ErrorBean(base?.msg,"maiweiSongApplyAuditSub")
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(base?.msg)
                        }
                    }
                }
            })
    }
}
