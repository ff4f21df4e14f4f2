/*
 * Shows a bottom sheet with a swipeable gallery of the entries in dataList and lets the user pay
 * to start a chat with the selected entry. currentPosition is the shared state: the page listener
 * updates it, and the price label, the confirm dialog text and the request's uid all read it. When
 * the popup is created it sets media volume to 30% and starts the gallery. A confirmed dialog
 * sends callConfirmV2, and a successful reply opens the call match screen. Adapter playback is
 * stopped both from the close icon and in onDismiss.
 */
package com.lanrenia.xiyuApp.game.holder

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.lanrenia.baselib.bean.CallConfirmV2Bean
import com.lanrenia.baselib.bean.UserVoiceAuthListVo
import com.lanrenia.baselib.https.ApiResponse
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.OnConfirmListener
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.baselib.utils.LoadingDialog
import com.lanrenia.baselib.utils.VolumeControlUtil
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.game.adapter.TimberPopupBannerAdapter
import com.lanrenia.xiyuApp.utils.JumpUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class TimberPopup(context: Context, private val dataList: List<UserVoiceAuthListVo>) :
    BottomPopupView(context) {
    private val imgClear by lazy { findViewById<AppCompatImageView>(R.id.imgClear) }

    private val imgBtn by lazy { findViewById<AppCompatImageView>(R.id.imgBtn) }
    private val imgBg by lazy { findViewById<AppCompatImageView>(R.id.imgBg) }

    private val tvBtnPrice by lazy { findViewById<MyTextView>(R.id.tvBtnPrice) }

    private val banner by lazy { findViewById<Banner<UserVoiceAuthListVo, TimberPopupBannerAdapter>>(R.id.banner) }
    private var service = RetrofitManager.getService(ApiService::class.java)
    private var mBean: CallConfirmV2Bean? = null
    /**
     * Index into dataList of the page in view. It starts at 0 to match the gallery's first page
     * and changes only in onPageSelected.
     */
    private var currentPosition = 0 // 当前选中

    override fun getImplLayoutId(): Int {
        return R.layout.layout_timber_popup
    }

    private var volumeControl: VolumeControlUtil? = null
    /**
     * Assigned in onCreate, before any click, page or dismiss callback can reach it.
     */
    private lateinit var mAdapter: TimberPopupBannerAdapter
    override fun onCreate() {
        super.onCreate()
        // 初始化工具类
        volumeControl = VolumeControlUtil(context)
        // 设置音量为最大音量的30%
        volumeControl?.setMediaVolumeTo30Percent()
        GlideUtils.loadRes(imgBg.context, R.mipmap.icon_timber_webp_bg, imgBg)
        GlideUtils.loadRes(imgBtn.context, R.mipmap.icon_timber_btn_bg, imgBtn)
        // getOrNull keeps an empty dataList from throwing. In that case the chain yields null, and
        // Kotlin's toString on a null value gives the text "null".
        tvBtnPrice.text = dataList.getOrNull(currentPosition)?.price?.toInt().toString()
        mAdapter = TimberPopupBannerAdapter(dataList, context)
        // Auto-loop is off, so pages change only when the user swipes.
        banner.setAdapter(mAdapter)
            .isAutoLoop(false)
            .setLoopTime(3000)
            .setBannerGalleryEffect(
                40, 15,
                1F
            )
            .addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}

                // Keeps the index, the price label and the adapter's playing item in step with the
                // swiped page.
                override fun onPageSelected(position: Int) {
                    currentPosition = position
                    tvBtnPrice.text = dataList.getOrNull(currentPosition)?.price?.toInt().toString()
                    mAdapter.onPageSelected(position)
                }
            })
            .start()
        // Posted to run after the current layout pass, so the adapter is told about the first page
        // once the gallery is set up. The listener handles only later page changes.
        banner.post{
            mAdapter.onPageSelected(0)
        }
        imgClear.setOnClickListener {
            mAdapter.stopPlay()
            dismiss()
        }
        imgBtn.setOnClickListener {
            DialogHelper.showConfirmDialog(
                context,
                "温馨提示",
                "<p>你确定要花费<font color=\"#7D59D0\">${dataList.getOrNull(currentPosition)?.price?.toInt().toString()}金币</font>进行聊天吗？</p>",
                "确定", "取消",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        callConfirmV2();
                    }
                }
            )
        }
    }

    private fun callConfirmV2() {
        // If dataList is empty, getOrNull yields null and the map carries a null uid.
        service.callConfirmV2(mapOf("uid" to dataList.getOrNull(currentPosition)?.uid))
            .subscribeOn(Schedulers.io()) // 在 IO 线程执行网络请求
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
            .subscribe({ response: ApiResponse<CallConfirmV2Bean> ->
                LoadingDialog.dismiss()
                // The call screen opens only on code 200 with non-null data. A 200 reply with no
                // data does nothing further.
                if (response.code == 200) {
                    val data = response.data
                    if (data != null) {
                        mBean=data
                        JumpUtils.startTimberCallMatchActivity(context,data)
                    }
                } else {
                    Toaster.show(response.message)
                }
            }, { error: Throwable ->
                LoadingDialog.dismiss()
                // Toaster receives error.message, which can be null for some throwables.
                Toaster.show(error.message)
                error.printStackTrace()
            }
            )
    }

    override fun getMaxWidth(): Int {
        return XPopupUtils.getAppWidth(context) // 占满全宽
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, not only the close icon, so playback is also stopped when the
        // sheet is closed some other way.
        mAdapter.stopPlay()
    }
}
