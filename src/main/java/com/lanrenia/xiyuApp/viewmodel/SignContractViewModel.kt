/*
 * Wraps a set of HTTP endpoints for contracts, signing counts, centre summaries, paged income
 * lists and ratio settings, and exposes each result through its own public MutableLiveData. Every
 * method builds a GET URL or a POST JSON body, sends it with OkGo, and tags the request with this
 * ViewModel. On success each callback parses the body into a BaseResponse and reads its code:
 * "200" sends a parsed payload to the method's LiveData, any other code sends an ErrorBean to the
 * shared error LiveData. onCleared cancels all tagged requests and drops the error LiveData.
 */
package com.lanrenia.xiyuApp.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.Url
import com.lanrenia.xiyuApp.bean.AnchorCenterResponse
import com.lanrenia.xiyuApp.bean.BaseDataResponse
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.BestSignUserRegResponse
import com.lanrenia.xiyuApp.bean.CenterHouseResponse
import com.lanrenia.xiyuApp.bean.ErrorBean
import com.lanrenia.xiyuApp.bean.HouseCashoutResponse
import com.lanrenia.xiyuApp.bean.IncomeDataResponse
import com.lanrenia.xiyuApp.bean.StringDataResponse
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils

/**
 * Holds no state besides its LiveData fields; requests may run at the same time, and the one that
 * answers last sets a shared field's value.
 */
class SignContractViewModel : ViewModel() {


    /**
     * Runs when the owning lifecycle is finished for good; after this, no LiveData here should
     * receive updates.
     */
    override fun onCleared() {
        super.onCleared()
        // Cancels by tag, which reaches every request below because each one calls tag(this).
        OkGo.getInstance().cancelTag(this)
        // Any callback that still runs posts its error to null through the ?. calls and does
        // nothing; calling getErrorLiveData later would create a new, unobserved instance.
        errorLiveData = null
    }

    /**
     * Created lazily, so errors are sent only once some caller has asked for this LiveData; until
     * then the ?. in every callback drops them.
     */
    private var errorLiveData: MutableLiveData<ErrorBean>? = null

    /**
     * Call this before starting any request whose error you want to see, since responses that
     * arrive earlier find the field null.
     */
    fun getErrorLiveData(): MutableLiveData<ErrorBean> {
        if (errorLiveData == null) {
            errorLiveData = MutableLiveData()
        }
        // Safe to assert non-null here because the branch above has just filled the field on this
        // thread.
        return errorLiveData!!
    }

