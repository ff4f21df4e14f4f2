/*
 * Center popup that shows fixed gift-week rule text and closes when its close icon is tapped. The
 * layout comes from getImplLayoutId, and onCreate wires the close click and fills in the subtitle
 * each time the popup is created.
 */
package com.lanrenia.xiyuApp.main.holder

import android.content.Context
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.lxj.xpopup.core.CenterPopupView
import com.lanrenia.baselib.impl.NoMultiClickListener
import com.lanrenia.xiyuApp.R

class GiftWeekRulePopup (
    context: Context
) : CenterPopupView(context) {

    /**
     * These lazy lookups first run in onCreate, after the popup's layout is in place, so they must
     * not be read before onCreate.
     */
    private val imgClose by lazy { findViewById<AppCompatImageView>(R.id.imgClose) }
    private val tvSubTitle by lazy { findViewById<TextView>(R.id.tvSubTitle) }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_gift_week_rule
    }

    override fun onCreate() {
        super.onCreate()
        imgClose.setOnClickListener(NoMultiClickListener { dismiss() })
        // The rules are one hardcoded string joined with newlines, with blank lines between its
        // three sections, and it replaces any text set in the layout.
        tvSubTitle.text = "1. 周卡一经购买，不予退款，请用户在购买周卡后，每天登录且在周卡活动界面领取对应每日奖励。\n" +
                "2. 购卡用户需每日签到领取周卡奖励，如购卡后7天内只在第1天，第3天，第7天签到，可领取“第1天”，“第3天”，“第7天”的奖励，而“第2天”，“第4天”，“第5天”，“第6天”的奖励可通过补签领取。同时期可购买多个档位周卡，即购买了某一钻石档位周卡的用户，还可同时购买其他档位的周卡。当前有任意周卡生效时，需生效周卡领取完整之后（有待补签的日子需完成补签）或周卡到期之后，方可再次购买当前档位周卡。\n" +
                "3. 周卡玩法产出的钻石礼物有效期为30天，请及时送出。每张周卡自购买之日起7天内有效，如需购卡或消耗周卡碎片请及时。\n\n" +
                "活动说明\n" +
                "1. 头像框、气泡等装扮可在我的装扮进行设置并使用。\n" +
                "2. 活动中周卡碎片仅限本活动期间内使用消耗，活动结束，账户内周卡碎片将清零失效，请及时使用。\n" +
                "3. 活动获得的所有礼物为限时礼物，有效期30天，请用户及时送出。\n" +
                "4. 该玩法仅供娱乐，参与该玩法所获得的奖励仅限于在平台内消费或使用，不可反向兑换成现金或有价值商品，不得用于任何形式的盈利活动。禁止一切线下交易、币商收购等第三方不正当行为，平台将对上述交易行为进行严厉打击，用户需自行承担任何与第三方交易行为的不利后果。\n" +
                "5. 如有疑问，可关注官方微信公众号或端内点击【我的】-【联系我们】，可咨询客服了解详情。\n\n" +
                "活动公告\n" +
                "1.周卡产出的礼物有效期为30天，请及时送出礼物。\n" +
                "2.周卡活动为限时活动，一经购买，不予退款，请每日及时领取奖励。\n" +
                "3.周卡奖励需每日签到领取，次日0点未领取需补签领取。\n" +
                "4.同时期可购买多个档位的周卡"
    }
}
