/*
 * Bottom-sheet popup that loads the allowed PK durations from the API when created and shows each
 * one as a tappable label in a flow layout. Tapping a duration, or the action-bar right button for
 * the battle record, sends a BattlePopupResult through onResult and then dismisses. The request
 * runs on the IO scheduler and is observed on the main thread, so view updates happen on the UI
 * thread. Its Disposable is kept in a field so onDestroy can cancel it.
 */
package com.lanrenia.xiyuApp.live.holder

import android.content.Context
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.baselib.widget.MyTextView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeTextView
import com.lanrenia.xiyuApp.R
import com.zhy.view.flowlayout.FlowLayout

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class SelectTimePopup(
    context: Context,
    private val onResult: (BattlePopupResult) -> Unit
) : BottomPopupView(context) {

    private lateinit var backIcon: AppCompatImageView
    private lateinit var tvActionbarRight: MyTextView
    private lateinit var flApprove: FlowLayout
    /**
     * Set by getPkTimeList and cleared in onDestroy; it is null before the request starts and
     * after teardown.
     */
    private var pkTimeDisposable: Disposable? = null

    override fun getImplLayoutId(): Int = R.layout.popup_select_time

    override fun onCreate() {
        super.onCreate()

        backIcon = findViewById(R.id.backIcon)
        tvActionbarRight = findViewById(R.id.tv_actionbar_right)
        flApprove = findViewById(R.id.flApprove)

        backIcon.setOnClickListener(NoMultiClickListener(onNoMultiClick = { dismiss() }))

        tvActionbarRight.setOnClickListener(
            NoMultiClickListener(
                onNoMultiClick = {
                    onResult(BattlePopupResult.BattleRecord)
                    dismiss()
                }
            )
        )

        // This runs after the findViewById calls because the success handler writes into
        // flApprove.
        getPkTimeList()
    }

    private fun getPkTimeList() {
        // Only a response with code 200 rebuilds the list. Other codes leave the old views in
        // place, and errors are only printed. Null data after a 200 leaves an empty layout.
        pkTimeDisposable = RetrofitManager.getService(ApiService::class.java)
            .getPkTimeList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.code == 200) {
                        // 清空旧按钮
                        flApprove.removeAllViews()

                        // 动态生成 TextView
                        response.data?.forEach { time ->
                            val item = View.inflate(context, R.layout.item_approver_pk_time, null)
                            val tvTime = item.findViewById<ShapeTextView>(R.id.tvTime)
                            // Each label shows its captured duration with the unit suffix, so time
                            // 5 displays as "5分钟" and its click reports 5.
                            tvTime.text = "${time}分钟"

                            //点击事件
                            tvTime.setOnClickListener {
                                onResult(BattlePopupResult.onTimeSelected(time))
                                dismiss()
                            }
                            flApprove.addView(item)
                        }
                    }
                },
                { throwable ->
                    throwable.printStackTrace()
                }
            )
    }

    /**
     * Caps the sheet at 40% of screen height; for a 2000 px screen, 2000 * 0.4 = 800 px.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getScreenHeight(context) * 0.4).toInt()

    override fun onDestroy() {
        // The request is disposed before super.onDestroy, so a late response is not delivered to
        // this popup's views.
        pkTimeDisposable?.dispose()
        pkTimeDisposable = null
        super.onDestroy()
    }
}
