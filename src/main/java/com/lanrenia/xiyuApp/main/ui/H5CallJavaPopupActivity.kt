/*
 * Reads the "url" extra into mUrl and opens an H5CallJavaScriptPopup for it through XPopup. The
 * activity has no other content.
 */
package com.lanrenia.xiyuApp.main.ui

import android.os.Bundle
import com.lxj.xpopup.XPopup
import com.lanrenia.baselib.base.BaseActivity
import com.lanrenia.baselib.base.BaseEmptyViewModel
import com.lanrenia.baselib.utils.LogUtil
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.databinding.ActivityH5CallJavaPopupBinding
import com.lanrenia.xiyuApp.main.holder.H5CallJavaScriptPopup

class H5CallJavaPopupActivity : BaseActivity<BaseEmptyViewModel, ActivityH5CallJavaPopupBinding>(
    R.layout.activity_h5_call_java_popup,
    33
) {
    var mUrl : String = ""
    override fun initData() {
        super.initData()
        val data = intent.getStringExtra("url")
        // A missing extra becomes an empty string, which is still passed to the popup.
        mUrl = data ?: ""
        LogUtil.e(mUrl)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        showH5CallJavaScriptPopup()
    }

    // shows the popup for the passed url as a non-draggable view
    private fun showH5CallJavaScriptPopup() {
        // View mode and disabled back-press dismissal keep the popup open until its own code
        // closes it.
        XPopup.Builder(this)
            .enableDrag(false)
            .isViewMode(true)
            .dismissOnBackPressed(false)
            .asCustom(H5CallJavaScriptPopup(this, mUrl))
            .show()
    }
}
