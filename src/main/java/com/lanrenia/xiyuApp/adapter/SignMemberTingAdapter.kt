/*
 * Binds a member row with a rounded avatar, the nickname and an ID label built from userNo.
 */
package com.lanrenia.xiyuApp.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.HouseUserPageByUserBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils

class SignMemberTingAdapter(resId: Int) :
    BaseQuickAdapter<HouseUserPageByUserBean.HouseUserPageByUserDataBean.HouseUserPageByUserListBean, BaseViewHolder>(resId) {

    override fun convert(
        holder: BaseViewHolder,
        item: HouseUserPageByUserBean.HouseUserPageByUserDataBean.HouseUserPageByUserListBean
    ) {
        // Views are looked up once per bind. The two text views are then written only if the
        // layout contains them.
        val imgAdapterIcon=holder.itemView.findViewById<AppCompatImageView>(R.id.imgAdapterIcon)
        val tvRoomName=holder.itemView.findViewById<TextView>(R.id.tv_room_name)
        val tvRoomId=holder.itemView.findViewById<TextView>(R.id.tv_room_id)
        // Corners are 16dp, converted to pixels before loading; a null headImg is passed as an
        // empty URL.
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context,item.headImg?:"",imgAdapterIcon, PixelUtils.dip2px(
            context,16f))
        tvRoomId?.let {
            // A null userNo leaves just the ID: prefix.
            it.text="ID:${item.userNo?:""}"
        }
        tvRoomName?.let {
            it.text=item.nickname?:""
        }
    }
}
