/*
 * First step of account cancellation. The next button moves on to the second step only when the
 * agreement box is checked; otherwise it shows a toast asking the user to read and agree. Tapping
 * the tips text opens the cancellation agreement as an H5 page.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.baselibrary.utils.ToastUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

/**
 * describe：注销账号
 */
class DestyoryAcount1Activity:BaseSimpleActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_destory_acount1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text="注销账号"
        findViewById<ShapeTextView>(R.id.nextBtn)?.setOnClickListener {
            if(!findViewById<CheckBox>(R.id.agree).isChecked){
                ToastUtil.show("请阅读并同意《Sc语音注销协议》")
            }else{
                JumpUtils.startDestyoryAcount2Activity(this)
            }

        }
        findViewById<TextView>(R.id.tvAgreeTips)?.setOnClickListener {
            // The page address is BaseUrl.BASE_ADDRESS followed by a fixed path and query.
            JumpUtils.startH5Activity(this, BaseUrl.BASE_ADDRESS+"/display/appAgreement?id=11","Sc语音注销协议")
        }
    }
}
