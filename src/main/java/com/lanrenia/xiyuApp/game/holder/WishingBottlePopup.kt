/*
 * Bottom sheet that starts loading the bottle config as soon as it is created and turns each
 * button tap into a WishingBottleResult passed to onResult. Only the salvage button needs that
 * config. Its diamond cost and first-of-day flag are read from mConfigBean, which wishBottleConfig
 * fills only on a 200 reply. One configDisposable holds the request in flight: each new fetch
 * cancels the previous one, and onDestroy cancels whatever is left.
 */
package com.lanrenia.xiyuApp.game.holder

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.bean.WishbottleConfigBean
import com.lanrenia.baselib.https.ApiService
import com.lanrenia.baselib.https.RetrofitManager
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

class WishingBottlePopup(
  context: Context,
  private val onResult: (WishingBottleResult) -> Unit
) : BottomPopupView(context) {

  override fun getImplLayoutId() = R.layout.layout_wishing_bottle_popup
  private val ivSalvage: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.ivSalvage) }
  private val ivCast: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.ivCast) }
  private val ivRule: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.ivRule) }
  private val ivMake: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.ivMake) }
  private val ivBg: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.ivBg) }

  private var service = RetrofitManager.getService(ApiService::class.java)

  private var mConfigBean: WishbottleConfigBean? = null

  private var configDisposable: Disposable? = null

  override fun onCreate() {
    super.onCreate()
    wishBottleConfig()

    ivBg.setOnClickListener(NoMultiClickListener { dismiss() })

    ivCast.setOnClickListener(NoMultiClickListener { onResult(WishingBottleResult.btnCast) })
    // Before the config has come (or after it failed), it is fetched first and the salvage goes
    // on with the real values once it is in.
    ivSalvage.setOnClickListener(NoMultiClickListener {
      if (mConfigBean == null) wishBottleConfig { salvage() } else salvage()
    })
    ivRule.setOnClickListener(NoMultiClickListener { onResult(WishingBottleResult.btnRule) })
    ivMake.setOnClickListener(NoMultiClickListener { onResult(WishingBottleResult.btnMake) })
  }

  private fun salvage() {
    // With no config loaded this returns without calling onResult; fields missing from a loaded
    // config are sent as 0.
    val config = mConfigBean ?: return
    onResult(
      WishingBottleResult.btnSalvage(
        dailyIsFirstSalvage = config.dailyIsFirstSalvage ?: 0,
        costDiamond = config.costDiamond ?: 0
      )
    )
  }

  // 漂流瓶配置信息
  fun wishBottleConfig(onConfig: (() -> Unit)? = null) {
    // Disposing first means a fetch started by a salvage tap replaces one still running from
    // onCreate, so only the newest request's onConfig can run.
    configDisposable?.dispose()
    configDisposable = service.wishBottleConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe({
        if (it.code == 200) {
          mConfigBean = it.data
          onConfig?.invoke()
        } else {
          Toaster.show(it.message)
        }
      }, {
        // Network errors are only logged; onConfig does not run.
        it.printStackTrace()
      })
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancels a request still in flight so its callbacks do not run after the popup is gone.
    configDisposable?.dispose()
  }
}
