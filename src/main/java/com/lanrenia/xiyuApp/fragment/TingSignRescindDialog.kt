/*
 * Bottom popup for one member row. Tapping its rescind text closes the popup and asks for
 * confirmation, and confirming calls houseCancelByUcode on the owning TingSignMemberFragment with
 * the member's userNo and the row position given at construction.
 */
package com.lanrenia.xiyuApp.fragment

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lanrenia.baselib.utils.DialogHelper
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.HouseUserPageByUserBean

class TingSignRescindDialog(context: Context, private val bean: HouseUserPageByUserBean.HouseUserPageByUserDataBean.HouseUserPageByUserListBean,
                            private val fragment: TingSignMemberFragment, private val position: Int) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.widget_dialog_sign_member_ting
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvRescindContract).setOnClickListener {
            dismiss()

            // A null nickname is shown as an empty string in the message.
            DialogHelper.showConfirmDialog(context, "温馨提示", "确认与" + (bean.nickname ?: "") + "进行解约", "确认", "取消"
            ) { fragment.houseCancelByUcode(bean.userNo, position) }
        }
    }

}
