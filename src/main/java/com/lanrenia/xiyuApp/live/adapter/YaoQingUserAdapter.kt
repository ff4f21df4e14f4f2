/*
 * Renders followed users as invite rows showing an avatar, a name, a gender and age line, and an
 * invite button whose label reflects isYao.
 */
package com.lanrenia.xiyuApp.live.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class YaoQingUserAdapter : BaseQuickAdapter<FollowBean.FollowListBean, BaseViewHolder>(R.layout.item_yaoqing_user_layout){

    override fun convert(helper: BaseViewHolder, item: FollowBean.FollowListBean) {
        GlideUtils.loadCircleUrl(context,item?.headImg?:"",helper.getView<ImageView>(R.id.ivtouxiang))
        helper.setText(R.id.yonghuming,item?.nickname?:"")
        // A sex of "1" shows 男, and any other value, including null, shows 女. A missing age leaves
        // the number blank before 岁.
        helper.setText(R.id.xingbienianling,"${ if(item?.sex.equals("1")) "男" else "女" } | ${item?.age?:""}岁")
        // A null isYao counts as not invited and shows "邀请".
        helper.setText(R.id.tvyaoqing,if (item?.isYao?:false) { "已邀请" } else { "邀请" })
    }

}
