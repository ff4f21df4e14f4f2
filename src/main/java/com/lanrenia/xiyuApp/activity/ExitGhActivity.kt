/*
 * Runs a screen whose single button posts the stored uid with type "1" to L_Url.userOffGongh. On
 * success it turns the returned tuichuEnddate into milliseconds remaining and clamps them at zero.
 * It then shows an ExitGhDownTimeHolder with that countdown. When the holder reports a
 * confirmation, a second request goes to a fixed path, and its success finishes every tracked
 * activity except MainActivity.
 */
package com.lanrenia.xiyuApp.activity

import android.app.Activity
import android.os.Bundle
import com.lanrenia.baselibrary.http.BaseCallback
import com.lanrenia.baselibrary.http.L_Url
import com.lanrenia.baselibrary.http.OkHttpHelper
import com.lanrenia.baselibrary.utils.SharePrefUtil
import com.lanrenia.xiyuApp.main.ui.MainActivity
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.holder.ExitGhDownTimeHolder
import com.lanrenia.xiyuApp.ldj.bean.L_ResultBean
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.utils.TimeUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.util.HashMap

class ExitGhActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_exit_gh
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "退出公会"
        findViewById<ShapeTextView>(R.id.createBtn)?.setOnClickListener {
            userOffGongh()
        }
    }

    private fun userOffGongh() {
        val params = HashMap<String, Any>()
        // The uid comes from shared preferences with a null default, so the map value is null when
        // no uid is stored.
        params["uid"] = SharePrefUtil.getString(this, "uid",null)
        params["type"] = "1"
        OkHttpHelper.getInstance().post_json(this, L_Url.userOffGongh, params, object: BaseCallback<L_ResultBean>(){
            // Only onSuccess acts; onBeforeRequest, onFailure, onResponse and onError have empty
            // bodies.
            override fun onBeforeRequest(request: Request?) {
            }

            override fun onFailure(request: Request?, e: Exception?) {
            }

            override fun onResponse(response: Response?) {
            }

            override fun onSuccess(response: Response, data: L_ResultBean?) {
                var enddate = data?.tuichuEnddate
               // The value from dateToStamp is subtracted from System.currentTimeMillis(), so it
               // is used as epoch milliseconds. A null end date falls back to "0".
               var tuichuEnddatel = TimeUtils.dateToStamp(enddate?:"0")-System.currentTimeMillis()
                // Example: an end date 90,000 ms ahead leaves 90000. An end date already passed
                // gives a negative value, which is clamped to 0, so the holder never receives a
                // negative duration.
                tuichuEnddatel = if (tuichuEnddatel<0) 0 else tuichuEnddatel
                val holder = ExitGhDownTimeHolder(this@ExitGhActivity,tuichuEnddatel)
                holder.setCallBack(object :ExitGhDownTimeHolder.OnConfimCallBack{
                    override fun onClickConfim(isConfim: Boolean) {
                        // Only a true answer sends the follow-up request; false does nothing more.
                        if(isConfim){
                            // The body is a JSON object whose houseId is an empty string. It is
                            // posted to a literal path rather than an L_Url constant.
                            OKGoHelper().post(this@ExitGhActivity,"/v4/tuichugonghui_chexiao",JSONObject(mapOf("houseId" to "")
                            ).toString(),
                                NoResultBean(), callBack = object : OKGoHelper.RequestCallBack{
                                override fun onSuccess(bean: BaseResponse) {
                                   // Walks AppUtil.activityList and finishes every entry that is
                                   // not a MainActivity. The cast throws if the list holds
                                   // anything other than an Activity.
                                   for (element in AppUtil.activityList) {
                                       val activity: Activity = element as Activity
                                       if (activity !is MainActivity) activity.finish()
                                   }
                                }
                                override fun onFail(bean: BaseResponse) {
                                }

                            })

                        }
                    }

                })
                holder.show()

            }

            override fun onError(response: Response, errorCode: Int, e: Exception) {
            }
        })
    }


}
