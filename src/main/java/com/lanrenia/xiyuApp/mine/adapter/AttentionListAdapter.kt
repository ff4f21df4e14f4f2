/*
 * Binds a followed-user list row: avatar, optional WebP border frame, nickname, ID, age with sex
 * styling, follow label and an online-status badge. Sex, follow state and online state arrive as
 * strings, and "1" means male or already followed. convert marks every holder as not recyclable,
 * and onViewRecycled still clears both Glide image loads when a holder is recycled.
 */
package com.lanrenia.xiyuApp.mine.adapter

import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.lanrenia.baselib.base.BaseLibSDK
import com.lanrenia.baselib.bean.FollowBean
import com.lanrenia.baselib.utils.GlideUtils
import com.lanrenia.xiyuApp.R

class AttentionListAdapter : BaseQuickAdapter<FollowBean.FollowListBean?,BaseViewHolder>(R.layout.item_follows_mime_layout) {

    override fun onViewRecycled(holder: BaseViewHolder) {
        super.onViewRecycled(holder)
        // getViewOrNull returns null instead of throwing, so the clearing below skips a view that
        // the row lacks.
        val userIcon = holder.getViewOrNull<RoundedImageView>(R.id.userIcon)
        val userBgIcon = holder.getViewOrNull<AppCompatImageView>(R.id.userWebp)
        if (userBgIcon != null) {
            // Clearing through Glide cancels any pending load into the view and releases its
            // image.
            Glide.with(BaseLibSDK.getContext()).clear(userBgIcon)
        }
        if (userIcon != null) {
            Glide.with(BaseLibSDK.getContext()).clear(userIcon)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FollowBean.FollowListBean?) {
        // Marking the holder non-recyclable stops RecyclerView from reusing this row's views for
        // another item.
        holder.setIsRecyclable(false)
        val userBgIcon = holder.getView<AppCompatImageView>(R.id.userWebp)
        val userIcon = holder.getView<RoundedImageView>(R.id.userIcon)
        GlideUtils.loadUrl(BaseLibSDK.getContext(),item?.headImg?:"",userIcon,R.mipmap.ic_head,true)
        // A null or blank border hides the frame with INVISIBLE, which keeps its space so the
        // avatar stays in place.
        var url:String?=item?.border?:""
        if (!url.isNullOrBlank()){
            userBgIcon.visibility = View.VISIBLE
            GlideUtils.loadWebPUrl(BaseLibSDK.getContext(),url,userBgIcon)
        }else{
            userBgIcon.visibility = View.INVISIBLE
        }
        holder.setText(R.id.tvUserName,item?.nickname?:"")
        holder.setText(R.id.tvUserId,"ID:${item?.custNo?:""}")
        holder.setText(R.id.tvAge,item?.age?:"")
        // Any sex value other than "1", including a null item, gets the female icon, pink age
        // color and pink background.
        holder.setImageResource(R.id.imgSex,if(item?.sex=="1")R.mipmap.icon_man_select else R.mipmap.icon_woman_select)
        holder.setTextColor(R.id.tvAge,Color.parseColor(if(item?.sex=="1") "#3997FF" else "#FF5180"))
        holder.setBackgroundResource(R.id.layoutSex,if(item?.sex=="1") R.drawable.bg_rect_3997ff_10_10dp else R.drawable.bg_rect_ff5180_10_10dp)

        holder.setText(R.id.tvFollow,if(item?.isMyFollow=="1") "已关注" else "关注")
        // Online "1" and "3" show the badge without the live animation, "2" shows it with
        // lodingLive visible, and any other value, including null, hides the whole badge.
        // userBgIcon is made invisible in every case.
        when(item?.online){
            "1"->{
                holder.setVisible(R.id.userBgIcon,false)
                holder.setGone(R.id.layoutStatus,false)
                holder.setGone(R.id.lodingLive,true)
                holder.setText(R.id.tvStatusName,"在线")
            }
            "2"->{
                holder.setVisible(R.id.userBgIcon,false)
                holder.setGone(R.id.layoutStatus,false)
                holder.setGone(R.id.lodingLive,false)
                holder.setText(R.id.tvStatusName,"直播中")
            }
            "3"->{
                holder.setVisible(R.id.userBgIcon,false)
                holder.setGone(R.id.layoutStatus,false)
                holder.setGone(R.id.lodingLive,true)
                holder.setText(R.id.tvStatusName,"正在玩")
            }
            else->{
                holder.setVisible(R.id.userBgIcon,false)
                holder.setGone(R.id.layoutStatus,true)
            }
        }

    }

}
