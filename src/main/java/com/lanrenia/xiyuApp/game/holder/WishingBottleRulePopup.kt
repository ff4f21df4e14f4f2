/*
 * Bottom sheet that shows the HTML string info as formatted text and closes when imgClear is
 * tapped.
 */
package com.lanrenia.xiyuApp.game.holder

import android.content.Context
import android.os.Build
import android.text.Html
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R

class WishingBottleRulePopup(
  context: Context,
  private var info: String
) : BottomPopupView(context) {

  override fun getImplLayoutId() = R.layout.layout_wishing_bottle_rule_popup
  val tvRule: TextView by lazy { findViewById<TextView>(R.id.tvRule) }
  val imgClear: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.imgClear) }

  override fun onCreate() {
    super.onCreate()
    // The flags overload of Html.fromHtml exists only from API 24 (N), so older devices fall back
    // to the single-argument form.
    val ruleText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Html.fromHtml(info, Html.FROM_HTML_MODE_COMPACT)
    } else {
      Html.fromHtml(info)
    }
    tvRule.setText(ruleText)
    imgClear.setOnClickListener(NoMultiClickListener { dismiss() })
  }
}
