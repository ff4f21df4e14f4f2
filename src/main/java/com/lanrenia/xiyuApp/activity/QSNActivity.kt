/*
 * Lets the user switch qingshaonianMoshiState on or off after entering a password. Tapping
 * createBtn shows a QSNPsHolder dialog, and its confirm callback posts the password and the target
 * state to the server. Only a successful reply flips the cached user state and closes the screen.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.NoResultBean
import com.lanrenia.xiyuApp.holder.QSNPsHolder
import com.lanrenia.xiyuApp.utils.OKGoHelper
import com.lanrenia.xiyuApp.utils.UserInfoUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import org.json.JSONObject

class QSNActivity : BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_qsn
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getToolbarTitle()?.text = "青少年模式"

        findViewById<ShapeTextView>(R.id.createBtn)?.setOnClickListener {
            QSNPsHolder(this).apply {
                setCallBack(object : QSNPsHolder.OnConfimCallBack{
                    override fun onClickConfim(ps: String) {
                        // The sent state is the opposite of the cached one: "1" sends "0", and any
                        // other value, including having no cached user, sends "1".
                        OKGoHelper().post(this@QSNActivity,  "/v4/update_qingshaonianMoshiState", JSONObject(mapOf(
                            "pass" to ps,"state" to if(UserInfoUtils.getCurrentUserInfo()?.qingshaonianMoshiState == "1") "0" else "1")).toString(), NoResultBean(),false,false,false,null,
                            object : OKGoHelper.RequestCallBack {
                                override fun onSuccess(bean: BaseResponse) {
                                    // Recomputes the flip from the cache instead of reusing the
                                    // sent value, so the two match only if the cache did not
                                    // change during the request. With no cached user, nothing is
                                    // stored.
                                    UserInfoUtils.getCurrentUserInfo()?.qingshaonianMoshiState = if(UserInfoUtils.getCurrentUserInfo()?.qingshaonianMoshiState == "1") "0" else "1"
                                    finish()
                                }
                                // A failed request leaves both the cached state and the screen as
                                // they were.
                                override fun onFail(bean: BaseResponse) {
                                }
                            })
                    }
                })
            }.show()
        }
    }

}
