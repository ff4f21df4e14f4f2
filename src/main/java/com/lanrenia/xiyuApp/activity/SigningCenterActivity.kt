/*
 * Shows the user's signing status from the "status" extra and offers apply and join buttons. "0"
 * means unsigned and "1" means under review. Any other value, null included, is shown as rejected.
 * The buttons are hidden only while the status is under review. Apply checks the stored user role
 * first, and role "4" gets a dialog leading to real-name verification instead of the apply screen.
 * While the activity is open, a SignUnionEvent with status "1" switches the screen to the
 * under-review state.
 */
package com.lanrenia.xiyuApp.activity

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.base.BaseSimpleActivity
import com.lanrenia.xiyuApp.bean.SignUnionEvent
import com.lanrenia.xiyuApp.utils.JumpUtils
import com.lanrenia.xiyuApp.utils.MMKVUtils
import com.lanrenia.xiyuApp.widget.shapeview.shape.ShapeTextView
import kotlinx.android.synthetic.main.activity_signing_center.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*
 * 签约中心
 * */
class SigningCenterActivity : BaseSimpleActivity() {
    private var mStatus: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().register(this)
        }
        toolbarTitle?.text = "签约中心"
        getllTitleLayout()?.setBackgroundColor(ContextCompat.getColor(this, R.color.bg_color))
        mStatus = intent.getStringExtra("status")
        // A missing extra gives null, which falls through to the rejected branch below.
        if (mStatus == "0") {
            tvTips?.text = "您暂未签约"
            tvApply?.visibility = ShapeTextView.VISIBLE
            tvJoin?.visibility = ShapeTextView.VISIBLE
        } else if (mStatus == "1") {
            tvTips?.text = "您的入驻申请正在审核中，请耐心等待～"
            tvApply?.visibility = ShapeTextView.GONE
            tvJoin?.visibility = ShapeTextView.GONE
        } else {
            tvTips?.text = "您的入驻申请已被拒绝，请联系商务人员～"
            tvApply?.visibility = ShapeTextView.VISIBLE
            tvJoin?.visibility = ShapeTextView.VISIBLE
        }

        tvJoin?.setOnClickListener {
            JumpUtils.startJoinUnionActivity(this)
        }

        tvApply?.setOnClickListener {
            // The role comes from MMKV storage. Role "4" is blocked with a confirm dialog, and
            // only its confirm button opens the real-name verification step.
            if (MMKVUtils.getUserRole() == "4") {
                DialogHelper.showConfirmDialog(
                    this,
                    "温馨提示",
                    "您暂未完成实名认证，无法签约",
                    "去认证",
                    "关闭"
                ) { JumpUtils.startRealIdStep1Activity(this) }

            } else {
                JumpUtils.startApplySignActivity(this, "1")
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_signing_center
    }

    override fun showOrHideTitleLayout(): Boolean {
        return true
    }


    override fun transparentStatus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgReceive(event: SignUnionEvent) {
        // Only status "1" changes the screen; any other status leaves the current text and buttons
        // as they are. Nothing here makes the buttons visible again.
        if (event.status == "1") {
            tvTips?.text = "您的入驻申请正在审核中，请耐心等待～"
            tvApply?.visibility = ShapeTextView.GONE
            tvJoin?.visibility = ShapeTextView.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate, so a destroyed activity stops receiving events.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this)
        }
    }
}