    /**
     * With the default argument the URL ends in "?uid=" followed by nothing; the result goes to
     * contractLiveData, declared further down.
     */
    fun getContract(uId: String = "") {
        // The uid is concatenated into the query as given; this method does not URL-encode it.
        OkGo.get<String>(Url.getContract + "?uid=" + uId).tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    // A response whose code is null ends the block with no LiveData update, so the
                    // observer gets neither data nor error.
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            // The parsed result is set without a null check, so whatever
                            // getStringDataBean returns reaches observers as is.
                            contractLiveData.value = JsonUtils.getStringDataBean(body)
                        }
                        else -> {
                            // message comes from the parsed BaseResponse through the run receiver,
                            // not from the HTTP layer.
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Filled by getGongHuiSignCount; houseCountLiveData on the next line is filled by
     * getHouseSignCount with the same parser.
     */
    var countLiveData = MutableLiveData<BaseDataResponse>()
    var houseCountLiveData = MutableLiveData<BaseDataResponse>()
    /**
     * Filled by getPageHouseByMonth; ghCenterHouseDetailLiveData below is filled by
     * ghCenterHouseDetailPage, both through getIncomeBean.
     */
    var houseByMonthLiveData = MutableLiveData<IncomeDataResponse>()
    var ghCenterHouseDetailLiveData = MutableLiveData<IncomeDataResponse>()
    /**
     * Sends a GET with no parameters and sets countLiveData from JsonUtils.getSignContract, the
     * parser also used by getHouseSignCount, getAgreementInfo and getSignContract.
     */
    fun getGongHuiSignCount() {
        OkGo.get<String>(Url.gonghuiSignCount).tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            // Set even if parsing yields null, unlike getAgreementInfo, which
                            // checks first.
                            countLiveData.value = JsonUtils.getSignContract(body)
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Same flow as getGongHuiSignCount, but a different endpoint and houseCountLiveData as the
     * target.
     */
    fun getHouseSignCount() {
        OkGo.get<String>(Url.houseSignCount).tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            houseCountLiveData.value = JsonUtils.getSignContract(body)
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * These fields are public vars; assigning a new MutableLiveData to one leaves observers
     * attached to the old instance, and they stop receiving updates.
     */
    var contractLiveData = MutableLiveData<StringDataResponse>()
    var pageByUidLiveData = MutableLiveData<IncomeDataResponse>()
    var userByMonthLiveData = MutableLiveData<IncomeDataResponse>()
    var pageBySelfLiveData = MutableLiveData<IncomeDataResponse>()
    /**
     * Filled by getRatioByHouseNo; only non-null parse results are stored.
     */
    var ratioByHouseNoLiveData = MutableLiveData<StringDataResponse>()
    var agreementInfoLiveData = MutableLiveData<BaseDataResponse>()
    /**
     * Fetches one agreement by title; agreementInfoLiveData is updated only when the parsed body
     * is non-null.
     */
    fun getAgreementInfo(title: String) {
        // The title is put straight into the query with no encoding here, so characters such as &
        // or a space change the URL that is sent.
        OkGo.get<String>(Url.getAgreementInfo + "?title=$title").tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            val signContract = JsonUtils.getSignContract(body)
                            // With a null parse result the LiveData keeps its previous value and
                            // no error is raised.
                            if (signContract != null) {
                                agreementInfoLiveData.value = signContract
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Loads the cash-out list for one house number into houseCashoutLiveData, declared just below
     * this method.
     */
    fun getHouseCashoutList(houseNo: String) {
        OkGo.get<String>(Url.getHouseCashoutList + "?houseNo=$houseNo").tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            val houseCashoutList = JsonUtils.getHouseCashoutList(body)
                            if (houseCashoutList != null) {
                                houseCashoutLiveData.value = houseCashoutList
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Only the non-null results of getHouseCashoutList are stored here.
     */
    var houseCashoutLiveData = MutableLiveData<HouseCashoutResponse>()

    /**
     * Reads the ratio for a house as a string response; a null parse leaves ratioByHouseNoLiveData
     * unchanged.
     */
    fun getRatioByHouseNo(houseNo: String) {
        OkGo.get<String>(Url.getRatioByHouseNo + "?houseNo=$houseNo").tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            val string = JsonUtils.getStringDataBean(body)
                            if (string != null) {
                                ratioByHouseNoLiveData.value = string
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Receives the plain BaseResponse of a successful approval, not a specific payload type.
     */
    var approvalRatioLiveData = MutableLiveData<BaseResponse>()
    /**
     * Posts the id and status as JSON built by UploadParamsUtils.approvalRatio; this is the only
     * approval call here.
     */
    fun approvalRatio(id: String, status: String) {
        // This local is the request body; the val of the same name inside the callback shadows it.
        var approvalRatio = UploadParamsUtils.approvalRatio(id, status)
        OkGo.post<String>(Url.approvalRatio).tag(this).upJson(approvalRatio)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body: String? = response?.body()
                        var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                        successJsonBean?.run {
                            code ?: return@run
                            when (code) {
                                "200" -> {
                                    // The body is parsed a second time with the same parser as
                                    // successJsonBean, so the value posted is an equivalent
                                    // BaseResponse whose code is "200".
                                    val approvalRatio = JsonUtils.getSuccessJsonBean(body)
                                    if (approvalRatio != null) {
                                        approvalRatioLiveData.value = approvalRatio
                                    }
                                }
                                else -> {
                                    errorLiveData?.value = ErrorBean(message)
                                }
                            }
                        }

                    }
                })
    }

    /**
     * Set without a null check from getBestSignUserReg.
     */
    var bestSignUserRegLiveData = MutableLiveData<BestSignUserRegResponse>()

    fun getBestSignUserReg() {
        // POSTs the literal JSON "{}" as the body; the endpoint takes no fields from the caller.
        OkGo.post<String>(Url.getBestSignUserReg).tag(this).upJson("{}")
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body: String? = response?.body()
                        var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                        successJsonBean?.run {
                            code ?: return@run
                            when (code) {
                                "200" -> {
                                    val bestSignUserReg = JsonUtils.getBestSignUserReg(body)
                                    bestSignUserRegLiveData.value = bestSignUserReg
                                }
                                else -> {
                                    errorLiveData?.value = ErrorBean(message)
                                }
                            }
                        }

                    }
                })
    }

    /**
     * Updated from getApplyCertStatus and set without a null check.
     */
    var applyCertStatusLiveData = MutableLiveData<BaseDataResponse>()

    /**
     * Sends the task id as JSON built by UploadParamsUtils.getApplyCertStatus; observers see the
     * status parsed by JsonUtils.getApplyCertStatus.
     */
    fun getApplyCertStatus(taskId : String) {
        val applyCertStatus = UploadParamsUtils.getApplyCertStatus(taskId)
        OkGo.post<String>(Url.getApplyCertStatus).tag(this).upJson(applyCertStatus)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body: String? = response?.body()
                        var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                        successJsonBean?.run {
                            code ?: return@run
                            when (code) {
                                "200" -> {
                                    // The val reuses the request-body name but holds the parsed
                                    // response; it shadows the outer variable.
                                    val applyCertStatus = JsonUtils.getApplyCertStatus(body)
                                    applyCertStatusLiveData.value = applyCertStatus
                                }
                                else -> {
                                    errorLiveData?.value = ErrorBean(message)
                                }
                            }
                        }

                    }
                })
    }

