/*
 * Shows a single notice that arrives whole as the Parcelable extra "guidId", and lets the user
 * delete it after confirming. onCreate fills the header, text, date, role badge and two level
 * displays from that object. Missing text fields show as empty, and missing levels default to 1.
 * Deleting goes through a confirmation dialog that is created once; on confirm it posts the JSON
 * from UploadParamsUtils.deleteGg to the "/delGonghNoticeById" endpoint with OkGo. A response code
 * of "200" closes the screen, while a network failure only shows a fixed toast.
 */
package com.lanrenia.xiyuApp.activity

import android.content.Context
import android.content.Intent
import com.lanrenia.xiyuApp.utils.JumpUtils
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.lanrenia.baselibrary.http.BaseUrl
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.BaseResponse
import com.lanrenia.xiyuApp.bean.GHNoticeListBean
import com.lanrenia.xiyuApp.holder.CommanConfimHolder
import com.lanrenia.xiyuApp.holder.LevelHolder2
import com.lanrenia.xiyuApp.toast.ToastUtils
import com.lanrenia.xiyuApp.utils.JsonUtils
import com.lanrenia.xiyuApp.utils.UploadParamsUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView

class NoticeDetailActivity : BaseSimpleActivity() {

    /**
     * Holds the whole notice object, not an id. It is null when the extra is missing; the views
     * then keep their layout defaults, and delete sends an empty id.
     */
    var guidId: GHNoticeListBean.GHNoticeResult? = null
    private var holder: CommanConfimHolder? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_notice_detail
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        guidId = intent?.getParcelableExtra("guidId")
        getToolbarTitle()?.text = "公告详情"

        guidId?.let {
            findViewById<SimpleDraweeView>(R.id.userBigIcon)
                ?.setImageURI(Uri.parse(it.uimg ?: ""))
            findViewById<TextView>(R.id.tvUserName)?.text = it.uname ?: ""
            findViewById<TextView>(R.id.tvMTitle)?.text = it.content ?: ""
            findViewById<TextView>(R.id.tvTime)?.text = "${it.date ?: ""}发布"
            // type "1" shows only tvManager and type "2" shows only tvHuiZhang; any other value
            // hides both.
            findViewById<ShapeTextView>(R.id.tvManager)?.visibility =
                if (it.type == "1") View.VISIBLE else View.GONE
            findViewById<TextView>(R.id.tvHuiZhang)?.visibility =
                if (it.type == "2") View.VISIBLE else View.GONE
            // Levels arrive as strings and are parsed here, with a missing value counting as 1.
            // Each LevelHolder2 drives one icon view and one text view.
            LevelHolder2(
                this, findViewById(R.id.ivLevel1),
                findViewById(R.id.tvCaiFu)
            ).setWealthLevel((it.caiLevel ?: "1").toInt())
            LevelHolder2(
                this, findViewById(R.id.ivLevel2),
                findViewById(R.id.tvRenQi)
            ).setPopularityLevel((it.meiLevel ?: "1").toInt())
        }

        findViewById<TextView>(R.id.tvDelete)?.setOnClickListener {
            // The dialog and its callback are built on the first tap only; later taps just show
            // the same dialog again.
            if (holder == null) {
                holder = CommanConfimHolder(this, "温馨提示", "确定删除该公告吗？")
                holder?.setCallBack(object : CommanConfimHolder.OnConfimCallBack {
                    override fun onClickConfim(isConfim: Boolean) {
                        if (isConfim) {
                            showLoading()
                            val data = UploadParamsUtils.deleteGg(guidId?.id ?: "")
                            OkGo.post<String>(BaseUrl.BASE_ADDRESS + "/delGonghNoticeById")
                                .tag(this)
                                .upJson(
                                    data
                                ).execute(object : StringCallback() {
                                    override fun onSuccess(response: Response<String>?) {
                                        dismissLoading()
                                        // The loading indicator is already hidden at this point.
                                        // If the parsed bean or its code is null, the user sees no
                                        // further feedback.
                                        JsonUtils.getSuccessJsonBean(response?.body())
                                            ?.let {
                                                if (it.code != null) {
                                                    // Only code "200" closes the screen. The server msg
                                                    // is shown as a toast for every non-null code,
                                                    // including success.
                                                    if (it.code == "200") {
                                                        finish()
                                                    }
                                                    ToastUtils.show(
                                                        it.msg
                                                    )
                                                }
                                            }
                                    }

                                    // A transport or HTTP failure keeps the screen open, so the
                                    // user can confirm again and retry.
                                    override fun onError(response: Response<String>?) {
                                        super.onError(response)
                                        dismissLoading()
                                        ToastUtils.show("删除失败，请稍后重试")
                                    }
                                })
                        }
                    }

                })
            }
            holder?.show()
        }
    }

}

/** Launcher used by GuildNoticeActivity of this generation: the notice itself goes in the extra "guidId". */
fun JumpUtils.startNoticeDetailActivity(context: Context?, guidId: GHNoticeListBean.GHNoticeResult?) {
    // A null context starts nothing. The notice is stored under "guidId", the same key onCreate
    // reads back.
    context?.startActivity(Intent(context, NoticeDetailActivity::class.java).putExtra("guidId", guidId))
}
