/*
 * Binds each guild member row: circular avatar, nickname, age and sex icon, and role badges that
 * depend on roleName.
 */
package com.lanrenia.xiyuApp.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.GuildCustBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

/**
 * 公会成员：头像、昵称、年龄性别，会长/管理员标签
 */
class GuildMemberAdapter :
    BaseQuickAdapter<GuildCustBean.GuildCustListBean, BaseViewHolder>(R.layout.item_guild_member_layout) {

    override fun convert(holder: BaseViewHolder, item: GuildCustBean.GuildCustListBean) {
        GlideUtils.loadCircleUrl(context, item.avatar ?: "", holder.getView(R.id.userBigIcon))
        holder.setText(R.id.tvUserName, item.nickname ?: "")
            .setText(R.id.tvAge, item.age ?: "")
            .setImageResource(R.id.ivSex, if (item.sex == "1") R.mipmap.ic_man_sex else R.mipmap.ic_woman_sex)
            .setGone(R.id.tvHuiZhang, item.roleName != "会长")
            .setGone(R.id.tvManager, item.roleName != "管理员")
    }
}