    /**
     * Result of the sign request made by getSignContract, parsed as a BaseDataResponse.
     */
    var signContractLiveData = MutableLiveData<BaseDataResponse>()

    /**
     * Despite its get prefix this is a POST to Url.signApplyContract carrying the ghId in a JSON
     * body.
     */
    fun getSignContract(ghId: String) {
        val signContract = UploadParamsUtils.getSignContract(ghId)
        OkGo.post<String>(Url.signApplyContract).tag(this).upJson(signContract)
                .execute(object : StringCallback() {
                    override fun onSuccess(response: Response<String>?) {
                        val body: String? = response?.body()
                        var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                        successJsonBean?.run {
                            code ?: return@run
                            when (code) {
                                "200" -> {
                                    // The local is named after another call but holds the
                                    // getSignContract parse result, posted with no null check.
                                    val bestSignUserReg = JsonUtils.getSignContract(body)
                                    signContractLiveData.value = bestSignUserReg
                                }
                                else -> {
                                    errorLiveData?.value = ErrorBean(message)
                                }
                            }
                        }

                    }
                })
    }

    /**
     * The three centre LiveData share one response type and one parser; each is filled by the
     * method with the matching name.
     */
    var anchorCenterLiveData = MutableLiveData<AnchorCenterResponse>()
    var ghCenterLiveData = MutableLiveData<AnchorCenterResponse>()
    var houseCenterLiveData = MutableLiveData<AnchorCenterResponse>()

    /**
     * Fetches the anchor centre summary; an unparseable body with code "200" leaves
     * anchorCenterLiveData unchanged.
     */
    fun anchorCenter() {
        OkGo.get<String>(Url.anchorCenter).tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            val anchorCenter = JsonUtils.getAnchorCenter(body)
                            if (anchorCenter != null) {
                                anchorCenterLiveData.value = anchorCenter
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Same parser as anchorCenter, but the result goes to ghCenterLiveData only.
     */
    fun ghCenter() {
        OkGo.get<String>(Url.ghCenter).tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            val anchorCenter = JsonUtils.getAnchorCenter(body)
                            if (anchorCenter != null) {
                                ghCenterLiveData.value = anchorCenter
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Same parser again; the result goes to houseCenterLiveData only.
     */
    fun houseCenter() {
        OkGo.get<String>(Url.houseCenter).tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            val anchorCenter = JsonUtils.getAnchorCenter(body)
                            if (anchorCenter != null) {
                                houseCenterLiveData.value = anchorCenter
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * ghCenterHousePage fills the first and houseCenterUserPage the second, both from
     * JsonUtils.ghCenterHousePage.
     */
    var ghCenterHouseLiveData = MutableLiveData<CenterHouseResponse>()
    var houseCenterHouseLiveData = MutableLiveData<CenterHouseResponse>()

    /**
     * Pages through the users of a house centre; pageNo is an Int but pageSize is passed as a
     * string, for example (1, "20") gives "?pageNo=1&pageSize=20".
     */
    fun houseCenterUserPage(pageNo: Int, pageSize: String) {
        OkGo.get<String>(Url.houseCenterUserPage + "?pageNo=$pageNo&pageSize=$pageSize").tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            // This local shadows the callback's response parameter; from here on,
                            // response means the parsed page.
                            val response = JsonUtils.ghCenterHousePage(body)
                            if (response != null) {
                                houseCenterHouseLiveData.value = response
                            }
                        }
                        else -> {
                            // The only error here that passes a second argument, the method name,
                            // so an observer of the shared error LiveData can tell this source
                            // apart.
                            errorLiveData?.value = ErrorBean(message, "houseCenterUserPage")
                        }
                    }
                }

            }
        })
    }

