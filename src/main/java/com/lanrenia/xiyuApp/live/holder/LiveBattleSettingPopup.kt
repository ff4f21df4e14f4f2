/*
 * Bottom popup with a mic-link switch and a close row, whose text and action depend on pkStatus.
 * Each tap calls one of the three callbacks and then dismisses the popup.
 */
package com.lanrenia.xiyuApp.live.holder

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.widget.shapeview.shape.ShapeConstraintLayout
import com.lanrenia.xiyuApp.R

class LiveBattleSettingPopup(
    private val activity: Activity,
    private val pkStatus: String,
    private val micLink: String,
    private val onMicLinkClickListener: (String) -> Unit,
    private val onBattleStatusClickListener: (String) -> Unit,
    private val onBattleCloseClickListener: () -> Unit
) : BottomPopupView(activity) {

    /**
     * Lazy, so the lookup runs on first use in onCreate, after the layout from getImplLayoutId is
     * inflated.
     */
    private val micSwitch: SwitchCompat by lazy { findViewById(R.id.micSwitch) }
    private val tvCloseTitle: TextView by lazy { findViewById(R.id.tvCloseTitle) }
    private val tvCloseSub: TextView by lazy { findViewById(R.id.tvCloseSub) }
    private val layoutClose: ShapeConstraintLayout by lazy { findViewById(R.id.layoutClose) }

    override fun getImplLayoutId(): Int = R.layout.popup_battle_setting_layout

    override fun onCreate() {
        super.onCreate()
        // The switch is checked only when micLink is exactly "1".
        micSwitch.isChecked = micLink == "1"

        // pkStatus "2" shows the end-PK wording; any other value shows the concede wording.
        if (pkStatus == "2") {
            tvCloseTitle.text = "结束PK"
            tvCloseSub.text = "结束PK，恢复原直播页面"
        } else {
            tvCloseTitle.text = "认输PK"
            tvCloseSub.text = "认输PK，将自动落败"
        }

        micSwitch.setOnClickListener {
            // Passes the micLink value from construction, not the switch's new state, so the
            // caller decides the toggle.
            onMicLinkClickListener(micLink)
            dismiss()
        }

        layoutClose.setOnClickListener {
            // Mirrors the wording: "2" calls the close callback, and any other status is handed to
            // the status callback unchanged.
            if (pkStatus == "2") {
                onBattleCloseClickListener()
            } else {
                onBattleStatusClickListener(pkStatus)
            }
            dismiss()
        }
    }
}
