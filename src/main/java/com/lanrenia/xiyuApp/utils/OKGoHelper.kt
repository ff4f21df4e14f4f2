/*
 * Sends JSON POST requests through OkGo to BaseUrl.BASE_ADDRESS plus a path, shows a loading
 * indicator while each request runs, and turns the reply into a typed response object. post first
 * shows either the caller's loadingView or this helper's LoadingDialog. When the reply arrives it
 * hides the indicator and reads the common envelope with JsonUtils. If the code is "200", the
 * runtime type of the bean argument picks which parser reads the body. The parsed object goes to
 * RequestCallBack.onSuccess, while a non-200 code, an unmatched bean type or a thrown exception
 * goes to onFail. Each helper instance keeps one dialog and reuses it across calls.
 */
package com.lanrenia.xiyuApp.utils

import android.content.Context
import android.view.View
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.view.LoadingDialog
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.bean.CommonResultBean
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.bean.ShopListBean
import com.lanrenia.xiyuApp.bean.UserInfoBean
import com.lanrenia.xiyuApp.toast.ToastUtils

class OKGoHelper {

    /**
     * Created on the first showLoading call that has a non-null context and reused afterwards, so
     * later calls show the dialog built from that first context.
     */
    private var dialogHelper: LoadingDialog? = null


    open interface RequestCallBack {
        fun onSuccess(bean: BaseResponse)
        fun onFail(bean: BaseResponse)
    }


    /**
     * 网络请求
     * @param context 上下文
     * @param url 接口
     * @param json json参数
     * @param bean 返回数据类型
     * @param showToast 是否提示toast
     * @param showLoading 是否显示Loading
     * @param canDis 是否可取消
     * @param loadingView 页面Loading数据 根据是否有没有传入来 显示之前的Loading
     * @param callBack 返回接口回调
     */
    fun post(
        context: Context?,
        url: String,
        json: String,
        bean: BaseResponse? = null,
        showToast: Boolean = true,
        showLoading: Boolean = true,
        canDis: Boolean = true,
        loadingView: View? = null,
        callBack: RequestCallBack? = null
    ) {

        // A passed loadingView takes the place of the dialog, so no dialog is created for this
        // call.
        if (showLoading) {
            if (loadingView != null) {
                loadingView.visibility = View.VISIBLE
            } else {
                showLoading(context, canDis)
            }
        }

        // upJson sends json as the request body, and the callbacks below run once OkGo delivers
        // the reply or an error.
        OkGo.post<String>(BaseUrl.BASE_ADDRESS + url)?.upJson(json)?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                var envelope: BaseResponse? = null
                try {

                    loadingView?.visibility = View.GONE

                    if (showLoading) {
                        dismissLoading()
                    }

                    // bean serves only as a type marker. When it is null the body is never parsed
                    // and callBack gets no call at all.
                    if (bean != null) {
                        val jsonData: String? = response?.body()

                        val success = JsonUtils.getSuccessJsonBean(jsonData)
                        envelope = success

                        // If the envelope cannot be parsed, or its code is null, nothing further
                        // happens and callBack is not called.
                        if (success != null) {
                            val code = success.code
                            if (code != null) {
                                // The code is compared as a string, so only the exact text "200"
                                // counts as success.
                                when (code) {
                                    "200" -> { //调用成功
                                        // Each branch reparses the whole body with the parser that
                                        // matches bean's class and passes that new object, not
                                        // bean, to onSuccess. A null parse result throws at !!,
                                        // and the catch below turns it into onFail with the
                                        // envelope.
                                        when (bean) {
                                            is NoResultBean -> {

                                                val beanData = JsonUtils.getNoResultBean(jsonData)

                                                callBack?.onSuccess(beanData!!)
                                            }

                                            is CommonResultBean -> {
                                                val beanData = JsonUtils.getCommonResultBean(jsonData)

                                                callBack?.onSuccess(beanData!!)
                                            }

                                            is CommonDataListBean -> {
                                                val beanData = JsonUtils.getCommonDataListBean(jsonData)

                                                callBack?.onSuccess(beanData!!)
                                            }

                                            is ShopListBean -> {
                                                val beanData = JsonUtils.getShopListBean(jsonData)
                                                callBack?.onSuccess(beanData!!)
                                            }

                                            is UserInfoBean -> {
                                                val beanData = JsonUtils.getUserInfoBean(jsonData)
                                                callBack?.onSuccess(beanData!!)
                                            }

                                            else -> {
                                                // A bean class with no branch above is reported as a
                                                // failure, even though the server answered 200. A
                                                // new response type needs its own branch and
                                                // JsonUtils parser.
                                                callBack?.onFail(success)
                                                AppUtil.debug("数据解析", "需新加对象--->")
                                            }
                                        }
                                    }
                                    else -> {
                                        if (showToast) {
                                            // The toast shows msg taken from the server's
                                            // envelope.
                                            ToastUtils.show(success.msg)
                                        }

                                        callBack?.onFail(success)
                                    }
                                }
                            }
                        }

                    }

                } catch (e: Exception) {
                    // Exceptions from parsing or from inside the callbacks are logged, and
                    // callBack is told through onFail.
                    AppUtil.debug("解析异常", "--->$e")
                    (envelope ?: bean)?.let { callBack?.onFail(it) }
                }


            }

            // On a transport error the callback only toasts, dismisses and hides. callBack
            // receives neither onSuccess nor onFail from this path.
            override fun onError(response: Response<String>?) {
                super.onError(response)
                if (showToast) {
                    ToastUtils.show("网络请求异常")
                }

                if (showLoading) {
                    dismissLoading()
                }

                loadingView?.visibility = View.GONE
            }
        })
    }

    /**
     * 显示Loading
     */
    private fun showLoading(context: Context?, canDis: Boolean) {
        // Without a context no dialog is created or shown.
        if (context == null) return

        // Any exception from building or showing the dialog is swallowed, so the request is still
        // sent afterwards.
        try {
            if (dialogHelper == null)
                dialogHelper = LoadingDialog(context)

            dialogHelper?.show()
            // canDis controls both cancelling by an outside touch and cancelling by the back key.
            dialogHelper?.setCanceledOnTouchOutside(canDis)
            dialogHelper?.setCancelable(canDis)
        } catch (e: Exception) {

        }
    }

    /**
     * 关闭Loading
     */
    private fun dismissLoading() {
        dialogHelper?.dismiss()
    }
}
