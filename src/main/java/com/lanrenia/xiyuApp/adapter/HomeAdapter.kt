/*
 * Binds home user cards. Each card gets a cover image, a name, an optional sign line, voice and
 * presence indicators, and a row of small circular avatars built from the item's image list. The
 * avatar size is worked out once, when the adapter attaches, and kept in a field that every bind
 * reads.
 */
package com.lanrenia.xiyuApp.adapter

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrenia.xiyuApp.R
import com.lanrenia.xiyuApp.bean.HomeBean
import com.lanrenia.xiyuApp.utils.GlideLoaderHelper
import com.lanrenia.xiyuApp.utils.PixelUtils
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class HomeAdapter(layoutResId: Int) :
    BaseQuickAdapter<HomeBean.HomeUserBean, BaseViewHolder>(layoutResId) {

    /**
     * Width and height in pixels of each small avatar. It stays 0 until onAttachedToRecyclerView
     * runs.
     */
    private var avatarWidth = 0

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // This is half the screen width minus 58dp, split four ways with integer division. For a
        // 1080px screen at density 3, (540 − 174) / 4 = 91px.
        avatarWidth = ((PixelUtils.getScreenWidth(context) / 2) - PixelUtils.dip2px(
            context,
            58f
        )) / 4
    }

    override fun convert(
        holder: BaseViewHolder,
        item: HomeBean.HomeUserBean
    ) {
        GlideLoaderHelper.loadRoundedCornersUrl(
            context,
            item.headImg ?: "",
            holder.itemView.findViewById(R.id.userAvatar),
            PixelUtils.dip2px(context, 15f),
            0,
            RoundedCornersTransformation.CornerType.TOP
        )
        // The tag layout and all three voice views are gone when their source lists or strings are
        // null or empty. llInRoomLayout shows only for online "2" or "3", and tvInRoom only for
        // "1".
        holder.setText(R.id.tvName, item.nickname ?: "")
            .setText(R.id.tvInfo, item.signInfo ?: "")
            .setGone(R.id.tvInfo, item.signInfo.isNullOrEmpty())
            .setGone(R.id.tagLayout, item.imgs.isNullOrEmpty())
            .setGone(R.id.ivVoice, item.voiceInfo.isNullOrEmpty())
            .setGone(R.id.voiceIcon, item.voiceInfo.isNullOrEmpty())
            .setGone(R.id.voiceLenght, item.voiceInfo.isNullOrEmpty())
            .setGone(R.id.llInRoomLayout, item.online != "3" && item.online!="2")
            .setGone(R.id.tvInRoom, item.online != "1")



        // Recycled holders still hold avatars from an earlier item, so the layout is cleared
        // before new ones are added. Without this, avatars would pile up across binds.
        holder.itemView.findViewById<LinearLayoutCompat>(R.id.avatarLayout)?.removeAllViews()
        // One view is inflated for each image URL, and a null imgs list adds nothing.
        item.imgs?.forEachIndexed { _, img ->
            val view = View.inflate(context, R.layout.item_other_avatr_layout, null)
            val avatar = view.findViewById<ImageView>(R.id.otherAvatar)
            // The inflated avatar is forced to a square of avatarWidth pixels before it is added.
            val layoutParams = avatar?.layoutParams
            layoutParams?.width = avatarWidth
            layoutParams?.height = avatarWidth
            avatar?.layoutParams = layoutParams
            GlideLoaderHelper.loadCircleUrl(context, img, avatar)
            holder.itemView.findViewById<LinearLayoutCompat>(R.id.avatarLayout)?.addView(view)
        }


    }
}
