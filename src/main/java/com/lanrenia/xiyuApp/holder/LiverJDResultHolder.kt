/*
 * Shows a dialog with a four-column grid of result items and the items' total value, and plays a
 * sound and a vibration depending on two stored switches. show replaces mDataList with the given
 * items and builds the dialog only on its first call. On every call it refreshes the switch icons,
 * plays the asset sound when the sound switch is on and vibrates when the vibration switch is on
 * and some item has isp "1". Each switch counts as on while its stored MMKV string is empty, and
 * tapping a row flips that string. A dismiss listener releases the player that playMusic created.
 */
package com.lanrenia.xiyuApp.holder

import android.app.Activity
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator
import android.view.View
import android.widget.TextView
import java.math.BigDecimal

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.adapter.JDResultAdapter
import com.lanrenia.xiyuApp.bean.CommonDataListBean
import com.lanrenia.xiyuApp.utils.AppUtil
import com.lanrenia.xiyuApp.utils.BigDecimalUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.widget.LiXInCenterDialog

class LiverJDResultHolder(private val activity: Activity?) {
    private var dialog: AlertDialog? = null
    private var mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    private var recyclerView: RecyclerView? = null
    private var tvTitle2: TextView? = null
    private var yinxiaolayout: View? = null
    private var zhendonglayout: View? = null
    private var ivzhendong: AppCompatImageView? = null
    private var ivyinxiao: AppCompatImageView? = null
    private var tvzhendong: TextView? = null
    private var tvyinxiao: TextView? = null
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    fun show(dataList: List<CommonDataListBean.CommonBean>) {
        val mActivity = activity ?: return
        if (mActivity.isFinishing || mActivity.isDestroyed) return
        // The list is refilled in place, so the grid adapter made on the first show keeps holding
        // this same list object.
        mDataList.clear()
        mDataList.addAll(dataList)
        if (dialog == null) {
            val view = View.inflate(mActivity, R.layout.live_jd_result_dialog_layout, null)
            tvTitle2 = view?.findViewById(R.id.tvTitle2)

            view?.findViewById<View>(R.id.ivrootclose)?.setOnClickListener {
                dialog?.dismiss()
            }
            view?.findViewById<View>(R.id.ivqueding)?.setOnClickListener {
                dialog?.dismiss()
            }
            zhendonglayout = view?.findViewById(R.id.zhendonglayout)
            ivzhendong = view?.findViewById(R.id.ivzhendong)
            tvzhendong = view?.findViewById(R.id.tvzhendong)

            yinxiaolayout = view?.findViewById(R.id.yinxiaolayout)
            ivyinxiao = view?.findViewById(R.id.ivyinxiao)
            tvyinxiao = view?.findViewById(R.id.tvyinxiao)

            val mAdapter = JDResultAdapter(R.layout.item_jd_result_layout)
            recyclerView = view?.findViewById(R.id.rv)
            recyclerView?.layoutManager = GridLayoutManager(mActivity, 4)
            recyclerView?.adapter = mAdapter
            mAdapter.setList(mDataList)
            dialog = LiXInCenterDialog(mActivity, view, false, true, true).createAndShowDialog()

        } else {
            dialog?.show()
        }
        // This is set again on every show, so closing the dialog always releases the player
        // started by playMusic.
        dialog?.setOnDismissListener {
            mediaPlayer?.release()
        }

        //1.音效
        val yinxiao = MMKVUtils.getYinXiao()
        upateSwitch()
        // An empty stored value means the sound is on; tapping the row stores a non-empty marker
        // to turn it off.
        if (yinxiao.isNullOrEmpty()) {
            playMusic()
        }
        //2.震动
        val zhendong = MMKVUtils.getZhenDong()
        if (zhendong.isNullOrEmpty()) {
            // The device vibrates only if at least one item has isp "1".
            val dList = mDataList.filter { it.isp == "1" }
            if (dList.isNotEmpty()) vibrator()
        }

        // Tapping only flips the stored value and redraws the icons; it does not start or stop a
        // sound or vibration already running.
        zhendonglayout?.setOnClickListener {
            if (MMKVUtils.getZhenDong().isNullOrEmpty()) {
                MMKVUtils.saveZhenDong("zhendong")
            } else {
                MMKVUtils.saveZhenDong("")
            }
            upateSwitch()

        }
        yinxiaolayout?.setOnClickListener {
            if (MMKVUtils.getYinXiao().isNullOrEmpty()) {
                MMKVUtils.saveYinXiao("yinxiao")
            } else {
                MMKVUtils.saveYinXiao("")
            }
            upateSwitch()
        }
        var sum = BigDecimal.ZERO
        //计算总数
        mDataList.forEach {
            val prices = it.price ?: "0"
            val nums = it.num ?: "0"
            // A null price or num counts as 0. For example, price "9.9" and num "3" add 29.7 to
            // the sum.
            sum += prices.toBigDecimal() * nums.toBigDecimal()
        }
        // toPlainString keeps the sum out of exponent notation before BigDecimalUtils.add adds "0"
        // with 2 passed as the last argument.
        tvTitle2?.text = "当前礼物总价值：${BigDecimalUtils.add(sum.toPlainString(), "0", 2)}"

    }

    private fun upateSwitch() {
        val yinxiao = MMKVUtils.getYinXiao()
        val zhendong = MMKVUtils.getZhenDong()
        //1.音效
        ivyinxiao?.setImageResource(if (yinxiao.isNullOrEmpty()) R.mipmap.ic_kaiqi_texiao else R.mipmap.ic_guanbi_texiao)

        //2.震动
        ivzhendong?.setImageResource(if (zhendong.isNullOrEmpty()) R.mipmap.ic_kaiqi_texiao else R.mipmap.ic_guanbi_texiao)

    }

    //震动
    private fun vibrator() {
        try {
            if (vibrator == null) {
                // The service is looked up once and cached; a failed cast is caught below and
                // logged.
                vibrator = activity?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            vibrator?.apply {
                if (hasVibrator()) {
                    // The pattern waits 100 ms, then vibrates for 200 ms, and -1 means it does not
                    // repeat.
                    vibrate(longArrayOf(100, 200), -1);
                }
            }
        } catch (e: Exception) {
            AppUtil.debug("震动异常", e.toString())
        }
    }

    private fun playMusic() {
        // Releases any player from an earlier show before a new one is made, so only one is kept.
        if (mediaPlayer != null) {
            mediaPlayer?.release()
            mediaPlayer = null
        }
        try {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
            val assetFileDescriptor = activity?.assets?.openFd("yinxiao.mp3")
            // use closes the asset descriptor once setDataSource has read it; the player keeps its
            // own reference to the data.
            assetFileDescriptor!!.use { mediaPlayer?.setDataSource(it.fileDescriptor, it.startOffset, it.length) }
            // prepare runs synchronously, so start can follow at once; any failure in these steps
            // ends in the catch and only logs.
            mediaPlayer?.prepare()
            mediaPlayer?.start()
            mediaPlayer?.setOnCompletionListener { mp: MediaPlayer? ->
                AppUtil.debug("音效播放完成--> ","-->")
            }
        } catch (e: Exception) {
            AppUtil.debug("播放","音效异常"+e)
        }
    }
}
