/*
 * Binds each AttentionFansBean in an invite list to a row showing avatar, name, ID, join time, an
 * optional jueName label and a sex icon. Null fields become empty text instead of the word "null".
 */
package com.lanrenia.xiyuApp.adapter

import android.net.Uri
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.AttentionFansListBean

class InviteListAdapter(layoutResId: Int) : BaseQuickAdapter<AttentionFansListBean.AttentionFansBean, BaseViewHolder>(layoutResId) {

    override fun convert(helper: BaseViewHolder, item: AttentionFansListBean.AttentionFansBean) {
        helper.itemView.findViewById<SimpleDraweeView>(R.id.userBigIcon)?.setImageURI(Uri.parse(item.uimg ?: ""))
        helper.setText(R.id.tvUserName, item.uname ?: "")
        helper.setText(R.id.tvUserId, "ID：" + (item.custNo ?: ""))
        helper.setText(R.id.tvInviteTime, (item.date ?: "") + " 加入")

        // The label is hidden when jueName is null or empty. Its text is still set on every bind,
        // so a recycled row never keeps an older value.
        helper.setGone(R.id.tvJueName, item.jueName == null || item.jueName?.isEmpty() ?: true)
        helper.setText(R.id.tvJueName, item.jueName ?: "")
        // ic_man_sex is used only when isex is "1"; any other value, null included, picks
        // ic_woman_sex.
        helper.setImageResource(R.id.userSexIcon, if (item.isex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
    }
}