    /**
     * Same page parser as houseCenterUserPage, but a different endpoint and ghCenterHouseLiveData
     * as the target.
     */
    fun ghCenterHousePage(pageNo: Int, pageSize: String) {
        OkGo.get<String>(Url.ghCenterHousePage + "?pageNo=$pageNo&pageSize=$pageSize").tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                            val response = JsonUtils.ghCenterHousePage(body)
                            if (response != null) {
                                ghCenterHouseLiveData.value = response
                            }
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * The date filters default to empty strings and are always appended, so the URL ends in
     * "&startTime=&endTime=" when they are omitted.
     */
    fun getPageHouseByMonth(pageNo: Int, pageSize: String,startTime : String = "",endTime : String = "") {
        // None of the query values are encoded here; callers supply time strings in whatever form
        // the endpoint expects.
        OkGo.get<String>(Url.getPageHouseByMonth + "?pageNo=$pageNo&pageSize=$pageSize&startTime=$startTime&endTime=$endTime").tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {

                            val incomeBean = JsonUtils.getIncomeBean(body)
                            // The parsed page is set even if null; the four other getIncomeBean
                            // callers below do the same, each into its own LiveData.
                            houseByMonthLiveData.value = incomeBean
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Same query shape as getPageHouseByMonth, without a uid; results go to pageBySelfLiveData.
     */
    fun getPageBySelf(pageNo: Int, pageSize: String,startTime : String = "",endTime : String = "") {
        OkGo.get<String>(Url.getPageBySelf + "?pageNo=$pageNo&pageSize=$pageSize&startTime=$startTime&endTime=$endTime").tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {

                            val incomeBean = JsonUtils.getIncomeBean(body)
                            pageBySelfLiveData.value = incomeBean
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * uid is the first parameter but comes third in the query; for example ("7", 2, "10") builds
     * "?pageNo=2&pageSize=10&uid=7&startTime=&endTime=".
     */
    fun getPageByUid(uid : String, pageNo: Int, pageSize: String,startTime : String = "",endTime : String = "") {
        // Results go to pageByUidLiveData, so two calls with different uids overwrite each other
        // and the last response wins.
        OkGo.get<String>(Url.getPageByUid + "?pageNo=$pageNo&pageSize=$pageSize&uid=$uid&startTime=$startTime&endTime=$endTime").tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {

                            val incomeBean = JsonUtils.getIncomeBean(body)
                            pageByUidLiveData.value = incomeBean
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Like getPageByUid, but it filters by houseId and writes to ghCenterHouseDetailLiveData.
     */
    fun ghCenterHouseDetailPage(houseId : String,pageNo: Int, pageSize: String,startTime : String = "",endTime : String = "") {
        OkGo.get<String>(Url.ghCenterHouseDetailPage + "?pageNo=$pageNo&pageSize=$pageSize&houseId=$houseId&startTime=$startTime&endTime=$endTime").tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {

                            val incomeBean = JsonUtils.getIncomeBean(body)
                            ghCenterHouseDetailLiveData.value = incomeBean
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Monthly user income, same query shape as getPageHouseByMonth, with results in
     * userByMonthLiveData.
     */
    fun getPageUserByMonth(pageNo: Int, pageSize: String,startTime : String = "",endTime : String = "") {
        OkGo.get<String>(Url.getPageUserByMonth + "?pageNo=$pageNo&pageSize=$pageSize&startTime=$startTime&endTime=$endTime").tag(this).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body: String? = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {

                            val incomeBean = JsonUtils.getIncomeBean(body)
                            userByMonthLiveData.value = incomeBean
                        }
                        else -> {
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }

            }
        })
    }

    /**
     * Sends the new ratio as JSON and has no result LiveData; both outcomes are reported only
     * through the error LiveData, so nothing shows if getErrorLiveData was never called.
     */
    fun setRatio(value : String) {
        // The body is built by UploadParamsUtils.getRatio from the raw string with no checks in
        // this method.
        val ratio = UploadParamsUtils.getRatio(value)
        OkGo.post<String>(Url.setRatio).tag(this).upJson(ratio).execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val body = response?.body()
                var successJsonBean: BaseResponse? = JsonUtils.getSuccessJsonBean(body)
                successJsonBean?.run {
                    code ?: return@run
                    when (code) {
                        "200" -> {
                           // the success notice is delivered through the error channel
                           errorLiveData?.value = ErrorBean("设置体现比例成功")
                        }
                        else -> {
                            // A failure sets the server message the same way, so observers must
                            // read the ErrorBean text to tell success from failure.
                            errorLiveData?.value = ErrorBean(message)
                        }
                    }
                }
            }
        })

    }
}
